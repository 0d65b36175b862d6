package app.resources.ids;

/**
 * Attribute resource identifiers.
 */
public final class ResourceIds2 {
    /**
     * Each name ends in its own value in hex. For example, 0x7f030314 is 0x7f030000 (2130903040)
     * plus 0x314 (788), which gives 2130903828. Edit a name and its value together so they keep
     * agreeing. Every value here shares the high half 0x7f03, so the sign bit is never set and
     * each fits a positive int. Because the suffixes all differ, no two fields share a value. The
     * fields are not sorted, so a lookup by number cannot assume any order. Each field is a
     * compile-time constant, so Java copies its value into every class that reads it. After
     * changing a value here, recompile those classes too, or they keep the old number.
     */
    public static final int attr_7f030314 = 2130903828;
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
    public static final int attr_7f030327 = 2130903847;
    public static final int attr_7f03028d = 2130903693;
    public static final int attr_7f030348 = 2130903880;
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
     * This is the lowest entry. Its offset of 0 gives exactly 0x7f030000, or 2130903040, the base
     * that every other value adds its hex suffix to.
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
     * This is the highest entry. 0x387 is 903, so the value is 2130903040 + 903 = 2130903943.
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
    public static final int attr_7f0302f6 = 2130903798;
}
