package app.image.loader.request.target;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

/** A target that shows resources in an {@link ImageView} and starts them when they are {@link Animatable}. */
public abstract class AnimatableImageTarget<Z> extends ViewTarget<ImageView, Z>
    implements Transition.ViewAdapter {

  public Animatable animatable;

  public AnimatableImageTarget(ImageView view) {
    super(view);
  }

  /**
   * Keeps the resource only when it is Animatable and clears it otherwise, so onStart and onStop
   * never restart or stop an earlier resource.
   */
  public final void startIfAnimatable(Z resource) {
    if (resource instanceof Animatable) {
      (animatable = (Animatable) resource).start();
    } else {
      animatable = null;
    }
  }

  @Override
  public Drawable getCurrentDrawable() {
    return view.getDrawable();
  }

  /** Sets the given {@link Drawable} on the view. */
  @Override
  public void setDrawable(Drawable drawable) {
    view.setImageDrawable(drawable);
  }

  @Override
  public void onLoadStarted(Drawable placeholder) {
    super.onLoadStarted(placeholder);
    // Stop the running animation first, because setResource(null) below clears the field and the
    // reference would be lost.
    Animatable animatable = this.animatable;
    if (animatable != null) {
      animatable.stop();
    }
    // Order matters: applyResource(null) clears the view, and then the placeholder is drawn over
    // it.
    setResource(null);
    setDrawable(placeholder);
  }

  @Override
  public void onStart() {
    Animatable animatable = this.animatable;
    if (animatable != null) {
      animatable.start();
    }
  }

  @Override
  public void onLoadFailed(Drawable error) {
    super.onLoadFailed(error);
    setResource(null);
    setDrawable(error);
  }

  @Override
  public void onResourceReady(Z resource, Transition<? super Z> transition) {
    // A null transition, or one returning false, means nothing was shown yet. True means the
    // transition already set the resource, so only its animation is started.
    if (transition == null || !transition.transition(resource, this)) {
      setResource(resource);
    } else {
      startIfAnimatable(resource);
    }
  }

  @Override
  public void onLoadCleared(Drawable placeholder) {
    super.onLoadCleared(placeholder);
    // Stopped before setResource(null) clears the field, as in onLoadStarted.
    Animatable animatable = this.animatable;
    if (animatable != null) {
      animatable.stop();
    }
    setResource(null);
    setDrawable(placeholder);
  }

  /**
   * The resource is applied before its animation starts, so it starts once on the view.
   */
  public final void setResource(Z resource) {
    applyResource(resource);
    startIfAnimatable(resource);
  }

  /** Sets the given resource on the view. */
  public abstract void applyResource(Z resource);

  @Override
  public void onStop() {
    Animatable animatable = this.animatable;
    if (animatable != null) {
      animatable.stop();
    }
  }
}
