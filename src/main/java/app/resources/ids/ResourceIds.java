/*
 * Holds three kinds of fixed int data: small constants from 0 to 33 whose values fit as positions
 * into the arrays, int arrays of attribute ids, and single attribute id constants whose names
 * spell their own values in hexadecimal. There are no methods; the class only declares data. A
 * position constant only means something against the array it is paired with, so the order and
 * length of each array are the shared state that every position depends on. Each array is in
 * strictly ascending order with no repeated id. The int fields are compile-time constants, so
 * classes that read them must be recompiled after a value here changes.
 */
package app.resources.ids;

// Styleable attribute id arrays and the indices into them.
public final class ResourceIds {

    /**
     * A value N here is only in range for an array with more than N entries, so 9 fits
     * styleableIds30 (17 entries) but reading styleableIds3 (4 entries) at 9 throws
     * ArrayIndexOutOfBoundsException. The prefixes attrIndex, attrValue and styleableIds are mixed
     * freely in this block and all name plain ints, so a prefix does not say which array a value
     * belongs to.
     */
    public static final int attrIndex1 = 9;
    public static final int attrIndex2 = 4;
    public static final int attrValue4 = 5;
    public static final int attrValue5 = 1;
    public static final int attrValue6 = 4;
    public static final int attrValue7 = 5;
    /**
     * Though named like the arrays below, this is one int; position 2 needs at least three
     * entries, so it is out of range for the one- and two-entry arrays such as styleableIds31 and
     * attrValue43.
     */
    public static final int styleableIds29 = 2;
    public static final int attrIndex3 = 1;
    public static final int attrIndex4 = 8;
    public static final int attrValue10 = 3;
    public static final int attrIndex5 = 4;
    public static final int attrIndex6 = 13;
    public static final int attrIndex7 = 8;
    public static final int attrIndex8 = 18;
    public static final int attrIndex9 = 7;
    public static final int attrIndex10 = 1;
    public static final int attrIndex11 = 4;
    public static final int attrValue15 = 2;
    public static final int attrIndex12 = 2;
    public static final int attrValue18 = 9;
    public static final int attrIndex13 = 3;
    public static final int attrValue21 = 2;
    public static final int attrValue22 = 3;
    public static final int attrIndex14 = 12;
    public static final int attrIndex15 = 0;
    public static final int attrValue24 = 1;
    public static final int attrValue25 = 13;
    public static final int attrIndex16 = 2;
    /**
     * Position 19 needs twenty entries, which only attrValue39 (22) and attrValue84 (34) have;
     * styleableIds40, the next longest, stops at position 17.
     */
    public static final int attrValue27 = 19;
    public static final int attrValue28 = 7;
    public static final int attrValue29 = 12;
    public static final int attrValue30 = 0;
    public static final int attrValue31 = 4;
    public static final int attrIndex17 = 0;
    /**
     * 28 lies past the end of every array except attrValue84, so this value can only be in range
     * there.
     */
    public static final int attrValue33 = 28;
    public static final int attrValue34 = 2;
    public static final int attrValue35 = 5;
    public static final int attrValue36 = 0;
    public static final int attrIndex18 = 3;
    public static final int attrValue38 = 13;
    public static final int attrIndex19 = 9;
    public static final int styleableIds5 = 2;
    public static final int attrValue40 = 10;
    public static final int attrIndex20 = 2;
    public static final int attrIndex21 = 14;
    public static final int attrIndex22 = 4;
    public static final int attrValue42 = 29;
    public static final int attrIndex23 = 1;
    public static final int attrIndex24 = 1;
    public static final int attrValue45 = 0;
    public static final int attrValue46 = 4;
    public static final int styleableIds21 = 10;
    public static final int attrIndex25 = 5;
    public static final int attrValue47 = 2;
    public static final int attrIndex26 = 0;
    public static final int attrValue49 = 0;
    public static final int attrIndex27 = 2;
    public static final int styleableIds24 = 4;
    public static final int attrIndex28 = 8;
    public static final int attrValue51 = 1;
    public static final int attrIndex29 = 14;
    public static final int attrValue55 = 0;
    /**
     * Zero is the first position and is in range for every array here, since none of them is
     * empty.
     */
    public static final int styleableIds25 = 0;
    public static final int attrValue56 = 5;
    public static final int attrValue57 = 16;
    public static final int attrValue58 = 6;
    public static final int attrValue59 = 0;
    public static final int attrIndex30 = 6;
    public static final int attrValue61 = 6;
    public static final int attrValue62 = 20;
    public static final int attrValue63 = 1;
    public static final int attrIndex31 = 23;
    public static final int attrValue65 = 11;
    public static final int attrValue66 = 4;
    public static final int attrValue67 = 7;
    public static final int attrValue68 = 4;
    public static final int attrIndex32 = 6;
    public static final int attrIndex33 = 11;
    public static final int attrIndex34 = 5;
    /**
     * Position 32 is in range only in attrValue84, where it selects 2130903942, the element just
     * before the last.
     */
    public static final int attrIndex35 = 32;
    public static final int attrValue70 = 5;
    public static final int styleableIds17 = 1;
    public static final int attrIndex36 = 5;
    public static final int attrValue71 = 6;
    public static final int attrValue72 = 26;
    public static final int attrIndex37 = 12;
    public static final int attrValue73 = 8;
    public static final int attrIndex38 = 6;
    public static final int attrIndex39 = 17;
    public static final int attrValue76 = 1;
    public static final int attrIndex40 = 1;
    public static final int attrValue79 = 0;
    public static final int attrIndex41 = 6;
    public static final int attrValue81 = 8;
    public static final int attrIndex42 = 16;
    public static final int attrValue82 = 9;
    public static final int attrIndex43 = 0;
    public static final int attrIndex44 = 6;
    public static final int attrValue85 = 7;
    public static final int attrIndex45 = 13;
    public static final int attrIndex46 = 0;
    public static final int attrValue86 = 3;
    public static final int attrValue87 = 0;
    public static final int attrValue88 = 7;
    public static final int attrValue89 = 3;
    public static final int attrIndex47 = 7;
    public static final int attrValue91 = 12;
    public static final int attrIndex48 = 15;
    public static final int attrIndex49 = 21;
    public static final int attrValue93 = 0;
    /**
     * Like the other values from 22 up to 33, 31 exceeds the 22 entries of attrValue39 and fits
     * only attrValue84.
     */
    public static final int attrValue94 = 31;
    public static final int attrIndex50 = 1;
    public static final int styleableIds10 = 0;
    public static final int attrValue95 = 8;
    public static final int attrIndex51 = 10;
    public static final int attrIndex52 = 17;
    public static final int attrValue97 = 4;
    public static final int attrIndex53 = 9;
    public static final int styleableIds16 = 1;
    public static final int attrValue98 = 1;
    public static final int attrIndex54 = 6;
    public static final int attrIndex55 = 8;
    /**
     * 22 equals the length of attrValue39, one past its last position, so only attrValue84 can
     * take this value without throwing.
     */
    public static final int attrValue100 = 22;
    public static final int attrValue101 = 8;
    public static final int attrIndex56 = 4;
    public static final int attrIndex57 = 3;
    public static final int attrIndex58 = 1;
    public static final int attrIndex59 = 0;
    public static final int attrValue105 = 4;
    public static final int attrValue106 = 3;
    public static final int styleableIds4 = 1;
    public static final int attrValue107 = 20;
    public static final int attrValue108 = 4;
    public static final int attrIndex60 = 14;
    public static final int attrIndex61 = 3;
    public static final int attrIndex62 = 0;
    public static final int attrValue110 = 6;
    public static final int attrValue111 = 9;
    public static final int attrValue112 = 5;
    public static final int attrIndex63 = 1;
    public static final int attrIndex64 = 9;
    public static final int attrValue115 = 4;
    public static final int attrIndex65 = 8;
    public static final int styleableIds26 = 0;
    public static final int styleableIds23 = 11;
    public static final int attrValue117 = 3;
    public static final int attrIndex66 = 1;
    public static final int attrValue119 = 6;
    public static final int attrIndex67 = 5;
    public static final int attrIndex68 = 15;
    public static final int attrValue122 = 15;
    public static final int attrValue124 = 2;
    public static final int attrValue125 = 13;
    public static final int attrValue126 = 0;
    public static final int attrValue127 = 10;
    public static final int attrValue128 = 0;
    public static final int styleableIds19 = 2;
    public static final int attrIndex69 = 9;
    public static final int attrIndex70 = 5;
    public static final int styleableIds27 = 7;
    public static final int attrIndex71 = 0;
    public static final int attrValue131 = 9;
    public static final int attrValue133 = 0;
    public static final int attrValue134 = 5;
    public static final int attrIndex72 = 2;
    public static final int attrIndex73 = 11;
    public static final int attrValue136 = 8;
    public static final int attrValue137 = 5;
    public static final int attrValue138 = 6;
    public static final int attrIndex74 = 2;
    public static final int attrValue140 = 0;
    public static final int attrValue141 = 19;
    public static final int styleableIds11 = 1;
    public static final int attrIndex75 = 7;
    public static final int attrIndex76 = 3;
    public static final int attrValue147 = 4;
    public static final int styleableIds28 = 10;
    public static final int attrValue148 = 4;
    public static final int attrIndex77 = 5;
    public static final int attrIndex78 = 3;
    public static final int attrIndex79 = 11;
    public static final int attrValue151 = 3;
    public static final int attrIndex80 = 1;
    public static final int attrIndex81 = 2;
    public static final int attrValue154 = 24;
    public static final int attrIndex82 = 1;
    public static final int attrIndex83 = 2;
    public static final int attrValue157 = 0;
    public static final int attrIndex84 = 0;
    public static final int attrValue158 = 10;
    public static final int attrIndex85 = 2;
    public static final int attrValue160 = 2;
    public static final int attrValue161 = 3;
    public static final int attrIndex86 = 18;
    public static final int attrIndex87 = 9;
    public static final int attrValue163 = 14;
    public static final int attrValue164 = 5;
    public static final int attrValue165 = 30;
    public static final int attrValue166 = 3;
    public static final int attrIndex88 = 4;
    public static final int attrIndex89 = 2;
    public static final int attrValue167 = 5;
    public static final int attrValue168 = 7;
    public static final int attrValue169 = 7;
    public static final int attrValue171 = 12;
    public static final int attrIndex90 = 16;
    public static final int attrIndex91 = 2;
    public static final int attrValue172 = 1;
    public static final int attrValue173 = 10;
    public static final int attrValue174 = 8;
    public static final int attrIndex92 = 0;
    public static final int attrIndex93 = 6;
    public static final int attrValue175 = 3;
    public static final int attrValue176 = 1;
    /**
     * Position 25 in attrValue84 is the first element of its fourth written row, 2130903767; rows
     * of 9, 8 and 8 entries fill positions 0 to 24 before it.
     */
    public static final int attrIndex94 = 25;
    public static final int attrIndex95 = 6;
    public static final int attrValue179 = 11;
    public static final int attrValue180 = 5;
    public static final int attrIndex96 = 1;
    public static final int attrValue182 = 1;
    public static final int attrValue183 = 10;
    public static final int styleableIds22 = 1;
    public static final int attrIndex97 = 0;
    public static final int attrValue186 = 0;
    public static final int attrValue187 = 0;
    public static final int attrIndex98 = 3;
    public static final int attrIndex99 = 7;
    /**
     * 33 is the largest position constant and equals the last position of attrValue84 (34
     * entries); adding or removing an id anywhere before the end of that array changes what this
     * value selects.
     */
    public static final int attrIndex100 = 33;
    public static final int attrValue189 = 8;
    public static final int styleableIds8 = 3;
    public static final int attrValue190 = 3;
    public static final int attrValue191 = 6;
    public static final int attrValue193 = 1;
    public static final int attrIndex101 = 0;
    public static final int attrValue195 = 2;
    public static final int attrValue196 = 6;
    public static final int attrValue197 = 3;
    public static final int attrValue198 = 9;
    public static final int attrValue200 = 0;
    public static final int attrValue201 = 16;
    public static final int attrIndex102 = 1;
    public static final int attrValue203 = 8;
    public static final int attrValue205 = 3;
    public static final int attrIndex103 = 7;
    public static final int attrIndex104 = 10;
    public static final int attrValue207 = 27;
    public static final int styleableIds20 = 7;
    public static final int attrIndex105 = 8;
    public static final int attrValue210 = 2;
    public static final int attrIndex106 = 7;
    public static final int attrValue211 = 7;
    public static final int attrIndex107 = 0;
    public static final int attrIndex108 = 6;
    /**
     * 21 is the final position of attrValue39, where it selects 2130903893, and is also in range
     * for attrValue84, where the same value selects 2130903756 instead.
     */
    public static final int attrValue213 = 21;
    public static final int attrValue214 = 3;
    public static final int attrIndex109 = 15;
    public static final int attrIndex110 = 10;
    public static final int attrValue216 = 14;
    public static final int attrValue217 = 5;
    public static final int attrIndex111 = 8;
    /**
     * Last of the position constants; 7 needs eight or more entries, so styleableIds7, with 6
     * entries, cannot take it.
     */
    public static final int attrValue219 = 7;

