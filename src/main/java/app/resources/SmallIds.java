/*
 * Defines eight int constants whose values all lie between 2131034117 and 2131034136. As
 * compile-time constants they are inlined into each class that reads them.
 */
package app.resources;

public final class SmallIds{

	public static final int smallRes1 = 2131034118;
	public static final int smallRes2 = 2131034136;
	public static final int smallRes3 = 2131034117;
	public static final int smallRes4 = 2131034134;
	public static final int smallRes5 = 2131034131;
	public static final int smallRes6 = 2131034135;
	public static final int smallRes7 = 2131034133;
	public static final int smallRes8 = 2131034132;
}
