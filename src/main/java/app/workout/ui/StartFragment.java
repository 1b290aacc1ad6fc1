package app.workout.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.m0_2;
import androidx.fragment.app.n_2;

import app.databinding.FragmentStartBinding;
import app.util.SingleLiveEvent;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

/**
 * Start screen for configuring an exercise; both view models are activity-scoped and shared with
 * other fragments of the same activity.
 */
public final class StartFragment extends n_2 {
    public static final int INIT_TRIGGER;
    public final pa.b_2 viewModel$delegate;
    public final pa.b_2 timerViewModel$delegate;

    static {
        INIT_TRIGGER = 0;
    }

    public StartFragment() {
        viewModel$delegate = o6.a_2.d(new StartViewModelLazyInit(this, new StartViewModelOwnerProvider(this)));
        timerViewModel$delegate = o6.a_2.d(new TimerViewModelLazyInit(this, new TimerViewModelOwnerProvider(this)));
    }

    @Override
    public final View B(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        bb.l_2.e(inflater, "inflater");
        DataBinderMapperImpl mapper = androidx.databinding.e_2.a;
        FragmentStartBinding binding = (FragmentStartBinding) androidx.databinding.e_2.a(null,
            inflater.inflate(R.layout.fragment_start, container, false), R.layout.fragment_start);
        binding.setViewModel(getExerciseViewModel());
        // Binding tracks the view lifecycle owner so LiveData updates stop when the view is
        // destroyed.
        binding.x(u());
        View root = binding.s;
        bb.l_2.d(root, "binding.root");
        return root;
    }

    @Override
    public final boolean H(final MenuItem item) {
        bb.l_2.e(item, "item");
        if (item.getItemId() != R.id.optionSaveExercise) {
            return false;
        }
        ExerciseViewModel exerciseViewModel = getExerciseViewModel();
        // The dialog opens only for a savable and valid configuration; otherwise the tap is
        // ignored without feedback.
        if (exerciseViewModel.canSave && exerciseViewModel.isValid()) {
            // Clears the previous error and name before opening, so the dialog starts empty.
            exerciseViewModel.errorMessage.k(null);
            exerciseViewModel.exerciseName.k(null);
            exerciseViewModel.dialogEvents.k(DialogEvent.ShowExerciseSaveDialog.INSTANCE);
        }
        return true;
    }

    @Override
    public final void N(View view) {
        final View temp = view;
        bb.l_2.e(temp, "view");
        // Observed with the view lifecycle owner so events stop after the view is destroyed and a
        // recreated view does not add a second active observer.
        b0();
        SingleLiveEvent singleLiveEvent = getExerciseViewModel().dialogEvents;
        m0_2 lifecycleOwner = u();
        DialogEventHandler handler = new DialogEventHandler(this);
        // SingleLiveEvent delivers each event once, so dialogs are not shown again on
        // re-observation.
        singleLiveEvent.e(lifecycleOwner, new EventObserver(handler));
    }

    public final ExerciseViewModel getExerciseViewModel() {
        return (ExerciseViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final void A(Menu menu, MenuInflater inflater) {
        bb.l_2.e(menu, "menu");
        bb.l_2.e(inflater, "inflater");
        inflater.inflate(R.menu.fragment_start_options, menu);
    }
}