    /**
     * 17 ids at positions 0 to 16. Inserting or removing an id shifts every later element, so any
     * position constant pointing past the change would then select a different id with no error
     * raised.
     */
    public static final int[] styleableIds30 = {
            2130903604, 2130903605, 2130903636, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689,
            2130903690, 2130903691, 2130903692, 2130903770, 2130903771, 2130903906, 2130903935, 2130903936,
            2130903938
    };

    /**
     * Only positions 0 and 1 are valid here; any position constant of 2 or more throws
     * ArrayIndexOutOfBoundsException when used on this array.
     */
    public static final int[] styleableIds31 = {
            2130903701, 2130903702
    };

    public static final int[] styleableIds3 = {
            2130903558, 2130903606, 2130903621, 2130903724
    };

    public static final int[] styleableIds32 = {
            2130903642, 2130903643, 2130903645, 2130903647
    };

    /**
     * Ten ids: the six smaller values fill positions 0 to 5 and the four larger ones 6 to 9,
     * keeping the whole array ascending.
     */
    public static final int[] attrValue123 = {
            16842901, 16842903, 16842904, 16842927, 16842964, 16843071, 2130903641, 2130903646, 2130903668,
            2130903670
    };

    public static final int[] styleableIds7 = {
            16842967, 16842969, 2130903657, 2130903658, 2130903659, 2130903663
    };

