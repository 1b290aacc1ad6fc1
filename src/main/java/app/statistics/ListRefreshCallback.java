/*
 * A one-argument callback that replaces a legend adapter's item list with the list it receives and
 * then redraws every row.
 */
package app.statistics;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListRefreshCallback extends Lambda implements Function1 {
    public final ChartLegendAdapter owner;

    public ListRefreshCallback(ChartLegendAdapter adapter) {
        super(1);
        owner = adapter;
    }

    @Override
    public final Object invoke(Object listObj) {
        List legendList = (List) listObj;
        Intrinsics.checkNotNullExpressionValue(legendList, "it");
        // The received list is stored by reference, so later changes to it show up in the adapter.
        owner.items = legendList;
        // All rows are rebound because no finer change information is computed.
        owner.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
