/*
 * Item decoration that adds verticalSpacing above each row except the one at adapter position 0.
 * Offsets start from the superclass result, which is zero on every side, so only the top edge is
 * ever set.
 */
package app.exerciseselection;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds top spacing to every item except the first one.
 */
public final class VerticalSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int verticalSpacing;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.ViewHolder childViewHolder = parent.getChildViewHolder(view);
        // A holder whose position is not available reports -1, so it still gets the gap; only
        // position 0 stays flush. For example, a spacing of 16 gives rows 1, 2 and later a top
        // offset of 16, and row 0 none.
        boolean itemIndexNotZero = (childViewHolder != null ? childViewHolder.getAbsoluteAdapterPosition() : -1) != 0;
        if (itemIndexNotZero) {
            outRect.top = verticalSpacing;
        }
    }

    public VerticalSpacingDecoration(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
    }
}
