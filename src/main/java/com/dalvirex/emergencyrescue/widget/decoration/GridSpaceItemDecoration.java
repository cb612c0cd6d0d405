/*
 * Gives each grid item left, right and top offsets so that every column gap equals columnSpacing
 * and every row gap equals rowSpacing. The outer edges get no margin, and the first row gets no
 * top gap.
 */
package com.dalvirex.emergencyrescue.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Spacing for a grid of spanCount columns: rowSpacing between rows, columnSpacing between columns.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int rowSpacing;
    private final int columnSpacing;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A staggered grid reports the real column through its span index. Other managers get
        // position modulo spanCount, which matches the column only when every item takes one
        // column.
        int column = view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams
                ? ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex()
                : position % spanCount;
        // Splits the spacing so each item loses the same total width. With spanCount 3 and
        // columnSpacing 30, columns 0, 1 and 2 get left/right 0/20, 10/10 and 20/0. That makes
        // each inner gap 20+10=30, and both outer edges 0.
        outRect.left = column * columnSpacing / spanCount;
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
        // The first spanCount positions count as the first row and get no top offset.
        outRect.top = position >= spanCount ? rowSpacing : 0;
    }
}
