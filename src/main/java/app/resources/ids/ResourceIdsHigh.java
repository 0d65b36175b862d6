package app.resources.ids;

/**
 * Resource identifiers in the 0x7f10 range.
 */
public final class ResourceIdsHigh {
    /**
     * This equals 0x7f10012c. highId2 is one less, at 0x7f10012b.
     */
    public static final int highId1 = 2131755308;
    public static final int highId2 = 2131755307;
    public static final int highId3 = 2131755312;
    public static final int highId4 = 2131755335;
}
