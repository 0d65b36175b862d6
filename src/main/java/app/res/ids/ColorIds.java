package app.res.ids;

/**
 * Colour ids. Compile-time constants are inlined by callers; changing a value needs them rebuilt.
 */
public final class ColorIds {

  public static final int glideTag = 2131034176;
  public static final int targetTag = 2131034175;
  public static final int pickerFill = 2131034255;
  public static final int animatableTag = 2131034384;
  public static final int drawableTag = 2131034382;

}
