package app.res.ids;

/**
 * View ids. Compile-time constants that callers inline, so any changed value needs those callers rebuilt.
 * Declaration order does not follow value order.
 */
public final class ViewIds {

  public static final int mediaInfo = 2131231026;
  public static final int mediaNumber = 2131231019;
  public static final int mediaStatus = 2131231007;
  public static final int mediaTitle = 2131231020;
  public static final int mediaDuration = 2131231013;
  public static final int noDrawable = 2131230885;

  public static final int mediaCheckArea = 2131231011;

  public static final int mediaContainer = 2131231008;
  public static final int shadowDrawable = 2131231014;
  public static final int overlayDrawable = 2131231030;
  public static final int retryDrawable = 2131231012;

  public static final int circleDrawable = 2131231018;
  public static final int mediaCheck = 2131231010;
  public static final int tintDrawable = 2131231017;
  public static final int gradientDrawable = 2131231031;
  public static final int ringDrawable = 2131231028;
  public static final int stripeDrawable = 2131231021;
  public static final int dotDrawable = 2131231015;
  public static final int scaleDrawable = 2131231025;
  public static final int blurDrawable = 2131231029;
  public static final int pulseDrawable = 2131231009;
  public static final int spinnerDrawable = 2131231016;
  public static final int bubbleDrawable = 2131231023;
  public static final int checkDrawable = 2131231024;
  public static final int emptyDrawable = 2131231022;
  public static final int mediaImage = 2131231032;
  public static final int mediaNumberOval = 2131231033;

}
