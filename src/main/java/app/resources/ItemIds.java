/*
 * Defines twenty-two int constants that are inlined at compile time into every class that reads
 * them. Callers must therefore be rebuilt after any value changes.
 */
package app.resources;

public final class ItemIds{

	public static final int itemRes1 = 2131427355;
	public static final int itemRes2 = 2131427346;
	public static final int itemRes3 = 2131427330;
	public static final int itemRes4 = 2131427347;
	public static final int itemRes5 = 2131427340;
	public static final int itemRes6 = 2131427328;
	public static final int itemRes7 = 2131427335;
	public static final int itemRes8 = 2131427331;
	public static final int itemRes9 = 2131427341;
	public static final int itemRes10 = 2131427339;
	public static final int itemRes11 = 2131427345;
	public static final int itemRes12 = 2131427334;
	public static final int itemRes13 = 2131427344;
	/**
	 * The other twenty-one values lie between 2131427328 and 2131427355, but this one is
	 * 2131427482. The values therefore do not form one contiguous band.
	 */
	public static final int itemRes14 = 2131427482;
	public static final int itemRes15 = 2131427349;
	public static final int itemRes16 = 2131427342;
	public static final int itemRes17 = 2131427353;
	public static final int itemRes18 = 2131427333;
	public static final int itemRes19 = 2131427343;
	public static final int itemRes20 = 2131427351;
	public static final int itemRes21 = 2131427352;
	public static final int itemRes22 = 2131427350;
}
