/*
 * Converts a dp gap to whole pixels once, then adds it to the left of each item except the first,
 * so there is no gap at the start or the end of the list.
 */
package com.quaviren.dldp.xrecyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space of space dp between the items of a horizontal list.
 */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public HorizontalItemDecoration(int space, Context context) {
        // For example, 8 dp at density 3 gives 24 px; the cast drops any fraction, so 5 dp at
        // density 1.5 gives 7 px.
        this.space = (int) (space * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Position 0 gets no offset, and neither does a view with no adapter position (-1).
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = space;
        }
    }
}
