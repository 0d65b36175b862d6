/*
 * Lets the user load a photo from the album or camera, shows a live stylised preview of it, and on
 * convert turns it into a 48×48 bead pattern stored as a PatternModel. Images are decoded off the
 * UI thread by loadImage, land in sourceBitmap through onImageLoaded, and each settings change
 * calls refreshResult to render a new preview on a worker thread. Convert, save and edit first
 * record the clicked id in pendingActionId and call showAd; onAdClosed then runs that action. The
 * index, toggle and saturation fields are shared by the preview and save threads, which read them
 * when they run.
 */
package tai.mengzhu.circle.activty;

import app.util.BitmapUtils;
import app.util.SettingsStore;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.hkyd.dawgafawdwa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.main.core.picker.PickerResult;
import com.main.core.picker.contract.PickMediaContract;
import app.picker.config.PickerOptions;
import com.main.core.util.permission.PermissionRequests;

import java.io.File;
import java.util.Locale;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.PatternModel;

/**
 * Q版转换 — 图片萌化后生成 48×48 图纸
 */
public class QVersionActivity extends AdActivity {

    // 萌化程度档位
    public static final int[] cuteLevels = {2, 3, 5};
    // 比例档位对应的强度
    public static final float[] strengthLevels = {0.45f, 0.65f, 0.85f};

    @BindView(R.id.bannerView)
    public ViewGroup bannerView;

    @BindView(R.id.tv_sat)
    public TextView tvSat;
    @BindView(R.id.seek_sat)
    public SeekBar seekSat;

    @BindView(R.id.btn_blush)
    public TextView btnBlush;

    @BindView(R.id.btn_eye)
    public TextView btnEye;

    @BindView(R.id.img_preview)
    public ImageView imgPreview;

    @BindView(R.id.img_result)
    public ImageView imgResult;

    @BindView(R.id.img_origin)
    public ImageView imgOrigin;

    @BindView(R.id.tv_upload_hint)
    public TextView tvUploadHint;

    @BindView(R.id.btn_edit)
    public TextView btnEdit;

    @BindView(R.id.topbar)
    public QMUITopBarLayout topbar;

    /**
     * Stays null until a decode succeeds; preview, convert and save all check it before doing any
     * work.
     */
    public Bitmap sourceBitmap;
    /**
     * Index into cuteLevels and ratioIndex into strengthLevels, so both must stay in 0..2; the
     * defaults of 1 select 3 and 0.65f.
     */
    public int cuteIndex = 1;
    public int ratioIndex = 1;
    public boolean eyeEnabled = false;
    public boolean blushEnabled = true;
    /**
     * Raw seek bar progress, not the factor; getSaturationFactor maps it, so the default 40
     * becomes 1.4.
     */
    public int  saturation = 40;
    public ActivityResultLauncher<PickerOptions> photoPickerLauncher;
    /**
     * Zero means nothing has been saved in this screen yet; a positive id enables the edit action
     * and makes a second save show a toast instead.
     */
    public long savedPatternId = 0;
    public long sourcePatternId = 0; // 传入的原始图纸ID
    public String brand;

    /**
     * View id of the action waiting for the ad to close, or 0 when none is pending.
     */
    public int pendingActionId;
    /** Counts preview renders; only the latest one is shown. */
    public int resultRequest;

    /**
     * Set by openCamera before the capture starts, because onActivityResult reads the photo from
     * this file rather than from the returned Intent.
     */
    public String cameraPhotoPath;
    public Uri cameraPhotoUri;

    @Override
    public int getLayoutId() { return R.layout.activity_qversion; }

