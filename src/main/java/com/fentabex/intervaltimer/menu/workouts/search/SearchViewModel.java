/*
 * Holds the workout search state: a combined list of exercise and plan items, the current query,
 * ranked results, and two visibility values derived from those results. The constructor connects
 * both visibility mediators to the results live data, then launches a coroutine in the view model
 * scope that loads workouts and receives this instance. updateQuery stores the query, keeps items
 * whose name contains the trimmed query ignoring case, ranks them and posts them. That post
 * triggers both visibility updaters, which read the query just stored.
 */
package com.fentabex.intervaltimer.menu.workouts.search;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.planlist.PlanListItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.listeners.LoadWorkoutsCoroutineKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository;

import app.resources.ResourceResolver;

import app.prefs.PreferenceStore;

import livedata.SingleLiveEvent;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.EmptyList;

import app.exercise.ExerciseListItem;

public final class SearchViewModel extends ViewModel {
    /**
     * Starts empty, so until something replaces it every non-blank search posts an empty list.
     */
    public List<? extends Object> allItems = EmptyList.INSTANCE;
    public final SingleLiveEvent<SearchAction> actions = new SingleLiveEvent<>();
    public final MutableLiveData<List<Object>> results;
    public final MediatorLiveData<Integer> emptyStateVisibility;
    public final MediatorLiveData<Integer> resultsVisibility;
    public List<ExerciseListItem> exercises = EmptyList.INSTANCE;
    public List<PlanListItem> plans = EmptyList.INSTANCE;
    public final PreferenceStore preferences;
    /**
     * Null until the first updateQuery call; both visibility updaters treat null the same as
     * blank.
     */
    public String query;
    public final ResourceResolver resourceResolver;
    public final WorkoutRepository repository;

    public SearchViewModel(WorkoutRepository workoutRepository, PreferenceStore preferenceStore, ResourceResolver resourceResolver2) {
        Intrinsics.checkNotNullParameter(workoutRepository, "repository");
        Intrinsics.checkNotNullParameter(preferenceStore, "preferences");
        Intrinsics.checkNotNullParameter(resourceResolver2, "resourceResolver");
        this.repository = workoutRepository;
        this.preferences = preferenceStore;
        this.resourceResolver = resourceResolver2;
        MutableLiveData<List<Object>> mutableLiveData = new MutableLiveData<>();
        this.results = mutableLiveData;
        MediatorLiveData<Integer> mediatorLiveData = new MediatorLiveData<>();
        // Starts at 0, the value the empty-state updater yields for a null query with no results,
        // so the empty state shows before any search.
        mediatorLiveData.setValue(0);
        mediatorLiveData.addSource(mutableLiveData, new LiveDataFunctionAdapter(new EmptyStateVisibilityUpdater(mediatorLiveData, this)));
        this.emptyStateVisibility = mediatorLiveData;
        MediatorLiveData<Integer> mediatorLiveData2 = new MediatorLiveData<>();
        // Starts at 8, matching what the results updater yields for a null query.
        mediatorLiveData2.setValue(8);
        mediatorLiveData2.addSource(mutableLiveData, new LiveDataFunctionAdapter(new ResultsVisibilityUpdater(mediatorLiveData2, this)));
        this.resultsVisibility = mediatorLiveData2;
        // Launched only after every field is assigned, because the loader is handed this instance.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadWorkoutsCoroutineKt.loadWorkouts(this, continuation));
    }

    public final void updateQuery(final String str) {
        this.query = str;
        MutableLiveData<List<Object>> mutableLiveData = this.results;
        // A blank or null query clears the results instead of matching everything; the query is
        // still stored first so the updaters read it.
        if (str == null || StringsKt.isBlank(str)) {
            mutableLiveData.setValue(EmptyList.INSTANCE);
            return;
        }
        Iterable<? extends Object> iterable = (Iterable) this.allItems;
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            // Items of other types keep an empty name, which never matches here because a
            // non-blank query is non-empty after trimming.
            String str2 = "";
            if (next instanceof ExerciseListItem) {
                str2 = ((ExerciseListItem) next).name;
            } else if (next instanceof PlanListItem) {
                str2 = ((PlanListItem) next).name;
            }
            // Case-insensitive substring test against the trimmed query; for example, query " Run
            // " matches "Morning run".
            if (StringsKt.contains(str2, StringsKt.trim(str).toString(), true)) {
                arrayList.add(next);
            }
        }
        // Favourites sort first (false before true).
        final class FavouriteLastSelector extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter(obj, "it");
                // Items that are neither exercises nor plans count as non-favourites.
                if (!(obj instanceof ExerciseListItem ? ((ExerciseListItem) obj).favourite : obj instanceof PlanListItem ? ((PlanListItem) obj).favourite : false)) {
                    return true;
                }
                return false;
            }

            public FavouriteLastSelector() {
                super(1);
            }
        }
        // Earlier matches of the trimmed query sort first.
        final class MatchIndexSelector extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter(obj, "it");
                String nameOf = SearchViewModel.nameOf(obj);
                // This uses the same case-insensitive trimmed needle as the filter, so every kept
                // item yields an index of 0 or more, never -1.
                return Integer.valueOf(StringsKt.indexOf(nameOf, StringsKt.trim(str).toString(), 0, true));
            }

            public MatchIndexSelector() {
                super(1);
            }
        }
        // compareBy applies the selectors in order: favourite status first, then match position.
        Comparator selectorComparator = ComparisonsKt.compareBy(new FavouriteLastSelector(), new MatchIndexSelector());
        // Ties are broken by shorter names first.
        Comparator lengthComparator = new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                return ComparisonsKt.compareValues(SearchViewModel.nameOf(obj).length(), SearchViewModel.nameOf(obj2).length());
            }
        };
        // Example for query "run": non-favourite "Run" (index 0, length 3), favourite "Long run"
        // (index 5), and non-favourite "Running" (index 0, length 7) sort as "Long run", "Run",
        // "Running". sortedWith is stable, so complete ties keep allItems order.
        List sortedList = CollectionsKt.sortedWith(arrayList, ComparisonsKt.then(selectorComparator, lengthComparator));
        mutableLiveData.setValue(sortedList);
    }

    /**
     * Uses the same type dispatch as the filter loop; unknown types get an empty name, which has
     * length 0 in the length comparator.
     */
    public static String nameOf(Object obj) {
        if (obj instanceof ExerciseListItem) {
            return ((ExerciseListItem) obj).name;
        }
        if (obj instanceof PlanListItem) {
            return ((PlanListItem) obj).name;
        }
        return "";
    }
}
