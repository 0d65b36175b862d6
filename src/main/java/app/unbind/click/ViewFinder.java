package app.unbind.click;

import android.view.View;

import butterknife.internal.Utils;

/** The view lookups of the generated bindings, as ButterKnife does them. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    /** Casts a click's view to the type the handler takes. */
    public static <T> T findClickedView(Object value, String from, int fromPos, String to, int toPos, Class<T> cls) {
        return Utils.castParam(value, from, fromPos, to, toPos, cls);
    }

    public static <T> T invokeClickHandler(Object value, String from, int fromPos, String to, int toPos, Class<T> cls) {
        return findClickedView(value, from, fromPos, to, toPos, cls);
    }
}
