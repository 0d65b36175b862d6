/*
 * Provides a pattern search screen whose single keyword box switches the page between two states:
 * saved history tags when the trimmed text is empty, and a two-column result grid when it is not.
 * Every text change re-runs that choice, while only the search button also saves the keyword to
 * the stored history. History comes from SearchHistoryModel and is rebuilt from storage by
 * showHistory after every clear or delete. Tapping a result only records its id and shows an ad;
 * the detail page is opened from onAdClosed, so those two steps share the pending fields.
 */
package tai.mengzhu.circle.activty;

import common.ui.list.adapter.PatternAdapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hkyd.dawgafawdwa.R;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.base.ui.decoration.GridSpacingItemDecoration;

import java.util.List;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.PatternModel;
import tai.mengzhu.circle.entity.SearchHistoryModel;

/**
 * Relies on the AdActivity hooks getLayoutId and init, plus showBanner, showAd, showToast and the
 * onAdClosed callback.
 */
public class SearchActivity extends AdActivity {

    @BindView(R.id.topbar)
    public QMUITopBarLayout topbar;
    @BindView(R.id.bannerView)
    public ViewGroup bannerView;
    @BindView(R.id.et_keyword)
    public EditText etKeyword;
    @BindView(R.id.layout_history)
    public View layoutHistory;
    @BindView(R.id.fl_history)
    public QMUIFloatLayout flHistory;
    @BindView(R.id.tv_result_count)
    public TextView tvResultCount;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;

    public PatternAdapter patternAdapter;
    /**
     * Carries the tapped pattern across the ad: set in onPatternClick, read in onAdClosed.
     */
    public long pendingPatternId;
    public int pendingAction;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void init() {
        topbar.setTitle("搜索图纸");
        // The left image button is the back button and simply finishes the activity.
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClicked);

        showBanner(bannerView);

        // Two columns, matching the column count given to the spacing decoration; nested scrolling
        // is turned off on the list.
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        rv.addItemDecoration(new GridSpacingItemDecoration(2, 6, 6));
        rv.setNestedScrollingEnabled(false);

        patternAdapter = new PatternAdapter();
        rv.setAdapter(patternAdapter);
        patternAdapter.setOnItemClickListener((holder, view, position) -> onPatternClick(holder, view, position));

        etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String kw = s.toString().trim();
                if (kw.isEmpty()) {
                    showHistory();
                } else {
                    searchPatterns(kw);
                }
            }
        });

        // Starts in the history state, since the box is empty at launch.
        showHistory();

        etKeyword.requestFocus();
        // Posting delays the keyboard request until the field has been attached, when a
        // showSoftInput call can take effect.
        etKeyword.post(this::showKeyboard);
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(etKeyword, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Rebuilds the history section from storage on every call, so it is used both to reset the
     * page and to refresh it after edits.
     */
    public final void showHistory() {
        layoutHistory.setVisibility(View.VISIBLE);
        tvResultCount.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.GONE);
        patternAdapter.setData(null);

        // Existing tags are removed first so repeated calls do not stack duplicate tags.
        flHistory.removeAllViews();
        flHistory.setChildHorizontalSpacing(QMUIDisplayHelper.dp2px(this, 8));
        flHistory.setChildVerticalSpacing(QMUIDisplayHelper.dp2px(this, 8));

        List<SearchHistoryModel> history = SearchHistoryModel.loadHistory();
        LayoutInflater inflater = LayoutInflater.from(this);
        // Each tag's lambdas capture their own model, so a tap or delete acts on that entry's
        // keyword.
        for (SearchHistoryModel h : history) {
            View tagView = inflater.inflate(R.layout.item_search_history, flHistory, false);
            TextView tvKeyword = tagView.findViewById(R.id.tv_keyword);
            TextView tvDelete = tagView.findViewById(R.id.tv_delete);

            tvKeyword.setText(h.keyword);
            tvKeyword.setOnClickListener(v -> onHistoryKeywordClick(h, v));
            tvDelete.setOnClickListener(v -> deleteHistoryItem(h, v));

            flHistory.addView(tagView);
        }

        // Overrides the VISIBLE set above: with no saved keywords, for example right after
        // clearing, the whole section is hidden.
        layoutHistory.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Hides history and shows either the empty message or a count plus results; for 5 matches the
     * count text carries 5.
     */
    public final void searchPatterns(String keyword) {
        List<PatternModel> results = PatternModel.search(keyword);
        layoutHistory.setVisibility(View.GONE);
        if (results.isEmpty()) {
            tvResultCount.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
            patternAdapter.setData(null);
        } else {
            tvResultCount.setVisibility(View.VISIBLE);
            tvResultCount.setText("找到 " + results.size() + " 个相关图纸");
            tvEmpty.setVisibility(View.GONE);
            patternAdapter.setData(results);
        }
    }

    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A blank or whitespace-only keyword gets a toast and returns early, so nothing is
            // saved or searched.
            case R.id.btn_search:
                String kw = etKeyword.getText().toString().trim();
                if (kw.isEmpty()) {
                    showToast("请输入搜索关键词");
                    return;
                }
                // Saving happens before the search, so the keyword is stored even when it finds
                // nothing.
                SearchHistoryModel.addKeyword(kw);
                searchPatterns(kw);
                break;
            case R.id.tv_clear:
                confirmClearHistory();
                break;
        }
    }

    /**
     * Nothing is deleted unless the second action is chosen; cancel only closes the dialog.
     */
    public final void confirmClearHistory() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("清空历史")
                .setMessage("确定清空全部搜索历史吗？")
                .addAction("取消", (dialog, which) -> dialog.dismiss())
                .addAction("清空", (dialog, which) -> clearHistory(dialog, which))
                .show();
    }

    /**
     * Storage is cleared first so the following showHistory reads an empty list and hides the
     * section.
     */
    private void clearHistory(QMUIDialog dialog, int which) {
        dialog.dismiss();
        SearchHistoryModel.clearAll();
        showToast("已清空");
        showHistory();
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onHistoryKeywordClick(SearchHistoryModel h, View view) {
        etKeyword.setText(h.keyword);
        // Places the cursor after the inserted keyword.
        etKeyword.setSelection(h.keyword.length());
        searchPatterns(h.keyword);
    }

    private void deleteHistoryItem(SearchHistoryModel h, View view) {
        // Deletes every stored row with this keyword, so duplicate entries disappear together,
        // then redraws the tags.
        LitePal.deleteAll(SearchHistoryModel.class, "keyword = ?", h.keyword);
        showHistory();
    }

    private void onPatternClick(BaseQuickAdapter holder, View view, int position) {
        // A null item ends the tap without touching the pending state.
        PatternModel model = patternAdapter.getItem(position);
        if (model == null) return;
        // the detail page is opened once the ad is closed
        pendingPatternId = model.getId();
        // 3001 is the marker onAdClosed checks before opening the detail page.
        pendingAction = 3001;
        showAd();
    }

    @Override
    public void onAdClosed() {
        // Opens the detail page only when this screen started the ad with a positive id.
        if (pendingAction == 3001 && pendingPatternId > 0) {
            PatternDetailActivity.start(this, pendingPatternId);
        }
        // The action is reset on every close, so a later ad close cannot reopen the same pattern.
        pendingAction = 0;
    }
}
