/*
 * Turns an image from the gallery picker or the camera into a bead pattern grid, shows a live bead
 * preview, and saves the result as one or two PatternModel records. A picked path or a captured
 * file goes through loadSelectedImage, which decodes a downsampled bitmap on a worker thread and
 * hands it to onImageLoaded; that stores sourceBitmap and calls refreshPreview. Each size, brand
 * or colour chip updates sizeIndex, brand or colorIndex, repaints its chip row and re-renders the
 * preview in the background. Converting needs a loaded image: the click is stored in
 * pendingClickId, an ad is shown, and onAdClosed runs convert, which saves the pattern and opens
 * the editor with the new id.
 */
package tai.mengzhu.circle.activty;

import app.util.BitmapUtils;
import app.util.SettingsStore;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import butterknife.OnClick;

import com.hkyd.dawgafawdwa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.main.core.util.permission.PermissionRequests;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.main.core.picker.contract.PickMediaContract;
import com.main.core.picker.PickerResult;
import app.picker.config.PickerOptions;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.PatternModel;

/**
 * 图片转图纸：选尺寸→选品牌→选颜色档位→底部实时预览→自定义尺寸弹窗
 * 可选同时生成 Q 版图纸
 */
public class ImageToPatternActivity extends AdActivity {

    @BindView(R.id.topbar)           public QMUITopBarLayout topbar;
    @BindView(R.id.btn_q_toggle)     public TextView btnQToggle;
    @BindView(R.id.tv_upload_hint)   public TextView tvUploadHint;
    @BindView(R.id.img_preview)      public ImageView imgPreview;
    @BindView(R.id.img_result)       public ImageView imgResult;
    @BindView(R.id.tv_result_hint)   public TextView tvResultHint;
    @BindView(R.id.bannerView)      public ViewGroup bannerView;

    /**
     * Positions 0 to 4 match tv_size_0 to tv_size_4; sizeIndex 5 means custom and lies outside
     * this array, so getTargetWidth and getTargetHeight test for 5 before indexing.
     */
    public static final int[] SIZE_PRESETS = {16, 24, 32, 48, 64};
    /**
     * Indexed by colorIndex; the 0 entry makes getColorCount fall back to the count from
     * SettingsStore.
     */
    public static final int[] COLOR_PRESETS = {0, 8, 16, 24, 32}; // 0=自动

    /**
     * Default index 2 gives a 32 by 32 grid; values 0 to 4 pick a preset and 5 picks customWidth
     * and customHeight.
     */
    public int     sizeIndex    = 2;
    /**
     * Read only while sizeIndex is 5; applyCustomSize only stores values from 8 to 100.
     */
    public int     customWidth  = 40;
    public int     customHeight = 40;
    public int     colorIndex   = 0; // 0=自动 1=8色 2=16色 3=24色 4=32色
    /**
     * Must equal one of the chip labels in updateBrandChips for a chip to be highlighted; it is
     * also passed to BitmapUtils for every grid.
     */
    public String  brand;

    /** 已加载的原图 */
    public Bitmap  sourceBitmap;
    /** 相机拍照输出 URI */
    public Uri     cameraUri;
    /**
     * File path behind cameraUri; onActivityResult decodes from this path rather than from the
     * URI.
     */
    public String  cameraPath;
    /** 图库选择 Launcher */
    public ActivityResultLauncher<PickerOptions> pickImageLauncher;

    /** 是否同时生成 Q 版图纸 */
    public boolean qVersionEnabled = false;
    /** Counts preview renders; only the latest one is shown. */
    public int previewRequest;

    @Override
    public int getLayoutId() { return R.layout.activity_image_to_pattern; }

    @Override
    public void init() {
        topbar.setTitle("图片转图纸");
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
        // 横幅广告
        showBanner(bannerView);

        // Brand is read before the chip rows are painted so the saved default brand shows as
        // selected.
        brand = SettingsStore.getDefaultBrand();
        updateSizeChips();
        updateBrandChips();
        updateColorChips();

        // 图库选择器
        pickImageLauncher = registerForActivityResult(
                new PickMediaContract(),
                res -> ImageToPatternActivity.this.onPicked(res));
    }

