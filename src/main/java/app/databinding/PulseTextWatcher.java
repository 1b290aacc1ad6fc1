/*
 * Pulses a TextView whenever its text changes to a new value after having held non-blank text. It
 * uses two Kotlin Ref.ObjectRef boxes shared with the code that builds the watcher.
 * beforeTextChanged writes the old text into source, and onTextChanged compares the new text with
 * target, animates if they differ, then updates target.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class PulseTextWatcher implements TextWatcher {
    public final boolean animate;
    public final Ref.ObjectRef source;
    public final Ref.ObjectRef target;
    public final TextView view;

    public PulseTextWatcher(final Ref.ObjectRef source, final Ref.ObjectRef target, final TextView view) {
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
        // source is given the text before the change, and target is given it after, so target.element
        // always holds the last value shown.
        this.source.element = value;
    }

    @Override
    public final void onTextChanged(final CharSequence value, final int n, final int n2, final int n3) {
        final boolean animate = this.animate;
        final Ref.ObjectRef target = this.target;
        if (animate) {
            final CharSequence previous = (CharSequence) target.element;
            // No pulse on the first text (target still null), after blank text, or when the new
            // text equals the previous one as strings; e.g. "5" to "6" pulses, while "" to "6" and
            // "6" to "6" do not.
            if (previous != null && !StringsKt.isBlank(previous) && !Intrinsics.areEqual(String.valueOf(value), String.valueOf(target.element))) {
                // Scales to 112% around the view's center (pivot type 1 is RELATIVE_TO_SELF);
                // repeat mode 2 is REVERSE with one repeat, so the view grows and shrinks back
                // over about 340 ms.
                final ScaleAnimation anim = new ScaleAnimation(1.0f, 1.12f, 1.0f, 1.12f, 1, 0.5f, 1, 0.5f);
                anim.setDuration(170L);
                anim.setRepeatCount(1);
                anim.setRepeatMode(2);
                this.view.startAnimation((Animation) anim);
            }
        }
        // Updated even when no pulse runs, so the next comparison is made against this text.
        target.element = value;
    }
}
