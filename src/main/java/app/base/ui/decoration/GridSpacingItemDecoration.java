package app.base.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Even gaps in a grid of spanCount columns: horizontal and vertical spacing in dp between cells. */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int horizontalDp;
    public final int verticalDp;

    public GridSpacingItemDecoration(int spanCount, int horizontalDp, int verticalDp) {
        this.spanCount = spanCount;
        this.horizontalDp = horizontalDp;
        this.verticalDp = verticalDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        float density = view.getResources().getDisplayMetrics().density;
        int h = Math.round(horizontalDp * density), v = Math.round(verticalDp * density);
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) return;
        int column = position % spanCount;
        // Each cell gives up the same share of the gaps, so every column ends up as wide as the others.
        outRect.left = column * h / spanCount;
        outRect.right = h - (column + 1) * h / spanCount;
        outRect.top = position < spanCount ? 0 : v;
    }
}
