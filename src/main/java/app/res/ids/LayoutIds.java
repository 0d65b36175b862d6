package app.res.ids;

/**
 * Layout ids. Compile-time constants; values are not in declaration order, and callers inline
 * them.
 */
public final class LayoutIds {

  public static final int mediaGridItem = 2131427424;
  public static final int noAnimation = 2131427423;
  public static final int crossFadeAnimation = 2131427428;
  public static final int mediaRowItem = 2131427425;
  public static final int zoomAnimation = 2131427429;
  public static final int slideAnimation = 2131427427;
  public static final int rotateAnimation = 2131427426;

  public static final int defaultLayout = 2131492877;

}
