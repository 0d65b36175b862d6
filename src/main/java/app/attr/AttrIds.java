/*
 * Holds three ascending arrays of int ids and a set of int constants whose values are positions
 * inside those arrays, so that other code can read an id as array[constant]. The constants carry
 * no link to a particular array, and many share a value, so one number can name a slot in any
 * array where it is in bounds. The arrays and constants must stay in step: inserting, removing or
 * reordering an array element moves every later id to a new index, which changes what each
 * constant points at.
 */
package app.attr;

/**
 * Attribute id arrays and the index constants that point into them.
 */
public final class AttrIds {
    /**
     * Index constants range from 0 to 79. The value 69 here, like every constant above 59, is in
     * bounds only for attrIdsThird, which holds 80 ids (indices 0 to 79); attrIdsFirst holds 60
     * and attrIdsSecond holds 2.
     */
    public static final int attrValue136 = 69;
    public static final int attrValue137 = 5;
    public static final int attrValue03 = 20;
    public static final int attrValue04 = 35;
    public static final int attrValue05 = 19;
    public static final int attrValue138 = 58;
    /**
     * Value 2 is past the end of attrIdsSecond; only constants equal to 0 or 1, such as
     * attrValue46 and attrValue162, can index that two-element array.
     */
    public static final int attrValue139 = 2;
    public static final int attrValue08 = 3;
    public static final int attrValue09 = 56;
    public static final int attrValue10 = 44;
    public static final int attrValue11 = 4;
    public static final int attrValue140 = 42;
    public static final int attrValue141 = 33;
    public static final int attrValue14 = 41;
    /**
     * 79 is the largest index among the constants and the last slot of attrIdsThird, so
     * attrIdsThird[attrValue15] is 2130903475; on either shorter array it would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final int attrValue15 = 79;
    public static final int attrValue16 = 13;
    public static final int attrValue17 = 54;
    public static final int attrValue18 = 18;
    public static final int attrValue142 = 52;
    public static final int attrValue20 = 44;
    /**
     * Several constants hold 0 (this one, attrValue36 and attrValue108), so the first slot is
     * reachable under different names; with attrIdsFirst or attrIdsThird it gives 16842948, with
     * attrIdsSecond it gives 2130903239.
     */
    public static final int attrValue21 = 0;
    public static final int attrValue22 = 14;
    public static final int attrValue23 = 29;
    public static final int attrValue143 = 64;
    public static final int attrValue25 = 45;
    public static final int attrValue26 = 55;
    public static final int attrValue144 = 61;
    public static final int attrValue28 = 16;
    public static final int attrValue29 = 14;
    public static final int attrValue145 = 54;
    public static final int attrValue146 = 59;
    public static final int attrValue32 = 48;
    public static final int attrValue33 = 36;
    public static final int attrValue34 = 6;
    public static final int attrValue35 = 36;
    public static final int attrValue36 = 0;
    public static final int attrValue37 = 50;
    public static final int attrValue147 = 39;
    public static final int attrValue39 = 25;
    public static final int attrValue40 = 4;
    public static final int attrValue148 = 48;
    public static final int attrValue42 = 55;
    public static final int attrValue43 = 42;
    public static final int attrValue149 = 20;
    public static final int attrValue150 = 33;
    public static final int attrValue46 = 1;
    public static final int attrValue151 = 26;
    public static final int attrValue48 = 23;
    public static final int attrValue152 = 72;
    public static final int attrValue50 = 13;
    public static final int attrValue51 = 67;
    public static final int attrValue52 = 8;
    public static final int attrValue53 = 70;
    public static final int attrValue54 = 47;
    public static final int attrValue55 = 58;
    public static final int attrValue56 = 39;
    public static final int attrValue57 = 52;
    public static final int attrValue58 = 8;
    public static final int attrValue153 = 66;
    public static final int attrValue60 = 38;
    public static final int attrValue154 = 28;
    public static final int attrValue155 = 49;
    public static final int attrValue63 = 76;
    public static final int attrValue64 = 23;
    public static final int attrValue156 = 56;
    public static final int attrValue66 = 37;
    public static final int attrValue157 = 40;
    public static final int attrValue158 = 5;
    public static final int attrValue69 = 29;
    public static final int attrValue70 = 31;
    public static final int attrValue71 = 27;
    public static final int attrValue72 = 60;
    public static final int attrValue73 = 68;
    public static final int attrValue74 = 77;
    public static final int attrValue75 = 7;
    public static final int attrValue76 = 35;
    public static final int attrValue77 = 6;
    public static final int attrValue78 = 15;
    public static final int attrValue159 = 51;
    public static final int attrValue80 = 53;
    public static final int attrValue160 = 59;
    public static final int attrValue82 = 46;
    public static final int attrValue161 = 12;
    public static final int attrValue84 = 3;
    public static final int attrValue162 = 1;
    public static final int attrValue86 = 40;
    public static final int attrValue163 = 43;
    public static final int attrValue88 = 57;
    public static final int attrValue89 = 11;
    public static final int attrValue90 = 24;
    public static final int attrValue91 = 30;
    public static final int attrValue164 = 34;
    public static final int attrValue93 = 21;
    public static final int attrValue94 = 15;
    public static final int attrValue95 = 47;
    public static final int attrValue96 = 46;
    public static final int attrValue165 = 62;
    public static final int attrValue98 = 65;
    public static final int attrValue99 = 38;
    public static final int attrValue100 = 26;
    public static final int attrValue166 = 30;
    public static final int attrValue102 = 24;
    public static final int attrValue103 = 9;
    public static final int attrValue167 = 19;
    public static final int attrValue105 = 63;
    public static final int attrValue106 = 53;
    public static final int attrValue168 = 41;
    public static final int attrValue108 = 0;
    public static final int attrValue169 = 50;
    public static final int attrValue170 = 22;
    public static final int attrValue111 = 27;
    public static final int attrValue171 = 25;
    public static final int attrValue172 = 49;
    public static final int attrValue114 = 22;
    public static final int attrValue115 = 45;
    public static final int attrValue116 = 73;
    public static final int attrValue173 = 1;
    public static final int attrValue118 = 2;
    public static final int attrValue119 = 75;
    public static final int attrValue120 = 10;
    public static final int attrValue121 = 71;
    public static final int attrValue122 = 51;
    public static final int attrValue123 = 17;
    public static final int attrValue124 = 17;
    public static final int attrValue125 = 43;
    public static final int attrValue174 = 18;
    public static final int attrValue127 = 74;
    public static final int attrValue128 = 21;
    public static final int attrValue175 = 32;
    public static final int attrValue176 = 78;
    public static final int attrValue131 = 37;
    public static final int attrValue132 = 34;
    public static final int attrValue177 = 16;
    public static final int attrValue134 = 28;
    /**
     * Worked lookup for 57: attrIdsFirst[57] is 2130903474 while attrIdsThird[57] is 2130903452,
     * because the shared run that starts at 2130903426 sits at index 10 in attrIdsFirst and index
     * 31 in attrIdsThird, so one index reads different ids in the two arrays.
     */
    public static final int attrValue135 = 57;
    /**
     * Sixty ids in ascending order; index 0 is 16842948 and index 59 is 2130903478. From
     * 2130903426 to 2130903475 the values run consecutively except for a gap at 2130903467, so
     * within the first part of that run an index maps to an id by offset, e.g. index 10 + k gives
     * 2130903426 + k for k from 0 to 40.
     */
    public static final int[] attrIdsFirst = new int[]{16842948, 16843039, 16843040, 16843071, 16843072, 2130903124, 2130903125, 2130903173, 2130903237, 2130903238, 2130903426, 2130903427, 2130903428, 2130903429, 2130903430, 2130903431, 2130903432, 2130903433, 2130903434, 2130903435, 2130903436, 2130903437, 2130903438, 2130903439, 2130903440, 2130903441, 2130903442, 2130903443, 2130903444, 2130903445, 2130903446, 2130903447, 2130903448, 2130903449, 2130903450, 2130903451, 2130903452, 2130903453, 2130903454, 2130903455, 2130903456, 2130903457, 2130903458, 2130903459, 2130903460, 2130903461, 2130903462, 2130903463, 2130903464, 2130903465, 2130903466, 2130903468, 2130903469, 2130903470, 2130903471, 2130903472, 2130903473, 2130903474, 2130903475, 2130903478};
    /**
     * Two ids, reachable only through indices 0 and 1; index 0 gives 2130903239 and index 1 gives
     * 2130903305.
     */
    public static final int[] attrIdsSecond = new int[]{2130903239, 2130903305};
    /**
     * Eighty ids in ascending order, the longest array and the only one that every constant can
     * index. It shares its first entry and the 2130903426 to 2130903475 run with attrIdsFirst but
     * lacks 2130903237 and 2130903478, and its extra smaller ids push that shared run to start at
     * index 31 instead of 10.
     */
    public static final int[] attrIdsThird = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903124, 2130903125, 2130903173, 2130903238, 2130903426, 2130903427, 2130903428, 2130903429, 2130903430, 2130903431, 2130903432, 2130903433, 2130903434, 2130903435, 2130903436, 2130903437, 2130903438, 2130903439, 2130903440, 2130903441, 2130903442, 2130903443, 2130903444, 2130903445, 2130903446, 2130903447, 2130903448, 2130903449, 2130903450, 2130903451, 2130903452, 2130903453, 2130903454, 2130903455, 2130903456, 2130903457, 2130903458, 2130903459, 2130903460, 2130903461, 2130903462, 2130903463, 2130903464, 2130903465, 2130903466, 2130903468, 2130903469, 2130903470, 2130903471, 2130903472, 2130903473, 2130903474, 2130903475};
}
