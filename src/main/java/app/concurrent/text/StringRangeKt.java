package app.concurrent.text;

/**
 * Static forwarders only: parsing, range checks and defaults all live in StringValues and
 * StringRanges.
 */
public final class StringRangeKt {
    public static final String normalizeText(String str) {
        return StringValues.normalizeText(str);
    }

    public static final int defaultIntValue() {
        return StringValues.defaultIntValue();
    }

    public static final int parseIntInRange(String str, int i, int i2, int i3) {
        return StringRanges.parseIntInRange(str, i, i2, i3);
    }

    /**
     * Kotlin default-argument bridge: set bits in i4 mark which parameters fall back to their
     * defaults.
     */
    public static int parseIntInRange$default(String str, int i, int i2, int i3, int i4, Object obj) {
        return StringRanges.parseIntInRange$default(str, i, i2, i3, i4, obj);
    }

    public static final long parseLongInRange(String str, long j, long j2, long j3) {
        return StringRanges.parseLongInRange(str, j, j2, j3);
    }

    public static long parseLongInRange$default(String str, long j, long j2, long j3, int i, Object obj) {
        return StringRanges.parseLongInRange$default(str, j, j2, j3, i, obj);
    }

    public static final boolean parseBoolean(String str, boolean z) {
        return StringRanges.parseBoolean(str, z);
    }
}
