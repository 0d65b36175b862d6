/*
 * Shows a tutorial screen with a titled top bar, a left button that closes the screen, and a
 * banner container passed to showBanner.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.hkyd.dawgafawdwa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;

public class TutorialActivity extends AdActivity {

    @BindView(R.id.topbar)
    public QMUITopBarLayout topbar;
    @BindView(R.id.bannerView)
    public ViewGroup bannerView;

    /**
     * Closes the screen with finish(); the clicked view is not used.
     */
    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void init() {
        topbar.setTitle("使用教程");
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> onBackClick(view));
        showBanner(bannerView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tutorial;
    }
}
