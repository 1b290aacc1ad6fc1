/*
 * Derives the results-area visibility code from each posted results list plus the view model's
 * current query, storing it in the mediator given at construction. It is built like the
 * empty-state updater, with the query test inverted.
 */
package com.fentabex.intervaltimer.menu.workouts.search;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;
import kotlin.text.StringsKt;

/* Visible (0) only while a non-blank query has no results, otherwise gone (8). */
public final class ResultsVisibilityUpdater extends Lambda implements Function1 {
    public final MediatorLiveData<Integer> $visibility;
    public final SearchViewModel $viewModel;

    public ResultsVisibilityUpdater(MediatorLiveData<Integer> visibility, SearchViewModel searchViewModel) {
        super(1);
        this.$visibility = visibility;
        this.$viewModel = searchViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Integer other;
        String query = this.$viewModel.query;
        // A null query counts as blank, so before any search the value is 8; with query "run" and
        // an empty list it is 0, and with any matches it is 8.
        if (query != null && !StringsKt.isBlank(query)) {
            if (list == null || list.isEmpty()) {
                other = 0;
            } else {
                other = 8;
            }
        } else {
            other = 8;
        }
        this.$visibility.setValue(other);
        return Unit.INSTANCE;
    }
}
