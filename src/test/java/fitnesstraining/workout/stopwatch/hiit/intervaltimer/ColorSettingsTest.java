/*
 * Checks that the color settings screen writes its choices to the preference store. One test picks
 * a theme through the themes dialog's callback. It expects all eight phase colours, a foreground
 * and a background for each of prepare, work, rest and finish, to become that theme's colours. The
 * other test sets one colour in the picker dialog and expects only that preference to change. Each
 * dialog is reached by emitting a view model event, idling the main looper so the fragment shows,
 * and finding the fragment by its tag.
 */
package fitnesstraining.workout.stopwatch.hiit.intervaltimer;

import static org.junit.Assert.assertEquals;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import app.prefs.PreferenceStore;
import app.ui.colorpicker.ColorPickerDialog;
import app.ui.colorpicker.ColorTheme;
import app.ui.colorpicker.ColorThemeDialogFragment;

import com.fentabex.intervaltimer.menu.settings.color.ColorSettingsActivity;
import com.github.danielnilsson9.colorpickerview.view.ColorPickerView;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Button;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ColorSettingsTest {

    /**
     * Stops the Koin that each test's application starts, so that the next test can start it
     * again.
     */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    private static PreferenceStore prefs() {
        return (PreferenceStore) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
    }

    @Test
    public void applyingAThemeStoresItsColoursForAllPhases() {
        ActivityController<ColorSettingsActivity> controller = Robolectric.buildActivity(ColorSettingsActivity.class).setup();
        ColorSettingsActivity activity = controller.get();
        // Emitting the event makes the activity's observer show the themes dialog. Idling the main
        // looper runs that observer and the fragment transaction.
        activity.getViewModel().actionEvent.setValue(new com.fentabex.intervaltimer.menu.settings.color.ColorSettingsEvent.ShowColorThemesDialog());
        ShadowLooper.idleMainLooper();
        FragmentManager fm = activity.getSupportFragmentManager();
        ColorThemeDialogFragment dialog = (ColorThemeDialogFragment) fm.findFragmentByTag("TAG_COLOR_THEME_DIALOG");
        // Invokes the dialog's selection callback directly instead of tapping a theme in its list.
        dialog.onThemeSelected.invoke(ColorTheme.NEON);
        PreferenceStore p = prefs();
        assertEquals(ColorTheme.NEON, p.getColorTheme());
        // Each stored colour must equal the theme's colour resource, resolved through the
        // activity's context.
        assertEquals(ContextCompat.getColor(activity, ColorTheme.NEON.prepareFg), p.getColorForegroundPrepare());
        assertEquals(ContextCompat.getColor(activity, ColorTheme.NEON.prepareBg), p.getColorBackgroundPrepare());
        assertEquals(ContextCompat.getColor(activity, ColorTheme.NEON.trainingFg), p.getColorForegroundWork());
        assertEquals(ContextCompat.getColor(activity, ColorTheme.NEON.trainingBg), p.getColorBackgroundWork());
        assertEquals(ContextCompat.getColor(activity, ColorTheme.NEON.restFg), p.getColorForegroundRest());
        assertEquals(ContextCompat.getColor(activity, ColorTheme.NEON.restBg), p.getColorBackgroundRest());
        assertEquals(ContextCompat.getColor(activity, ColorTheme.NEON.finishFg), p.getColorForegroundFinish());
        assertEquals(ContextCompat.getColor(activity, ColorTheme.NEON.finishBg), p.getColorBackgroundFinish());
    }

    @Test
    public void pickingTheWorkBackgroundStoresThatColourOnly() {
        ActivityController<ColorSettingsActivity> controller = Robolectric.buildActivity(ColorSettingsActivity.class).setup();
        ColorSettingsActivity activity = controller.get();
        PreferenceStore p = prefs();
        // Three other colours are recorded first, to show that the pick leaves them unchanged.
        int workFg = p.getColorForegroundWork();
        int prepareBg = p.getColorBackgroundPrepare();
        int restBg = p.getColorBackgroundRest();
        // timer colour type 4 = work background
        activity.getViewModel().emitColorSetting(4);
        ShadowLooper.idleMainLooper();
        ColorPickerDialog dialog = (ColorPickerDialog) activity.getSupportFragmentManager().findFragmentByTag("TAG_COLOR_PICKER_DIALOG");
        Dialog shown = dialog.getDialog();
        ColorPickerView picker = shown.findViewById(R.id.colorpickerview__color_picker_view);
        // An opaque test colour, which is read back from the store below.
        picker.setColor(0xFF123456, true);
        // The picker is an AndroidX AlertDialog, so its positive button is found and pressed as a
        // user would press it.
        Button ok = ((androidx.appcompat.app.AlertDialog) shown).getButton(DialogInterface.BUTTON_POSITIVE);
        ok.performClick();
        // Lets the result of the click reach the store before the store is read.
        ShadowLooper.idleMainLooper();
        assertEquals(0xFF123456, p.getColorBackgroundWork());
        assertEquals(workFg, p.getColorForegroundWork());
        assertEquals(prepareBg, p.getColorBackgroundPrepare());
        assertEquals(restBg, p.getColorBackgroundRest());
    }
}
