package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import bb.l_2;
import bb.s_2;
import hb.i_2;

/**
 * Pulses a TextView whenever its text changes to a different, non-blank value.
 */
public final class PulseTextWatcher implements TextWatcher {
    public final boolean animate;
    public final s_2 source;
    public final s_2 target;
    public final TextView view;

    /**
     * animate is always true because the constructor sets it and the field is final.
     */
    public PulseTextWatcher(final s_2 source, final s_2 target, final TextView view) {
        this.source = source;
        this.animate = true;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
    }

    @Override
    public final void beforeTextChanged(final CharSequence value, final int n, final int n2, final int n3) {
        // source is given the text before the change, and target is given it after, so target.p
        // always holds the last value shown.
        this.source.p = value;
    }

    @Override
    public final void onTextChanged(final CharSequence value, final int n, final int n2, final int n3) {
        final boolean animate = this.animate;
        final s_2 target = this.target;
        if (animate) {
            final CharSequence previous = (CharSequence) target.p;
            // Nothing animates on the first text, when no previous value is stored yet, or when
            // the text is unchanged.
            if (previous != null && !i_2.q(previous) && !l_2.a(String.valueOf(value), String.valueOf(target.p))) {
                // Scales about the centre to 112%, then plays it once in reverse, so the pulse
                // lasts about 340 ms and ends at normal size.
                final ScaleAnimation anim = new ScaleAnimation(1.0f, 1.12f, 1.0f, 1.12f, 1, 0.5f, 1, 0.5f);
                anim.setDuration(170L);
                anim.setRepeatCount(1);
                anim.setRepeatMode(2);
                this.view.startAnimation((Animation) anim);
            }
        }
        target.p = value;
    }
}