    @OnClick({
        R.id.btn_album, R.id.btn_camera,
        R.id.btn_q_toggle, R.id.btn_convert,
        R.id.tv_size_0, R.id.tv_size_1, R.id.tv_size_2,
        R.id.tv_size_3, R.id.tv_size_4, R.id.tv_size_custom,
        R.id.tv_brand_a, R.id.tv_brand_b, R.id.tv_brand_m,
        R.id.tv_color_auto, R.id.tv_color_8, R.id.tv_color_16,
        R.id.tv_color_24, R.id.tv_color_32
    })
    public void onClick(View v) {
        // Each id in the @OnClick list has a case here; size, brand and colour taps change state
        // first and then re-render the preview.
        switch (v.getId()) {
            case R.id.btn_album: {
                PickerOptions options = new PickerOptions();
                options.useMode1();
                // Only one image can be picked, and onPicked reads only the first path.
                options.withMaxCount(1);
                options.withGridCount(1);
                options.setSelected(false);
                pickImageLauncher.launch(options);
                break;
            }
            case R.id.btn_camera:
                // The camera opens only after the CAMERA runtime permission is granted; a denial
                // just shows a toast.
                PermissionRequests.requestPermissions(
                        activity,
                        "需要相机权限，用于拍摄照片生成图纸",
                        new PermissionRequests.PermissionCallback() {
                            @Override public void onGranted() {
                                startCameraFrom(ImageToPatternActivity.this);
                            }
                            @Override public void onDenied() { ImageToPatternActivity.this.showToast("未获得相机权限"); }
                        }, "android.permission.CAMERA");
                break;
            case R.id.btn_q_toggle:
                // The flag is read only by generatePattern; the live preview never shows the Q
                // version.
                qVersionEnabled = !qVersionEnabled;
                btnQToggle.setText(qVersionEnabled ? "开启" : "关闭");
                break;
            case R.id.btn_convert:
                // Without this guard the conversion would pass a null bitmap to BitmapUtils; the
                // actual convert call waits for onAdClosed.
                if (sourceBitmap == null) { showToast("请先上传图片"); return; }
                pendingClickId = v.getId();
                showAd();
                break;
            // 尺寸挡位
            case R.id.tv_size_0: case R.id.tv_size_1: case R.id.tv_size_2:
            case R.id.tv_size_3: case R.id.tv_size_4:
                // This subtraction works only if the five size ids are consecutive values in R.id,
                // e.g. tv_size_3 minus tv_size_0 gives 3, which selects 48.
                sizeIndex = v.getId() - R.id.tv_size_0;
                updateSizeChips(); refreshPreview(); break;
            // sizeIndex changes only when the dialog input is valid.
            case R.id.tv_size_custom:
                showCustomSizeDialog(); break;
            // 品牌
            case R.id.tv_brand_a: brand = "国产A"; updateBrandChips(); refreshPreview(); break;
            case R.id.tv_brand_b: brand = "国产B"; updateBrandChips(); refreshPreview(); break;
            case R.id.tv_brand_m: brand = "进口M"; updateBrandChips(); refreshPreview(); break;
            // 颜色档位
            case R.id.tv_color_auto: colorIndex = 0; updateColorChips(); refreshPreview(); break;
            case R.id.tv_color_8:    colorIndex = 1; updateColorChips(); refreshPreview(); break;
            case R.id.tv_color_16:   colorIndex = 2; updateColorChips(); refreshPreview(); break;
            case R.id.tv_color_24:   colorIndex = 3; updateColorChips(); refreshPreview(); break;
            case R.id.tv_color_32:   colorIndex = 4; updateColorChips(); refreshPreview(); break;
        }
    }

    // ── 选图 ──────────────────────────────────────────────────

    private void onPicked(PickerResult res) {
        // A result that is not ready, for example a cancelled pick, is ignored.
        if (res.isDataReady()) loadSelectedImage(res.getFirstPath());
    }

    /** 打开系统相机拍照（预生成 FileProvider URI） */
    public static void startCameraFrom(ImageToPatternActivity activity) {
        activity.launchCamera();
    }