    @Override
    public void init() {
        topbar.setTitle("Q版转换");
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(v -> finish());
        topbar.addRightTextButton("保存", R.id.topbar_save_btn)
                .setOnClickListener(this::onSaveClick);

        showBanner(bannerView);

        // A missing extra gives 0, which buildAndSavePattern treats as having no source pattern to
        // mark.
        sourcePatternId = getIntent().getLongExtra("sourcePatternId", 0);
        brand = SettingsStore.getDefaultBrand();
        updateCuteChips();
        updateRatioChips();
        updateToggleChips();

        // Shows the starting factor before any drag; with saturation 40 the label reads "1.4".
        tvSat.setText(String.format(Locale.CHINA, "%.1f", getSaturationFactor()));
        seekSat.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar s, int p, boolean f) {
                saturation = p;
                tvSat.setText(String.format(Locale.CHINA, "%.1f", getSaturationFactor()));
            }
            public void onStartTrackingTouch(SeekBar s) {}
            // Progress changes only update the label, and a new render starts only on release, so
            // dragging does not start one thread per step.
            public void onStopTrackingTouch(SeekBar s) { refreshResult(); }
        });

        // Picker results go to handlePickerResult, which passes the first chosen path to
        // loadImage.
        photoPickerLauncher = registerForActivityResult(new PickMediaContract(),
                this::handlePickerResult);
    }

    @OnClick
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_camera) {
            PermissionRequests.requestPermissions(activity, "需要相机权限，用于拍摄照片生成Q版图纸", new PermissionRequests.PermissionCallback() {
                @Override
                public void onGranted() { openCamera(); }
                @Override
                public void onDenied() { showToast("未获得相机权限"); }
            }, "android.permission.CAMERA");
        }
        else if (id == R.id.btn_album) {
            PickerOptions r = new PickerOptions();
            r.withGridCount(1);
            r.withMaxCount(1);
            r.useMode1();
            r.setSelected(false);
            photoPickerLauncher.launch(r);
        }
        else if (id == R.id.btn_edit && savedPatternId > 0) {
            pendingActionId = id;
            showAd();
        }
        else if (id == R.id.btn_convert) {
            // Guards convert here so no ad is shown when there is nothing to convert.
            if (sourceBitmap == null) { showToast("请先上传图片"); return; }
            pendingActionId = id;
            showAd();
        }
        else if (id == R.id.tv_cute_0) { cuteIndex = 0; updateCuteChips(); refreshResult(); }
        else if (id == R.id.tv_cute_1) { cuteIndex = 1; updateCuteChips(); refreshResult(); }
        else if (id == R.id.tv_cute_2) { cuteIndex = 2; updateCuteChips(); refreshResult(); }
        else if (id == R.id.tv_ratio_0) { ratioIndex = 0; updateRatioChips(); refreshResult(); }
        else if (id == R.id.tv_ratio_1) { ratioIndex = 1; updateRatioChips(); refreshResult(); }
        else if (id == R.id.tv_ratio_2) { ratioIndex = 2; updateRatioChips(); refreshResult(); }
        else if (id == R.id.btn_eye) {
            // Only the chip state changes here; unlike blush, this toggle does not start a new
            // render.
            eyeEnabled = !eyeEnabled;
            updateToggleChips();
        }
        else if (id == R.id.btn_blush) {
            blushEnabled = !blushEnabled;
            updateToggleChips();
            refreshResult();
        }
    }

    @Override
    public void onAdClosed() {
        // Convert and save share one path, so both store a new pattern after the ad.
        if (pendingActionId == R.id.btn_convert || pendingActionId == R.id.topbar_save_btn) {
            startConvert();
        } else if (pendingActionId == R.id.btn_edit) {
            PatternEditActivity.startForPattern(activity, savedPatternId);
        }
        // Cleared so that a later ad close does not repeat an action already handled.
        pendingActionId = 0;
    }

    private void onSaveClick(View v) {
        if (sourceBitmap == null) { showToast("请先上传图片"); return; }
        // Stops duplicate patterns: once savedPatternId is set, further saves only show the toast.
        if (savedPatternId > 0) { showToast("图纸已保存到图库"); return; }
        pendingActionId = R.id.topbar_save_btn;
        showAd();
    }

    // ── 图片加载 ──

    private void handlePickerResult(PickerResult result) {
        if (result.isDataReady()) loadImage(result.getFirstPath());
    }

    /**
     * The first decode reads only the bounds and the second decodes at the chosen sample size; the
     * result is posted back to the UI thread.
     */
    public final void loadImage(String path) {
        showLoading("加载图片...");
        new Thread(() -> {
            Bitmap bmp;
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                int scale = 1; int mx = 1024;
                while (options.outWidth / scale > mx || options.outHeight / scale > mx) scale *= 2;
                // A fresh Options object is needed because the first one has inJustDecodeBounds
                // set, which would make the decode return no bitmap.
                options = new BitmapFactory.Options();
                options.inSampleSize = scale;
                bmp = BitmapFactory.decodeFile(path, options);
            } catch (Exception e) { e.printStackTrace(); bmp = null; }
            final Bitmap b = bmp;
            runOnUiThread(() -> onImageLoaded(b));
        }).start();
    }

    private void onImageLoaded(Bitmap bmp) {
        hideLoading();
        if (bmp == null) { showToast("图片加载失败"); return; }
        sourceBitmap = bmp;
        imgPreview.setVisibility(View.VISIBLE);
        imgPreview.setImageBitmap(bmp);
        imgOrigin.setImageBitmap(bmp);
        tvUploadHint.setVisibility(View.GONE);
        refreshResult();
    }

    // ── 核心处理 ──

    public final void refreshResult() {
        // Settings are copied into locals on the UI thread so the worker renders the values that
        // were current at the time of this request.
        if (sourceBitmap == null) return;
        float strength = strengthLevels[ratioIndex];
        int cute = cuteLevels[cuteIndex];
        float sat = getSaturationFactor();
        boolean blush = blushEnabled;
        // Each render gets a rising number; only the render whose number still equals
        // resultRequest may show its output.
        int request = ++resultRequest;

        new Thread(() -> processImage(strength, cute, sat, blush, request)).start();
    }

    private void processImage(float strength, int cute, float sat, boolean blush, int request) {
        try {
            Bitmap result = BitmapUtils.makeThumbnail(sourceBitmap, strength, cute, sat, blush);
            // If render 1 finishes after render 2 has started, 1 != 2 and its bitmap is dropped,
            // so an older render cannot overwrite a newer one.
            runOnUiThread(() -> { if (request == resultRequest) setResultImage(result); });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setResultImage(Bitmap bmp) {
        imgResult.setImageBitmap(bmp);
    }

    // ── 保存图纸 ──

    public final void startConvert() {
        // The loading dialog stays up until onSaveSuccess or showGenerateError hides it on the UI
        // thread.
        showLoading("正在萌化...");
        new Thread(this::buildAndSavePattern).start();
    }

    private void buildAndSavePattern() {
        try {
            // 处理图片
            float strength = strengthLevels[ratioIndex];
            int cute = cuteLevels[cuteIndex];
            float sat = getSaturationFactor();
            boolean blush = blushEnabled;

            Bitmap toneDown = BitmapUtils.makeThumbnail(sourceBitmap, strength, cute, sat, blush);
            // Converts the rendered bitmap to the 48×48 grid, matching the width and height stored
            // on the model below.
            int[] pixels = BitmapUtils.toBeadPixels(toneDown, 48, 48, 24, brand);

            // 保存到图库
            PatternModel pm = new PatternModel();
            // The number comes from the current count, so with five patterns stored the new one is
            // named "Q版作品6".
            pm.name = "Q版作品" + (PatternModel.count() + 1);
            pm.width = 48; pm.height = 48; pm.setGrid(pixels);
            pm.source = "qversion"; pm.brand = brand;
            pm.qversionDone = true;
            pm.createTime = pm.updateTime = System.currentTimeMillis();
            pm.save();
            // Setting the id here is what later unlocks the edit button and blocks repeat saves.
            savedPatternId = pm.getId();

            // 标记原始图纸的Q版变换已完成
            if (sourcePatternId > 0) {
                PatternModel src = PatternModel.getById(sourcePatternId);
                if (src != null) {
                    src.qversionDone = true;
                    // A source id that no longer resolves is skipped without error.
                    src.update(sourcePatternId);
                }
            }

            runOnUiThread(() -> {
                onSaveSuccess();
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while rendering or saving ends in the same error toast and dismisses the
            // loading dialog.
            runOnUiThread(() -> showGenerateError());
        }
    }

    private void onSaveSuccess() {
        hideLoading();
        showToast("图纸已保存到图库");
        btnEdit.setVisibility(View.VISIBLE);
    }

    private void showGenerateError() {
        hideLoading();
        showToast("生成失败，请重试");
    }

    // ── 拍照 ──

    public final void openCamera() {
        try {
            // Photos go to a "camera" folder under the app cache, with a timestamp in the file
            // name so earlier shots are not overwritten.
            File cacheDir = new File(getCacheDir(), "camera");
            if (!cacheDir.exists()) cacheDir.mkdirs();
            File photoFile = new File(cacheDir, "photo_" + System.currentTimeMillis() + ".jpg");
            // The camera app gets a content Uri from FileProvider instead of the raw file path.
            cameraPhotoUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
            cameraPhotoPath = photoFile.getAbsolutePath();
            Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, cameraPhotoUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Request code 1002 pairs this launch with the check in onActivityResult.
            startActivityForResult(intent, 1002);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("无法打开相机");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, another request code or an unset path all skip loading.
        if (requestCode == 1002 && resultCode == RESULT_OK && cameraPhotoPath != null) {
            loadImage(cameraPhotoPath);
        }
    }

    // ── UI 更新 ──

    public final float getSaturationFactor() {
        // Maps progress linearly to a factor from 1.0 upward, for example 0 gives 1.0 and 40 gives
        // 1.4.
        return 1.0f + saturation * 0.01f;
    }

    public final void updateCuteChips() {
        // The order of these ids must match the cuteLevels indices so that the highlighted chip is
        // the one applied.
        int[] ids = {R.id.tv_cute_0, R.id.tv_cute_1, R.id.tv_cute_2};
        for (int i = 0; i < 3; i++) {
            boolean sel = (i == cuteIndex);
            findViewById(ids[i]).setBackgroundResource(sel ? R.drawable.bg_chip_selected : R.drawable.bg_chip_normal);
            ((TextView) findViewById(ids[i])).setTextColor(getColor(sel ? R.color.white : R.color.text_sub));
        }
    }

    public final void updateRatioChips() {
        int[] ids = {R.id.tv_ratio_0, R.id.tv_ratio_1, R.id.tv_ratio_2};
        for (int i = 0; i < 3; i++) {
            boolean sel = (i == ratioIndex);
            findViewById(ids[i]).setBackgroundResource(sel ? R.drawable.bg_chip_selected : R.drawable.bg_chip_normal);
            ((TextView) findViewById(ids[i])).setTextColor(getColor(sel ? R.color.white : R.color.text_sub));
        }
    }

    /**
     * Both toggles use the same selected and normal styles as the chips, with the label showing
     * the current state.
     */
    public final void updateToggleChips() {
        btnEye.setText(eyeEnabled ? "开启" : "关闭");
        btnEye.setBackgroundResource(eyeEnabled ? R.drawable.bg_chip_selected : R.drawable.bg_chip_normal);
        btnEye.setTextColor(getColor(eyeEnabled ? R.color.white : R.color.text_sub));
        btnBlush.setText(blushEnabled ? "开启" : "关闭");
        btnBlush.setBackgroundResource(blushEnabled ? R.drawable.bg_chip_selected : R.drawable.bg_chip_normal);
        btnBlush.setTextColor(getColor(blushEnabled ? R.color.white : R.color.text_sub));
    }
}
