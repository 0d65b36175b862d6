/*
 * Static helpers for screen sizes in pixels and density-independent pixels, plus a helper that
 * detaches a view from its parent. Most methods read display metrics through the application
 * context, while pxToDp and getScreenWidthDp use the given context's resources.
 */
package app.ads.core.settings;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class DisplayUtils {

    public static float getStatusBarHeight(Context context) {
        Resources resources = context.getApplicationContext().getResources();
        // Looks up the system dimension by name; an id of 0 means it was not found, so 0 is
        // returned.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public static int getScreenHeight(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getFullScreenHeight(Context context) {
        // Adds the status bar height to heightPixels and truncates the float sum to an int.
        return (int) (getScreenHeight(context) + getStatusBarHeight(context));
    }

    public static int pxToDp(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        // Replaces zero or negative density with 1 so the division below cannot divide by zero.
        if (density <= 0) density = 1;
        // Adding 0.5 before truncation rounds to the nearest value: 100px at density 3 is 33.33
        // and gives 33, and 5px at density 2 is 2.5 and gives 3.
        return (int) (px / density + 0.5f);
    }

    public static float getScreenWidthDp(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        if (density <= 0) density = 1;
        // e.g. 1080px at density 3 returns 360.
        return context.getResources().getDisplayMetrics().widthPixels / density;
    }

    public static int getScreenWidth(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static void removeFromParent(View view) {
        if (view == null) return;
        ViewParent parent = view.getParent();
        // Only a ViewGroup parent can remove a child; a view with no parent is left unchanged.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
