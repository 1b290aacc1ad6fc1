package app.ui.colorpicker;

import ab.l_2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ColorThemeSelectionBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import pa.j_2;

import base.BaseDialogFragment2;

public final class ColorThemeDialogFragment extends BaseDialogFragment2 {

    /**
     * Index into ColorTheme.values() used when no theme has been selected yet.
     */
    public static final int DEFAULT_INDEX = 0;

    public ColorTheme selectedTheme;

    public l_2<? super ColorTheme, j_2> onThemeSelected;

    /**
     * Creates a dialog to choose the app colour theme.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = LayoutInflater.from(W());
        int companion = ColorThemeSelectionBinding.COMPANION;
        DataBinderMapperImpl mapper = androidx.databinding.e_2.a;
        ColorThemeSelectionBinding binding = (ColorThemeSelectionBinding) ViewDataBinding.n(layoutInflater,
                R.layout.dialog_color_theme_selection, null);
        bb.l_2.d(binding, "inflate(LayoutInflater.from(requireContext()))");
        ColorTheme[] themes = ColorTheme.values();
        // Reports the choice, then dismisses the dialog; dismissal happens even with no callback
        // set.
        l_2<ColorTheme, j_2> onItemSelected = (theme) -> {
            bb.l_2.e(theme, "it");
            l_2<? super ColorTheme, j_2> onThemeSelected = this.onThemeSelected;
            if (onThemeSelected != null) {
                onThemeSelected.invoke(theme);
            }
            e0(false, false);
            return j_2.a;
        };
        ColorThemeAdapter adapter = new ColorThemeAdapter(themes, onItemSelected);
        ColorTheme selectedTheme = this.selectedTheme;
        if (selectedTheme == null) {
            // With no prior selection the first theme is highlighted; an empty enum would leave
            // nothing selected.
            selectedTheme = !(themes.length == 0) ? themes[DEFAULT_INDEX] : null;
        }
        adapter.selectedItem = selectedTheme;
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(adapter);
        ColorTheme item = adapter.selectedItem;
        if (item != null) {
            // Scrolls so the highlighted theme is visible when the dialog opens.
            recyclerView.b0(qa.f_2.v(themes, item));
        }
        p7.b_2 dialogBuilder = new p7.b_2(V())
            .setTitle(s(R.string.dialog_color_theme_selection_title))
            .setView(binding.s);
        // Cancel has no listener, so it only closes the dialog and reports no theme.
        dialogBuilder.a(
            s(R.string.cancel),
            null
        );
        return dialogBuilder.create();
    }
}
