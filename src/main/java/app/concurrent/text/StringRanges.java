/*
 * Parses trimmed text into int, long or boolean values and falls back to a caller-given default.
 * The int and $default variants all pass through parseLongInRange, so trimming, number parsing and
 * the range check happen in one place.
 */
package app.concurrent.text;

/** Parsing helpers behind {@link StringRangeKt}: a value outside [min, max] or not a number gives the default. */
public final class StringRanges {
    public static int parseIntInRange(String str, int def, int min, int max) {
        // The range check runs on the long before the cast, and min and max are ints, so any value
        // that passes fits in an int.
        return (int) parseLongInRange(str, def, min, max);
    }

    public static int parseIntInRange$default(String str, int def, int min, int max, int mask, Object unused) {
        // Bit 4 of mask replaces min with 1, and bit 8 replaces max with Integer.MAX_VALUE. Other
        // bits are ignored. For example, mask 12 gives the range [1, Integer.MAX_VALUE].
        return parseIntInRange(str, def, (mask & 4) != 0 ? 1 : min, (mask & 8) != 0 ? Integer.MAX_VALUE : max);
    }

    public static long parseLongInRange(String str, long def, long min, long max) {
        try {
            long v = Long.parseLong(StringValues.normalizeText(str));
            // Both bounds are inclusive: with min 1 and max 10, "10" returns 10 and "11" returns
            // def.
            return v < min || v > max ? def : v;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static long parseLongInRange$default(String str, long def, long min, long max, int mask, Object unused) {
        return parseLongInRange(str, def, (mask & 4) != 0 ? 1 : min, (mask & 8) != 0 ? Long.MAX_VALUE : max);
    }

    public static boolean parseBoolean(String str, boolean def) {
        String s = StringValues.normalizeText(str);
        // Null or blank text gives def. Any other text gives true only for "true", ignoring case.
        return s.isEmpty() ? def : Boolean.parseBoolean(s);
    }
}
