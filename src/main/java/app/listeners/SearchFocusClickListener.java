/*
 * Moves input focus to the activity's search view whenever the view this listener is attached to
 * is clicked. The clicked view itself is not used.
 */
package app.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.fentabex.intervaltimer.menu.workouts.search.WorkoutsSearchActivity;

public final class SearchFocusClickListener implements View.OnClickListener
{
    public final WorkoutsSearchActivity activity;

    public SearchFocusClickListener(WorkoutsSearchActivity workoutsSearchActivity)
    {
        this.activity = workoutsSearchActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view)
    {
        WorkoutsSearchActivity workoutsSearchActivity = this.activity;
        // Throws if the captured activity is null.
        Intrinsics.checkNotNullParameter(workoutsSearchActivity, "this$0");
        // The search view is read at click time rather than at construction, and a null one makes
        // the click do nothing.
        View view2 = workoutsSearchActivity.searchView;
        if (view2 != null)
        {
            view2.requestFocus();
        }
    }
}
