package app.workouts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

/**
 * Drag and swipe callback that paints a delete background and icon behind the row being swiped.
 */
public final class SwipeDeleteCallback extends androidx.recyclerview.widget.k_2.d_2 {

    public final SwipeListener listener;
    public final int offset;
    public final Drawable deleteIcon;
    public final ColorDrawable background;

    public SwipeDeleteCallback(Context context, SwipeListener listener, int offset) {
        this.listener = listener;
        this.offset = offset;
        // The icon may be null, in which case nothing is painted during a swipe.
        deleteIcon = e0.a_2.c_2.b(context, R.drawable.ic_swipe_delete);
        background = new ColorDrawable(e0.a_2.b(context, R.color.colorListSwipeDeleteBg));
    }

    @Override
    public final boolean g(RecyclerView recyclerView, RecyclerView.b0_2 viewHolder, RecyclerView.b0_2 target) {
        // Positions come from the holders' adapter positions; returning true accepts every move.
        listener.onItemMoved(viewHolder.f(), target.f());
        return true;
    }

    @Override
    public final void i(RecyclerView.b0_2 viewHolder) {
        // Called only after a swipe completes; removal is left to the listener.
        listener.onItemSwiped(viewHolder.f());
    }

    @Override
    public final void b(RecyclerView recyclerView, RecyclerView.b0_2 viewHolder) {
        // Nothing to do here.
    }

    @Override
    public final void f(Canvas c, RecyclerView recyclerView, RecyclerView.b0_2 viewHolder, float dX, float dY,
            int actionState, boolean isCurrentlyActive) {
        // The superclass call moves the row first, so the background is drawn against the item's
        // current bounds.
        super.f(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        Drawable icon = deleteIcon;
        if (icon != null) {
            View itemView = viewHolder.a;
            // Extends the background 20 px under the row so its rounded corners leave no gap.
            int backgroundCornerOffset = 20;

            // Centers the icon vertically and reuses the same gap horizontally, e.g. a 100 px row
            // with a 24 px icon gives a margin of 38.
            int iconMargin = (itemView.getHeight() - icon.getIntrinsicHeight()) / 2;
            int iconTop = itemView.getTop() + (itemView.getHeight() - icon.getIntrinsicHeight()) / 2;
            int iconBottom = iconTop + icon.getIntrinsicHeight();

            if (dX > 0.0F) { // Swiping to the right
                int iconLeft = itemView.getLeft() + iconMargin;
                int iconRight = itemView.getLeft() + iconMargin + icon.getIntrinsicWidth();

                // Half of offset shifts the icon down so it stays centered over the background,
                // whose bottom is extended by the full offset.
                icon.setBounds(iconLeft, iconTop + offset / 2, iconRight, iconBottom + offset / 2);
                background.setBounds(
                        itemView.getLeft(),
                        itemView.getTop(),
                        itemView.getLeft() + (int) dX + backgroundCornerOffset,
                        itemView.getBottom() + offset
                );
            } else if (dX < 0.0F) { // Swiping to the left
                int iconLeft = itemView.getRight() - iconMargin - icon.getIntrinsicWidth();
                int iconRight = itemView.getRight() - iconMargin;

                icon.setBounds(
                        iconLeft,
                        iconTop + offset / 2,
                        iconRight,
                        iconBottom + offset / 2
                );
                background.setBounds(
                        itemView.getRight() + (int) dX - backgroundCornerOffset,
                        itemView.getTop(),
                        itemView.getRight(),
                        itemView.getBottom() + offset
                );
            } else { // view is unSwiped
                // With dX of zero nothing is painted, so no stale background remains.
                return;
            }

            background.draw(c);
            icon.draw(c);
        }
    }

    @Override
    public final void h(RecyclerView.b0_2 viewHolder, int actionState) {
        // Action state 1 is taken as a swipe; swiping stays true until clearView resets it.
        if (actionState == 1) {
            swiping = true;
        }
        // Any drag or swipe start hides the holder's own swipe state so it does not conflict with
        // the gesture.
        if (actionState != 0 && viewHolder instanceof SwipeViewHolder) {
            ((SwipeViewHolder) viewHolder).resetSwipe();
        }
    }

    @Override
    public final void a(RecyclerView recyclerView, RecyclerView.b0_2 viewHolder) {
        super.a(recyclerView, viewHolder);
        // Clearing the flag re-enables the long-press and swipe gestures below.
        swiping = false;
        if (viewHolder instanceof SwipeViewHolder) {
            ((SwipeViewHolder) viewHolder).setDeleteVisible(viewHolder.f() == -1);
        }
    }

    @Override
    public final boolean d() {
        // Blocks a new gesture while a swipe is still in progress.
        return !swiping;
    }

    @Override
    public final boolean e() {
        return !swiping;
    }

    public boolean swiping;
}
