/*
 * Zero-argument callback that makes its adapter rebind every row through notifyDataSetChanged and
 * then returns Unit. PlanExerciseViewHolder calls it from setDeleteVisible(false).
 */
package app.exerciseselection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshItemsCallback extends Lambda implements Function0 {
    public final PlanExerciseAdapter adapter;

    public RefreshItemsCallback(PlanExerciseAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        this.adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
