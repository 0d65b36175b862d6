/*
 * Shows one brand's bead colour palette in a three-column grid, filtered by the text in etFilter.
 * init wires the top bar, banner, grid and a text watcher, then selects the stored default brand.
 * selectBrand loads that brand's palette into colors and reapplies the current filter, and brand
 * chip clicks reach it through onBrandClick. Both callers of adapter.filter pass colors together
 * with the filter text, so switching brand keeps the typed filter and editing the filter keeps the
 * brand.
 */
package tai.mengzhu.circle.activty;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hkyd.dawgafawdwa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import app.ui.adapter.ColorTableAdapter;
import app.base.ui.decoration.GridSpacingItemDecoration;
import app.util.SettingsStore;
import androidx.core.content.ContextCompat;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.BeadColor;
import tai.mengzhu.circle.entity.BeadPalette;

public class ColorTableActivity extends AdActivity {

    @BindView(R.id.topbar)
    public QMUITopBarLayout topbar;
    @BindView(R.id.bannerView)
    public ViewGroup bannerView;

    @BindView(R.id.tv_brand_a)
    public TextView tvBrandA;
    @BindView(R.id.tv_brand_b)
    public TextView tvBrandB;
    @BindView(R.id.tv_brand_m)
    public TextView tvBrandM;

    @BindView(R.id.et_filter)
    public EditText etFilter;
    @BindView(R.id.rv)
    public RecyclerView rv;

    /**
     * Created in init; the watcher and selectBrand both use it, so selectBrand must not run before
     * init has set it.
     */
    public ColorTableAdapter adapter;
    /**
     * Holds one of the three brand strings from onBrandClick, or whatever
     * SettingsStore.getDefaultBrand returned; updateBrandChips compares against it.
     */
    public String selectedBrand;
    /**
     * The selected brand's palette, kept so each new filter text is applied to that brand's list.
     */
    public List<BeadColor> colors;

    @Override
    public int getLayoutId() {
        return R.layout.activity_color_table;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void init() {
        topbar.setTitle("色号对照表");
        // The left button closes the screen through onBackClick.
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(v -> onBackClick(v));

        showBanner(bannerView);

        adapter = new ColorTableAdapter();
        // The decoration's first argument matches the three columns set here, so change both
        // together.
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.addItemDecoration(new GridSpacingItemDecoration(3, 6, 6));
        rv.setAdapter(adapter);

        etFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters the current brand's palette, so the brand choice and the typed text
                // combine.
                adapter.filter(colors, s.toString());
            }
        });

        // Default brand
        selectBrand(SettingsStore.getDefaultBrand());
    }

    @OnClick
    public void onBrandClick(TextView tv) {
        // Maps each chip id to its brand string, and an id outside the three chips changes
        // nothing. For example, tapping tv_brand_b calls selectBrand with the B brand, which
        // highlights that chip and resets the other two.
        switch (tv.getId()) {
            case R.id.tv_brand_a:
                selectBrand("国产A");
                break;
            case R.id.tv_brand_b:
                selectBrand("国产B");
                break;
            case R.id.tv_brand_m:
                selectBrand("进口M");
                break;
        }
    }

    /**
     * The order matters: colors must be loaded before filtering, and the chips are refreshed last
     * from the stored brand.
     */
    public final void selectBrand(String brand) {
        selectedBrand = brand;
        colors = BeadPalette.getPalette(brand);
        adapter.filter(colors, etFilter.getText().toString());
        updateBrandChips();
    }

    public final void updateBrandChips() {
        // Calling equals on the literal tolerates a null selectedBrand. A brand matching none of
        // the three strings leaves every chip unselected, so these strings must stay identical to
        // those in onBrandClick.
        setChipState(tvBrandA, "国产A".equals(selectedBrand));
        setChipState(tvBrandB, "国产B".equals(selectedBrand));
        setChipState(tvBrandM, "进口M".equals(selectedBrand));
    }

    public final void setChipState(TextView tv, boolean selected) {
        // A selected chip gets the selected background with white text; the others get the normal
        // background with the sub text colour.
        tv.setBackgroundResource(selected ? R.drawable.bg_chip_selected : R.drawable.bg_chip_normal);
        tv.setTextColor(ContextCompat.getColor(this, selected ? R.color.white : R.color.text_sub));
    }
}