    /** 在当前 Activity 中启动相机 */
    public final void launchCamera() {
        try {
            // Photos go into a camera folder under the cache directory, and the timestamp gives
            // each capture a new file name.
            java.io.File dir = new java.io.File(getCacheDir(), "camera");
            if (!dir.exists()) dir.mkdirs();
            java.io.File photoFile = new java.io.File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
            // The authority must match a FileProvider declared for this package; getUriForFile
            // throws if the file is outside its configured paths, and the catch below turns that
            // into a toast.
            cameraUri = androidx.core.content.FileProvider.getUriForFile(
                    this, getPackageName() + ".fileprovider", photoFile);
            cameraPath = photoFile.getAbsolutePath();
            android.content.Intent intent = new android.content.Intent("android.media.action.IMAGE_CAPTURE");
            // "output" is the standard extra key that tells the camera app to write the full image
            // to cameraUri.
            intent.putExtra("output", cameraUri);
            intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Request code 1001 is the one checked in onActivityResult.
            startActivityForResult(intent, 1001);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("无法打开相机");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture returns a result other than RESULT_OK and is ignored.
        if (requestCode == 1001 && resultCode == android.app.Activity.RESULT_OK) {
            if (cameraPath != null) loadSelectedImage(cameraPath);
        }
    }

    public final void loadSelectedImage(String path) {
        showLoading("加载图片...");
        // Decoding runs off the UI thread, and the result is passed back through runOnUiThread.
        new Thread(() -> {
            Bitmap bmp = null;
            try {
                // 先用 inJustDecodeBounds 获取尺寸，避免 OOM
                android.graphics.BitmapFactory.Options opts = new android.graphics.BitmapFactory.Options();
                opts.inJustDecodeBounds = true;
                // This bounds-only pass allocates no pixels and just fills outWidth and outHeight;
                // for an unreadable file both are -1, so the loop stops at 1 and the second decode
                // yields null.
                android.graphics.BitmapFactory.decodeFile(path, opts);
                int w = opts.outWidth, h = opts.outHeight;
                int maxSize = 1024; // 采样后宽高都不超过 1024
                // The sample size doubles until both sides fit in 1024, e.g. 4000x3000 gives
                // 2000x1500 at 2 and 1000x750 at 4, so 4 is used.
                int sampleSize = 1;
                while (w / sampleSize > maxSize || h / sampleSize > maxSize) sampleSize *= 2;

                // New options clear inJustDecodeBounds so the second pass decodes real pixels.
                opts = new android.graphics.BitmapFactory.Options();
                opts.inSampleSize = sampleSize;
                bmp = android.graphics.BitmapFactory.decodeFile(path, opts);
            } catch (Exception e) { e.printStackTrace(); }
            final Bitmap result = bmp;
            runOnUiThread(() -> onImageLoaded(result));
        }).start();
    }

    private void onImageLoaded(Bitmap bmp) {
        hideLoading();
        // The bitmap is null when decoding failed or threw.
        if (bmp == null) { showToast("图片加载失败"); return; }
        sourceBitmap = bmp;
        imgPreview.setVisibility(View.VISIBLE);
        imgPreview.setImageBitmap(bmp);
        tvUploadHint.setVisibility(View.GONE);
        refreshPreview();
    }

    // ── 转图纸 ────────────────────────────────────────────────

    public final void convert() {
        // Size and colour count are read on the UI thread before the worker starts, but brand,
        // sourceBitmap and qVersionEnabled are read later inside the worker.
        int w = getTargetWidth(), h = getTargetHeight(), colorCount = getColorCount();
        showLoading("正在生成图纸...");
        new Thread(() -> generatePattern(w, h, colorCount)).start();
    }

    /**
     * 生成并保存图纸，开启 Q 版时额外保存一份 Q 版图纸
     */
    private void generatePattern(int w, int h, int colorCount) {
        try {
            // 像素提取 + 降采样
            int[] grid = BitmapUtils.toBeadPixels(sourceBitmap, w, h, colorCount, brand);

            // 保存原图版图纸
            PatternModel model = new PatternModel();
            // Names use the saved pattern count plus one, e.g. 5 saved gives 图片作品6; the Q copy
            // counts after this save, so it gets the next number.
            model.name = "图片作品" + (PatternModel.count() + 1);
            model.width  = w;
            model.height = h;
            model.setGrid(grid);
            model.source = "image";
            model.brand  = brand;
            long now = System.currentTimeMillis();
            model.createTime = now;
            model.updateTime = now;
            model.save();
            // The id is read after save and is the one passed to the editor; the Q copy's id is
            // not used.
            final long originalId = model.getId();

            // Q 版（可开关）
            if (qVersionEnabled) {
                // The Q grid is built from a processed copy with the same size, colour count and
                // brand, so both patterns share dimensions.
                Bitmap cartoon = BitmapUtils.makeThumbnail(sourceBitmap, 0.6f, 3, 1.4f, true);
                int[] qGrid = BitmapUtils.toBeadPixels(cartoon, w, h, colorCount, brand);
                PatternModel qModel = new PatternModel();
                qModel.name = "Q版作品" + (PatternModel.count() + 1);
                qModel.width  = w;
                qModel.height = h;
                qModel.setGrid(qGrid);
                qModel.source = "qversion";
                qModel.brand  = brand;
                qModel.qversionDone = true;
                qModel.createTime = now;
                qModel.updateTime = now;
                qModel.save();
            }

            // Only the original pattern is opened in the editor.
            runOnUiThread(() -> onPatternGenerated(originalId));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including one in the Q save after the original was stored, ends in this
            // failure toast.
            runOnUiThread(this::onGenerateFailed);
        }
    }

    private void onPatternGenerated(long originalId) {
        hideLoading();
        showToast("图纸生成成功！");
        // 跳转编辑页
        PatternEditActivity.startForPattern(activity, originalId);
    }

    private void onGenerateFailed() {
        hideLoading();
        showToast("生成失败，请重试");
    }

    @Override
    public void onAdClosed() {
        // Only a pending convert click starts generation; resetting to 0 makes later ad closes do
        // nothing.
        if (pendingClickId == R.id.btn_convert) {
            convert();
        }
        pendingClickId = 0;
    }

    public final int getColorCount() {
        // colorIndex 2 gives 16; colorIndex 0 gives 0, so the default count from settings is used.
        int c = COLOR_PRESETS[colorIndex];
        return c > 0 ? c : SettingsStore.getDefaultColors();
    }

    public final int getTargetWidth() {
        return sizeIndex == 5 ? customWidth : SIZE_PRESETS[sizeIndex];
    }
    public final int getTargetHeight() {
        return sizeIndex == 5 ? customHeight : SIZE_PRESETS[sizeIndex];
    }

    /** 实时预览：渲染成珠子效果（8px 珠子格）展示在 imgResult */
    public final void refreshPreview() {
        if (sourceBitmap == null) return;
        int beadPx = 8; // 固定珠子显示大小
        int w = getTargetWidth(), h = getTargetHeight(), colorCount = getColorCount();
        String currentBrand = brand;
        // The counter is incremented and compared only on the UI thread; if requests 1 and 2
        // overlap and 1 finishes last, its bitmap is dropped.
        int request = ++previewRequest;
        new Thread(() -> {
            try {
                int[] beads = BitmapUtils.toBeadPixels(sourceBitmap, w, h, colorCount, currentBrand);
                Bitmap beadBmp = BitmapUtils.renderBeadImage(beads, w, h,
                        beadPx, false, 0xFFFFFFFF, 0xFFD0D0D0);
                // A failed render shows nothing, so the previous preview or the hint stays
                // visible.
                runOnUiThread(() -> { if (request == previewRequest) showResult(beadBmp); });
            } catch (Exception e) { e.printStackTrace(); }
        }).start();
    }

    private void showResult(Bitmap bmp) {
        imgResult.setImageBitmap(bmp);
        tvResultHint.setVisibility(View.GONE);
    }

    // ── 尺寸 ──────────────────────────────────────────────────

    public final void updateSizeChips() {
        android.widget.TextView[] chips = {
            findViewById(R.id.tv_size_0), findViewById(R.id.tv_size_1),
            findViewById(R.id.tv_size_2), findViewById(R.id.tv_size_3),
            findViewById(R.id.tv_size_4), findViewById(R.id.tv_size_custom)
        };
        for (int i = 0; i < chips.length; i++) {
            // Chip positions match sizeIndex values, so index 5 highlights the custom chip.
            boolean sel = (i == sizeIndex) || (sizeIndex == 5 && i == 5);
            chips[i].setBackgroundResource(sel ? R.drawable.bg_chip_selected : R.drawable.bg_chip_normal);
            chips[i].setTextColor(getColor(sel ? R.color.white : R.color.text_sub));
        }
    }

    public final void showCustomSizeDialog() {
        QMUIDialog.EditTextDialogBuilder b = new QMUIDialog.EditTextDialogBuilder(this);
        b.setTitle("自定义尺寸");
        b.setPlaceholder("输入宽,高（如 40,50）");
        // The phone pad has digits and the comma that separates width and height.
        b.setInputType(android.text.InputType.TYPE_CLASS_PHONE);
        b.addAction("取消", (d, i) -> d.dismiss());
        // The dialog closes only on valid input; otherwise it stays open and shows a toast.
        b.addAction("确定", (d, i) -> applyCustomSize(b, d, i));
        b.show();
    }

    private void applyCustomSize(QMUIDialog.EditTextDialogBuilder builder, QMUIDialog dialog, int i) {
        String input = builder.getEditText().getText().toString().trim();
        // "40,50" splits into two parts and gives 40x50; a full-width comma or "40,50,60" does not
        // give two parts and is rejected.
        String[] parts = input.split(",");
        if (parts.length == 2) {
            try {
                int w2 = Integer.parseInt(parts[0].trim());
                int h2 = Integer.parseInt(parts[1].trim());
                // Both sides must be from 8 to 100 inclusive.
                if (w2 >= 8 && w2 <= 100 && h2 >= 8 && h2 <= 100) {
                    customWidth = w2; customHeight = h2; sizeIndex = 5;
                    updateSizeChips(); refreshPreview(); dialog.dismiss();
                    return;
                }
            } catch (Exception ignored) {}
        }
        // Reached for a wrong part count, out-of-range values or a NumberFormatException from the
        // parse.
        showToast("请输入8~100范围内的宽,高");
    }

    // ── 品牌 ──────────────────────────────────────────────────

    public final void updateBrandChips() {
        String[] brands = {"国产A", "国产B", "进口M"};
        int[] ids = {R.id.tv_brand_a, R.id.tv_brand_b, R.id.tv_brand_m};
        for (int i = 0; i < brands.length; i++) {
            // If brand matches none of these labels, no brand chip is highlighted.
            boolean sel = brands[i].equals(brand);
            android.widget.TextView tv = findViewById(ids[i]);
            tv.setBackgroundResource(sel ? R.drawable.bg_chip_selected : R.drawable.bg_chip_normal);
            tv.setTextColor(getColor(sel ? R.color.white : R.color.text_sub));
        }
    }

    // ── 颜色档位 ───────────────────────────────────────────────

    public final void updateColorChips() {
        int[] ids = {
            R.id.tv_color_auto, R.id.tv_color_8, R.id.tv_color_16,
            R.id.tv_color_24, R.id.tv_color_32
        };
        for (int i = 0; i < ids.length; i++) {
            boolean sel = colorIndex == i;
            android.widget.TextView tv = findViewById(ids[i]);
            tv.setBackgroundResource(sel ? R.drawable.bg_chip_selected : R.drawable.bg_chip_normal);
            tv.setTextColor(getColor(sel ? R.color.white : R.color.text_sub));
        }
    }

    // 等待回调后处理的按钮 id
    public int pendingClickId;

    private void onBackClick(View view) { finish(); }

    @Override
    public void onResume() {
        super.onResume();
        // 刷新自动颜色档位的标签
        ((TextView) findViewById(R.id.tv_color_auto)).setText(
                getString(R.string.tool_auto_colors, SettingsStore.getDefaultColors()));
        if (sourceBitmap != null) refreshPreview();
    }
}