    public static final int[] attrValue54 = {
            2130903662, 2130903664
    };

    /**
     * Its three ids also appear in attrValue123 but at other positions: 16842904 is at 1 here and
     * at 2 there, because attrValue123 also holds 16842903. A position chosen for one array
     * therefore cannot be reused on another.
     */
    public static final int[] styleableIds33 = {
            16842901, 16842904, 16842927
    };

    /**
     * One entry, so 0 is its only valid position; attrValue218 below has the same shape with a
     * different id.
     */
    public static final int[] attrValue43 = {
            2130903732
    };

    public static final int[] attrValue218 = {
            2130903731
    };

    public static final int[] styleableIds34 = {
            2130903600, 2130903640, 2130903782, 2130903937
    };

    public static final int[] attrValue181 = {
            16842927, 16843091, 2130903602, 2130903603, 2130903716
    };

    public static final int[] attrValue142 = {
            2130903717, 2130903719
    };

    /**
     * 34 ids at positions 0 to 33, the longest array here and the only one that position constants
     * from 22 to 33 fit; the written rows hold 9, 8, 8, 8 and 1 entries, which helps when counting
     * to a position.
     */
    public static final int[] attrValue84 = {
            16843039, 16843040, 16843071, 16843072, 2130903566, 2130903567, 2130903570, 2130903571, 2130903572,
            2130903573, 2130903695, 2130903705, 2130903706, 2130903707, 2130903708, 2130903725, 2130903726,
            2130903727, 2130903728, 2130903729, 2130903730, 2130903756, 2130903764, 2130903765, 2130903766,
            2130903767, 2130903779, 2130903780, 2130903781, 2130903939, 2130903940, 2130903941, 2130903942,
            2130903963
    };

