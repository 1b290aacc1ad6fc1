/*
 * Picks the data-binding class to build for a layout inflated in this module. A static table is
 * filled once, when the class loads, before any method can read it. It maps each R.layout resource
 * id to a dense internal number from 1 to 87. getDataBinder looks up the id, requires a tag on the
 * root view, and builds the binding class whose expected tag string equals that tag, passing it
 * the given component and view. Ids missing from the table give null. The one other mapper this
 * class names is the androidx base adapters mapper, which collectDependencies returns.
 * getDataBinderForViews runs the same tag check for a views array but never builds a binding.
 */
package com.fentabex.intervaltimer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.TimerScreenBinding;
import app.databinding.DelayedResumeBindingImpl;
import app.databinding.CopyPlanBindingImpl;
import app.databinding.WorkoutsExportBindingImpl;
import app.databinding.ExerciseDetailBindingImpl;
import app.databinding.ExercisePresetItemBindingImpl;
import app.databinding.AboutBindingImpl;
import app.databinding.SettingsTimerCustomizationBinding;
import app.databinding.ExerciseNameBinding;
import app.databinding.ExerciseItemBinding;
import app.databinding.ExercisesListBinding;
import app.databinding.ExerciseDetailsBinding;
import app.databinding.ExerciseEntryBinding;
import app.databinding.VoiceAssistantSettingsBinding;
import app.databinding.ExerciseCountBinding;
import databinding.ObmeTiaBindingImpl;
import databinding.OnboardingContentBindingImpl;
import databinding.BottomNavigationBindingImpl;
import databinding.PlanListItemBindingImpl;
import databinding.ListBindingImpl;
import app.databinding.WorkoutSearchBinding2;
import app.databinding.MediaContentBindingImpl;
import app.databinding.TextButtonBindingImpl;
import app.databinding.PlanListBindingImpl;
import app.databinding.ButtonBindingImpl;
import app.databinding.PlanExerciseItemBindingImpl;
import app.databinding.SettingColorBinding;
import app.databinding.ExerciseNotesBindingImpl;
import app.databinding.OpenSettingsBindingImpl;
import app.databinding.SettingsBinding2;
import app.databinding.SectionTitleBindingImpl;
import app.databinding.ExerciseItemBindingImpl;
import app.databinding.ExerciseDetailBinding3;
import app.databinding.TabCustomBindingImpl;
import app.databinding.ExercisePresetNameBindingImpl;
import app.databinding.SortOptionsBindingImpl;
import app.databinding.TimerSettingsBinding;
import app.databinding.TimeConfigBinding;
import app.databinding.PlanItemBinding;
import app.databinding.AboutItemBinding;
import app.databinding.ExercisePresetListBinding;
import app.databinding.SoundSelectionBinding;
import app.databinding.FragmentStatisticsBinding;
import app.databinding.ExerciseMediaBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.LicenseContentBinding;
import app.databinding.TalviTiaDialogBinding;
import app.databinding.TextInputBinding3;
import app.databinding.StatisticsBinding;
import app.databinding.WorkoutsBinding;
import app.databinding.TimerNotesBinding;
import app.databinding.SimpleListItemBinding;
import app.databinding.AboutLicensesBinding;
import app.databinding.ChartSettingsBinding;
import app.databinding.ExerciseSelectionBinding;
import app.databinding.TimeConfigBinding2;
import app.databinding.ChipItemBinding;
import app.databinding.AdProviderItemBinding;
import app.databinding.SoundItemBinding;
import app.databinding.MainBottomNavBinding;
import app.databinding.ColorPickerBinding2;
import app.databinding.ExerciseSettingsBinding;
import app.databinding.SwitchPlanPrepareBinding;
import app.databinding.ChipCountBinding;
import app.databinding.SimpleListItemBinding2;
import app.databinding.ChartPeriodItemBinding;
import app.databinding.OnboardingFragmentBinding;
import app.databinding.ColorThemeSelectionBindingImpl;
import app.databinding.IntervalRepetitionsDialogBindingImpl;
import app.databinding.TimeRepetitionsDialogBindingImpl;
import app.databinding.LayoutDifferenceNumberBinding;
import app.databinding.LegendItemBindingImpl;
import app.databinding.IntervalPhaseBindingImpl;
import app.databinding.PlanDetailBinding2;
import app.databinding.SignalCountdownBinding;
import app.databinding.IterationsConfigDialogBinding;
import app.databinding.TimeConfigBinding3;
import app.databinding.IconTextItemBinding;
import app.databinding.CustomIntervalItemBinding;
import app.databinding.SignalSettingsBinding2;
import app.databinding.SignalSettingsBindingImpl;
import app.databinding.FrameContainerBinding;
import app.databinding.CustomIntervalDialogBindingImpl;
import app.databinding.LoadingDialogBindingImpl;
import app.databinding.TimerExercisesSheetBindingImpl;
import app.databinding.IterationsPickerBindingImpl;
import app.databinding.ExerciseListItemBindingImpl;
import app.databinding.TimerFragmentBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;


import java.util.ArrayList;
import java.util.List;

