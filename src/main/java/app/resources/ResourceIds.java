/*
 * Holds fixed integer data and no behaviour: a long run of small int fields, then int arrays of
 * large attribute ids. The int fields hold values from 0 to 124 and many share a value, so a value
 * alone does not pick out one field. Read as positions, most of these values fit several arrays,
 * but any value above 29 fits only styleableIds11, the one array with 125 entries. Each array
 * lists its ids in ascending numeric order, and inserting or removing an id shifts the position of
 * every later id in that array. Nothing is computed or changed at run time: the ints are
 * compile-time constants and each array is built once when the class initialises.
 */
package app.resources;

/**
 * Attribute indices and styleable attribute id arrays.
 */
public final class ResourceIds {
	/**
	 * Because each of these fields is a static final int set from a literal, Java copies its value
	 * into any class that reads it at compile time, so changing a value here only reaches callers
	 * once they are recompiled too. Values repeat freely: 9 is held by attrValue220, attrValue15,
	 * attrValue230, attrValue247, attrValue148 and attrValue259, and each stays a separate
	 * constant.
	 */
	public final static int attrValue220 = 9;
	public final static int attrValue221 = 6;
	public final static int attrValue222 = 11;
	public final static int attrValue4 = 0;
	public final static int attrValue5 = 0;
	public final static int attrValue6 = 2;
	/**
	 * 114 is past the end of every array in this class except styleableIds11, whose positions run
	 * from 0 to 124, so read as a position it only fits there.
	 */
	public final static int attrValue7 = 114;
	public final static int attrValue223 = 2;
	public final static int attrValue224 = 14;
	public final static int attrValue10 = 1;
	public final static int attrValue225 = 0;
	public final static int attrValue226 = 18;
	public final static int attrValue227 = 8;
	public final static int attrValue228 = 3;
	public final static int attrValue15 = 9;
	public final static int attrValue16 = 12;
	public final static int attrValue229 = 2;
	public final static int attrValue18 = 15;
	public final static int attrValue19 = 0;
	public final static int attrValue230 = 9;
	public final static int attrValue21 = 3;
	public final static int attrValue22 = 10;
	public final static int attrValue231 = 1;
	/**
	 * 24 lies within styleableIds30 (positions 0 to 28), styleableIds26 (0 to 29) and
	 * styleableIds11 (0 to 124), and beyond all of the other arrays.
	 */
	public final static int attrValue24 = 24;
	public final static int attrValue25 = 13;
	public final static int attrValue232 = 0;
	public final static int attrValue27 = 19;
	public final static int attrValue28 = 16;
	public final static int attrValue29 = 20;
	public final static int attrValue30 = 1;
	/**
	 * 84 is larger than the 30 entries of styleableIds26, the next longest array, so only
	 * styleableIds11 has a position this high.
	 */
	public final static int attrValue31 = 84;
	public final static int attrValue233 = 1;
	public final static int attrValue33 = 4;
	public final static int attrValue34 = 7;
	public final static int attrValue35 = 2;
	public final static int attrValue36 = 0;
	public final static int attrValue234 = 8;
	public final static int attrValue38 = 22;
	public final static int attrValue39 = 15;
	public final static int attrValue40 = 16;
	public final static int attrValue235 = 1;
	public final static int attrValue42 = 5;
	public final static int attrValue43 = 4;
	public final static int attrValue236 = 5;
	public final static int attrValue45 = 2;
	public final static int attrValue46 = 5;
	public final static int attrValue47 = 0;
	public final static int attrValue237 = 5;
	public final static int attrValue49 = 18;
	public final static int attrValue238 = 3;
	public final static int attrValue51 = 2;
	public final static int attrValue239 = 3;
	public final static int attrValue240 = 14;
	public final static int attrValue54 = 2;
	public final static int attrValue55 = 1;
	public final static int attrValue56 = 3;
	public final static int attrValue57 = 16;
	public final static int attrValue58 = 10;
	public final static int attrValue59 = 6;
	public final static int attrValue60 = 0;
	public final static int attrValue61 = 11;
	public final static int attrValue62 = 1;
	public final static int attrValue63 = 3;
	public final static int attrValue64 = 0;
	/**
	 * 120 is the first position of the last, five-id row of styleableIds11, where 2130904136 sits.
	 */
	public final static int attrValue65 = 120;
	public final static int attrValue66 = 4;
	public final static int attrValue67 = 10;
	public final static int attrValue68 = 7;
	public final static int attrValue241 = 8;
	public final static int attrValue70 = 3;
	/**
	 * 29 is the last position of styleableIds26, which holds 30 ids, and also fits styleableIds11.
	 * styleableIds30 holds 29 ids and so stops at 28.
	 */
	public final static int attrValue71 = 29;
	public final static int attrValue72 = 2;
	public final static int attrValue73 = 8;
	public final static int attrValue242 = 115;
	public final static int attrValue243 = 0;
	public final static int attrValue76 = 1;
	public final static int attrValue244 = 6;
	public final static int attrValue245 = 3;
	public final static int attrValue79 = 13;
	public final static int attrValue246 = 1;
	public final static int attrValue81 = 11;
	public final static int attrValue82 = 118;
	public final static int attrValue247 = 9;
	public final static int attrValue84 = 17;
	public final static int attrValue85 = 4;
	public final static int attrValue86 = 5;
	public final static int attrValue87 = 1;
	public final static int attrValue88 = 12;
	public final static int attrValue89 = 26;
	public final static int attrValue248 = 2;
	public final static int attrValue91 = 12;
	public final static int attrValue249 = 21;
	public final static int attrValue93 = 7;
	public final static int attrValue94 = 7;
	public final static int attrValue95 = 6;
	public final static int attrValue250 = 17;
	public final static int attrValue97 = 1;
	public final static int attrValue98 = 14;
	public final static int attrValue251 = 3;
	public final static int attrValue100 = 3;
	public final static int attrValue101 = 0;
	public final static int attrValue252 = 10;
	public final static int attrValue253 = 5;
	public final static int attrValue254 = 3;
	public final static int attrValue105 = 13;
	public final static int attrValue106 = 2;
	public final static int attrValue107 = 20;
	public final static int attrValue108 = 27;
	public final static int attrValue255 = 5;
	public final static int attrValue110 = 4;
	public final static int attrValue111 = 18;
	public final static int attrValue112 = 4;
	public final static int attrValue256 = 0;
	public final static int attrValue257 = 7;
	public final static int attrValue115 = 2;
	public final static int attrValue116 = 4;
	public final static int attrValue117 = 3;
	public final static int attrValue258 = 22;
	public final static int attrValue119 = 6;
	public final static int attrValue259 = 9;
	public final static int attrValue260 = 15;
	/**
	 * 124 equals the highest position in styleableIds11, 125 ids minus one, and is the largest
	 * value among these int fields, so no value here goes past the end of the longest array.
	 */
	public final static int attrValue122 = 124;
	public final static int attrValue123 = 1;
	public final static int attrValue124 = 1;
	public final static int attrValue125 = 122;
	public final static int attrValue126 = 4;
	public final static int attrValue127 = 19;
	public final static int attrValue128 = 1;
	public final static int attrValue261 = 4;
	public final static int attrValue262 = 5;
	public final static int attrValue131 = 2;
	public final static int attrValue132 = 13;
	public final static int attrValue133 = 23;
	public final static int attrValue134 = 11;
	public final static int attrValue263 = 0;
	public final static int attrValue136 = 5;
	public final static int attrValue137 = 14;
	public final static int attrValue138 = 12;
	public final static int attrValue264 = 8;
	public final static int attrValue140 = 13;
	public final static int attrValue141 = 0;
	public final static int attrValue142 = 12;
	public final static int attrValue265 = 0;
	public final static int attrValue144 = 0;
	public final static int attrValue266 = 1;
	public final static int attrValue267 = 0;
	public final static int attrValue147 = 0;
	public final static int attrValue148 = 9;
	public final static int attrValue268 = 10;
	public final static int attrValue269 = 17;
	public final static int attrValue151 = 3;
	public final static int attrValue270 = 2;
	public final static int attrValue271 = 4;
	public final static int attrValue154 = 0;
	public final static int attrValue272 = 2;
	public final static int attrValue273 = 3;
	public final static int attrValue157 = 1;
	public final static int attrValue158 = 15;
	public final static int attrValue274 = 25;
	public final static int attrValue160 = 0;
	public final static int attrValue161 = 0;
	public final static int attrValue162 = 20;
	public final static int attrValue163 = 25;
	public final static int attrValue164 = 1;
	public final static int attrValue165 = 6;
	public final static int attrValue166 = 1;
	public final static int attrValue167 = 2;
	public final static int attrValue168 = 13;
	public final static int attrValue169 = 5;
	public final static int attrValue275 = 22;
	public final static int attrValue171 = 121;
	public final static int attrValue172 = 7;
	public final static int attrValue173 = 119;
	public final static int attrValue174 = 13;
	public final static int attrValue175 = 0;
	public final static int attrValue176 = 2;
	public final static int attrValue276 = 1;
	public final static int attrValue277 = 5;
	public final static int attrValue179 = 11;
	public final static int attrValue180 = 7;
	public final static int attrValue181 = 6;
	public final static int attrValue182 = 0;
	public final static int attrValue183 = 10;
	public final static int attrValue184 = 0;
	public final static int attrValue278 = 0;
	public final static int attrValue186 = 4;
	public final static int attrValue187 = 21;
	public final static int attrValue279 = 2;
	public final static int attrValue189 = 117;
	public final static int attrValue190 = 4;
	public final static int attrValue191 = 4;
	public final static int attrValue192 = 5;
	public final static int attrValue193 = 10;
	public final static int attrValue280 = 7;
	public final static int attrValue195 = 2;
	public final static int attrValue196 = 8;
	public final static int attrValue197 = 12;
	public final static int attrValue198 = 14;
	public final static int attrValue199 = 8;
	public final static int attrValue200 = 3;
	public final static int attrValue201 = 27;
	public final static int attrValue281 = 14;
	public final static int attrValue203 = 17;
	public final static int attrValue204 = 0;
	public final static int attrValue205 = 1;
	public final static int attrValue282 = 7;
	public final static int attrValue207 = 3;
	public final static int attrValue283 = 3;
	/**
	 * 28 is the last position of styleableIds30, which holds 29 ids, and also fits styleableIds26
	 * and styleableIds11.
	 */
	public final static int attrValue284 = 28;
	public final static int attrValue210 = 11;
	public final static int attrValue211 = 116;
	public final static int attrValue285 = 15;
	public final static int attrValue213 = 2;
	public final static int attrValue214 = 1;
	public final static int attrValue286 = 26;
	public final static int attrValue216 = 123;
	public final static int attrValue217 = 28;
	public final static int attrValue218 = 6;
	public final static int attrValue219 = 12;
	/**
	 * Holds 29 ids, positions 0 to 28. The same id can sit at different positions in different
	 * arrays: 2130904116 is at position 28 here but at position 5 in styleableIds4, so a position
	 * is only meaningful together with the array it is read against.
	 */
	public final static int[] styleableIds30 = new int[] {
		2130903109, 2130903116, 2130903117, 2130903241, 2130903242, 2130903243, 2130903244, 2130903245, 2130903246, 2130903272, 2130903281, 2130903282, 2130903302, 2130903362, 2130903368, 2130903374, 2130903375, 2130903377, 2130903387, 2130903400, 2130903500, 2130903532, 2130903552, 2130903556, 2130903557, 2130904031, 2130904034, 2130904106, 2130904116
	};
	/**
	 * A one-id array, so 0 is its only valid position. The same id, 16842931, is also the first
	 * entry of styleableIds37.
	 */
	public final static int[] styleableIds31 = new int[] {
		16842931
	};
	public final static int[] styleableIds3 = new int[] {
		16843071
	};
	/**
	 * Six ids at positions 0 to 5. Its first two ids, 2130903109 and 2130903116, are also the
	 * first two of styleableIds30, so positions 0 and 1 hold the same id in both arrays, while
	 * later shared ids fall at different positions.
	 */
	public final static int[] styleableIds4 = new int[] {
		2130903109, 2130903116, 2130903209, 2130903362, 2130904034, 2130904116
	};
	public final static int[] styleableIds5 = new int[] {
		2130903321, 2130903388
	};
	public final static int[] styleableIds32 = new int[] {
		16842994, 2130903159, 2130903160, 2130903489, 2130903490, 2130903529, 2130903999, 2130904001
	};
	public final static int[] styleableIds7 = new int[] {
		16843033, 2130904011, 2130904104, 2130904105
	};
	public final static int[] styleableIds8 = new int[] {
		16843074, 2130904101, 2130904102, 2130904103
	};
	public final static int[] styleableIds33 = new int[] {
		16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
	};
	/**
	 * Holds 21 ids. It shares 2130903347, 2130903356, 2130904066 and 2130904093 with
	 * styleableIds25, but 2130903347 is at position 15 here and at position 12 there.
	 */
	public final static int[] styleableIds10 = new int[] {
		16842804, 2130903104, 2130903105, 2130903106, 2130903107, 2130903108, 2130903287, 2130903288, 2130903289, 2130903290, 2130903292, 2130903293, 2130903294, 2130903295, 2130903344, 2130903347, 2130903356, 2130903418, 2130903483, 2130904066, 2130904093
	};
	/**
	 * The only array longer than 30 ids: 125 ids written in six rows of 20 and a final row of 5.
	 * The id in row r (counted from 0) and column c is at position 20 × r + c. For example, the
	 * final row starts at 6 × 20 = 120, so its last id, 2130904140, sits at position 124.
	 */
	public final static int[] styleableIds11 = new int[] {
		16842839, 16842926, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903071, 2130903072, 2130903073, 2130903074, 2130903075, 
		2130903076, 2130903077, 2130903078, 2130903079, 2130903080, 2130903081, 2130903082, 2130903083, 2130903084, 2130903085, 2130903086, 2130903087, 2130903091, 2130903092, 2130903093, 2130903094, 2130903095, 2130903103, 2130903137, 2130903152, 
		2130903153, 2130903154, 2130903155, 2130903156, 2130903161, 2130903162, 2130903174, 2130903181, 2130903215, 2130903216, 2130903217, 2130903218, 2130903219, 2130903220, 2130903221, 2130903228, 2130903229, 2130903235, 2130903253, 2130903278, 
		2130903279, 2130903280, 2130903283, 2130903285, 2130903297, 2130903298, 2130903299, 2130903300, 2130903301, 2130903374, 2130903386, 2130903485, 2130903486, 2130903487, 2130903488, 2130903491, 2130903492, 2130903493, 2130903494, 2130903495, 
		2130903496, 2130903497, 2130903498, 2130903499, 2130903542, 2130903543, 2130903544, 2130903551, 2130903553, 2130903968, 2130903970, 2130903971, 2130903972, 2130903981, 2130903982, 2130903983, 2130903984, 2130904008, 2130904009, 2130904038, 
		2130904077, 2130904079, 2130904080, 2130904081, 2130904083, 2130904084, 2130904085, 2130904086, 2130904089, 2130904090, 2130904118, 2130904119, 2130904120, 2130904121, 2130904129, 2130904131, 2130904132, 2130904133, 2130904134, 2130904135, 
		2130904136, 2130904137, 2130904138, 2130904139, 2130904140
	};
	public final static int[] styleableIds34 = new int[] {
		2130903096
	};
	public final static int[] styleableIds35 = new int[] {
		16843015, 2130903157, 2130903163, 2130903164
	};
	public final static int[] styleableIds36 = new int[] {
		16842927, 16842948, 16843046, 16843047, 16843048, 2130903282, 2130903284, 2130903526, 2130903996
	};
	public final static int[] styleableIds37 = new int[] {
		16842931, 16842996, 16842997, 16843137
	};
	/**
	 * Two ids, so only positions 0 and 1 are valid.
	 */
	public final static int[] styleableIds16 = new int[] {
		16843436, 16843437
	};
	public final static int[] styleableIds17 = new int[] {
		16842766, 16842960, 16843156, 16843230, 16843231, 16843232
	};
	/**
	 * Holds 23 ids, a row of 20 and a row of 3. It holds five ids that also appear in
	 * styleableIds17, each one place later here because 16842754 comes first: 16842960 is at
	 * position 1 in styleableIds17 but at position 2 here.
	 */
	public final static int[] styleableIds38 = new int[] {
		16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903070, 2130903088, 2130903090, 2130903098, 2130903240, 2130903383, 2130903384, 
		2130903536, 2130903995, 2130904122
	};
	public final static int[] styleableIds19 = new int[] {
		16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903554, 2130904029
	};
	public final static int[] styleableIds20 = new int[] {
		16843126, 16843465, 2130903537
	};
	/**
	 * Two ids, both also found in no other array of this class, with valid positions 0 and 1.
	 */
	public final static int[] styleableIds21 = new int[] {
		2130903538, 2130903541
	};
	/**
	 * Holds 17 ids, positions 0 to 16. The four smaller ids come first, as ascending order
	 * requires.
	 */
	public final static int[] styleableIds22 = new int[] {
		16842970, 16843039, 16843296, 16843364, 2130903202, 2130903236, 2130903277, 2130903360, 2130903385, 2130903419, 2130903965, 2130903966, 2130903979, 2130903980, 2130904030, 2130904035, 2130904130
	};
	public final static int[] styleableIds23 = new int[] {
		16842930, 16843126, 16843131, 16843362, 2130903552
	};
	/**
	 * Holds 14 ids, positions 0 to 13. It shares its third id, 16843074, with styleableIds8, where
	 * the same id is at position 0.
	 */
	public final static int[] styleableIds24 = new int[] {
		16843044, 16843045, 16843074, 2130903998, 2130904010, 2130904036, 2130904037, 2130904039, 2130904098, 2130904099, 2130904100, 2130904123, 2130904124, 2130904125
	};
	/**
	 * Holds 16 ids, positions 0 to 15. Its last four ids match the last four of styleableIds10, at
	 * positions 12 to 15 here and 15, 16, 18 and 19 there.
	 */
	public final static int[] styleableIds25 = new int[] {
		16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903347, 2130903356, 2130904066, 2130904093
	};
	/**
	 * Holds 30 ids, a row of 20 and a row of 10, so its positions run from 0 to 29 and its last
	 * id, 2130904115, is at 29.
	 */
	public final static int[] styleableIds26 = new int[] {
		16842927, 16843072, 2130903158, 2130903210, 2130903211, 2130903241, 2130903242, 2130903243, 2130903244, 2130903245, 2130903246, 2130903500, 2130903501, 2130903523, 2130903527, 2130903530, 2130903531, 2130903552, 2130904031, 2130904032, 
		2130904033, 2130904106, 2130904108, 2130904109, 2130904110, 2130904111, 2130904112, 2130904113, 2130904114, 2130904115
	};
	/**
	 * Holds 5 ids, positions 0 to 4.
	 */
	public final static int[] styleableIds27 = new int[] {
		16842752, 16842970, 2130903539, 2130903540, 2130904095
	};
	public final static int[] styleableIds28 = new int[] {
		16842964, 2130903118, 2130903119
	};
	/**
	 * Holds three ids, so positions 0 to 2 are valid. 16842960 is at position 0 here, but at
	 * position 1 in styleableIds17 and at position 2 in styleableIds38.
	 */
	public final static int[] styleableIds29 = new int[] {
		16842960, 16842994, 16842995
	};
}