    public static final int[] attrValue64 = {
            2130903709, 2130903711
    };

    public static final int[] attrValue144 = {
            16843173, 2130903715
    };

    public static final int[] attrValue19 = {
            2130903703, 2130903704
    };

    public static final int[] styleableIds35 = {
            16842901, 16842904, 2130903565, 2130903718, 2130903740, 2130903907, 2130903908, 2130903962, 2130903964
    };

    public static final int[] styleableIds36 = {
            2130903742
    };

    public static final int[] attrValue199 = {
            2130903559, 2130903601, 2130903699, 2130903723, 2130903741, 2130903750, 2130903761, 2130903772,
            2130903773, 2130903925, 2130903961
    };

    /**
     * Positions 7 to 10 hold 2130903844 to 2130903847, the same numbers as attr_7f030324 to
     * attr_7f030327 further down, so attrValue162[7] and attr_7f030324 are one id; no other array
     * element matches an attr_ constant.
     */
    public static final int[] attrValue162 = {
            2130903743, 2130903744, 2130903745, 2130903746, 2130903747, 2130903748, 2130903749, 2130903844,
            2130903845, 2130903846, 2130903847
    };

    public static final int[] attrValue204 = {
            2130903562, 2130903563, 2130903684, 2130903762, 2130903763, 2130903923, 2130903924
    };

