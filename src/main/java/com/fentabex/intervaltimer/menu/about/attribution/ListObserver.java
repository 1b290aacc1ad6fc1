package com.fentabex.intervaltimer.menu.about.attribution;

import ab.l_2;

import bb.m_2;

import app.attribution.AttributionAdapter;

import java.util.List;

import pa.j_2;

/**
 * Pushes each emitted attribution list into the adapter and refreshes it.
 */
public final class ListObserver
extends m_2
implements l_2 {
    public final AttributionAdapter adapter;

    public ListObserver(AttributionAdapter attributionAdapter) {
        super(1);
        this.adapter = attributionAdapter;
    }

    @Override
    public final Object invoke(Object object) {
        List list = (List)object;
        bb.l_2.d(list, "it");
        AttributionAdapter attributionAdapter = this.adapter;
        // The list reference is stored, not copied, so later changes to that list show up on the
        // next refresh.
        attributionAdapter.attribution = list;
        // Refreshes the whole adapter on every emission, so no item-level diffing is done.
        attributionAdapter.f();
        return j_2.a;
    }
}