/**
 * Extends DataBinderMapper so the data-binding runtime can ask it for a binding by layout id. It
 * holds no instance fields, so every instance answers the same way from the shared static lookup
 * table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 through 87 with no gaps, one per layout. Zero is never used because
   * SparseIntArray.get returns 0 for a missing key, so a positive lookup result means the layout
   * belongs to this mapper. The numbers also fix the block split in getDataBinder: ids 1 to 50 are
   * in block 0 and ids 51 to 87 are in block 1.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDITIONALSIGNALSETTINGS = 2;

  private static final int LAYOUT_ACTIVITYATTRIBUTIONOVERVIEW = 3;

  private static final int LAYOUT_ACTIVITYCOLORSETTINGS = 4;

  private static final int LAYOUT_ACTIVITYEXERCISEDETAIL = 5;

  private static final int LAYOUT_ACTIVITYIMPORTWORKOUT = 6;

  private static final int LAYOUT_ACTIVITYLICENSE = 7;

  private static final int LAYOUT_ACTIVITYLICENSESOVERVIEW = 8;

  private static final int LAYOUT_ACTIVITYMENU = 9;

  private static final int LAYOUT_ACTIVITYONBOARDING = 10;

  private static final int LAYOUT_ACTIVITYPLANDETAIL = 11;

  private static final int LAYOUT_ACTIVITYSIGNALSETTINGS = 12;

  /**
   * Id 13 is the only layout here with two accepted root tags, a default one and a layout-land
   * one. Each tag leads to a different binding class, so the class returned for this id depends on
   * which resource variant was inflated.
   */
  private static final int LAYOUT_ACTIVITYTIMER = 13;

  private static final int LAYOUT_ACTIVITYTIMERCUSTOMIZATIONSETTINGS = 14;

  private static final int LAYOUT_ACTIVITYVOICEASSISTANTSETTINGS = 15;

  private static final int LAYOUT_ACTIVITYWORKOUTSSEARCH = 16;

  /**
   * The numbering follows the alphabetical order of the layout names, so these two tab layouts,
   * ids 17 and 18, fall between the activity ids and the dialog ids.
   */
  private static final int LAYOUT_CUSTOMTAB = 17;

  private static final int LAYOUT_CUSTOMTABONBOARDING = 18;

  /**
   * Dialog layouts take ids 19 through 51, which crosses the block boundary. Ids 19 to 50 are
   * handled by the first switch in getDataBinder and id 51 by the second, so a new dialog id
   * cannot be assumed to belong in the first switch.
   */
  private static final int LAYOUT_DIALOGADCONSENT = 19;

  private static final int LAYOUT_DIALOGCHARTVALUETYPESELECTION = 20;

  private static final int LAYOUT_DIALOGCOLORPICKER = 21;

  private static final int LAYOUT_DIALOGCOLORTHEMESELECTION = 22;

  private static final int LAYOUT_DIALOGCOUNTDOWNSELECTION = 23;

  private static final int LAYOUT_DIALOGCUSTOMINTERVAL = 24;

  private static final int LAYOUT_DIALOGDELAYEDRESUME = 25;

  private static final int LAYOUT_DIALOGEXERCISECOPY = 26;

  private static final int LAYOUT_DIALOGEXERCISECOUNTSELECTION = 27;

  private static final int LAYOUT_DIALOGEXERCISEMEDIA = 28;

  private static final int LAYOUT_DIALOGEXERCISENOTES = 29;

  /**
   * In alphabetical order preset_save comes before preset_selection and exercise_save, which is
   * why these neighbouring dialogs get 30, 31 and 32 in that order.
   */
  private static final int LAYOUT_DIALOGEXERCISEPRESETSAVE = 30;

  private static final int LAYOUT_DIALOGEXERCISEPRESETSELECTION = 31;

  private static final int LAYOUT_DIALOGEXERCISESAVE = 32;

  private static final int LAYOUT_DIALOGEXERCISESELECTION = 33;

  private static final int LAYOUT_DIALOGEXERCISESETTINGS = 34;

  private static final int LAYOUT_DIALOGINTERVALREPETITIONSCONFIG = 35;

  private static final int LAYOUT_DIALOGITERATIONSCONFIG = 36;

  private static final int LAYOUT_DIALOGLOADING = 37;

  private static final int LAYOUT_DIALOGPLANCOPY = 38;

  private static final int LAYOUT_DIALOGPLANEXERCISEINFO = 39;

  private static final int LAYOUT_DIALOGPLANSETTINGS = 40;

  private static final int LAYOUT_DIALOGPURCHASESUCCESS = 41;

  private static final int LAYOUT_DIALOGRESTRICTEDMODEWARNING = 42;

  private static final int LAYOUT_DIALOGSORT = 43;

  private static final int LAYOUT_DIALOGSOUNDSELECTION = 44;

  private static final int LAYOUT_DIALOGSTATISTICSEXPORTTYPESELECTION = 45;

  private static final int LAYOUT_DIALOGTIMECONFIG = 46;

  private static final int LAYOUT_DIALOGTIMECONFIGPLANPREPARE = 47;

  private static final int LAYOUT_DIALOGTIMEREPETITIONSCONFIG = 48;

  /**
   * Id 49 comes before 50 because time_seconds sorts ahead of timer_exercise, even though both
   * names start with "time".
   */
  private static final int LAYOUT_DIALOGTIMESECONDSSELECTION = 49;

  /**
   * Id 50 is the last id in block 0, since (50 - 1) / 50 = 0. Its case is the final one in the
   * first switch.
   */
  private static final int LAYOUT_DIALOGTIMEREXERCISESELECTION = 50;

  /**
   * Id 51 opens block 1, since (51 - 1) / 50 = 1. Its case is the first one in the second switch,
   * not part of the dialog run in the first switch.
   */
  private static final int LAYOUT_DIALOGWORKOUTSEXPORTTYPESELECTION = 51;

  /**
   * Fragment layouts take ids 52 through 58, all in block 1. For example, id 56 gives (56 - 1) /
   * 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTEXERCISELIST = 52;

  private static final int LAYOUT_FRAGMENTONBOARDING = 53;

  private static final int LAYOUT_FRAGMENTPLANLIST = 54;

  private static final int LAYOUT_FRAGMENTSETTINGS = 55;

  private static final int LAYOUT_FRAGMENTSTART = 56;

  private static final int LAYOUT_FRAGMENTSTATISTICS = 57;

  private static final int LAYOUT_FRAGMENTWORKOUTS = 58;

  /**
   * Reusable layout pieces take ids 59 through 71, all in block 1 and all with a single accepted
   * tag.
   */
  private static final int LAYOUT_LAYOUTCHIPCHECKINDICATOR = 59;

  private static final int LAYOUT_LAYOUTCHIPCOUNTINDICATOR = 60;

  private static final int LAYOUT_LAYOUTDIFFERENCENUMBER = 61;

  private static final int LAYOUT_LAYOUTICONINFO = 62;

  private static final int LAYOUT_LAYOUTITERATIONSCONFIG = 63;

  private static final int LAYOUT_LAYOUTLISTITEMEXERCISEICONDESCRIPTION = 64;

  private static final int LAYOUT_LAYOUTLISTITEMPLANICONDESCRIPTION = 65;

  private static final int LAYOUT_LAYOUTONBOARDINGBOTTOMBAR = 66;

  private static final int LAYOUT_LAYOUTRESTRICTEDMODEWARNINGBANNER = 67;

  private static final int LAYOUT_LAYOUTSETTINGSSECTIONHEADER = 68;

  private static final int LAYOUT_LAYOUTTIMECONFIG = 69;

  private static final int LAYOUT_LAYOUTTIMERMEDIA = 70;

  private static final int LAYOUT_LAYOUTTIMERNOTES = 71;

  /**
   * List item layouts take ids 72 through 85. All of them are bound through getDataBinder with one
   * root view, like every other layout here.
   */
  private static final int LAYOUT_LISTITEMADPROVIDER = 72;

  private static final int LAYOUT_LISTITEMATTRIBUTION = 73;

  private static final int LAYOUT_LISTITEMCHARTLEGEND = 74;

  private static final int LAYOUT_LISTITEMCUSTOMINTERVAL = 75;

  private static final int LAYOUT_LISTITEMEXERCISE = 76;

  private static final int LAYOUT_LISTITEMEXERCISEPRESET = 77;

  private static final int LAYOUT_LISTITEMEXERCISESEARCH = 78;

  private static final int LAYOUT_LISTITEMPLAN = 79;

  private static final int LAYOUT_LISTITEMPLANEXERCISE = 80;

  private static final int LAYOUT_LISTITEMPLANEXERCISESELECTION = 81;

  private static final int LAYOUT_LISTITEMPLANSEARCH = 82;

  private static final int LAYOUT_LISTITEMSIMPLETEXT = 83;

  private static final int LAYOUT_LISTITEMSIMPLETEXTDIVIDED = 84;

  private static final int LAYOUT_LISTITEMSOUNDSELECTION = 85;

  /**
   * The two spinner item layouts end the numbering. Id 87 is the highest internal id, and (87 - 1)
   * / 50 = 1 keeps it in block 1.
   */
  private static final int LAYOUT_SPINNERITEMCHARTPERIODTYPE = 86;

  /**
   * The highest internal id, 87, equals the number of entries in the table, because the ids start
   * at 1 and have no gaps.
   */
  private static final int LAYOUT_SPINNERITEMINTERVALPHASETYPE = 87;

  /**
   * Keyed by R.layout resource id, with the internal ids above as values. The initial capacity of
   * 87 equals the number of put calls in the static block, so the array need not grow while it is
   * filled. Because it is static, all instances share this one table. A resource id that is not a
   * key reads as 0, which getDataBinder treats as "not handled here".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(87);

  static {
    // Runs once, during class initialization, before any method can consult the table. Each put
    // pairs one layout resource with its internal id. A second put with the same key would replace
    // the earlier value, so each layout appears exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_additional_signal_settings, LAYOUT_ACTIVITYADDITIONALSIGNALSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attribution_overview, LAYOUT_ACTIVITYATTRIBUTIONOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_color_settings, LAYOUT_ACTIVITYCOLORSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exercise_detail, LAYOUT_ACTIVITYEXERCISEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_import_workout, LAYOUT_ACTIVITYIMPORTWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_license, LAYOUT_ACTIVITYLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_licenses_overview, LAYOUT_ACTIVITYLICENSESOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu, LAYOUT_ACTIVITYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_detail, LAYOUT_ACTIVITYPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signal_settings, LAYOUT_ACTIVITYSIGNALSETTINGS);
    // activity_timer has a single entry even though two root tags are accepted for it. The
    // resource variants share one resource id, so getDataBinder tells them apart by tag alone.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_timer, LAYOUT_ACTIVITYTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_timer_customization_settings, LAYOUT_ACTIVITYTIMERCUSTOMIZATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_assistant_settings, LAYOUT_ACTIVITYVOICEASSISTANTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workouts_search, LAYOUT_ACTIVITYWORKOUTSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tab, LAYOUT_CUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tab_onboarding, LAYOUT_CUSTOMTABONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ad_consent, LAYOUT_DIALOGADCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chart_value_type_selection, LAYOUT_DIALOGCHARTVALUETYPESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_color_picker, LAYOUT_DIALOGCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_color_theme_selection, LAYOUT_DIALOGCOLORTHEMESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_count_down_selection, LAYOUT_DIALOGCOUNTDOWNSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_interval, LAYOUT_DIALOGCUSTOMINTERVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delayed_resume, LAYOUT_DIALOGDELAYEDRESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exercise_copy, LAYOUT_DIALOGEXERCISECOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exercise_count_selection, LAYOUT_DIALOGEXERCISECOUNTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exercise_media, LAYOUT_DIALOGEXERCISEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exercise_notes, LAYOUT_DIALOGEXERCISENOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exercise_preset_save, LAYOUT_DIALOGEXERCISEPRESETSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exercise_preset_selection, LAYOUT_DIALOGEXERCISEPRESETSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exercise_save, LAYOUT_DIALOGEXERCISESAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exercise_selection, LAYOUT_DIALOGEXERCISESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exercise_settings, LAYOUT_DIALOGEXERCISESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_interval_repetitions_config, LAYOUT_DIALOGINTERVALREPETITIONSCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_iterations_config, LAYOUT_DIALOGITERATIONSCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_plan_copy, LAYOUT_DIALOGPLANCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_plan_exercise_info, LAYOUT_DIALOGPLANEXERCISEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_plan_settings, LAYOUT_DIALOGPLANSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_purchase_success, LAYOUT_DIALOGPURCHASESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_restricted_mode_warning, LAYOUT_DIALOGRESTRICTEDMODEWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sort, LAYOUT_DIALOGSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sound_selection, LAYOUT_DIALOGSOUNDSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_statistics_export_type_selection, LAYOUT_DIALOGSTATISTICSEXPORTTYPESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_config, LAYOUT_DIALOGTIMECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_config_plan_prepare, LAYOUT_DIALOGTIMECONFIGPLANPREPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_repetitions_config, LAYOUT_DIALOGTIMEREPETITIONSCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_seconds_selection, LAYOUT_DIALOGTIMESECONDSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_timer_exercise_selection, LAYOUT_DIALOGTIMEREXERCISESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_workouts_export_type_selection, LAYOUT_DIALOGWORKOUTSEXPORTTYPESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercise_list, LAYOUT_FRAGMENTEXERCISELIST);
    // fragment_onboarding and activity_onboarding are separate entries with separate ids, 53 and
    // 10. Each is checked against its own tag string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_list, LAYOUT_FRAGMENTPLANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start, LAYOUT_FRAGMENTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics, LAYOUT_FRAGMENTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workouts, LAYOUT_FRAGMENTWORKOUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chip_check_indicator, LAYOUT_LAYOUTCHIPCHECKINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chip_count_indicator, LAYOUT_LAYOUTCHIPCOUNTINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_difference_number, LAYOUT_LAYOUTDIFFERENCENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_icon_info, LAYOUT_LAYOUTICONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_iterations_config, LAYOUT_LAYOUTITERATIONSCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_item_exercise_icon_description, LAYOUT_LAYOUTLISTITEMEXERCISEICONDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_item_plan_icon_description, LAYOUT_LAYOUTLISTITEMPLANICONDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_onboarding_bottom_bar, LAYOUT_LAYOUTONBOARDINGBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_restricted_mode_warning_banner, LAYOUT_LAYOUTRESTRICTEDMODEWARNINGBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_section_header, LAYOUT_LAYOUTSETTINGSSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_time_config, LAYOUT_LAYOUTTIMECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_timer_media, LAYOUT_LAYOUTTIMERMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_timer_notes, LAYOUT_LAYOUTTIMERNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ad_provider, LAYOUT_LISTITEMADPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_attribution, LAYOUT_LISTITEMATTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_chart_legend, LAYOUT_LISTITEMCHARTLEGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_custom_interval, LAYOUT_LISTITEMCUSTOMINTERVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_exercise, LAYOUT_LISTITEMEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_exercise_preset, LAYOUT_LISTITEMEXERCISEPRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_exercise_search, LAYOUT_LISTITEMEXERCISESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_plan, LAYOUT_LISTITEMPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_plan_exercise, LAYOUT_LISTITEMPLANEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_plan_exercise_selection, LAYOUT_LISTITEMPLANEXERCISESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_plan_search, LAYOUT_LISTITEMPLANSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_simple_text, LAYOUT_LISTITEMSIMPLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_simple_text_divided, LAYOUT_LISTITEMSIMPLETEXTDIVIDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sound_selection, LAYOUT_LISTITEMSOUNDSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_item_chart_period_type, LAYOUT_SPINNERITEMCHARTPERIODTYPE);
    // Last put, id 87. The table now holds 87 entries, matching its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_item_interval_phase_type, LAYOUT_SPINNERITEMINTERVALPHASETYPE);
  }

  /**
   * Translates the resource id, checks the root tag, and returns a new binding built from the one
   * tag accepted for that layout (two for activity_timer). It returns null when the layout is not
   * in the table. It throws RuntimeException when the view has no tag and IllegalArgumentException
   * when the tag does not match. A null view throws NullPointerException at getTag, but only for a
   * known layout, because unknown ids return before the view is read.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table yields 0. That lets the single > 0 test below stand in for a separate
    // containsKey check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag check. Any other id skips straight to the final return
    // null, and the view is never read.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for every comparison below. A tag that is not a String
      // never equals any of the string literals, so it ends in its case's
      // IllegalArgumentException, and the message shows its string form.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched to a variant. The method
        // fails with an unchecked exception here instead of returning null, so the caller cannot
        // mistake it for an unhandled layout.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 ids
      int block = (localizedLayoutId - 1) / 50;
      // Block 0 covers ids 1 to 50. For example, id 13 gives (13 - 1) / 50 = 0 and id 50 gives 49
      // / 50 = 0, both handled by the switch below.
      if(block == 0) {
        switch(localizedLayoutId) {
          // Id 1. Each case compares the tag with the exact string expected for its layout,
          // including the trailing _0. A root view inflated from another layout file is therefore
          // rejected rather than bound with this class.
          case  LAYOUT_ACTIVITYABOUT: {
            // The literal is on the left of equals, so the comparison cannot throw whatever the
            // tag holds. A null tag was already excluded above.
            if ("layout/activity_about_0".equals(tag)) {
              return new AboutBindingImpl(component, view);
            }
            // Reached only when the tag differs. The message names the layout that was expected
            // and echoes the tag that was received. For example, a view tagged
            // layout/activity_menu_0 that is passed with the activity_about id reports that tag.
            throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
          }
          // Id 2. It differs from id 12 only in the "additional" part of the layout name, and each
          // has its own tag string and binding class, so the two cannot be swapped.
          case  LAYOUT_ACTIVITYADDITIONALSIGNALSETTINGS: {
            if ("layout/activity_additional_signal_settings_0".equals(tag)) {
              return new SignalSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_additional_signal_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYATTRIBUTIONOVERVIEW: {
            if ("layout/activity_attribution_overview_0".equals(tag)) {
              return new ListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_attribution_overview is invalid. Received: " + tag);
          }
          // Id 4. Like most cases, it accepts a single tag and has no fallback, so any
          // layout-qualified variant of activity_color_settings would be rejected here.
          case  LAYOUT_ACTIVITYCOLORSETTINGS: {
            if ("layout/activity_color_settings_0".equals(tag)) {
              return new SettingColorBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_color_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYEXERCISEDETAIL: {
            if ("layout/activity_exercise_detail_0".equals(tag)) {
              return new ExerciseDetailBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_exercise_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYIMPORTWORKOUT: {
            if ("layout/activity_import_workout_0".equals(tag)) {
              return new AboutItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_import_workout is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLICENSE: {
            if ("layout/activity_license_0".equals(tag)) {
              return new LicenseContentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_license is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLICENSESOVERVIEW: {
            if ("layout/activity_licenses_overview_0".equals(tag)) {
              return new AboutLicensesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_licenses_overview is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMENU: {
            if ("layout/activity_menu_0".equals(tag)) {
              return new MainBottomNavBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYONBOARDING: {
            if ("layout/activity_onboarding_0".equals(tag)) {
              return new OnboardingFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
          }
          // Id 11, block (11 - 1) / 50 = 0. The tag must match exactly. No prefix or
          // case-insensitive match is tried.
          case  LAYOUT_ACTIVITYPLANDETAIL: {
            if ("layout/activity_plan_detail_0".equals(tag)) {
              return new PlanDetailBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_plan_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSIGNALSETTINGS: {
            if ("layout/activity_signal_settings_0".equals(tag)) {
              return new SignalSettingsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_signal_settings is invalid. Received: " + tag);
          }
          // Id 13. Both tags are tried in order: layout/activity_timer_0 yields
          // TimerFragmentBinding, and layout-land/activity_timer_0 yields TimerScreenBinding. Code
          // that casts the result for this layout must allow for either class.
          case  LAYOUT_ACTIVITYTIMER: {
            if ("layout/activity_timer_0".equals(tag)) {
              return new TimerFragmentBinding(component, view);
            }
            // Checked only after the default tag has failed. A tag naming any other resource
            // folder matches neither string and reaches the throw below.
            if ("layout-land/activity_timer_0".equals(tag)) {
              return new TimerScreenBinding(component, view);
            }
            // The message for this layout covers both variants, so it still names only
            // activity_timer, not which folder was expected.
            throw new IllegalArgumentException("The tag for activity_timer is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTIMERCUSTOMIZATIONSETTINGS: {
            if ("layout/activity_timer_customization_settings_0".equals(tag)) {
              return new SettingsTimerCustomizationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_timer_customization_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYVOICEASSISTANTSETTINGS: {
            if ("layout/activity_voice_assistant_settings_0".equals(tag)) {
              return new VoiceAssistantSettingsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_voice_assistant_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWORKOUTSSEARCH: {
            if ("layout/activity_workouts_search_0".equals(tag)) {
              return new WorkoutSearchBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_workouts_search is invalid. Received: " + tag);
          }
          // Id 17, the first non-activity layout. Its tag starts with custom_tab, and id 18's tag
          // extends that same prefix. The comparison is a full equals, not startsWith, so the two
          // never collide.
          case  LAYOUT_CUSTOMTAB: {
            if ("layout/custom_tab_0".equals(tag)) {
              return new TabCustomBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for custom_tab is invalid. Received: " + tag);
          }
          case  LAYOUT_CUSTOMTABONBOARDING: {
            if ("layout/custom_tab_onboarding_0".equals(tag)) {
              return new FrameContainerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for custom_tab_onboarding is invalid. Received: " + tag);
          }
          // Id 19, the first dialog, block (19 - 1) / 50 = 0. A missing tag has already failed
          // earlier, so reaching here means a tag of some value exists.
          case  LAYOUT_DIALOGADCONSENT: {
            if ("layout/dialog_ad_consent_0".equals(tag)) {
              return new TalviTiaDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_ad_consent is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCHARTVALUETYPESELECTION: {
            if ("layout/dialog_chart_value_type_selection_0".equals(tag)) {
              return new ChartSettingsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_chart_value_type_selection is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCOLORPICKER: {
            if ("layout/dialog_color_picker_0".equals(tag)) {
              return new ColorPickerBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_color_picker is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCOLORTHEMESELECTION: {
            if ("layout/dialog_color_theme_selection_0".equals(tag)) {
              return new ColorThemeSelectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_color_theme_selection is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCOUNTDOWNSELECTION: {
            if ("layout/dialog_count_down_selection_0".equals(tag)) {
              return new SignalCountdownBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_count_down_selection is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCUSTOMINTERVAL: {
            if ("layout/dialog_custom_interval_0".equals(tag)) {
              return new CustomIntervalDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_custom_interval is invalid. Received: " + tag);
          }
          // Id 25. Like every case, it builds a new binding object on each call. Nothing is
          // cached, so two calls with the same view give two distinct bindings.
          case  LAYOUT_DIALOGDELAYEDRESUME: {
            if ("layout/dialog_delayed_resume_0".equals(tag)) {
              return new DelayedResumeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_delayed_resume is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGEXERCISECOPY: {
            if ("layout/dialog_exercise_copy_0".equals(tag)) {
              return new ExerciseNameBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_exercise_copy is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGEXERCISECOUNTSELECTION: {
            if ("layout/dialog_exercise_count_selection_0".equals(tag)) {
              return new ExerciseCountBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_exercise_count_selection is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGEXERCISEMEDIA: {
            if ("layout/dialog_exercise_media_0".equals(tag)) {
              return new MediaContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_exercise_media is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGEXERCISENOTES: {
            if ("layout/dialog_exercise_notes_0".equals(tag)) {
              return new ExerciseNotesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_exercise_notes is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGEXERCISEPRESETSAVE: {
            if ("layout/dialog_exercise_preset_save_0".equals(tag)) {
              return new ExercisePresetNameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_exercise_preset_save is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGEXERCISEPRESETSELECTION: {
            if ("layout/dialog_exercise_preset_selection_0".equals(tag)) {
              return new ExercisePresetListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_exercise_preset_selection is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGEXERCISESAVE: {
            if ("layout/dialog_exercise_save_0".equals(tag)) {
              return new TextInputBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_exercise_save is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGEXERCISESELECTION: {
            if ("layout/dialog_exercise_selection_0".equals(tag)) {
              return new ExerciseSelectionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_exercise_selection is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGEXERCISESETTINGS: {
            if ("layout/dialog_exercise_settings_0".equals(tag)) {
              return new ExerciseSettingsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_exercise_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGINTERVALREPETITIONSCONFIG: {
            if ("layout/dialog_interval_repetitions_config_0".equals(tag)) {
              return new IntervalRepetitionsDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_interval_repetitions_config is invalid. Received: " + tag);
          }
          // Id 36. Both dialog_iterations_config here and layout_iterations_config at id 63 carry
          // "iterations_config" in their tags. Only the full prefixed string selects the right
          // one.
          case  LAYOUT_DIALOGITERATIONSCONFIG: {
            if ("layout/dialog_iterations_config_0".equals(tag)) {
              return new IterationsConfigDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_iterations_config is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGLOADING: {
            if ("layout/dialog_loading_0".equals(tag)) {
              return new LoadingDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGPLANCOPY: {
            if ("layout/dialog_plan_copy_0".equals(tag)) {
              return new CopyPlanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_plan_copy is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGPLANEXERCISEINFO: {
            if ("layout/dialog_plan_exercise_info_0".equals(tag)) {
              return new ExerciseItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_plan_exercise_info is invalid. Received: " + tag);
          }
          // Id 40. The binding built is ObmeTiaBindingImpl, constructed from the same component
          // and view as every other case.
          case  LAYOUT_DIALOGPLANSETTINGS: {
            if ("layout/dialog_plan_settings_0".equals(tag)) {
              return new ObmeTiaBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_plan_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGPURCHASESUCCESS: {
            if ("layout/dialog_purchase_success_0".equals(tag)) {
              return new TextButtonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_purchase_success is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGRESTRICTEDMODEWARNING: {
            if ("layout/dialog_restricted_mode_warning_0".equals(tag)) {
              return new OpenSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_restricted_mode_warning is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSORT: {
            if ("layout/dialog_sort_0".equals(tag)) {
              return new SortOptionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sort is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSOUNDSELECTION: {
            if ("layout/dialog_sound_selection_0".equals(tag)) {
              return new SoundSelectionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sound_selection is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSTATISTICSEXPORTTYPESELECTION: {
            if ("layout/dialog_statistics_export_type_selection_0".equals(tag)) {
              return new StatisticsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_statistics_export_type_selection is invalid. Received: " + tag);
          }
          // Id 46. Three layouts (ids 46, 47 and 69) use binding classes whose names start with
          // TimeConfigBinding or are related, so a tag mismatch here throws and does not fall
          // through to those.
          case  LAYOUT_DIALOGTIMECONFIG: {
            if ("layout/dialog_time_config_0".equals(tag)) {
              return new TimeConfigBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_time_config is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGTIMECONFIGPLANPREPARE: {
            if ("layout/dialog_time_config_plan_prepare_0".equals(tag)) {
              return new SwitchPlanPrepareBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_time_config_plan_prepare is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGTIMEREPETITIONSCONFIG: {
            if ("layout/dialog_time_repetitions_config_0".equals(tag)) {
              return new TimeRepetitionsDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_time_repetitions_config is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGTIMESECONDSSELECTION: {
            if ("layout/dialog_time_seconds_selection_0".equals(tag)) {
              return new TimeConfigBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_time_seconds_selection is invalid. Received: " + tag);
          }
          // Id 50, the last case of block 0. There is no default branch, so control leaves the
          // switch only for ids without a case.
          case  LAYOUT_DIALOGTIMEREXERCISESELECTION: {
            if ("layout/dialog_timer_exercise_selection_0".equals(tag)) {
              return new TimerExercisesSheetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_timer_exercise_selection is invalid. Received: " + tag);
          }
        }
        // Every id from 1 to 50 has a case above, so for values the table can produce, this null
        // is reached only if an id is added to the table without a case.
        return null;
      }
      // Block 1 covers ids 51 to 87. Block 2 would start at id 101, and no internal id exceeds 87,
      // so no further block test exists.
      if(block == 1) {
        switch(localizedLayoutId) {
          // Id 51, (51 - 1) / 50 = 1, so this dialog is resolved here rather than with the other
          // dialogs in block 0.
          case  LAYOUT_DIALOGWORKOUTSEXPORTTYPESELECTION: {
            if ("layout/dialog_workouts_export_type_selection_0".equals(tag)) {
              return new WorkoutsExportBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_workouts_export_type_selection is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEXERCISELIST: {
            if ("layout/fragment_exercise_list_0".equals(tag)) {
              return new ExercisesListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_exercise_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTONBOARDING: {
            if ("layout/fragment_onboarding_0".equals(tag)) {
              return new OnboardingContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPLANLIST: {
            if ("layout/fragment_plan_list_0".equals(tag)) {
              return new PlanListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_plan_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETTINGS: {
            if ("layout/fragment_settings_0".equals(tag)) {
              return new SettingsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
          }
          // Id 56. fragment_start is bound with TimerSettingsBinding when the tag matches, and
          // otherwise the usual IllegalArgumentException is thrown.
          case  LAYOUT_FRAGMENTSTART: {
            if ("layout/fragment_start_0".equals(tag)) {
              return new TimerSettingsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_start is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTATISTICS: {
            if ("layout/fragment_statistics_0".equals(tag)) {
              return new FragmentStatisticsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWORKOUTS: {
            if ("layout/fragment_workouts_0".equals(tag)) {
              return new WorkoutsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_workouts is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTCHIPCHECKINDICATOR: {
            if ("layout/layout_chip_check_indicator_0".equals(tag)) {
              return new ChipItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_chip_check_indicator is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTCHIPCOUNTINDICATOR: {
            if ("layout/layout_chip_count_indicator_0".equals(tag)) {
              return new ChipCountBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_chip_count_indicator is invalid. Received: " + tag);
          }
          // Id 61. LayoutDifferenceNumberBinding is built only for the exact tag. The same rule
          // holds for every reusable piece from 59 to 71.
          case  LAYOUT_LAYOUTDIFFERENCENUMBER: {
            if ("layout/layout_difference_number_0".equals(tag)) {
              return new LayoutDifferenceNumberBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_difference_number is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTICONINFO: {
            if ("layout/layout_icon_info_0".equals(tag)) {
              return new IconTextItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_icon_info is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTITERATIONSCONFIG: {
            if ("layout/layout_iterations_config_0".equals(tag)) {
              return new IterationsPickerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_iterations_config is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTLISTITEMEXERCISEICONDESCRIPTION: {
            if ("layout/layout_list_item_exercise_icon_description_0".equals(tag)) {
              return new ExerciseDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_list_item_exercise_icon_description is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTLISTITEMPLANICONDESCRIPTION: {
            if ("layout/layout_list_item_plan_icon_description_0".equals(tag)) {
              return new ExerciseDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_list_item_plan_icon_description is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTONBOARDINGBOTTOMBAR: {
            if ("layout/layout_onboarding_bottom_bar_0".equals(tag)) {
              return new BottomNavigationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_onboarding_bottom_bar is invalid. Received: " + tag);
          }
          // Id 67. The banner here and the dialog at id 42 share the restricted_mode_warning name
          // fragment, but their tags and binding classes are distinct.
          case  LAYOUT_LAYOUTRESTRICTEDMODEWARNINGBANNER: {
            if ("layout/layout_restricted_mode_warning_banner_0".equals(tag)) {
              return new ButtonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_restricted_mode_warning_banner is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSETTINGSSECTIONHEADER: {
            if ("layout/layout_settings_section_header_0".equals(tag)) {
              return new SectionTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_settings_section_header is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTTIMECONFIG: {
            if ("layout/layout_time_config_0".equals(tag)) {
              return new TimeConfigBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_time_config is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTTIMERMEDIA: {
            if ("layout/layout_timer_media_0".equals(tag)) {
              return new ExerciseMediaBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_timer_media is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTTIMERNOTES: {
            if ("layout/layout_timer_notes_0".equals(tag)) {
              return new TimerNotesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_timer_notes is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMADPROVIDER: {
            if ("layout/list_item_ad_provider_0".equals(tag)) {
              return new AdProviderItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_ad_provider is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMATTRIBUTION: {
            if ("layout/list_item_attribution_0".equals(tag)) {
              return new SimpleListItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_attribution is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMCHARTLEGEND: {
            if ("layout/list_item_chart_legend_0".equals(tag)) {
              return new LegendItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_chart_legend is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMCUSTOMINTERVAL: {
            if ("layout/list_item_custom_interval_0".equals(tag)) {
              return new CustomIntervalItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_custom_interval is invalid. Received: " + tag);
          }
          // Id 76. list_item_exercise is bound by ExerciseListItemBindingImpl. The similarly named
          // ExerciseItemBindingImpl belongs to id 81 and ExerciseItemBinding to id 39, so edits
          // must follow the tag, not the class name.
          case  LAYOUT_LISTITEMEXERCISE: {
            if ("layout/list_item_exercise_0".equals(tag)) {
              return new ExerciseListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_exercise is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMEXERCISEPRESET: {
            if ("layout/list_item_exercise_preset_0".equals(tag)) {
              return new ExercisePresetItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_exercise_preset is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMEXERCISESEARCH: {
            if ("layout/list_item_exercise_search_0".equals(tag)) {
              return new ExerciseEntryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_exercise_search is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMPLAN: {
            if ("layout/list_item_plan_0".equals(tag)) {
              return new PlanListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_plan is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMPLANEXERCISE: {
            if ("layout/list_item_plan_exercise_0".equals(tag)) {
              return new PlanExerciseItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_plan_exercise is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMPLANEXERCISESELECTION: {
            if ("layout/list_item_plan_exercise_selection_0".equals(tag)) {
              return new ExerciseItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_plan_exercise_selection is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMPLANSEARCH: {
            if ("layout/list_item_plan_search_0".equals(tag)) {
              return new PlanItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_plan_search is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMSIMPLETEXT: {
            if ("layout/list_item_simple_text_0".equals(tag)) {
              return new SingleTextBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_simple_text is invalid. Received: " + tag);
          }
          // Id 84. The divided variant is a separate layout with its own id, tag and binding
          // class, not a tag variant of id 83.
          case  LAYOUT_LISTITEMSIMPLETEXTDIVIDED: {
            if ("layout/list_item_simple_text_divided_0".equals(tag)) {
              return new SimpleListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_simple_text_divided is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTITEMSOUNDSELECTION: {
            if ("layout/list_item_sound_selection_0".equals(tag)) {
              return new SoundItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_sound_selection is invalid. Received: " + tag);
          }
          case  LAYOUT_SPINNERITEMCHARTPERIODTYPE: {
            if ("layout/spinner_item_chart_period_type_0".equals(tag)) {
              return new ChartPeriodItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for spinner_item_chart_period_type is invalid. Received: " + tag);
          }
          // Id 87, the highest id, (87 - 1) / 50 = 1, and the last case in block 1.
          case  LAYOUT_SPINNERITEMINTERVALPHASETYPE: {
            if ("layout/spinner_item_interval_phase_type_0".equals(tag)) {
              return new IntervalPhaseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for spinner_item_interval_phase_type is invalid. Received: " + tag);
          }
        }
        // Ids 51 to 87 all have cases above, so as in block 0 this null is reached only if the
        // table and this switch fall out of step.
        return null;
      }
    }
    // Reached when the layout id is not in the table. It would also be reached by a block number
    // other than 0 or 1, which the current ids cannot produce. Null tells the caller this mapper
    // has no binding for the id.
    return null;
  }

  /**
   * Returns a fresh single-element list on each call, holding a new instance of the
   * androidx.databinding base adapters mapper. A caller that changes the list does not affect
   * later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one mapper added below.
    List<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles layouts inflated with several root views. The tag is checked only on the first view,
   * and only when the array is non-empty and the layout is in the table. Every path that does not
   * throw returns null, so no layout here is bound from a views array. A null array throws
   * NullPointerException at the length read.
   */
  @Override
  public final ViewDataBinding getDataBinderForViews(DataBindingComponent component, View[] views,
      int layoutId) {
    // The order of the conditions matters. The length test comes first so views[0] is never read
    // from an empty array, and an unknown layout skips the tag read. For example, an empty array
    // with id activity_about returns null without any check.
    if(views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Also the result when the first view has a tag, since this mapper builds no multi-view
    // bindings.
    return null;
  }
}
