/*
 * Hosts the three tab fragments in one container and switches between them by hiding the others
 * and then showing, or adding on first use, the chosen one. The first tab comes from saved state
 * after a re-creation, otherwise from the "tab" intent extra (default 0). A later intent carrying
 * that extra switches tabs again. currentTab is set only by selectTab and is what
 * onSaveInstanceState stores. A privacy dialog is offered at start, and disagreeing closes the
 * activity.
 */
package tai.mengzhu.circle;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.hkyd.dawgafawdwa.R;

import app.ui.privacy.PrivacyDialog;
import tai.mengzhu.circle.fragment.Tab1Frament;
import tai.mengzhu.circle.fragment.Tab2Frament;
import tai.mengzhu.circle.fragment.Tab3Frament;

/** The launcher: tabs 0 home, 1 free canvas, 2 library; the "tab" extra picks one. */
public class MainActivity extends AppCompatActivity {

    public final Fragment[] tabs = new Fragment[3];
    public TextView[] tabButtons;
    /**
     * -1 means no tab has been shown yet, so the first selectTab call never hits the same-tab
     * early return.
     */
    public int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabButtons = new TextView[]{findViewById(R.id.tab_home), findViewById(R.id.tab_canvas), findViewById(R.id.tab_library)};
        for (int i = 0; i < tabButtons.length; i++) {
            // A per-iteration copy, because the lambda may only capture an effectively final
            // variable.
            int index = i;
            tabButtons[i].setOnClickListener(v -> selectTab(index));
        }
        // After a re-creation the fragment manager brings the tabs back; they are found by tag.
        for (int i = 0; i < tabs.length; i++) tabs[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
        // A saved -1 or an out-of-range extra is ignored by selectTab, which leaves no tab shown.
        selectTab(savedInstanceState != null ? savedInstanceState.getInt("tab") : getIntent().getIntExtra("tab", 0));
        PrivacyDialog.showIfFirst(this, new PrivacyDialog.OnPrivacyListener() {
            @Override
            public void onAgree() {
            }

            @Override
            public void onDisagree() {
                finish();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that getIntent returns the newest intent. Without the extra, the current tab
        // stays.
        setIntent(intent);
        if (intent.hasExtra("tab")) selectTab(intent.getIntExtra("tab", 0));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("tab", currentTab);
    }

    public void selectTab(int index) {
        // Out-of-range indices and the tab already shown do nothing.
        if (index < 0 || index >= tabs.length || index == currentTab) return;
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (i != index && tabs[i] != null) tx.hide(tabs[i]);
        }
        if (tabs[index] == null) {
            tabs[index] = index == 0 ? new Tab1Frament() : index == 1 ? new Tab2Frament() : new Tab3Frament();
            // The "tab" plus index tag is what onCreate's findFragmentByTag looks up, so a
            // restored fragment is reused instead of being added twice.
            tx.add(R.id.fragment_container, tabs[index], "tab" + index);
        } else {
            tx.show(tabs[index]);
        }
        // Applied synchronously, so the fragment is attached before currentTab and the labels
        // change.
        tx.commitNow();
        currentTab = index;
        for (int i = 0; i < tabButtons.length; i++) {
            // The chosen tab's label gets the primary colour and the others get the secondary text
            // colour.
            tabButtons[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.colorPrimary : R.color.text_sub));
        }
    }
}
