/*
 * Maps forty-eight names to fixed int values. Every field is a public static final int set from a
 * literal, which makes it a compile-time constant. The compiler inlines the number at each use
 * site, so an edit here takes effect in other classes only when they are recompiled too. Values
 * are not ordered by the numeric suffix of their names, so the suffix says nothing about a value's
 * position or range.
 */
package app.resources;

public final class DimenIds{

	/**
	 * Neighbouring names do not mean neighbouring numbers: dimenRes2 is 212 higher than this
	 * value.
	 */
	public static final int dimenRes1 = 2131230947;
	public static final int dimenRes2 = 2131231159;
	public static final int dimenRes3 = 2131231226;
	public static final int dimenRes4 = 2131231217;
	public static final int dimenRes5 = 2131231157;
	public static final int dimenRes6 = 2131231193;
	public static final int dimenRes7 = 2131230887;
	public static final int dimenRes8 = 2131230769;
	public static final int dimenRes9 = 2131230890;
	public static final int dimenRes10 = 2131231153;
	public static final int dimenRes11 = 2131231160;
	public static final int dimenRes12 = 2131230782;
	/**
	 * dimenRes13 (2131230768) is the smallest value in this class, one below dimenRes8.
	 */
	public static final int dimenRes13 = 2131230768;
	public static final int dimenRes14 = 2131230776;
	public static final int dimenRes15 = 2131230770;
	public static final int dimenRes16 = 2131231147;
	public static final int dimenRes17 = 2131230783;
	public static final int dimenRes18 = 2131231181;
	public static final int dimenRes19 = 2131231149;
	public static final int dimenRes20 = 2131230994;
	public static final int dimenRes21 = 2131231167;
	public static final int dimenRes22 = 2131231192;
	public static final int dimenRes23 = 2131230780;
	public static final int dimenRes24 = 2131231155;
	public static final int dimenRes25 = 2131231228;
	public static final int dimenRes26 = 2131230886;
	public static final int dimenRes27 = 2131230774;
	public static final int dimenRes28 = 2131231218;
	public static final int dimenRes29 = 2131230847;
	public static final int dimenRes30 = 2131231033;
	public static final int dimenRes31 = 2131231154;
	public static final int dimenRes32 = 2131230963;
	public static final int dimenRes33 = 2131230891;
	/**
	 * dimenRes34 holds the largest value here, 2131231236, still well below Integer.MAX_VALUE
	 * (2147483647).
	 */
	public static final int dimenRes34 = 2131231236;
	public static final int dimenRes35 = 2131231178;
	public static final int dimenRes36 = 2131230786;
	public static final int dimenRes37 = 2131230925;
	public static final int dimenRes38 = 2131230966;
	public static final int dimenRes39 = 2131231148;
	public static final int dimenRes40 = 2131231082;
	public static final int dimenRes41 = 2131231227;
	public static final int dimenRes42 = 2131230773;
	public static final int dimenRes43 = 2131230789;
	public static final int dimenRes44 = 2131230895;
	public static final int dimenRes45 = 2131230910;
	public static final int dimenRes46 = 2131231156;
	public static final int dimenRes47 = 2131231158;
	public static final int dimenRes48 = 2131230894;
}
