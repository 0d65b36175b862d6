package app.res.ids;

/**
 * View ids. Compile-time constants that callers inline, so any changed value needs those callers rebuilt.
 * Declaration order does not follow value order.
 * Where no use tells what an id is, it is named by its type and hex value.
 */
public final class ViewIds {

  public static final int mediaInfo = 2131231026;
  public static final int mediaNumber = 2131231019;
  public static final int mediaStatus = 2131231007;
  public static final int mediaTitle = 2131231020;
  public static final int mediaDuration = 2131231013;
  public static final int id_7f0800a5 = 2131230885;

  public static final int mediaCheckArea = 2131231011;

  public static final int mediaContainer = 2131231008;
  public static final int id_7f080126 = 2131231014;
  public static final int id_7f080136 = 2131231030;
  public static final int id_7f080124 = 2131231012;

  public static final int id_7f08012a = 2131231018;
  public static final int mediaCheck = 2131231010;
  public static final int id_7f080129 = 2131231017;
  public static final int id_7f080137 = 2131231031;
  public static final int id_7f080134 = 2131231028;
  public static final int id_7f08012d = 2131231021;
  public static final int id_7f080127 = 2131231015;
  public static final int id_7f080131 = 2131231025;
  public static final int id_7f080135 = 2131231029;
  public static final int id_7f080121 = 2131231009;
  public static final int id_7f080128 = 2131231016;
  public static final int id_7f08012f = 2131231023;
  public static final int id_7f080130 = 2131231024;
  public static final int id_7f08012e = 2131231022;
  public static final int mediaImage = 2131231032;
  public static final int mediaNumberOval = 2131231033;

}
