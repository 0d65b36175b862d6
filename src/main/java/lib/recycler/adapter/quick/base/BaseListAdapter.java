package lib.recycler.adapter.quick.base;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** The app's list adapter: one row layout, and an item lookup that gives null off the list. */
public abstract class BaseListAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    public BaseListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /** Shows these items; null shows none. */
    public void setItems(@Nullable List<T> items) {
        setList(items);
    }

    public void setData(@Nullable List<T> items) {
        setItems(items);
    }

    @Override
    public T getItem(int position) {
        return getItemOrNull(position);
    }
}
