/*
 * Lists saved drafts from DraftModel in a vertical list and reloads them on init and on every
 * resume. A long press opens a menu to rename or delete a draft. Tapping a draft or the canvas
 * button does not navigate at once. The choice is stored in pendingActionId, plus pendingDraftId
 * for a draft, then showAd is called, and onAdClosed acts on it later. Opening a draft hands its
 * id to Tab2Frament through a static field, then returns to MainActivity on tab 1.
 */
package tai.mengzhu.circle.activty;

import app.ui.adapter.DraftAdapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hkyd.dawgafawdwa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.List;

import tai.mengzhu.circle.MainActivity;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.DraftModel;
import tai.mengzhu.circle.fragment.Tab2Frament;

public class DraftListActivity extends AdActivity {

    @BindView(R.id.topbar)
    public QMUITopBarLayout topbar;
    @BindView(R.id.bannerView)
    public ViewGroup bannerView;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.layout_empty)
    public View layoutEmpty;

    public DraftAdapter adapter;
    /**
     * Id of the tapped draft, kept until onAdClosed copies it to Tab2Frament; only meaningful
     * while pendingActionId is 1001.
     */
    public long pendingDraftId;
    /**
     * The action waiting for the ad to close: 1001 for a draft tap, the canvas button's view id
     * for that button, 0 for none.
     */
    public int pendingActionId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_draft_list;
    }

    @Override
    public void init() {
        topbar.setTitle("我的草稿");
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(v -> onBackClicked(v));

        showBanner(bannerView);

        adapter = new DraftAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener((a, v, p) -> onDraftItemClick(a, v, p));
        adapter.setOnItemLongClickListener((a, v, p) -> onDraftItemLongClick(a, v, p));

        refreshDrafts();
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads after returning from another screen so that renames, deletions or drafts saved
        // elsewhere show up.
        refreshDrafts();
    }

    @OnClick({R.id.btn_goto_canvas})
    public void onViewClicked(View view) {
        // Stores the clicked view id, which onAdClosed compares with R.id.btn_goto_canvas.
        pendingActionId = view.getId();
        showAd();
    }

    public final void refreshDrafts() {
        List<DraftModel> drafts = DraftModel.loadAll();
        adapter.setData(drafts);
        // The empty-state view shows only when the loaded list has no drafts and is hidden
        // otherwise.
        layoutEmpty.setVisibility(drafts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onDraftItemClick(com.chad.library.adapter.base.BaseQuickAdapter a,
                                  View v, int p) {
        DraftModel model = adapter.getItem(p);
        // If no draft is found at this position, nothing is armed and no ad is shown.
        if (model == null) return;
        // 记录所选草稿，广告结束后跳转主页
        pendingDraftId = model.getId();
        // 1001 is a marker, not a view id, so onAdClosed can tell a draft tap from the canvas
        // button.
        pendingActionId = 1001;
        showAd();
    }

    private boolean onDraftItemLongClick(com.chad.library.adapter.base.BaseQuickAdapter a,
                                         View v, int p) {
        DraftModel model = adapter.getItem(p);
        if (model == null) return true;
        showItemActions(model);
        // Returning true consumes the long press, even when no item was found.
        return true;
    }

    public final void showItemActions(final DraftModel model) {
        new QMUIDialog.MenuDialogBuilder(this)
                .setTitle(model.name)
                .addItems(new CharSequence[]{"重命名", "删除"}, (dialog, which) -> {
                    handleDraftActionChoice(model, dialog, which);
                })
                .show();
    }

    private void handleDraftActionChoice(DraftModel model, DialogInterface dialog, int which) {
        dialog.dismiss();
        // Index 0 is the rename entry; any other index goes to the delete confirmation.
        if (which == 0) showRenameDialog(model);
        else showDeleteConfirm(model);
    }

    public final void showRenameDialog(final DraftModel model) {
        final QMUIDialog.EditTextDialogBuilder dialog = new QMUIDialog.EditTextDialogBuilder(this);
        dialog.setTitle("重命名");
        dialog.setPlaceholder("输入草稿名称，如：" + model.name);
        dialog.setInputType(InputType.TYPE_CLASS_TEXT);
        dialog.addAction("取消", (d, index) -> d.dismiss())
                .addAction("确定", (d, index) -> renameDraft(dialog, model, d, index))
                .show();
    }

    private void renameDraft(QMUIDialog.EditTextDialogBuilder dialog, DraftModel model,
                              QMUIDialog d, int index) {
        String newName = dialog.getEditText().getText().toString().trim();
        // Input is trimmed, so text of only spaces counts as empty and the dialog stays open for
        // another try; for example "  Sketch " is saved as "Sketch".
        if (newName.isEmpty()) { showToast("名称不能为空"); return; }
        model.name = newName;
        model.updateTime = System.currentTimeMillis();
        // The draft is saved under its existing id with updateTime set to now, before the list is
        // reloaded.
        model.update(model.getId());
        showToast("重命名成功");
        d.dismiss();
        refreshDrafts();
    }

    public final void showDeleteConfirm(final DraftModel model) {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("删除草稿")
                .setMessage("删除后不可恢复，确定删除吗？")
                .addAction("取消", (d, i) -> d.dismiss())
                .addAction("删除", (d, i) -> deleteDraft(model, d, i))
                .show();
    }

    private void deleteDraft(DraftModel model, QMUIDialog d, int i) {
        d.dismiss();
        // The row disappears only because refreshDrafts reloads from storage below; the adapter's
        // data is not edited directly.
        DraftModel.deleteById(model.getId());
        showToast("已删除");
        refreshDrafts();
    }

    @Override
    public void onAdClosed() {
        if (pendingActionId == 1001) {
            // 将草稿ID交给 Tab2，跳转主页
            Tab2Frament.pendingDraftId = pendingDraftId;
            goToMainTab();
        } else if (pendingActionId == R.id.btn_goto_canvas) {
            goToMainTab();
        }
        // Cleared after every close, so a later ad closing without a new tap triggers no
        // navigation.
        pendingActionId = 0;
    }

    public final void goToMainTab() {
        android.content.Intent intent = new android.content.Intent(this, MainActivity.class);
        intent.putExtra("tab", 1);
        // CLEAR_TOP with SINGLE_TOP brings back an existing MainActivity and removes the
        // activities above it instead of stacking a new one; this activity is then finished too.
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
                | android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
