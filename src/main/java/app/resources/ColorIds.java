/*
 * Holds thirteen named int constants. Each is a compile-time constant that the Java compiler
 * copies into any class using it, so a changed value reaches those callers only after they are
 * recompiled.
 */
package app.resources;

public final class ColorIds{

	public static final int colorRes1 = 2131689477;
	public static final int colorRes2 = 2131689486;
	public static final int colorRes3 = 2131689474;
	public static final int colorRes4 = 2131689484;
	public static final int colorRes5 = 2131689481;
	public static final int colorRes6 = 2131689487;
	public static final int colorRes7 = 2131689485;
	public static final int colorRes8 = 2131689494;
	public static final int colorRes9 = 2131689483;
	public static final int colorRes10 = 2131689490;
	public static final int colorRes11 = 2131689488;
	public static final int colorRes12 = 2131689482;
	public static final int colorRes13 = 2131689489;
}
