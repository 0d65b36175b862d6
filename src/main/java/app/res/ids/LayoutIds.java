package app.res.ids;

/**
 * Compile-time constant; callers inline it, so they need recompiling after changes.
 */
public final class LayoutIds {

  public static final int defaultLayout = 2131492877;

}
