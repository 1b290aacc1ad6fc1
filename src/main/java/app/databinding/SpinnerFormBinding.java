/*
 * Base binding for a scrolling form made of spinners, dividers and two included label bindings,
 * tied to an ExerciseSettingsViewModel. It only stores the views a subclass finds in its layout.
 * The subclass implements setViewModel() and handles the observable fields counted in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import app.exercise.settings.ExerciseSettingsViewModel;

public abstract class SpinnerFormBinding extends ViewDataBinding {
    /**
     * Starts as null and, unlike the view fields, is not final.
     */
    public ExerciseSettingsViewModel mViewModel;
    /**
     * Included layouts arrive as their own LabelBinding objects, not as plain views.
     */
    public final LabelBinding includedBodyweight;
    public final LabelBinding labelFormBk;
    public final AppCompatSpinner spinnerAmount;
    public final AppCompatSpinner spinnerBk;
    public final AppCompatSpinner spinnerBkRound;
    public final AppCompatSpinner spinnerBkSelection;
    public final AppCompatSpinner spinnerFormBarbell;
    public final AppCompatSpinner spinnerFormCardio;
    public final AppCompatSpinner spinnerFormCommon;
    public final AppCompatSpinner spinnerFormEcc;
    public final AppCompatSpinner spinnerFormEccAp;
    public final AppCompatSpinner spinnerFormPos;
    public final AppCompatSpinner spinnerFormRarm;
    public final AppCompatSpinner spinnerFormTempo;
    public final ScrollView svForm;
    public final View viewDividerAmount;
    public final View viewDividerBarbell;
    public final View viewDividerBk;
    public final View viewDividerBkRound;
    public final View viewDividerBkSelection;
    public final View viewDividerRarm;
    public final View viewDividerRpe;
    public final View viewDividerSelection1;
    public final View viewDividerSelection2;
    public final View viewDividerSelection3;
    public static final int sVersion = 0;

    /**
     * The views arrive in the same order as the fields: the two label bindings, the twelve
     * spinners, the scroll view and the ten dividers. Many parameters share a type, so swapped
     * arguments would still compile, and callers must keep this order.
     */
    public SpinnerFormBinding(Object bindingComponent, View root, LabelBinding includedBodyweight, LabelBinding labelFormBk, AppCompatSpinner spinnerAmount, AppCompatSpinner spinnerBk, AppCompatSpinner spinnerBkRound, AppCompatSpinner spinnerBkSelection, AppCompatSpinner spinnerFormBarbell, AppCompatSpinner spinnerFormCardio, AppCompatSpinner spinnerFormCommon, AppCompatSpinner spinnerFormEcc, AppCompatSpinner spinnerFormEccAp, AppCompatSpinner spinnerFormPos, AppCompatSpinner spinnerFormRarm, AppCompatSpinner spinnerFormTempo, ScrollView svForm, View viewDividerAmount, View viewDividerBarbell, View viewDividerBk, View viewDividerBkRound, View viewDividerBkSelection, View viewDividerRarm, View viewDividerRpe, View viewDividerSelection1, View viewDividerSelection2, View viewDividerSelection3) {
        // Reserves 16 observed local fields for the subclass's observable bindings; the onFieldChange() of a
        // subclass must handle indexes below this count.
        super(16, root, bindingComponent);
        this.includedBodyweight = includedBodyweight;
        this.labelFormBk = labelFormBk;
        this.spinnerAmount = spinnerAmount;
        this.spinnerBk = spinnerBk;
        this.spinnerBkRound = spinnerBkRound;
        this.spinnerBkSelection = spinnerBkSelection;
        this.spinnerFormBarbell = spinnerFormBarbell;
        this.spinnerFormCardio = spinnerFormCardio;
        this.spinnerFormCommon = spinnerFormCommon;
        this.spinnerFormEcc = spinnerFormEcc;
        this.spinnerFormEccAp = spinnerFormEccAp;
        this.spinnerFormPos = spinnerFormPos;
        this.spinnerFormRarm = spinnerFormRarm;
        this.spinnerFormTempo = spinnerFormTempo;
        this.svForm = svForm;
        this.viewDividerAmount = viewDividerAmount;
        this.viewDividerBarbell = viewDividerBarbell;
        this.viewDividerBk = viewDividerBk;
        this.viewDividerBkRound = viewDividerBkRound;
        this.viewDividerBkSelection = viewDividerBkSelection;
        this.viewDividerRarm = viewDividerRarm;
        this.viewDividerRpe = viewDividerRpe;
        this.viewDividerSelection1 = viewDividerSelection1;
        this.viewDividerSelection2 = viewDividerSelection2;
        this.viewDividerSelection3 = viewDividerSelection3;
    }

    /**
     * Abstract, so each concrete layout binding decides how the view model is stored and applied.
     */
    public abstract void setViewModel(ExerciseSettingsViewModel viewModel);
}
