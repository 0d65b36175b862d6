/*
 * Groups five fixed int constants in a final class so that other code can refer to them by name
 * instead of by value.
 */
package app.ads.core;

public final class ResourceIds {
    public static final int ICON_SIZE_ID = 2131230832;
    public static final int SSL_FACTORY_ID = 2131230831;
    public static final int SSL_TRUST_ID = 2131230833;
    public static final int LAYOUT_ID = 2131231235;
    public static final int DIMEN_ID = 2131230834;
}
