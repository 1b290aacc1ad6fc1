package app.customInterval;

import android.widget.CompoundButton;

/**
 * Handler storing the checked state of the switch bound to repeatEnabled.
 */
public final class RepetitionSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Only repeatEnabled is written; the input visibilities are untouched.
     */
    public final IntervalRepetitionsDialogFragment owner;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Read later by the confirm handler and passed as the callback's third argument.
        owner.repeatEnabled = isChecked;
    }

    public RepetitionSwitchListener(IntervalRepetitionsDialogFragment owner) {
        this.owner = owner;
    }
}
