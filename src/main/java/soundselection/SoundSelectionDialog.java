/*
 * Dialog fragment that lists sounds to pick from, previews a clicked sound, removes sounds, and
 * can import a file through the system document picker. Factory.newInstance fills the fields.
 * onCreateDialog copies them into the fragment-scoped NotificationViewModel, builds the list
 * adapter and observes the view model's soundList and events LiveData. A chosen sound reaches the
 * caller through onSoundSelected, either from the events observer or when a removal changes the
 * selection. Preview playback is stopped on pause, on dismissal and before each removal.
 */
package soundselection;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseDialogFragment2;
import app.databinding.SwitchListBinding;
import app.ui.error.ErrorDialog;
import livedata.SingleLiveEvent;
import app.sound.Sound;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SoundSelectionDialog extends BaseDialogFragment2 {
    /**
     * Set to 1 by the constructor. It is copied into viewModel.listType, which LoadSoundsAction
     * reads as a 1-based value from 1 to 3.
     */
    public int soundSelectionListType;
    /**
     * May be null; every call site checks for null before invoking it.
     */
    public Function1<? super Sound, Unit> onSoundSelected;
    /**
     * Assigned in onCreateDialog. The listener code throws UninitializedPropertyAccessException if
     * it is read while still null.
     */
    public SoundListAdapter soundListAdapter;
    /**
     * Sound shown as selected when the dialog opens. A type of 2 marks it as customized.
     */
    public Sound initialSound;
    public boolean includeSystemSounds = true;
    /**
     * Resolved on the first getViewModel call and scoped to this fragment's own ViewModelStore
     * through StoreOwnerProducer.
     */
    public final Lazy<NotificationViewModel> viewModel = kotlin.LazyKt.lazy(new ViewModelProducer(this, new StoreOwnerProducer(this)));

    public static final class Factory {
        /**
         * Fields are assigned directly on the new instance. onSoundSelected and sound may be null.
         */
        public static SoundSelectionDialog newInstance(Sound sound, int soundSelectionListType, boolean includeSystemSounds, Function1<? super Sound, Unit> onSoundSelected) {
            SoundSelectionDialog dialog = new SoundSelectionDialog();

            dialog.initialSound = sound;

            dialog.soundSelectionListType = soundSelectionListType;

            dialog.includeSystemSounds = includeSystemSounds;

            dialog.onSoundSelected = onSoundSelected;

            return dialog;
        }
    }

    public final NotificationViewModel getViewModel() {

        return (NotificationViewModel) viewModel.getValue();

    }

    public SoundSelectionDialog() {
        soundSelectionListType = 1;
    }

    @Override
    public final void onPause() {

        super.onPause();

        // Stops any preview as soon as the dialog leaves the foreground.
        getViewModel().soundPlayer.onSoundStopped();

    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {

        final LayoutInflater from = LayoutInflater.from(requireContext());

        // Inflated with no parent; its root later becomes the alert dialog's content view.
        final SwitchListBinding binding = (SwitchListBinding) DataBindingUtil.inflate(from, R.layout.dialog_sound_selection, null, false);

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(requireContext()))");

        binding.setViewModel(getViewModel());

        // Needed so that LiveData bound in the layout updates while this fragment's lifecycle is
        // active.
        binding.setLifecycleOwner(this);

        final NotificationViewModel viewModel = getViewModel();

        final Sound initialSound = this.initialSound;

        final int listType = soundSelectionListType;

        final boolean includeSystem = this.includeSystemSounds;

        // View model state is reset before initSounds runs. listType is also stored first, because
        // LoadSoundsAction reads it to choose which sounds to load.
        viewModel.selectedPosition.setValue(0);

        viewModel.listType = listType;

        // A null initial sound counts as type 0, so it is not treated as customized.
        boolean isCustomized = (initialSound != null ? initialSound.type : 0) == 2;

        viewModel.soundsLoaded.setValue(Boolean.FALSE);

        viewModel.customSoundSelected.setValue(isCustomized);

        viewModel.initSounds(includeSystem, isCustomized);

        SoundListAdapter adapter = new SoundListAdapter(new SoundListAdapter.Listener() {

            @Override
            public void onSoundRemoved(Sound sound) {

                Sound nextSound;

                SoundListAdapter soundListAdapter = SoundSelectionDialog.this.soundListAdapter;

                if (soundListAdapter == null) {

                    Intrinsics.throwUninitializedPropertyAccessException("soundListAdapter");

                    throw null;

                }

                // When the selected sound is removed, a neighbour becomes the new selection
                if (Intrinsics.areEqual(sound, soundListAdapter.selectedSound)) {

                    // Example with sounds [A, B, C]: removing selected B gives index 1, so C is
                    // picked. Removing selected C gives index 2, and since 3 is not less than 3, B
                    // is picked. Removing a sole selected A gives null.
                    int index = soundListAdapter.sounds.indexOf(sound);

                    if (index + 1 < soundListAdapter.sounds.size()) {

                        nextSound = (Sound) soundListAdapter.sounds.get(index + 1);

                    } else if (index - 1 >= 0) {

                        nextSound = (Sound) soundListAdapter.sounds.get(index - 1);

                    } else {

                        nextSound = null;

                    }

                } else {

                    // Removing an unselected sound keeps the current selection, which is still
                    // passed to onSoundSelected below if it is not null.
                    nextSound = soundListAdapter.selectedSound;

                }

                // Null only when the removed sound was the last one; selectedSound is then left
                // unchanged.
                if (nextSound != null) {

                    soundListAdapter.selectedSound = nextSound;

                }

                NotificationViewModel viewModel = getViewModel();

                // Playback stops before the sound is removed from the repository.
                viewModel.soundPlayer.onSoundStopped();

                viewModel.soundRepository.removeSound(sound);

                MutableLiveData soundListData = viewModel.soundList;

                List list = (List) soundListData.getValue();

                String soundId = sound.id;

                List filtered = null;

                // If soundList has no value yet, it is set to null rather than to an empty list.
                if (list != null) {

                    filtered = new ArrayList();

                    for (Object element : list) {

                        if (!Intrinsics.areEqual(((Sound) element).id, soundId)) {

                            filtered.add(element);

                        }

                    }

                }

                // Filtering is by id, so every entry sharing the removed sound's id is dropped,
                // not only the same instance.
                soundListData.setValue(filtered);

                List remaining = new ArrayList();

                // allSounds is filtered by the same id so it matches soundList.
                for (Object element : (Iterable) viewModel.allSounds) {

                    if (!Intrinsics.areEqual(((Sound) element).id, soundId)) {

                        remaining.add(element);

                    }

                }

                viewModel.allSounds = remaining;

                // The caller is told the resulting selection even when it did not change.
                if (nextSound != null) {

                    Function1<? super Sound, Unit> function1 = onSoundSelected;

                    if (function1 != null) {

                        function1.invoke(nextSound);

                    }

                }

            }

            @Override
            public void onSoundClicked(Sound sound) {

                NotificationViewModel viewModel = getViewModel();

                // Runs in viewModelScope, so the preview coroutine is cancelled when the view
                // model is cleared.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OnSoundClickedAction(viewModel, sound, null));

            }

        });

        this.soundListAdapter = adapter;

        // Set before any list arrives so the first-load scroll in the soundList observer can find
        // it.
        adapter.selectedSound = this.initialSound;

        binding.recyclerView.setAdapter(adapter);

        // Each emission replaces the adapter's whole list and redraws it.
        getViewModel().soundList.observe(this, new LambdaObserver(new Function1<List<Sound>, Unit>() {

            @Override
            public Unit invoke(List<Sound> list) {

                SoundListAdapter soundListAdapter = SoundSelectionDialog.this.soundListAdapter;

                if (soundListAdapter == null) {

                    Intrinsics.throwUninitializedPropertyAccessException("soundListAdapter");

                    throw null;

                }

                // Checked before the list is replaced, so only the change from empty to filled
                // triggers the scroll.
                boolean listWasEmpty = soundListAdapter.sounds.isEmpty();

                SoundListAdapter soundListAdapter2 = SoundSelectionDialog.this.soundListAdapter;

                if (soundListAdapter2 == null) {

                    Intrinsics.throwUninitializedPropertyAccessException("soundListAdapter");

                    throw null;

                }

                // A null list throws here instead of reaching the adapter.
                Intrinsics.checkNotNullExpressionValue(list, "it");

                soundListAdapter2.sounds = list;

                soundListAdapter2.notifyDataSetChanged();

                // On the first load, scroll so that the selected sound is visible
                if (listWasEmpty) {

                    SoundListAdapter soundListAdapter3 = SoundSelectionDialog.this.soundListAdapter;

                    if (soundListAdapter3 == null) {

                        Intrinsics.throwUninitializedPropertyAccessException("soundListAdapter");

                        throw null;

                    }

                    Sound selected = soundListAdapter3.selectedSound;

                    if (selected != null) {

                        int selectedIndex = soundListAdapter3.sounds.indexOf(selected);

                        if (selectedIndex != -1) {

                            // Leaves two rows above the selection where possible. For example,
                            // index 5 scrolls to position 3, and index 1 is clamped to 0.
                            binding.recyclerView.scrollToPosition(Math.max(0, selectedIndex - 2));

                        }

                    }

                }

                return Unit.INSTANCE;

            }

        }));

        getViewModel().events.observe(this, new LambdaObserver(new Function1<SoundSelectionEvent, Unit>() {

            @Override
            public Unit invoke(SoundSelectionEvent it) {

                Intrinsics.checkNotNullParameter(it, "it");

                if (it instanceof SoundSelectionEvent.SetStreamType) {

                    Dialog dialog = SoundSelectionDialog.this.getDialog();

                    Window window = dialog != null ? dialog.getWindow() : null;

                    if (window != null) {

                        // While the dialog is shown, the hardware volume keys adjust this stream.
                        window.setVolumeControlStream(((SoundSelectionEvent.SetStreamType) it).soundStreamType.streamType);

                    }

                } else if (it instanceof SoundSelectionEvent.OpenFile) {

                    // Document picker that accepts any type but offers audio and application MIME
                    // types as hints.
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");

                    intent.addCategory("android.intent.category.OPENABLE");

                    intent.setType("*/*");

                    intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"audio/*", "application/*"});

                    // Request code 1 must match the check in onActivityResult.
                    SoundSelectionDialog.this.startActivityForResult(intent, 1);

                } else if (it instanceof SoundSelectionEvent.SoundFileSelected) {

                    // An imported file is reported to the caller and the dialog closes.
                    Function1<? super Sound, Unit> function1 = onSoundSelected;

                    if (function1 != null) {

                        function1.invoke(((SoundSelectionEvent.SoundFileSelected) it).sound);

                    }

                    SoundSelectionDialog.this.dismiss();

                } else if (it instanceof SoundSelectionEvent.ShowErrorDialog) {

                    SoundSelectionEvent.ShowErrorDialog error = (SoundSelectionEvent.ShowErrorDialog) it;

                    // The error is shown as a child dialog of this fragment.
                    ErrorDialog.newInstance(error.errorText, null).show(SoundSelectionDialog.this.getChildFragmentManager(), "TAG_ERROR_DIALOG");

                }

                return Unit.INSTANCE;

            }

        }));

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity()).setTitle(getString(R.string.dialog_sound_selection_title)).setView(binding.getRoot());

        builder.setNegativeButton(getString(R.string.cancel), null);

        // OK is handled by DialogClickListener; Cancel only closes the dialog.
        builder.setPositiveButton(getString(R.string.ok), new DialogClickListener(this));

        return builder.create();

    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");

        super.onDismiss(dialog);

        // Playback is stopped on dismissal as well as on pause.
        getViewModel().soundPlayer.onSoundStopped();

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1 is used when the audio file picker is opened
        if (resultCode == -1 && requestCode == 1 && intent != null) {
            // Reached only when the picker returned OK (-1) with an intent. A null data URI is
            // ignored.
            final Uri audioUri = intent.getData();
            if (audioUri != null) {

                try {
                    // Persistable read access lets the URI be read later. If this fails, the error
                    // is only printed and loading is still tried.
                    requireContext().getContentResolver().takePersistableUriPermission(audioUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final NotificationViewModel viewModel = getViewModel();

                SingleLiveEvent<SoundSelectionEvent> events = viewModel.events;
                try {
                    // On success, SoundFileSelected is posted and the events observer reports it
                    // and dismisses the dialog. Any exception posts ShowErrorDialog with a fixed
                    // message instead.
                    Sound sound = viewModel.soundRepository.getSoundFromUri(audioUri);
                    events.setValue(new SoundSelectionEvent.SoundFileSelected(sound));
                } catch (Exception e) {
                    events.setValue(new SoundSelectionEvent.ShowErrorDialog(viewModel.resourceResolver.getString(R.string.error_opening_audio_file)));
                }
            }
        }
    }
}
