package tai.mengzhu.circle.ad;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import butterknife.ButterKnife;

/**
 * Base of the screens: sets the layout from getLayoutId(), binds its views, then calls init().
 * Ads go through the ad SDK stand-in, which shows none, so a gated action runs at once.
 */
public abstract class AdActivity extends AppCompatActivity {

    public AdActivity activity;
    public QMUITipDialog loadingDialog;

    public abstract int getLayoutId();

    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        init();
    }

    /** The banner slot; the stand-in has no banner, so the slot stays empty. */
    public void showBanner(ViewGroup container) {
    }

    /** Shows an interstitial before the pending action; with no ad shown, the action runs now. */
    public void showAd() {
        onAdClosed();
    }

    /** Runs the action that was waiting for the ad. */
    public void onAdClosed() {
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showLoading(String message) {
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create();
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
