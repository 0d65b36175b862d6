/*
 * Drives the storage-permission branch of the pattern detail screen's export button under
 * Robolectric. One test grants the write permission before the screen opens and the other answers
 * the request as denied. Each test judges its path only by the latest toast.
 */
package com.main.core.util.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.hkyd.dawgafawdwa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.PatternDetailActivity;
import tai.mengzhu.circle.entity.PatternModel;

@RunWith(RobolectricTestRunner.class)
public class PermissionFlowTest {

    /**
     * Saves a 2x2 pattern with two opaque cells and two empty ones, then opens the detail screen
     * on it by its database id in the "patternId" extra. The save has to come first, because the
     * id exists only after it.
     */
    private static PatternDetailActivity openDetail() {
        PatternModel p = new PatternModel();
        p.name = "图";
        p.width = p.height = 2;
        p.setGrid(new int[]{0xFFFF0000, 0, 0, 0xFF0000FF});
        p.save();
        return Robolectric.buildActivity(PatternDetailActivity.class,
                new Intent().putExtra("patternId", p.getId())).setup().get();
    }

    @Test
    public void grantedPermissionReachesTheAction() {
        // With the permission granted before the screen opens, the click needs no request and goes
        // straight to the export, ending on the success toast.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PatternDetailActivity activity = openDetail();
        activity.findViewById(R.id.btn_export).performClick();
        // The toast is posted to the main looper, so the looper must run before the toast can be
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已导出到相册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedPermissionReachesTheDenialPath() {
        PatternDetailActivity activity = openDetail();
        activity.findViewById(R.id.btn_export).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With nothing granted, the click records a permission request, and the fake answer must
        // echo back its request code and permission names.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(asked);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未获得存储权限，无法导出", ShadowToast.getTextOfLatestToast());
    }
}
