/*
 * Edits one exercise plan, either a new one or an existing one chosen by name, and returns to the
 * caller with a result that tells whether the plan or its exercises changed. onCreate binds the
 * layout to a PlanDetailViewModel, fills it with defaults or starts loading the named plan, and
 * wires up list clicks, swipes and drags. List clicks, menu actions and the view model post
 * PlanDetailEvent values to removedExerciseEvent, and one observer turns each event into a dialog,
 * snackbar, list refresh or finish. Three flags on the activity decide the result and are saved
 * and restored when the activity is recreated.
 */
package com.fentabex.intervaltimer.menu.workouts.plandetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.AppHelpers;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.colorpicker.MultiClickListener;

import com.google.android.material.snackbar.Snackbar;
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan;

import app.databinding.PlanDetailBinding;

import app.ui.dialog.LoadingDialogFragment;
import app.ui.dialog.TimeConfigDialog;

import app.ui.error.ErrorDialog;

import app.exerciseselection.DeletePlanConfirmDialog;
import app.exerciseselection.DiscardChangesDialog;
import app.exerciseselection.ExerciseInfoDialog;
import app.exerciseselection.ExerciseSelectionDialog;
import app.exerciseselection.PlanDetailInit;
import app.exerciseselection.PlanDetailInitRefresh;
import app.exerciseselection.PlanExerciseAdapter;
import app.exerciseselection.PlanExerciseItem;
import app.exerciseselection.PlanExerciseListItem;
import app.exerciseselection.VerticalSpacingDecoration;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import livedata.SingleLiveEvent;

import app.planlist.CopyPlanDialog;

import app.obmetia.ObmeTiaDialog;
import app.obmetia.ObmeTiaItem;

import app.prefs.PlanDetailModeAction;

import app.util.KeyboardUtils;

import app.workouts.SwipeDeleteCallback;
import app.workouts.SwipeListener;

public final class PlanDetailActivity extends AppCompatActivity {
    /**
     * Created in onCreate and shared by the swipe callbacks and the observers; each exerciseItems
     * update replaces its items field.
     */
    public PlanExerciseAdapter planExerciseAdapter;
    /**
     * Set once a copy succeeds and saved across recreation, so the OK result set for the copy can
     * be set again on the new instance.
     */
    public boolean mCopyApplied;
    /**
     * Sent back as RESULT_EXTRA_EXERCISES_CHANGED whenever the screen finishes with a result.
     * Together with mRecalculatePlanChanged it decides whether leaving an unchanged plan still
     * returns RESULT_OK.
     */
    public boolean mExercisesChanged;
    public boolean mRecalculatePlanChanged;
    /**
     * Resolves the view model on the first getViewModel call and returns that same instance
     * afterwards.
     */
    public final Lazy viewModelLazy;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final PlanDetailBinding binding = (PlanDetailBinding) DataBindingUtil.setContentView(this, R.layout.activity_plan_detail);
        // This is the first getViewModel call, so the view model is resolved here, while the
        // layout is bound.
        binding.setPlanDetail(getViewModel());
        // Data binding follows LiveData only once a lifecycle owner is set, so without this the
        // layout would not track the view model's values.
        binding.setLifecycleOwner(this);

