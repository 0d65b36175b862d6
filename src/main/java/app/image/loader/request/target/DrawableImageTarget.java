package app.image.loader.request.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** A target that sets {@link Drawable} resources on an {@link ImageView}. */
public class DrawableImageTarget extends AnimatableImageTarget<Drawable> {
  public DrawableImageTarget(ImageView imageView) {
    super(imageView);
  }

  /**
   * Called with null on load start, failure and clear, which empties the view.
   */
  @Override
  public void applyResource(Drawable resource) {
    view.setImageDrawable(resource);
  }
}
