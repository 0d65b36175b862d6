package app.res.ids;

/**
 * Drawable ids. Compile-time constants; callers inline the values, so rebuild them after changes.
 */
public final class DrawableIds {

  public static final int playSelected = 2131165436;

  public static final int numberBackground = 2131165432;

  public static final int play = 2131165437;

}
