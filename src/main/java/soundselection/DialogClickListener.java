package soundselection;

import android.content.DialogInterface;

import app.sound.Sound;

/**
 * OK button of the sound selection dialog: hands the sound selected in the list to the caller.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final SoundSelectionDialog dialog;
    public DialogClickListener(SoundSelectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // With no adapter or no selection, OK only closes the dialog and the caller is never given
        // null.
        Sound sound = dialog.soundListAdapter != null ? dialog.soundListAdapter.selectedSound : null;
        if (sound != null && dialog.onSoundSelected != null) {
            dialog.onSoundSelected.invoke(sound);
        }
    }
}
