/*
 * Hosts the exercise setup screen: it binds the fragment_start layout to ExerciseViewModel, adds a
 * save option to the menu and reacts to the view model's dialog events. Both view models are
 * created lazily through Koin from the activity's ViewModelStore, so they outlive this fragment's
 * view. ExerciseSaveDialogFragment uses that same store. Events flow one way: the view model posts
 * a DialogEvent, EventObserver forwards it to DialogEventHandler, and the dialog callbacks write
 * results back into the view model.
 */
package app.workout.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.SummaryCardsBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import livedata.SingleLiveEvent;

public final class StartFragment extends Fragment {
    public static final int INIT_TRIGGER;
    /**
     * Holds the ExerciseViewModel; read it through getExerciseViewModel.
     */
    public final Lazy viewModel$delegate;
    /**
     * Holds an ExerciseListViewModel, which DialogEventHandler reloads after a save.
     */
    public final Lazy timerViewModel$delegate;

    static {
        INIT_TRIGGER = 0;
    }

    public StartFragment() {
        // The lazies only store their initializers. requireActivity runs on first read, so neither
        // view model may be read before the fragment is attached.
        viewModel$delegate = LazyKt.lazy(new StartViewModelLazyInit(this, new StartViewModelOwnerProvider(this)));
        timerViewModel$delegate = LazyKt.lazy(new TimerViewModelLazyInit(this, new TimerViewModelOwnerProvider(this)));
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Binds the freshly inflated view with a null binding component; attachToRoot is false
        // because the fragment manager adds the view itself.
        SummaryCardsBinding binding = (SummaryCardsBinding) DataBindingUtil.bind(null,
            inflater.inflate(R.layout.fragment_start, container, false), R.layout.fragment_start);
        binding.setViewModel(getExerciseViewModel());
        // Uses the view's lifecycle rather than the fragment's, so bound LiveData stops updating
        // once the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Other items return false so that the activity or other fragments can handle them.
        if (item.getItemId() != R.id.optionSaveExercise) {
            return false;
        }
        ExerciseViewModel exerciseViewModel = getExerciseViewModel();
        // Both conditions must hold. Otherwise no dialog opens, yet the item is still reported as
        // handled.
        if (exerciseViewModel.isEditingEnabled && exerciseViewModel.checkStartTimeExercise()) {
            // Clearing the error and the name first makes the save dialog open empty each time.
            exerciseViewModel.errorMessage.setValue(null);
            exerciseViewModel.exerciseName.setValue(null);
            exerciseViewModel.dialogEvents.setValue(DialogEvent.ShowExerciseSaveDialog.INSTANCE);
        }
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        final View temp = view;
        Intrinsics.checkNotNullParameter(temp, "view");
        // Required for onCreateOptionsMenu to be called at all.
        setHasOptionsMenu(true);
        SingleLiveEvent singleLiveEvent = getExerciseViewModel().dialogEvents;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        DialogEventHandler handler = new DialogEventHandler(this);
        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed and a recreated view registers a new one.
        singleLiveEvent.observe(lifecycleOwner, new EventObserver(handler));
    }

    public final ExerciseViewModel getExerciseViewModel() {
        return (ExerciseViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(R.menu.fragment_start_options, menu);
    }
}
