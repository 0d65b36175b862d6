package app.res.ids;

/**
 * Colour ids. Compile-time constants are inlined by callers; changing a value needs them rebuilt.
 * Where no use tells what an id is, it is named by its type and hex value.
 */
public final class ColorIds {

  public static final int color_7f050040 = 2131034176;
  public static final int color_7f05003f = 2131034175;
  public static final int pickerFill = 2131034255;
  public static final int color_7f050110 = 2131034384;
  public static final int color_7f05010e = 2131034382;

}
