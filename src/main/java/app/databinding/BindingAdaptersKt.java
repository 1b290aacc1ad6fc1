package app.databinding;

import android.content.res.ColorStateList;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.p0_2;

import com.google.android.material.button.MaterialButton;

import bb.l_2;
import bb.s_2;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import u0.d_2;

/**
 * Static adapters called from layout expressions; each starts with a non-null check on its
 * receiver.
 */
public final class BindingAdaptersKt {
    public static final void bindTextChangeListener(TextView textView) {
        l_2.e(textView, "<this>");
        // The same holder goes in as both of the first two watcher arguments, so the watcher reads
        // and writes one shared value.
        final s_2 valueHolder = new s_2<>();
        final PulseTextWatcher pulseTextWatcher = new PulseTextWatcher(valueHolder, valueHolder, textView);
        textView.addTextChangedListener(pulseTextWatcher);
    }

    public static final void bindGlobalLayoutListener(View view) {
        l_2.e(view, "<this>");
        view.getViewTreeObserver().addOnGlobalLayoutListener(new AnimateVisibilityListener(view));
    }

    public static final void setAppCompatButtonEnabled(AppCompatImageButton appCompatImageButton, boolean z) {
        l_2.e(appCompatImageButton, "<this>");
        appCompatImageButton.setClickable(z);
        // setFocusable(int) exists only from API 26, so older devices change clickability alone.
        if (Build.VERSION.SDK_INT >= 26) {
            appCompatImageButton.setFocusable(z ? 1 : 0);
        }
        float alpha;
        if (z) {
            alpha = 1.0f;
        } else {
            // The disabled alpha comes from a dimen resource, with resolveRefs true, so a single
            // resource value controls the dim level for both button kinds.
            TypedValue typedValue = new TypedValue();
            appCompatImageButton.getResources().getValue(R.dimen.button_disabled_alpha, typedValue, true);
            alpha = typedValue.getFloat();
        }
        appCompatImageButton.setAlpha(alpha);
    }

    public static final void setMaterialButtonEnabled(MaterialButton materialButton, boolean z) {
        l_2.e(materialButton, "<this>");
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
        l_2.e(switchCompat, "checkableView");
        // A null Boolean means unchecked.
        switchCompat.setChecked(bool != null ? bool.booleanValue() : false);
    }

    public static final void setIntegerText(final TextView textView, Integer num) {
        l_2.e(textView, "<this>");
        // A null number leaves the current text as it is.
        if (num != null) {
            String valueOf = p0_2.j(num);
            // Writing only on change keeps the cursor in place and avoids firing text watchers
            // again, which would loop with two-way binding.
            if (!l_2.a(textView.getText(), valueOf)) {
                textView.setText(valueOf);
            }
        }
    }

    public static final void setImageTint(ImageView imageView, int i) {
        l_2.e(imageView, "<this>");
        // A single color becomes a ColorStateList, so the tint is the same in every state.
        d_2.a(imageView, ColorStateList.valueOf(i));
    }
}
