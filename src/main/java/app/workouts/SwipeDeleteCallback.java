/*
 * ItemTouchHelper callback for a list whose rows can be dragged up or down and swiped either way.
 * Moves and swipes go to a SwipeListener by adapter position. From the start of a swipe until
 * clearView, the swiping flag turns off both long-press drag and further swipes. During a swipe it
 * paints a colored background and the ic_swipe_delete icon on the uncovered side, and resets or
 * updates SwipeViewHolder rows.
 */
package app.workouts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class SwipeDeleteCallback extends ItemTouchHelper.Callback {

    public final SwipeListener listener;
    /**
     * Extra pixels added below the row when drawing: the icon shifts down by half of this value
     * and the background extends down by all of it.
     */
    public final int offset;
    public final Drawable deleteIcon;
    public final ColorDrawable background;

    public SwipeDeleteCallback(Context context, SwipeListener listener, int offset) {
        this.listener = listener;
        this.offset = offset;
        deleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_swipe_delete);
        background = new ColorDrawable(ContextCompat.getColor(context, R.color.colorListSwipeDeleteBg));
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        listener.onItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move was accepted, so the listener has to
        // reorder its data to match.
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onItemSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drags run up and down, while swipes run start or end, so either horizontal swipe reaches
        // onSwiped.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
            int actionState, boolean isCurrentlyActive) {
        // The base class translates the row first, then the background and icon are drawn onto the
        // same canvas.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        Drawable icon = deleteIcon;
        if (icon != null) {
            View itemView = viewHolder.itemView;
            // The background extends this many pixels past the row's moving edge, so the colored
            // area reaches under that edge.
            int backgroundCornerOffset = 20;

            // Vertical centering gap, reused as the horizontal inset from the row edge. For
            // example, a 120 px row with a 48 px icon gives 36, so the icon spans from top+36 to
            // top+84.
            int iconMargin = (itemView.getHeight() - icon.getIntrinsicHeight()) / 2;
            int iconTop = itemView.getTop() + (itemView.getHeight() - icon.getIntrinsicHeight()) / 2;
            int iconBottom = iconTop + icon.getIntrinsicHeight();

            // For a right swipe, the icon is inset from the left edge and the background runs from
            // the left edge to dX plus 20 px.
            if (dX > 0.0F) { // Swiping to the right
                int iconLeft = itemView.getLeft() + iconMargin;
                int iconRight = itemView.getLeft() + iconMargin + icon.getIntrinsicWidth();

                icon.setBounds(iconLeft, iconTop + offset / 2, iconRight, iconBottom + offset / 2);
                background.setBounds(
                        itemView.getLeft(),
                        itemView.getTop(),
                        itemView.getLeft() + (int) dX + backgroundCornerOffset,
                        itemView.getBottom() + offset
                );
            } else if (dX < 0.0F) { // Swiping to the left
                // For a left swipe, the layout is mirrored: the icon is inset from the right edge,
                // and the background starts at the right edge plus dX (negative) minus 20 px.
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
                // With no horizontal offset, nothing is drawn beyond what the base class did.
                return;
            }

            background.draw(c);
            icon.draw(c);
        }
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // State 1 is ItemTouchHelper.ACTION_STATE_SWIPE. Entering it raises the flag that blocks
        // new drags and swipes.
        if (actionState == 1) {
            swiping = true;
        }
        // Any non-idle state, whether swipe or drag, first resets the selected row's own swipe
        // state.
        if (actionState != 0 && viewHolder instanceof SwipeViewHolder) {
            ((SwipeViewHolder) viewHolder).resetSwipe();
        }
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // The interaction has ended, so drag and swipe are enabled again.
        swiping = false;
        // Delete visibility is true only when the holder has no adapter position (-1,
        // RecyclerView.NO_POSITION), as after its item was removed. Any row still in the adapter
        // hides it.
        if (viewHolder instanceof SwipeViewHolder) {
            ((SwipeViewHolder) viewHolder).setDeleteVisible(viewHolder.getAdapterPosition() == -1);
        }
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        return !swiping;
    }

    @Override
    public final boolean isItemViewSwipeEnabled() {
        return !swiping;
    }

    /**
     * Set when a swipe starts and cleared in clearView; both enable checks above read it.
     */
    public boolean swiping;
}
