/*
 * Receives a new list for a period-type list adapter. It stores the list with setItems, then
 * empties the adapter and refills it from getItems.
 */
package app.statistics;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListUpdateCallback extends Lambda implements Function1 {
    public final ChartPeriodTypeListAdapter owner;

    public ListUpdateCallback(ChartPeriodTypeListAdapter adapter) {
        super(1);
        owner = adapter;
    }

    @Override
    public final Object invoke(Object adapterObj) {
        List items = (List) adapterObj;
        Intrinsics.checkNotNullExpressionValue(items, "it");
        ChartPeriodTypeListAdapter adapter = owner;
        adapter.setItems(items);
        // Clearing first keeps old entries from staying beside the new ones.
        adapter.clear();
        // The adapter is refilled from getItems, so it shows whatever setItems stored.
        adapter.addAll((Collection) adapter.getItems());
        return Unit.INSTANCE;
    }
}
