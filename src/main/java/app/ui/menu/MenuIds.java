/*
 * A lone compile-time int constant that the compiler copies into each reader.
 */
package app.ui.menu;

public final class MenuIds{
	public static final int menuRes1 = 2131231372;
}
