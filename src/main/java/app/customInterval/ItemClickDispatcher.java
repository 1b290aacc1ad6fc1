/*
 * Routes a row tap to the right callback for one of two list adapters. Kind 0 treats the holder
 * and item as a custom-interval row and item, and any other kind treats them as a plan-exercise
 * row and item. Holder and item are captured when the listener is made, so each tap reports the
 * item bound at that time.
 */
package app.customInterval;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.exerciseselection.PlanExerciseAdapter;
import app.exerciseselection.PlanExerciseListItem;

public final class ItemClickDispatcher implements View.OnClickListener {
  public final int kind;
  public final RecyclerView.ViewHolder holder;
  /**
   * Typed as Object so one class can serve both lists; its real type must match kind, or the cast
   * in onClick throws.
   */
  public final Object item;
  @Override
  public final void onClick(View view) {
    int i = kind;
    RecyclerView.ViewHolder b0_2 = holder;
    Object item = this.item;

    switch (i) {
      case 0:
        CustomIntervalAdapter.CustomIntervalViewHolder customIntervalViewHolder = (CustomIntervalAdapter.CustomIntervalViewHolder) b0_2;
        CustomIntervalListItem customIntervalListItem = (CustomIntervalListItem) item;
        Intrinsics.checkNotNullParameter(customIntervalViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(customIntervalListItem, "$item");
        // Calls the holder's click callback with the captured item.
        customIntervalViewHolder.onItemClick.invoke(customIntervalListItem);
        return;

      default:
        PlanExerciseAdapter.PlanExerciseViewHolder planExerciseViewHolder = (PlanExerciseAdapter.PlanExerciseViewHolder) b0_2;
        PlanExerciseListItem planExerciseListItem = (PlanExerciseListItem) item;
        Intrinsics.checkNotNullParameter(planExerciseViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(planExerciseListItem, "$item");
        planExerciseViewHolder.onPlanExerciseClicked.invoke(planExerciseListItem);
    }
  }
  public ItemClickDispatcher(RecyclerView.ViewHolder b0_2, Object item, int i) {
    this.kind = i;
    this.holder = b0_2;
    this.item = item;
  }
}
