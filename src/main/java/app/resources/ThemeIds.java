/*
 * Five int constants, inlined by the compiler into every class that references them.
 */
package app.resources;

public final class ThemeIds{

	public static final int themeRes1 = 2131755431;
	public static final int themeRes2 = 2131755013;
	public static final int themeRes3 = 2131755561;
	public static final int themeRes4 = 2131755498;
	public static final int themeRes5 = 2131755486;
}
