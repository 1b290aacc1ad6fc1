/*
 * Static helpers that adjust Android views: they attach text-change and global-layout listeners,
 * switch a button between enabled and disabled looks through clickability, focusability and alpha,
 * and push nullable Boolean and Integer values into a switch and a text view. Each method first
 * rejects a null view with an exception. Each then works only on the view it is given, so the
 * helpers share no state and can be called in any order.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.ImageViewCompat;

import com.google.android.material.button.MaterialButton;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BindingAdaptersKt {
    public static final void bindTextChangeListener(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // The same holder object is passed as both of the watcher's first two arguments, so the
        // two arguments always refer to one shared holder.
        final Ref.ObjectRef valueHolder = new Ref.ObjectRef<>();
        final PulseTextWatcher pulseTextWatcher = new PulseTextWatcher(valueHolder, valueHolder, textView);
        textView.addTextChangedListener(pulseTextWatcher);
    }

    public static final void bindGlobalLayoutListener(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The listener is added to the view's current ViewTreeObserver and this method never
        // removes it.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new AnimateVisibilityListener(view));
    }

    public static final void setAppCompatButtonEnabled(AppCompatImageButton appCompatImageButton, boolean z) {
        Intrinsics.checkNotNullParameter(appCompatImageButton, "<this>");
        appCompatImageButton.setClickable(z);
        // View.setFocusable(int) exists only from API 26, where 1 means FOCUSABLE and 0
        // NOT_FOCUSABLE; on older devices focusability is left as it was.
        if (Build.VERSION.SDK_INT >= 26) {
            appCompatImageButton.setFocusable(z ? 1 : 0);
        }
        float alpha;
        if (z) {
            alpha = 1.0f;
        } else {
            // The disabled alpha comes from the button_disabled_alpha dimension resource; the true
            // flag resolves references, so that resource may point at another value, and getFloat
            // expects the resolved value to be stored as a float.
            TypedValue typedValue = new TypedValue();
            appCompatImageButton.getResources().getValue(R.dimen.button_disabled_alpha, typedValue, true);
            alpha = typedValue.getFloat();
        }
        appCompatImageButton.setAlpha(alpha);
    }

    /**
     * Same steps as setAppCompatButtonEnabled: clickability, then focusability from API 26 up,
     * then alpha 1.0 when enabled or the resource alpha when disabled.
     */
    public static final void setMaterialButtonEnabled(MaterialButton materialButton, boolean z) {
        Intrinsics.checkNotNullParameter(materialButton, "<this>");
        materialButton.setClickable(z);
        if (Build.VERSION.SDK_INT >= 26) {
            materialButton.setFocusable(z ? 1 : 0);
        }
        float alpha;
        if (z) {
            alpha = 1.0f;
        } else {
            TypedValue typedValue = new TypedValue();
            materialButton.getResources().getValue(R.dimen.button_disabled_alpha, typedValue, true);
            alpha = typedValue.getFloat();
        }
        materialButton.setAlpha(alpha);
    }

    public static final void setSwitchChecked(final SwitchCompat switchCompat, Boolean bool) {
        Intrinsics.checkNotNullParameter(switchCompat, "checkableView");
        // A null value unchecks the switch rather than leaving its state unchanged.
        switchCompat.setChecked(bool != null ? bool.booleanValue() : false);
    }

    public static final void setIntegerText(final TextView textView, Integer num) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // A null number leaves the current text untouched.
        if (num != null) {
            String valueOf = String.valueOf(num);
            // Comparing first skips setText when the view already shows the same number, so
            // text-change listeners do not fire for an unchanged value; for example, num 30 with
            // text "30" does nothing, while num 30 with text "3" sets "30".
            if (!Intrinsics.areEqual(textView.getText().toString(), valueOf)) {
                textView.setText(valueOf);
            }
        }
    }

    public static final void setImageTint(ImageView imageView, int i) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        // ColorStateList.valueOf applies the one color to every state, so pressed, focused and
        // disabled states all show the same tint.
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(i));
    }
}
