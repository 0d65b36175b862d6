package app.res.ids;

/**
 * Compile-time constants; callers inline the values, so rebuild them after changes.
 */
public final class ColorIds {

  public static final int placeholderColor = 2131165436;

  public static final int defaultColor = 2131165432;

  public static final int fallbackColor = 2131165437;

}
