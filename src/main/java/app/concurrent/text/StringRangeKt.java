/*
 * Static entry points that hand every call straight to StringValues or StringRanges. They compute
 * nothing themselves, so parsing, clamping and fallback behaviour are decided entirely by those
 * classes.
 */
package app.concurrent.text;

public final class StringRangeKt {
    public static final String normalizeText(String str) {
        return StringValues.normalizeText(str);
    }

    public static final int defaultIntValue() {
        return StringValues.defaultIntValue();
    }

    /**
     * Passes the text, its fallback and both bounds to StringRanges unchanged, in the same order.
     */
    public static final int parseIntInRange(String str, int def, int min, int max) {
        return StringRanges.parseIntInRange(str, def, min, max);
    }

    /**
     * Kotlin default-argument bridge: set bits in mask mark which parameters fall back to their
     * defaults.
     */
    public static int parseIntInRange$default(String str, int def, int min, int max, int mask, Object unused) {
        return StringRanges.parseIntInRange$default(str, def, min, max, mask, unused);
    }

    public static final long parseLongInRange(String str, long def, long min, long max) {
        return StringRanges.parseLongInRange(str, def, min, max);
    }

    /**
     * Long counterpart of the int default-argument bridge above, forwarding mask and the trailing
     * slot unchanged.
     */
    public static long parseLongInRange$default(String str, long def, long min, long max, int mask, Object unused) {
        return StringRanges.parseLongInRange$default(str, def, min, max, mask, unused);
    }

    public static final boolean parseBoolean(String str, boolean def) {
        return StringRanges.parseBoolean(str, def);
    }
}