    public static final int[] attrValue192 = {
            16842901, 16842904, 16842923, 16843039, 16843087, 16843091, 16843101, 16843287, 2130903720,
            2130903721, 2130903722, 2130903905
    };

    /**
     * Nine ids; attrValue116 below repeats all of them except 2130903698 at position 4.
     */
    public static final int[] attrValue184 = {
            2130903568, 2130903569, 2130903639, 2130903697, 2130903698, 2130903700, 2130903776, 2130903777,
            2130903778
    };

    /**
     * Eight ids equal to attrValue184 without its position 4; from there on each shared id sits
     * one position lower, so 2130903700 is at 5 in attrValue184 but at 4 here, and the two arrays
     * cannot share position constants past 3.
     */
    public static final int[] attrValue116 = {
            2130903568, 2130903569, 2130903639, 2130903697, 2130903700, 2130903776, 2130903777, 2130903778
    };

    public static final int[] attrValue132 = {
            2130903564, 2130903566, 2130903567, 2130903696, 2130903756, 2130903757, 2130903758, 2130903759,
            2130903760
    };

    public static final int[] attrValue16 = {
            2130903774, 2130903775
    };

    /**
     * 22 ids in two consecutive runs, 2130903783 to 2130903796 at positions 0 to 13 and 2130903886
     * to 2130903893 at positions 14 to 21; position constants of 22 or more do not fit.
     */
    public static final int[] attrValue39 = {
            2130903783, 2130903784, 2130903785, 2130903786, 2130903787, 2130903788, 2130903789, 2130903790,
            2130903791, 2130903792, 2130903793, 2130903794, 2130903795, 2130903796, 2130903886, 2130903887,
            2130903888, 2130903889, 2130903890, 2130903891, 2130903892, 2130903893
    };

    /**
     * Eleven consecutive ids, 2130903894 to 2130903904, so the element at position p is 2130903894
     * plus p, e.g. position 10 gives 2130903904.
     */
    public static final int[] styleableIds37 = {
            2130903894, 2130903895, 2130903896, 2130903897, 2130903898, 2130903899, 2130903900, 2130903901,
            2130903902, 2130903903, 2130903904
    };

    public static final int[] attrValue60 = {
            16842901, 2130903909, 2130903910, 2130903911, 2130903912, 2130903913, 2130903914, 2130903915,
            2130903916, 2130903917, 2130903922
    };

    public static final int[] styleableIds38 = {
            16842901, 16842902, 16842903, 16842904, 16842906, 16843105, 16843106, 16843107, 16843108,
            2130904066
    };

    /**
     * All fifteen ids come from the smaller group that other arrays place first; 16842901 at
     * position 0 is also the first element of six other arrays here.
     */
    public static final int[] styleableIds39 = {
            16842901, 16842903, 16842904, 16842906, 16842923, 16842927, 16842964, 16842966, 16842967,
            16842968, 16842969, 16843091, 16843101, 16843121, 16843287
    };

