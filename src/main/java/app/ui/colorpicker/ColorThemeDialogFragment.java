/*
 * Builds a Material alert dialog that lists every ColorTheme for the user to pick from. The caller
 * sets selectedTheme to preselect a row and onThemeSelected to receive the choice, both before the
 * dialog is created. Picking a row first runs the adapter's selection logic, then the lambda here,
 * which forwards the theme and dismisses the dialog. The Cancel button closes the dialog without
 * calling back.
 */
package app.ui.colorpicker;

import kotlin.jvm.functions.Function1;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ColorThemeSelectionBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.Unit;

import app.base.BaseDialogFragment2;

public final class ColorThemeDialogFragment extends BaseDialogFragment2 {

    /**
     * Index into ColorTheme.values() used when nothing was preselected, which picks DEFAULT.
     */
    public static final int DEFAULT_INDEX = 0;

    public ColorTheme selectedTheme;

    public Function1<? super ColorTheme, Unit> onThemeSelected;

    /**
     * Creates a dialog to choose the app colour theme.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = LayoutInflater.from(requireContext());
        ColorThemeSelectionBinding binding = (ColorThemeSelectionBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater,
                R.layout.dialog_color_theme_selection, null, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(requireContext()))");
        ColorTheme[] themes = ColorTheme.values();
        // Runs after SelectionCallback has recorded the choice in the adapter; it calls the
        // listener first and then dismisses the dialog, whether or not a listener is set.
        Function1<ColorTheme, Unit> onItemSelected = (theme) -> {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(theme, "it");
            Function1<? super ColorTheme, Unit> onThemeSelected = this.onThemeSelected;
            if (onThemeSelected != null) {
                onThemeSelected.invoke(theme);
            }
            dismiss();
            return Unit.INSTANCE;
        };
        ColorThemeAdapter adapter = new ColorThemeAdapter(themes, onItemSelected);
        ColorTheme selectedTheme = this.selectedTheme;
        if (selectedTheme == null) {
            // Falls back to the first theme; the empty check leaves the selection null if there
            // were no themes.
            selectedTheme = !(themes.length == 0) ? themes[DEFAULT_INDEX] : null;
        }
        adapter.selectedItem = selectedTheme;
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(adapter);
        ColorTheme item = adapter.selectedItem;
        if (item != null) {
            // Scrolls so the preselected row is on screen, for example DARK at index 4 when the
            // list is taller than the dialog.
            recyclerView.scrollToPosition(kotlin.collections.ArraysKt.indexOf(themes, item));
        }
        com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireActivity())
            .setTitle(getString(R.string.dialog_color_theme_selection_title))
            .setView(binding.getRoot());
        dialogBuilder.setNegativeButton(
            getString(R.string.cancel),
            null
        );
        return dialogBuilder.create();
    }
}
