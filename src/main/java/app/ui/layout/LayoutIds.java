/*
 * Holds one int constant, and callers compiled against it keep their own copy.
 */
package app.ui.layout;

public final class LayoutIds{
	public static final int layoutRes1 = 2131231370;
}
