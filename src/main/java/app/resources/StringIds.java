/*
 * Declares forty-two int constants, each a compile-time constant set from a literal. Java inlines
 * such values into the classes that use them, so changing one here requires recompiling those
 * classes as well. Declaration order and name suffixes follow no numeric order.
 */
package app.resources;

public final class StringIds{

	public static final int stringRes1 = 2130903217;
	public static final int stringRes2 = 2130903981;
	public static final int stringRes3 = 2130903968;
	/**
	 * stringRes4 holds the largest value in the class, 2130904119, and stringRes20 sits just one
	 * below it at 2130904118.
	 */
	public static final int stringRes4 = 2130904119;
	public static final int stringRes5 = 2130903093;
	public static final int stringRes6 = 2130903060;
	public static final int stringRes7 = 2130903094;
	public static final int stringRes8 = 2130903386;
	public static final int stringRes9 = 2130903982;
	public static final int stringRes10 = 2130903067;
	/**
	 * stringRes11 holds the smallest value, 2130903059, and stringRes6 follows at 2130903060.
	 */
	public static final int stringRes11 = 2130903059;
	public static final int stringRes12 = 2130903065;
	public static final int stringRes13 = 2130903062;
	public static final int stringRes14 = 2130903280;
	public static final int stringRes15 = 2130903069;
	public static final int stringRes16 = 2130904090;
	public static final int stringRes17 = 2130903301;
	public static final int stringRes18 = 2130903220;
	public static final int stringRes19 = 2130904009;
	public static final int stringRes20 = 2130904118;
	public static final int stringRes21 = 2130903066;
	public static final int stringRes22 = 2130903492;
	public static final int stringRes23 = 2130903087;
	public static final int stringRes24 = 2130903064;
	public static final int stringRes25 = 2130903086;
	public static final int stringRes26 = 2130903228;
	/**
	 * stringRes27 (2130903491) and stringRes22 (2130903492) are adjacent numbers despite their
	 * unrelated names.
	 */
	public static final int stringRes27 = 2130903491;
	public static final int stringRes28 = 2130903218;
	public static final int stringRes29 = 2130903095;
	public static final int stringRes30 = 2130904038;
	public static final int stringRes31 = 2130903080;
	public static final int stringRes32 = 2130903215;
	public static final int stringRes33 = 2130903219;
	public static final int stringRes34 = 2130903297;
	public static final int stringRes35 = 2130903235;
	public static final int stringRes36 = 2130903063;
	public static final int stringRes37 = 2130903084;
	public static final int stringRes38 = 2130903161;
	public static final int stringRes39 = 2130903174;
	public static final int stringRes40 = 2130903543;
	public static final int stringRes41 = 2130903970;
	public static final int stringRes42 = 2130903103;
}
