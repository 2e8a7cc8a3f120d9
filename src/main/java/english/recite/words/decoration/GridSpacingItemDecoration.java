/*
 * Splits each column gap into a right share on one cell and a left share on the next, so every
 * column ends up the same width.
 */
package english.recite.words.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces a grid of spanCount columns: columnSpacing between columns, rowSpacing between rows,
 * none along the outer edges.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int columnSpacing;
    private final int rowSpacing;

    public GridSpacingItemDecoration(int spanCount, int columnSpacing, int rowSpacing) {
        this.spanCount = spanCount;
        this.columnSpacing = columnSpacing;
        this.rowSpacing = rowSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Example with spanCount 3 and columnSpacing 30: columns 0, 1, 2 get left 0, 10, 20 and
        // right 20, 10, 0, so each inner gap is 30 and each cell loses 20 in total.
        outRect.left = column * columnSpacing / spanCount;
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
        // Only the first row, the positions below spanCount, gets no top space.
        outRect.top = position >= spanCount ? rowSpacing : 0;
    }
}
