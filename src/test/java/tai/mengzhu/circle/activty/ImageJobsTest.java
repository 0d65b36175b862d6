/*
 * Covers the app's image paths: the media picker in single-pick and numbered-grid modes, picker
 * rows rebound from an audio item to a photo, video size on an unreadable file, the camera round
 * trip, and the two converters. Before every test, setUp registers a fresh FakeMediaStore and
 * grants image and camera access, so a picker lists only the images that test adds. Work done off
 * the main thread is awaited through Screens.waitFor, which sleeps and drains the main looper
 * until its condition holds.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.Screens.click;
import static tai.mengzhu.circle.Screens.clickInDialog;
import static tai.mengzhu.circle.Screens.dialog;
import static tai.mengzhu.circle.Screens.row;
import static tai.mengzhu.circle.Screens.waitFor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pickmedialib.model.MediaItem;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hkyd.dawgafawdwa.R;
import com.main.core.picker.PickerResult;
import com.main.core.picker.contract.PickMediaContract;
import com.melrivel.pickmedialib.FakeMediaStore;
import com.melrivel.pickmedialib.activity.MediaPickerActivity;
import com.melrivel.pickmedialib.utils.MediaUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.List;

import app.picker.config.PickerOptions;
import app.res.ids.ViewIds;
import app.util.SettingsStore;
import tai.mengzhu.circle.entity.PatternModel;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageJobsTest {

    @Before
    public void setUp() {
        // register empties the static image list, so images from earlier tests are not listed.
        FakeMediaStore.register();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
    }

    /**
     * Builds the picker from the same intent the contract gives the app. It then waits until the
     * adapter holds at least as many items as the fake store lists, because loading finishes off
     * the main thread.
     */
    private static MediaPickerActivity openPicker(PickMediaContract contract, PickerOptions options) throws Exception {
        MediaPickerActivity p = Robolectric.buildActivity(MediaPickerActivity.class,
                contract.createIntent(RuntimeEnvironment.getApplication(), options)).setup().get();
        waitFor(() -> p.adapter.getItemCount() >= FakeMediaStore.images.size());
        return p;
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.rv);
    }

    @Test
    public void albumPickerListsImagesPicksOneAndHandsBackItsPath() throws Exception {
        // Images are listed newest first, so row 0 is newer.png and row 1 is older.png.
        File older = FakeMediaStore.addImage("older.png", 60, 40, Color.RED);
        FakeMediaStore.addImage("newer.png", 50, 50, Color.BLUE);
        PickMediaContract contract = new PickMediaContract();
        PickerOptions options = new PickerOptions().useMode1().withMaxCount(1).withGridCount(1);
        MediaPickerActivity p = openPicker(contract, options);
        assertEquals(2, p.adapter.getData().size());

        click(row(list(p), 0).findViewById(R.id.media_check_area));
        // With maxCount 1, the second tick replaces the first instead of adding to it, so only
        // older.png stays selected.
        click(row(list(p), 1).findViewById(R.id.media_check_area));
        assertEquals(1, p.adapter.getSelectedList().size());
        assertEquals(older.getPath(), p.adapter.getSelectedList().get(0).getName());
        // Tapping the picture instead of its tick area opens the preview dialog.
        click(row(list(p), 1).findViewById(R.id.media_container));
        assertTrue(dialog().isShowing());

        click(p.findViewById(R.id.topbar_right_btn));
        // The confirm button ends the picker with result code 4096. parseResult, given that code
        // and the result intent, yields the picked path.
        assertEquals(4096, shadowOf(p).getResultCode());
        PickerResult result = contract.parseResult(4096, shadowOf(p).getResultIntent());
        assertTrue(result.isDataReady());
        assertEquals(older.getPath(), result.getFirstPath());
    }

    @Test
    public void gridPickerNumbersPicksRefusesPastTheMaximumAndRenumbers() throws Exception {
        for (int i = 0; i < 3; i++) FakeMediaStore.addImage("p" + i + ".png", 30, 30, Color.GREEN);
        PickerOptions options = new PickerOptions().withMaxCount(2).withGridCount(3);
        options.setSelected(true);
        MediaPickerActivity p = openPicker(new PickMediaContract(), options);
        RecyclerView rv = list(p);

        click(row(rv, 0).findViewById(R.id.media_number));
        click(row(rv, 1).findViewById(R.id.media_number));
        click(row(rv, 2).findViewById(R.id.media_number));
        // Once two images are held, the third pick is refused with a toast and the selection stays
        // at two.
        assertEquals("最多只能选择2张", ShadowToast.getTextOfLatestToast());
        assertEquals(2, p.adapter.getSelectedList().size());
        // Unticking the first pick renumbers the rest, so the former second pick now shows 1.
        click(row(rv, 0).findViewById(R.id.media_number));
        assertEquals("1", ((TextView) row(rv, 1).findViewById(R.id.media_number)).getText().toString());

        click(p.findViewById(R.id.topbar_right_btn));
        List<MediaItem> picked = shadowOf(p).getResultIntent().getParcelableArrayListExtra("MediaPickerData");
        // The one pick left is images.get(1), read back from the "MediaPickerData" list in the
        // result intent.
        assertEquals(FakeMediaStore.images.get(1).getPath(), picked.get(0).getName());
    }

    @Test
    public void recycledPickerRowsDropTheAudioTintAndIcon() throws Exception {
        FakeMediaStore.addImage("photo.png", 30, 30, Color.GREEN);
        // Both the single-column and the three-column layouts are checked, each with a newly
        // opened picker.
        for (int columns : new int[]{1, 3}) {
            PickerOptions options = new PickerOptions().withGridCount(columns);
            options.setFirstTint(R.color.colorPrimary);
            MediaPickerActivity p = openPicker(new PickMediaContract(), options);
            MediaItem audio = new MediaItem();
            audio.setName("song.mp3");
            // The added item carries media type 3 and an .mp3 name. addData at 0 puts it ahead of
            // the photo, which moves to position 1.
            audio.setMediaType(3);
            p.adapter.addData(0, audio);
            BaseViewHolder holder = p.adapter.createViewHolder(list(p), p.adapter.getItemViewType(0));
            p.adapter.bindViewHolder(holder, 0);
            ImageView image = holder.getView(ViewIds.mediaImage);
            assertNotNull(image.getColorFilter());
            // Rebinding the same holder to the photo at position 1 must clear the tint and hide
            // the status icon left by the audio item.
            p.adapter.bindViewHolder(holder, 1);
            assertNull(image.getColorFilter());
            assertEquals(View.GONE, holder.getView(ViewIds.mediaStatus).getVisibility());
        }
    }

    @Test
    public void anUnreadableVideoHasNoSize() {
        String path = new File(RuntimeEnvironment.getApplication().getFilesDir(), "broken.mp4").getPath();
        // The shadow makes reading metadata from this path throw, and getVideoSize must then
        // return a width of 0 instead of failing.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(path), new IllegalArgumentException());
        assertEquals(0, MediaUtils.getVideoSize(path).getWidth());
    }

    @Test
    public void cameraPhotoGoesThroughTheFileProviderAndLoads() throws Exception {
        ImageToPatternActivity a = Robolectric.buildActivity(ImageToPatternActivity.class).setup().get();
        click(a.findViewById(R.id.btn_camera));
        Intent capture = shadowOf(a).getNextStartedActivity();
        // The capture intent names an output Uri from the app's FileProvider authority under a
        // /camera/ path.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.hkyd.dawgafawdwa.fileprovider", output.getAuthority());
        assertTrue(output.getPath().startsWith("/camera/"));

        File photo = FakeMediaStore.addImage("shot.png", 80, 60, Color.YELLOW);
        // A real PNG is moved to the path the screen chose. The result carries no data intent, so
        // the screen has to load the photo from that path.
        assertTrue(photo.renameTo(new File(a.cameraPath)));
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, null);
        waitFor(() -> a.sourceBitmap != null);
        assertEquals(View.VISIBLE, a.imgPreview.getVisibility());
    }

    @Test
    public void imageToPatternSizesBrandColoursAndConverts() throws Exception {
        ImageToPatternActivity a = Robolectric.buildActivity(ImageToPatternActivity.class).setup().get();
        click(a.findViewById(R.id.btn_convert));
        assertEquals("请先上传图片", ShadowToast.getTextOfLatestToast());
        SettingsStore.setDefaultColors(32);
        // onResume is called by hand so the screen rereads the default colour count from
        // SettingsStore and shows it on the auto option.
        a.onResume();
        assertEquals("自动(32)", ((TextView) a.findViewById(R.id.tv_color_auto)).getText().toString());

        // The picture is decoded off the main thread, so the test waits for both the source bitmap
        // and the result image before checking the hint.
        a.loadSelectedImage(FakeMediaStore.addImage("cat.png", 120, 90, Color.RED).getPath());
        waitFor(() -> a.sourceBitmap != null && a.imgResult.getDrawable() != null);
        assertEquals(View.GONE, a.tvResultHint.getVisibility());

        click(a.findViewById(R.id.tv_size_custom));
        EditText size = dialog().findViewById(com.qmuiteam.qmui.R.id.qmui_dialog_edit_input);
        size.setText("5,50");
        clickInDialog("确定");
        // A width of 5 is below the allowed 8 to 100, so the toast appears and the dialog stays
        // open for another try.
        assertEquals("请输入8~100范围内的宽,高", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog().isShowing());
        size.setText("");
        // The text goes in through an input connection instead of setText. The value 40,50 is in
        // range and sets both target sizes.
        size.onCreateInputConnection(new EditorInfo()).commitText("40,50", 1);
        clickInDialog("确定");
        assertEquals(40, a.getTargetWidth());
        assertEquals(50, a.getTargetHeight());
        click(a.findViewById(R.id.tv_size_1));
        // The first preset size replaces the custom 40 with a width of 24.
        assertEquals(24, a.getTargetWidth());
        click(a.findViewById(R.id.tv_brand_b));
        click(a.findViewById(R.id.tv_color_8));
        assertEquals(8, a.getColorCount());
        click(a.btnQToggle);
        assertEquals("开启", a.btnQToggle.getText().toString());

        // Conversion ends by starting the detail screen, so waiting for that started intent waits
        // for the whole background job.
        click(a.findViewById(R.id.btn_convert));
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        // The newest image-source pattern is the converted one, 24 wide and with brand B. After
        // the toggle click, exactly one Q-version pattern is saved as well, and the detail screen
        // opens on the original's id.
        PatternModel original = PatternModel.loadAll(PatternModel.SOURCE_IMAGE, PatternModel.SORT_UPDATE).get(0);
        assertEquals(24, original.width);
        assertEquals("国产B", original.brand);
        assertEquals(1, PatternModel.loadAll(PatternModel.SOURCE_QVERSION, PatternModel.SORT_UPDATE).size());
        assertEquals(original.getId(), shadowOf(a).getNextStartedActivity().getLongExtra("patternId", 0));
    }

    @Test
    public void qVersionPreviewsConvertsOnceAndMarksTheSource() throws Exception {
        // A 1x1 image-source pattern acts as the source whose qversionDone flag the conversion
        // must set.
        PatternModel source = tai.mengzhu.circle.Screens.savePattern("原图", PatternModel.SOURCE_IMAGE, 1, 1, new int[]{Color.BLACK});
        QVersionActivity a = Robolectric.buildActivity(QVersionActivity.class,
                new Intent().putExtra("sourcePatternId", source.getId())).setup().get();
        click(a.findViewById(R.id.btn_convert));
        assertEquals("请先上传图片", ShadowToast.getTextOfLatestToast());

        a.loadImage(FakeMediaStore.addImage("face.png", 100, 100, Color.rgb(250, 220, 190)).getPath());
        waitFor(() -> a.sourceBitmap != null && a.imgResult.getDrawable() != null);
        click(a.findViewById(R.id.tv_cute_2));
        click(a.findViewById(R.id.tv_ratio_0));
        click(a.btnBlush);
        assertFalse(a.blushEnabled);
        a.seekSat.setProgress(80);
        // Saturation progress 80 is shown as the label 1.8.
        assertEquals("1.8", a.tvSat.getText().toString());

        click(a.findViewById(R.id.btn_convert));
        waitFor(() -> a.savedPatternId > 0 && a.btnEdit.getVisibility() == View.VISIBLE);
        PatternModel q = PatternModel.getById(a.savedPatternId);
        // The Q-version result is 48 wide, and its grid holds 48 * 48 = 2304 cells.
        assertEquals(48, q.width);
        assertEquals(48 * 48, q.getGrid().length);
        assertEquals(PatternModel.SOURCE_QVERSION, q.source);
        assertTrue(PatternModel.getById(source.getId()).qversionDone);

        click(a.findViewById(R.id.topbar_save_btn));
        // The count stays at two (the source and the one Q-version pattern), so pressing save does
        // not store a second copy.
        assertEquals(2, PatternModel.count());
        click(a.btnEdit);
        assertEquals(a.savedPatternId, shadowOf(a).getNextStartedActivity().getLongExtra("patternId", 0));
    }
}