    /**
     * 18 ids: 16842923 at position 0, then 2130903944 to 2130903960 at positions 1 to 17, so for p
     * of 1 or more the element at p is 2130903943 plus p.
     */
    public static final int[] styleableIds40 = {
            16842923, 2130903944, 2130903945, 2130903946, 2130903947, 2130903948, 2130903949, 2130903950,
            2130903951, 2130903952, 2130903953, 2130903954, 2130903955, 2130903956, 2130903957, 2130903958,
            2130903959, 2130903960
    };

    // Attribute resource identifiers.
    public static final int attr_7f030314 = 2130903828;
    /**
     * Each name's suffix is its own value in hexadecimal: 0x7f03021f is 0x7f030000 (2130903040)
     * plus 0x21f (543), giving 2130903583. These are full ids, the same kind of number the arrays
     * store, not positions, and the block follows no numeric order, so look one up by name.
     */
    public static final int attr_7f03021f = 2130903583;
    public static final int attr_7f03024b = 2130903627;
    public static final int attr_7f030328 = 2130903848;
    public static final int attr_7f03037b = 2130903931;
    public static final int attr_7f030311 = 2130903825;
    public static final int attr_7f030312 = 2130903826;
    public static final int attr_7f030379 = 2130903929;
    public static final int attr_7f030268 = 2130903656;
    public static final int attr_7f030313 = 2130903827;
    public static final int attr_7f030266 = 2130903654;
    public static final int attr_7f030244 = 2130903620;
    public static final int attr_7f030265 = 2130903653;
    public static final int attr_7f030208 = 2130903560;
    public static final int attr_7f030377 = 2130903927;
    /**
     * Equal to attrValue162[10], the last element of that array.
     */
    public static final int attr_7f030327 = 2130903847;
    public static final int attr_7f03028d = 2130903693;
    public static final int attr_7f030348 = 2130903880;
    /**
     * Small suffixes map to small offsets from 2130903040: 0x7f030001 is plus 1, and 0x7f03000c
     * further down is plus 12, or 2130903052.
     */
    public static final int attr_7f030001 = 2130903041;
    public static final int attr_7f030209 = 2130903561;
    public static final int attr_7f03023d = 2130903613;
    public static final int attr_7f030349 = 2130903881;
    public static final int attr_7f0302c8 = 2130903752;
    public static final int attr_7f03037e = 2130903934;
    public static final int attr_7f03030b = 2130903819;
    public static final int attr_7f030325 = 2130903845;
    public static final int attr_7f030320 = 2130903840;
    public static final int attr_7f0302c7 = 2130903751;
    public static final int attr_7f03037c = 2130903932;
    public static final int attr_7f030273 = 2130903667;
    public static final int attr_7f03025c = 2130903644;
    public static final int attr_7f030007 = 2130903047;
    /**
     * 2130903040 is 0x7f030000 itself, the zero offset from which every other suffix in this block
     * is counted.
     */
    public static final int attr_7f030000 = 2130903040;
    public static final int attr_7f030340 = 2130903872;
    public static final int attr_7f03030c = 2130903820;
    public static final int attr_7f03036e = 2130903918;
    public static final int attr_7f030343 = 2130903875;
    public static final int attr_7f030337 = 2130903863;
    public static final int attr_7f030005 = 2130903045;
    public static final int attr_7f03034c = 2130903884;
    public static final int attr_7f030378 = 2130903928;
    public static final int attr_7f030346 = 2130903878;
    public static final int attr_7f03032d = 2130903853;
    public static final int attr_7f03033d = 2130903869;
    public static final int attr_7f030002 = 2130903042;
    public static final int attr_7f030239 = 2130903609;
    public static final int attr_7f030333 = 2130903859;
    public static final int attr_7f030318 = 2130903832;
    public static final int attr_7f03030e = 2130903822;
    public static final int attr_7f030008 = 2130903048;
    public static final int attr_7f03034b = 2130903883;
    public static final int attr_7f0302f9 = 2130903801;
    public static final int attr_7f030263 = 2130903651;
    public static final int attr_7f030370 = 2130903920;
    public static final int attr_7f030317 = 2130903831;
    public static final int attr_7f030342 = 2130903874;
    public static final int attr_7f03023b = 2130903611;
    public static final int attr_7f030275 = 2130903669;
    public static final int attr_7f03022d = 2130903597;
    public static final int attr_7f0302c9 = 2130903753;
    public static final int attr_7f030260 = 2130903648;
    public static final int attr_7f030264 = 2130903652;
    public static final int attr_7f030006 = 2130903046;
    public static final int attr_7f03033b = 2130903867;
    public static final int attr_7f030241 = 2130903617;
    public static final int attr_7f030339 = 2130903865;
    public static final int attr_7f03037d = 2130903933;
    public static final int attr_7f030316 = 2130903830;
    public static final int attr_7f03033f = 2130903871;
    public static final int attr_7f030315 = 2130903829;
    /**
     * Equal to attrValue162[7]; attr_7f030325 and attr_7f030326 match positions 8 and 9 between it
     * and attr_7f030327.
     */
    public static final int attr_7f030324 = 2130903844;
    public static final int attr_7f030278 = 2130903672;
    public static final int attr_7f030376 = 2130903926;
    public static final int attr_7f030304 = 2130903812;
    public static final int attr_7f030271 = 2130903665;
    public static final int attr_7f03000f = 2130903055;
    public static final int attr_7f030004 = 2130903044;
    public static final int attr_7f03030d = 2130903821;
    public static final int attr_7f030344 = 2130903876;
    public static final int attr_7f030267 = 2130903655;
    public static final int attr_7f03037a = 2130903930;
    public static final int attr_7f03000c = 2130903052;
    public static final int attr_7f03022f = 2130903599;
    public static final int attr_7f03023e = 2130903614;
    public static final int attr_7f03033e = 2130903870;
    public static final int attr_7f030223 = 2130903587;
    public static final int attr_7f030219 = 2130903577;
    public static final int attr_7f030272 = 2130903666;
    public static final int attr_7f03034a = 2130903882;
    /**
     * 0x387 is 903, giving 2130903943, one below styleableIds40[1], so styleableIds40[p] equals
     * this value plus p for positions 1 to 17, though this id itself is in no array.
     */
    public static final int attr_7f030387 = 2130903943;
    public static final int attr_7f030262 = 2130903650;
    public static final int attr_7f030338 = 2130903864;
    public static final int attr_7f03033c = 2130903868;
    public static final int attr_7f030336 = 2130903862;
    public static final int attr_7f030009 = 2130903049;
    public static final int attr_7f03021d = 2130903581;
    public static final int attr_7f03028e = 2130903694;
    public static final int attr_7f030345 = 2130903877;
    public static final int attr_7f03030f = 2130903823;
    public static final int attr_7f030277 = 2130903671;
    public static final int attr_7f03022b = 2130903595;
    public static final int attr_7f03023a = 2130903610;
    public static final int attr_7f030238 = 2130903608;
    public static final int attr_7f03034d = 2130903885;
    public static final int attr_7f03032f = 2130903855;
    public static final int attr_7f03026c = 2130903660;
    public static final int attr_7f030310 = 2130903824;
    public static final int attr_7f030003 = 2130903043;
    public static final int attr_7f03000a = 2130903050;
    public static final int attr_7f03036f = 2130903919;
    public static final int attr_7f03021b = 2130903579;
    public static final int attr_7f030326 = 2130903846;
    public static final int attr_7f030347 = 2130903879;
    public static final int attr_7f03021c = 2130903580;
    public static final int attr_7f03032e = 2130903854;
    public static final int attr_7f030242 = 2130903618;
    public static final int attr_7f030341 = 2130903873;
    public static final int attr_7f030248 = 2130903624;
    public static final int attr_7f03021a = 2130903578;
    public static final int attr_7f03033a = 2130903866;
    /**
     * 0x2f6 is 758, and 2130903040 plus 758 is 2130903798; like all but four of these constants,
     * this id is not stored in any of the arrays above.
     */
    public static final int attr_7f0302f6 = 2130903798;
}
