/*
 * Turns null into the empty string and trims other text. defaultIntValue always returns 0.
 */
package app.concurrent.text;

/** Text helpers behind {@link StringRangeKt}. */
public final class StringValues {
    public static String normalizeText(String str) {
        return str == null ? "" : str.trim();
    }

    public static int defaultIntValue() {
        return 0;
    }
}