        // Show the up button in the action bar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Registered as enabled, so it handles every back press, including the up button, which
        // onOptionsItemSelected routes through the dispatcher.
        OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {
            /**
             * Leaves the screen directly when nothing was changed, otherwise asks before discarding the changes.
             */
            @Override
            public final void handleOnBackPressed() {
                PlanDetailActivity activity = PlanDetailActivity.this;
                PlanDetailViewModel viewModel = activity.getViewModel();
                PlanDetailMode planDetailMode = viewModel.planDetailMode;
                boolean changed = false;
                // CREATE mode has no loaded plan to compare against, so each field is checked
                // against the defaults set later in onCreate: blank name, prepare and rest time
                // 10, favourite FALSE, an empty list and no single prepare setting. For example, a
                // blank name, both times at 10, favourite FALSE and an empty list leave changed
                // false, and the screen closes at once.
                if (planDetailMode == PlanDetailMode.CREATE) {
                    // A new plan counts as changed as soon as anything differs from its defaults
                    CharSequence name;
                    Integer prepareTime;
                    Integer restTime;
                    Collection<?> items;
                    if (viewModel.useFirstExercisePrepareTime) {
                        changed = true;
                    } else if ((name = viewModel.name.getValue()) != null && !StringsKt.isBlank(name)) {
                        changed = true;
                    } else if ((prepareTime = viewModel.planPrepareTime.getValue()) == null || prepareTime.intValue() != 10) {
                        changed = true;
                    } else if ((restTime = viewModel.planRestTime.getValue()) == null || restTime.intValue() != 10
                            || !Intrinsics.areEqual(viewModel.favourite.getValue(), Boolean.FALSE)) {
                        changed = true;
                    } else if ((items = viewModel.exerciseItems.getValue()) != null && !items.isEmpty()) {
                        changed = true;
                    } else {
                        ObmeTiaItem singlePrepare = viewModel.singlePrepare;
                        // A ObmeTiaItem built with null is taken as the untouched default;
                        // only one that differs from it counts.
                        if (singlePrepare != null && !Intrinsics.areEqual(singlePrepare, new ObmeTiaItem(null))) {
                            changed = true;
                        }
                    }
                } else {
                    // An existing plan is compared with the plan built from the current state
                    ExercisePlan loadedPlan = viewModel.loadedPlan;
                    // Without a loaded plan, changed stays false and back leaves directly.
                    if (loadedPlan != null) {
                        // The argument passed to buildPlan depends on whether the loaded plan's
                        // custom rest times are null, and the rebuilt plan is then compared with
                        // the loaded one by equality.
                        boolean withoutCustomRestTimes = loadedPlan.getCustomPlanRestTimes() == null;
                        changed = !Intrinsics.areEqual(loadedPlan, viewModel.buildPlan(withoutCustomRestTimes));
                    }
                }
                if (changed) {
                    // The screen stays open here; the discard dialog that this event opens decides
                    // whether to leave.
                    viewModel.removedExerciseEvent.setValue(PlanDetailEvent.ShowDiscardChangesEvent.INSTANCE);
                }

                if (!changed) {
                    // Without edits the screen closes, but it still returns RESULT_OK when the
                    // exercise or recalculation flag was set, so the caller learns about earlier
                    // changes. Otherwise the result is left as it was, which is RESULT_OK after a
                    // copy.
                    if (activity.mExercisesChanged || activity.mRecalculatePlanChanged) {
                        activity.setResult(RESULT_OK, new Intent().putExtra("RESULT_EXTRA_EXERCISES_CHANGED", activity.mExercisesChanged));
                    }
                    activity.finish();
                }
            }
        };
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);

        // Mode 1 creates a new plan, mode 2 updates an existing one
        BaseBundle extras = getIntent().getExtras();
        String modeName;
        // A missing extras bundle or a missing mode extra both fall back to CREATE.
        if (extras == null || (modeName = extras.getString("EXTRA_PLAN_DETAIL_MODE")) == null) {
            modeName = "CREATE";
        }
        int planDetailMode = PlanDetailModeAction.fromModeName(modeName);
        BaseBundle planExtras = getIntent().getExtras();
        String planName;
        if (planExtras != null) {
            planName = planExtras.getString("EXTRA_PLAN_NAME");
        } else {
            planName = null;
        }

        // The update title formats the plan name into the string; the name is null when the extra
        // is missing.
        setTitle(planDetailMode == 1
                ? getString(R.string.plan_detail_title_create)
                : getString(R.string.plan_detail_title_update, planName));

        // A recreated activity starts without a result, so the OK result from an earlier copy is
        // set again.
        if (savedInstanceState != null && savedInstanceState.getBoolean("SAVED_STATE_KEY_PLAN_COPIED")) {
            mCopyApplied = true;
            setResult(RESULT_OK);
        }
        // All three flags come from onSaveInstanceState; on a first start they keep their false
        // defaults.
        if (savedInstanceState != null) {
            mRecalculatePlanChanged = savedInstanceState.getBoolean("SAVED_STATE_KEY_PLAN_CHANGED");
        }
        if (savedInstanceState != null) {
            mExercisesChanged = savedInstanceState.getBoolean("SAVED_STATE_KEY_EXERCISE_CHANGED");
        }

        // Handles a click on an item's rest time by opening the rest time dialog through an event.
        final class RestTimeClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                PlanExerciseListItem item = (PlanExerciseListItem) o;
                PlanDetailViewModel viewModel = PlanDetailActivity.this.getViewModel();
                int restTime = item.customPlanRestTime;
                // A negative custom rest time is treated as unset. For example, -1 with a plan
                // rest time of 10 opens the dialog at 10, and a null plan rest time gives 0.
                if (restTime < 0) {
                    // Fall back to the rest time of the plan
                    Integer planRestTime = viewModel.planRestTime.getValue();
                    restTime = (planRestTime == null ? Integer.valueOf(0) : planRestTime).intValue();
                }
                PlanDetailEvent.CustomRestTimeConfigDialogEvent event = new PlanDetailEvent.CustomRestTimeConfigDialogEvent(item,
                        viewModel.resourceResolver.getString(R.string.plan_config_rest_plan),
                        restTime);
                // The dialog is shown by the event observer further down, so list clicks, menu
                // items and the view model all go through one event stream.
                viewModel.removedExerciseEvent.setValue(event);
                return Unit.INSTANCE;
            }

            public RestTimeClickHandler() {
                super(1);
            }
        }
        final class ExerciseClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                PlanExerciseListItem item = (PlanExerciseListItem) o;
                PlanDetailViewModel viewModel = PlanDetailActivity.this.getViewModel();
                // The event carries the item's id and the exercise converted to a selectable item
                // for the info dialog.
                PlanDetailEvent.PlanExerciseInfoDialogEvent event = new PlanDetailEvent.PlanExerciseInfoDialogEvent(item.id, viewModel.toSelectableItem(item.exercise));
                viewModel.removedExerciseEvent.setValue(event);
                return Unit.INSTANCE;
            }

            public ExerciseClickHandler() {
                super(1);
            }
        }
        // The adapter is also kept in a field so the swipe callbacks and observers can reach it.
        PlanExerciseAdapter exerciseAdapter = planExerciseAdapter = new PlanExerciseAdapter(new RestTimeClickHandler(), new ExerciseClickHandler());

        RecyclerView planList = binding.planList;
        planList.setAdapter(exerciseAdapter);

        // The item link offset is negated, and the same value goes to both the spacing decoration
        // and the swipe callback.
        int linkOffset = -getResources().getDimensionPixelSize(R.dimen.plan_detail_exercise_item_link_offset);
        planList.addItemDecoration(new VerticalSpacingDecoration(linkOffset));

        new ItemTouchHelper(new SwipeDeleteCallback(this, new SwipeListener() {
            @Override
            public final void onItemSwiped(int position) {
                PlanDetailActivity activity = PlanDetailActivity.this;
                // The view model owns the list and removes the item; afterwards the whole adapter
                // is refreshed, not only the removed row.
                activity.getViewModel().removeExercise(position);
                RecyclerView.Adapter adapter = activity.planExerciseAdapter;
                adapter.notifyDataSetChanged();
            }

            @Override
            public final void onItemMoved(int fromPosition, int toPosition) {
                PlanDetailActivity activity = PlanDetailActivity.this;
                PlanDetailViewModel viewModel = activity.getViewModel();
                // The list is changed in place. The adapter holds this same object from the last
                // exerciseItems update, so it sees the new order without a new LiveData value.
                List<PlanExerciseListItem> list = viewModel.exerciseItems.getValue();
                if (list != null) {
                    // Move the item in place by swapping it with its neighbours
                    if (fromPosition < toPosition) {
                        for (int i = fromPosition; i < toPosition; i++) {
                            Collections.swap(list, i, i + 1);
                        }
                    } else {
                        for (int i = fromPosition; i > toPosition; i--) {
                            Collections.swap(list, i, i - 1);
                        }
                    }
                    // Prepare time, average rest time and duration depend on the order, so each
                    // move recalculates them.
                    viewModel.updatePlanPrepareTime();
                    viewModel.updateAverageRestTime();
                    viewModel.updateDurationLabel();
                }
                RecyclerView.Adapter adapter = activity.planExerciseAdapter;
                // Only the move is animated, unlike the full refresh after a swipe, and it is sent
                // even when the list is null.
                adapter.notifyItemMoved(fromPosition, toPosition);
            }
        }, linkOffset)).attachToRecyclerView(planList);

        PlanDetailViewModel viewModel = getViewModel();
        // The loaded flag lives in the view model, which outlives configuration changes, so a
        // rotated screen keeps its edits instead of being reset or reloaded.
        if (!viewModel.loaded) {
            MutableLiveData<Boolean> planReady = viewModel.planReady;
            // onCreateOptionsMenu enables the save item only when this value is true, and the
            // planReady observer rebuilds the menu each time the value changes.
            planReady.setValue(Boolean.FALSE);
            CoroutineScope scope;
            Function2 initBlock;
            // Mode 2 with a plan name loads that plan; mode 2 without a name, or any other mode,
            // starts a new plan.
            if (planDetailMode == 2 && planName != null) {
                viewModel.planDetailMode = PlanDetailMode.UPDATE;
                scope = ViewModelKt.getViewModelScope(viewModel);
                initBlock = new PlanDetailInit(viewModel, planName);
            } else {
                viewModel.planDetailMode = PlanDetailMode.CREATE;
                // These defaults are the values the back press check compares against, so a change
                // here needs the same change there.
                viewModel.exerciseItems.setValue(new ArrayList<>());
                Integer defaultTime = 10;
                viewModel.planPrepareTime.setValue(defaultTime);
                viewModel.planRestTime.setValue(defaultTime);
                viewModel.favourite.setValue(Boolean.FALSE);
                viewModel.useFirstExercisePrepareTime = false;
                Integer gone = View.GONE;
                viewModel.firstPrepareVisibility.setValue(gone);
                viewModel.lastRestVisibility.setValue(gone);
                viewModel.setSinglePrepare(null);
                // A new plan is ready at once, so save is enabled without waiting for the
                // coroutine.
                planReady.setValue(Boolean.TRUE);
                viewModel.loaded = true;
                viewModel.updateDurationLabel();
                scope = ViewModelKt.getViewModelScope(viewModel);
                initBlock = new PlanDetailInitRefresh(viewModel);
            }
            // Launch the initialisation in the view model's scope
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, initBlock);
        }

        LiveData exerciseItems = getViewModel().exerciseItems;
        final class ExerciseItemsObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                List<PlanExerciseListItem> list = (List<PlanExerciseListItem>) o;
                PlanExerciseAdapter adapter = PlanDetailActivity.this.planExerciseAdapter;
                // Replace the whole list and rebuild the items
                adapter.items = list;
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }

            public ExerciseItemsObserver() {
                super(1);
            }
        }
        // Observing with this activity as owner stops delivery once it is destroyed.
        exerciseItems.observe(this, new ObserverWrapper(new ExerciseItemsObserver()));

        // removedExerciseEvent carries every PlanDetailEvent type handled below.
        SingleLiveEvent events = getViewModel().removedExerciseEvent;
        final class EventHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                PlanDetailEvent event = (PlanDetailEvent) o;
                PlanDetailActivity activity = PlanDetailActivity.this;
                // Each branch matches one event type, and each dialog is shown through the support
                // fragment manager with its own fixed tag. An event of any other type does
                // nothing.
                if (event instanceof PlanDetailEvent.PlanTimeConfigDialogEvent) {
                    PlanDetailEvent.PlanTimeConfigDialogEvent timeEvent = (PlanDetailEvent.PlanTimeConfigDialogEvent) event;
                    PlanTimeConfigCallback listener = new PlanTimeConfigCallback(activity, event);
                    int minSeconds = timeEvent.minSeconds;
                    TimeConfigDialog.Factory.create(timeEvent.dialogTitle, timeEvent.initialTimeValue, minSeconds, listener)
                            .show(activity.getSupportFragmentManager(), "TAG_SHOW_TIME_CONFIG_DIALOG");
                } else if (event instanceof PlanDetailEvent.PrepareTimeConfigDialogEvent) {
                    PlanDetailEvent.PrepareTimeConfigDialogEvent prepareEvent = (PlanDetailEvent.PrepareTimeConfigDialogEvent) event;
                    PlanTimeVisibilityHandler listener = new PlanTimeVisibilityHandler(activity);
                    // The prepare time dialog is configured through fields, and its switch state
                    // comes from initWithUseExercisePrepare.
                    app.exerciseselection.TimeConfigDialog dialog = new app.exerciseselection.TimeConfigDialog();
                    dialog.title = prepareEvent.dialogTitle;
                    dialog.initialSeconds = prepareEvent.initialTimeValue;
                    dialog.minimumSeconds = prepareEvent.minSeconds;
                    dialog.switchChecked = prepareEvent.initWithUseExercisePrepare;
                    dialog.onConfirm = listener;
                    dialog.show(activity.getSupportFragmentManager(), "TAG_SHOW_PREPARE_TIME_CONFIG_DIALOG");
                } else if (event instanceof PlanDetailEvent.CustomRestTimeConfigDialogEvent) {
                    PlanDetailEvent.CustomRestTimeConfigDialogEvent restEvent = (PlanDetailEvent.CustomRestTimeConfigDialogEvent) event;
                    CustomRestTimeUpdater listener = new CustomRestTimeUpdater(activity, event);
                    int minSeconds = restEvent.minSeconds;
                    TimeConfigDialog.Factory.create(restEvent.dialogTitle, restEvent.initialTimeValue, minSeconds, listener)
                            .show(activity.getSupportFragmentManager(), "TAG_SHOW_CUSTOM_REST_TIME_CONFIG_DIALOG");
                } else if (event instanceof PlanDetailEvent.UpdateExerciseListItemEvent) {
                    PlanExerciseAdapter adapter = activity.planExerciseAdapter;
                    // The item is found by equality in the adapter's current list, and only its
                    // row is redrawn.
                    adapter.notifyItemChanged(adapter.items.indexOf(((PlanDetailEvent.UpdateExerciseListItemEvent) event).planExerciseListItem));
                } else if (event instanceof PlanDetailEvent.FinishWithResultEvent) {
                    Intent result = new Intent();
                    // The updated name and the exercises flag are returned together, and the
                    // result is set before finish so the caller receives it.
                    result.putExtra("RESULT_EXTRA_UPDATED_PLAN_NAME", ((PlanDetailEvent.FinishWithResultEvent) event).updatedPlanName);
                    result.putExtra("RESULT_EXTRA_EXERCISES_CHANGED", activity.mExercisesChanged);
                    activity.setResult(RESULT_OK, result);
                    activity.finish();
                } else if (event instanceof PlanDetailEvent.ShowAddExerciseEvent) {
                    // The keyboard is hidden against the binding root before the selection dialog
                    // opens over it.
                    KeyboardUtils.hideKeyboard(activity, binding.getRoot());
                    AddExerciseToPlanAction selectedListener = new AddExerciseToPlanAction(activity);
                    PlanFlagsSetter dismissListener = new PlanFlagsSetter(activity);
                    ExerciseSelectionDialog dialog = new ExerciseSelectionDialog();
                    dialog.onExerciseSelected = selectedListener;
                    dialog.onSelectionDismissed = dismissListener;
                    dialog.show(activity.getSupportFragmentManager(), "TAG_SHOW_EXERCISE_SELECTION_DIALOG");
                } else if (event instanceof PlanDetailEvent.PlanExerciseInfoDialogEvent) {
                    PlanDetailEvent.PlanExerciseInfoDialogEvent infoEvent = (PlanDetailEvent.PlanExerciseInfoDialogEvent) event;
                    RemoveExerciseListItemAction resultListener = new RemoveExerciseListItemAction(activity, event);
                    PlanOptionsFlagsSetter dismissListener = new PlanOptionsFlagsSetter(activity);
                    PlanExerciseItem exercise = infoEvent.exerciseItem;
                    ExerciseInfoDialog dialog = new ExerciseInfoDialog();
                    dialog.exerciseInfo = exercise;
                    dialog.onResult = dismissListener;
                    dialog.onDismiss = resultListener;
                    dialog.show(activity.getSupportFragmentManager(), "TAG_SHOW_PLAN_EXERCISE_INFO_DIALOG");
                } else if (event instanceof PlanDetailEvent.UndoExerciseRemoveSnackbarEvent) {
                    Snackbar snackBar = Snackbar.make(binding.footerLayout,
                            activity.getString(R.string.plan_detail_list_exercise_removed),
                            Snackbar.LENGTH_LONG);
                    snackBar.setAction(activity.getString(R.string.action_undo), new MultiClickListener(activity, 1, event));
                    snackBar.show();
                } else if (event instanceof PlanDetailEvent.ShowDiscardChangesEvent) {
                    PlanExitConfirmHandler listener = new PlanExitConfirmHandler(activity);
                    DiscardChangesDialog dialog = new DiscardChangesDialog();
                    dialog.onResult = listener;
                    dialog.show(activity.getSupportFragmentManager(), "TAG_SHOW_PLAN_DISCARD_DIALOG");
                } else if (event instanceof PlanDetailEvent.DeletePlanWarningEvent) {
                    SavePlanAction listener = new SavePlanAction(activity);
                    DeletePlanConfirmDialog dialog = new DeletePlanConfirmDialog();
                    dialog.onConfirm = listener;
                    dialog.show(activity.getSupportFragmentManager(), "TAG_SHOW_PLAN_DELETE_WARNING_DIALOG");
                } else if (event instanceof PlanDetailEvent.CopyPlanDialogEvent) {
                    PlanDetailEvent.CopyPlanDialogEvent copyEvent = (PlanDetailEvent.CopyPlanDialogEvent) event;
                    PlanNameValidator listener = new PlanNameValidator(activity);
                    String planToCopy = copyEvent.planToCopy;
                    CopyPlanDialog copyPlanDialog = new CopyPlanDialog();
                    copyPlanDialog.initialName = planToCopy;
                    copyPlanDialog.validator = listener;
                    copyPlanDialog.show(activity.getSupportFragmentManager(), "TAG_SHOW_PLAN_COPY_DIALOG");
                } else if (event instanceof PlanDetailEvent.PlanCopiedEvent) {
                    // Recorded so the copy's OK result survives recreation; the screen itself
                    // stays open.
                    activity.mCopyApplied = true;
                    Snackbar.make(binding.footerLayout,
                            activity.getString(R.string.dialog_plan_detail_copy_success_message),
                            Snackbar.LENGTH_SHORT).show();
                    activity.setResult(RESULT_OK);
                } else if (event instanceof PlanDetailEvent.OpenObmeTiaEvent) {
                    PlanDetailEvent.OpenObmeTiaEvent settingsEvent = (PlanDetailEvent.OpenObmeTiaEvent) event;
                    ObmeTiaUpdater listener = new ObmeTiaUpdater(activity);
                    ObmeTiaDialog obmeTiaDialog = new ObmeTiaDialog();
                    obmeTiaDialog.initialSettings = settingsEvent.currentSettings;
                    obmeTiaDialog.onDismissCallback = listener;
                    obmeTiaDialog.show(activity.getSupportFragmentManager(), "TAG_DIALOG_PLAN_SETTINGS");
                } else if (event instanceof PlanDetailEvent.ShowExportLoadingEvent) {
                    LoadingDialogFragment.Factory.newInstance(activity.getString(R.string.export_status_exporting))
                            .show(activity.getSupportFragmentManager(), "TAG_EXPORT_LOADING_DIALOG");
                } else if (event instanceof PlanDetailEvent.HideExportLoadingEvent) {
                    // Found by the same tag the loading dialog was shown with; if it is already
                    // gone, nothing is dismissed.
                    Fragment loadingDialog = activity.getSupportFragmentManager().findFragmentByTag("TAG_EXPORT_LOADING_DIALOG");
                    if (loadingDialog != null) {
                        ((DialogFragment) loadingDialog).dismiss();
                    }
                } else if (event instanceof PlanDetailEvent.ShowErrorDialogEvent) {
                    // The loading dialog is closed before the error dialog is shown, so the two
                    // are not left open together.
                    Fragment loadingDialog = activity.getSupportFragmentManager().findFragmentByTag("TAG_EXPORT_LOADING_DIALOG");
                    if (loadingDialog != null) {
                        ((DialogFragment) loadingDialog).dismiss();
                    }
                    ErrorDialog.Companion.newInstance(((PlanDetailEvent.ShowErrorDialogEvent) event).message, null)
                            .show(activity.getSupportFragmentManager(), "TAG_ERROR_DIALOG");
                } else if (event instanceof PlanDetailEvent.NavigateBackEvent) {
                    // Takes the same exit as a back press with no edits.
                    if (activity.mExercisesChanged || activity.mRecalculatePlanChanged) {
                        activity.setResult(RESULT_OK,
                                new Intent().putExtra("RESULT_EXTRA_EXERCISES_CHANGED", activity.mExercisesChanged));
                    }
                    activity.finish();
                }
                return Unit.INSTANCE;
            }

            public EventHandler() {
                super(1);
            }
        }
        events.observe(this, new ObserverWrapper(new EventHandler()));

        LiveData planReady = getViewModel().planReady;
        final class PlanReadyObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                // Rebuilds the menu so onCreateOptionsMenu reads the new planReady value for the
                // save item.
                PlanDetailActivity.this.invalidateOptionsMenu();
                return Unit.INSTANCE;
            }

            public PlanReadyObserver() {
                super(1);
            }
        }
        planReady.observe(this, new ObserverWrapper(new PlanReadyObserver()));
    }

    @Override
    @SuppressLint("RestrictedApi")
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Show the icons of the overflow menu items
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }

        // The menu is inflated fresh on each call, including after invalidateOptionsMenu, so every
        // state set below is recomputed each time.
        getMenuInflater().inflate(R.menu.activity_plan_detail_options, menu);
        MenuItem saveItem = menu.findItem(R.id.optionSaveOrUpdatePlan);
        Boolean ready = getViewModel().planReady.getValue();
        // A null planReady counts as not ready.
        saveItem.setEnabled(ready == null ? false : ready.booleanValue());
        menu.findItem(R.id.optionPlanFavorite)
                .setIcon(Intrinsics.areEqual(getViewModel().favourite.getValue(), Boolean.TRUE)
                        ? R.drawable.ic_option_favorite
                        : R.drawable.ic_option_favorite_border);

        // The mode is read again from the intent, with the same CREATE default as in onCreate.
        BaseBundle extras = getIntent().getExtras();
        String modeName;
        if (extras == null || (modeName = extras.getString("EXTRA_PLAN_DETAIL_MODE")) == null) {
            modeName = "CREATE";
        }
        int planDetailMode = PlanDetailModeAction.fromModeName(modeName);

        // These actions are only available for existing plans
        menu.findItem(R.id.optionDetailDeletePlan).setEnabled(planDetailMode == 2);
        menu.findItem(R.id.optionDetailCopyPlan).setEnabled(planDetailMode == 2);
        menu.findItem(R.id.optionDetailCreateShortcutPlan).setEnabled(planDetailMode == 2);

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        boolean handled = true;
        switch (itemId) {
            case android.R.id.home:
                // Routing the up button through the dispatcher runs the same change check as the
                // system back button.
                getOnBackPressedDispatcher().onBackPressed();
                break;
            case R.id.optionDetailCopyPlan:
                {
                    KeyboardUtils.hideKeyboard(this, getWindow().getDecorView());
                    PlanDetailViewModel viewModel = getViewModel();
                    // The copy dialog opens only when the input is valid and a name is set; that
                    // name becomes the dialog's starting value.
                    if (viewModel.validateInput()) {
                        String name = viewModel.name.getValue();
                        if (name != null) {
                            PlanDetailEvent.CopyPlanDialogEvent event = new PlanDetailEvent.CopyPlanDialogEvent(name);
                            viewModel.removedExerciseEvent.setValue(event);
                        }
                    }
                    break;
                }
            case R.id.optionDetailCreateShortcutPlan:
                {
                    KeyboardUtils.hideKeyboard(this, getWindow().getDecorView());
                    PlanDetailViewModel viewModel = getViewModel();
                    ExercisePlan loadedPlan = viewModel.loadedPlan;
                    if (loadedPlan != null) {
                        try {
                            // Any exception from adding the shortcut becomes an error dialog
                            // event, with its message resolved from a string resource.
                            viewModel.shortcutService.addPlanShortcut(loadedPlan);
                        } catch (Exception e) {
                            PlanDetailEvent.ShowErrorDialogEvent event = new PlanDetailEvent.ShowErrorDialogEvent(viewModel.resourceResolver.getString(AppHelpers.getErrorMessage(e)));
                            viewModel.removedExerciseEvent.setValue(event);
                        }
                    }
                    break;
                }
            case R.id.optionDetailDeletePlan:
                {
                    KeyboardUtils.hideKeyboard(this, getWindow().getDecorView());
                    PlanDetailViewModel viewModel = getViewModel();
                    // Nothing happens without a loaded plan.
                    if (viewModel.loadedPlan != null) {
                        viewModel.removedExerciseEvent.setValue(PlanDetailEvent.DeletePlanWarningEvent.INSTANCE);
                    }
                    break;
                }
            case R.id.optionDetailObmeTia:
                {
                    KeyboardUtils.hideKeyboard(this, getWindow().getDecorView());
                    PlanDetailViewModel viewModel = getViewModel();
                    // The current single prepare setting, which may be null, becomes the dialog's
                    // starting value.
                    PlanDetailEvent.OpenObmeTiaEvent event = new PlanDetailEvent.OpenObmeTiaEvent(viewModel.singlePrepare);
                    viewModel.removedExerciseEvent.setValue(event);
                    break;
                }
            case R.id.optionDetailSharePlan:
                {
                    KeyboardUtils.hideKeyboard(this, getWindow().getDecorView());
                    PlanDetailViewModel viewModel = getViewModel();
                    ExercisePlan plan;
                    // Invalid input builds no plan, so nothing is shared.
                    if (viewModel.validateInput()) {
                        plan = viewModel.buildPlan(true);
                    } else {
                        plan = null;
                    }
                    if (plan != null) {
                        // Sharing runs as a coroutine in the view model's scope rather than the
                        // activity's.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SharePlanCoroutine(viewModel, plan));
                    }
                    break;
                }
            case R.id.optionPlanFavorite:
                {
                    MutableLiveData<Boolean> favourite = getViewModel().favourite;
                    // The value becomes true only when it was FALSE, while TRUE and null both
                    // become FALSE.
                    favourite.setValue(Intrinsics.areEqual(favourite.getValue(), Boolean.FALSE));
                    // The icon is updated on the item directly, because the menu is not rebuilt
                    // here.
                    item.setIcon(Intrinsics.areEqual(getViewModel().favourite.getValue(), Boolean.TRUE)
                            ? R.drawable.ic_option_favorite
                            : R.drawable.ic_option_favorite_border);
                    break;
                }
            case R.id.optionSaveOrUpdatePlan:
                KeyboardUtils.hideKeyboard(this, getWindow().getDecorView());
                // Validation and saving are left to the view model.
                getViewModel().saveIfValid();
                break;
            default:
                // Unknown items go to the superclass, which decides whether they count as handled.
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    public PlanDetailActivity() {
        // The loader gets the store provider but resolves nothing yet; the view model is looked up
        // only on the first getViewModel call.
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(this);
        viewModelLazy = LazyKt.lazy(new ViewModelLoader(this, storeProvider));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match the ones read back in onCreate.
        outState.putBoolean("SAVED_STATE_KEY_PLAN_COPIED", mCopyApplied);
        outState.putBoolean("SAVED_STATE_KEY_PLAN_CHANGED", mRecalculatePlanChanged);
        outState.putBoolean("SAVED_STATE_KEY_EXERCISE_CHANGED", mExercisesChanged);
    }

    public final PlanDetailViewModel getViewModel() {
        return (PlanDetailViewModel) viewModelLazy.getValue();
    }

    public static final class IntentBuilder {
        /**
         * Creates the intent that opens the plan detail screen.
         *
         * @param context  the context to start from
         * @param mode     the plan detail mode
         * @param planName the name of the plan
         * @return the initialised intent
         */
        public static Intent createIntent(Context context, int mode, String planName) {
            // The mode is stored as a name, which onCreate and onCreateOptionsMenu turn back into
            // an int with fromModeName.
            Intent intent = new Intent(context, PlanDetailActivity.class);
            intent.putExtra("EXTRA_PLAN_DETAIL_MODE", PlanDetailModeAction.toModeName(mode));
            intent.putExtra("EXTRA_PLAN_NAME", planName);
            return intent;
        }
    }
}
