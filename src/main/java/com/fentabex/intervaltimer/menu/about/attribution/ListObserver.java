/*
 * Receives each attributions list and installs it in the AttributionAdapter. It replaces the
 * adapter's items field and calls notifyDataSetChanged, so the RecyclerView redraws every row
 * rather than diffing old and new lists.
 */
package com.fentabex.intervaltimer.menu.about.attribution;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.attribution.AttributionAdapter;

import java.util.List;

public final class ListObserver
extends Lambda
implements Function1 {
    public final AttributionAdapter adapter;

    public ListObserver(AttributionAdapter attributionAdapter) {
        super(1);
        this.adapter = attributionAdapter;
    }

    @Override
    public final Object invoke(Object object) {
        List list = (List)object;
        // A null list fails this check with an exception and never reaches the adapter.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        AttributionAdapter attributionAdapter = this.adapter;
        attributionAdapter.items = list;
        attributionAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
