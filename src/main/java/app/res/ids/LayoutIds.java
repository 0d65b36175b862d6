package app.res.ids;

/**
 * Layout ids. Compile-time constants; values are not in declaration order, and callers inline
 * them.
 * Where no use tells what an id is, it is named by its type and hex value.
 */
public final class LayoutIds {

  public static final int mediaGridItem = 2131427424;
  public static final int layout_7f0b005f = 2131427423;
  public static final int layout_7f0b0064 = 2131427428;
  public static final int mediaRowItem = 2131427425;
  public static final int layout_7f0b0065 = 2131427429;
  public static final int layout_7f0b0063 = 2131427427;
  public static final int layout_7f0b0062 = 2131427426;

  public static final int defaultLayout = 2131492877;

}
