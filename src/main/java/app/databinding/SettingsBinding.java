package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.settings.SignalSettingsViewModel;

/**
 * SettingsBinding
 * <p>
 * DataBinding 클래스
 */
public abstract class SettingsBinding extends ViewDataBinding
{
    /**
     * The bound view model. It may be null, and the subclass binding decides what the views show
     * then.
     */
    @Nullable
    public SignalSettingsViewModel viewModel;

    @NonNull
    public final ConstraintLayout rowLayout1;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final ConstraintLayout rowLayout2;
    @NonNull
    public final LinearLayout sectionLayout1;
    @NonNull
    public final ConstraintLayout rowLayout3;
    @NonNull
    public final ConstraintLayout rowLayout4;
    @NonNull
    public final ConstraintLayout rowLayout5;
    @NonNull
    public final ConstraintLayout rowLayout6;
    @NonNull
    public final ConstraintLayout rowLayout7;
    @NonNull
    public final ConstraintLayout rowLayout8;
    @NonNull
    public final LinearLayout sectionLayout2;
    @NonNull
    public final LinearLayout sectionLayout3;

    @NonNull
    public final AppCompatSpinner spinner1;
    @NonNull
    public final AppCompatSpinner spinner2;
    @NonNull
    public final AppCompatSpinner spinner3;
    @NonNull
    public final AppCompatSpinner spinner4;

    @NonNull
    public final SwitchCompat settingSwitch1;
    @NonNull
    public final SwitchCompat settingSwitch2;
    @NonNull
    public final SwitchCompat settingSwitch3;
    @NonNull
    public final SwitchCompat settingSwitch4;
    @NonNull
    public final SwitchCompat settingSwitch5;
    @NonNull
    public final SwitchCompat settingSwitch6;
    @NonNull
    public final SwitchCompat settingSwitch7;
    @NonNull
    public final SwitchCompat settingSwitch8;

    @NonNull
    public final TextView labelText1;
    @NonNull
    public final TextView labelText2;
    @NonNull
    public final TextView labelText3;
    @NonNull
    public final TextView labelText4;
    @NonNull
    public final TextView labelText5;
    @NonNull
    public final TextView labelText6;
    @NonNull
    public final TextView labelText7;
    @NonNull
    public final TextView labelText8;
    @NonNull
    public final TextView labelText9;
    @NonNull
    public final TextView labelText10;
    @NonNull
    public final TextView labelText11;
    @NonNull
    public final TextView labelText12;
    @NonNull
    public final TextView labelText13;
    @NonNull
    public final TextView labelText14;

    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final View divider5;
    @NonNull
    public final View divider6;
    @NonNull
    public final View divider7;
    @NonNull
    public final View divider8;
    @NonNull
    public final View divider9;
    @NonNull
    public final View divider10;
    @NonNull
    public final View divider11;
    @NonNull
    public final View divider12;
    @NonNull
    public final View divider13;
    @NonNull
    public final View divider14;
    @NonNull
    public final View divider15;
    @NonNull
    public final View divider16;

    @NonNull
    public final FrameLayout bottomFrame;

    public SettingsBinding(Object o, View view, ConstraintLayout rowLayout1, SeekBar seekBar, ConstraintLayout rowLayout2,
            LinearLayout sectionLayout1, ConstraintLayout rowLayout3, ConstraintLayout rowLayout4, ConstraintLayout rowLayout5,
            ConstraintLayout rowLayout6, ConstraintLayout rowLayout7, ConstraintLayout rowLayout8, LinearLayout sectionLayout2,
            LinearLayout sectionLayout3, AppCompatSpinner spinner1, AppCompatSpinner spinner2, AppCompatSpinner spinner3,
            AppCompatSpinner spinner4, SwitchCompat settingSwitch1, SwitchCompat settingSwitch2, SwitchCompat settingSwitch3,
            SwitchCompat settingSwitch4, SwitchCompat settingSwitch5, SwitchCompat settingSwitch6, SwitchCompat settingSwitch7,
            SwitchCompat settingSwitch8, TextView labelText1, TextView labelText2, TextView labelText3, TextView labelText4,
            TextView labelText5, TextView labelText6, TextView labelText7, TextView labelText8, TextView labelText9,
            TextView labelText10, TextView labelText11, TextView labelText12, TextView labelText13, TextView labelText14,
            View divider1, View divider2, View divider3, View divider4, View divider5, View divider6, View divider7,
            View divider8, View divider9, View divider10, View divider11, View divider12, View divider13, View divider14,
            View divider15, View divider16, FrameLayout bottomFrame) {
        // 37 is the number of local observable fields the subclass binding may register, which
        // sets the size of its listener slots. It has to match the subclass's own slot numbering.
        super(37, view, o);
        this.rowLayout1 = rowLayout1;
        this.seekBar = seekBar;
        this.rowLayout2 = rowLayout2;
        this.sectionLayout1 = sectionLayout1;
        this.rowLayout3 = rowLayout3;
        this.rowLayout4 = rowLayout4;
        this.rowLayout5 = rowLayout5;
        this.rowLayout6 = rowLayout6;
        this.rowLayout7 = rowLayout7;
        this.rowLayout8 = rowLayout8;
        this.sectionLayout2 = sectionLayout2;
        this.sectionLayout3 = sectionLayout3;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.spinner4 = spinner4;
        this.settingSwitch1 = settingSwitch1;
        this.settingSwitch2 = settingSwitch2;
        this.settingSwitch3 = settingSwitch3;
        this.settingSwitch4 = settingSwitch4;
        this.settingSwitch5 = settingSwitch5;
        this.settingSwitch6 = settingSwitch6;
        this.settingSwitch7 = settingSwitch7;
        this.settingSwitch8 = settingSwitch8;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.labelText7 = labelText7;
        this.labelText8 = labelText8;
        this.labelText9 = labelText9;
        this.labelText10 = labelText10;
        this.labelText11 = labelText11;
        this.labelText12 = labelText12;
        this.labelText13 = labelText13;
        this.labelText14 = labelText14;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.divider8 = divider8;
        this.divider9 = divider9;
        this.divider10 = divider10;
        this.divider11 = divider11;
        this.divider12 = divider12;
        this.divider13 = divider13;
        this.divider14 = divider14;
        this.divider15 = divider15;
        this.divider16 = divider16;
        this.bottomFrame = bottomFrame;
    }

    /**
     * Implemented by the generated binding, which stores the view model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable SignalSettingsViewModel viewModel);
}
