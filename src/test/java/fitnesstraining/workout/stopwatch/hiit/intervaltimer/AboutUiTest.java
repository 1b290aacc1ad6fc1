/*
 * Drives the About screen and the screens it opens through Robolectric, and checks what reaches
 * the user: the texts on screen and the intents that clicks and menu options start. Robolectric
 * records started activities instead of launching them. Each test therefore reads the next started
 * intent and, where it needs the target screen, builds that activity itself, passing the recorded
 * intent when the screen reads extras. The helpers collect shown text from a view tree, take the
 * data binding of a screen, and unwrap chooser intents.
 */
package fitnesstraining.workout.stopwatch.hiit.intervaltimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentabex.intervaltimer.menu.about.AboutActivity;
import com.fentabex.intervaltimer.menu.about.attribution.AttributionOverviewActivity;
import com.fentabex.intervaltimer.menu.about.license.LicenseActivity;
import com.fentabex.intervaltimer.menu.about.license.LicensesOverviewActivity;
import com.fentabex.intervaltimer.onboarding.OnboardingActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

import app.databinding.AboutBinding;
import app.databinding.AboutLicensesBinding;
import licenses.License;

/** The About screen, the licenses and their texts, and the sound attributions, as the user sees them. */
@RunWith(RobolectricTestRunner.class)
public class AboutUiTest {

    /**
     * Koin runs in a process-wide context, and stopping it after each test lets the next test's
     * application start it again.
     */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    /**
     * Walks the tree depth first and adds a view's own text before its children's. TextView
     * subclasses such as buttons count; views of other kinds add nothing.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }

    static AboutActivity about() {
        return Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    /**
     * The first child of the content frame is the layout root, where data binding keeps its
     * binding under the dataBinding tag.
     */
    static AboutBinding binding(AboutActivity activity) {
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (AboutBinding) content.getTag(R.id.dataBinding);
    }

    /**
     * Fails unless the intent is a chooser, then returns the intent the chooser offers the user.
     */
    static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutActivity activity = about();
        // Runs pending main-looper work so that text set late is already on screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Version 2.00"));
    }

    @Test
    public void contactWritesAnEmail() {
        AboutActivity activity = about();
        binding(activity).contentText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Contact goes through a chooser wrapping a mailto SENDTO intent, whose address is the
        // contact_email string and whose subject carries the version.
        Intent mail = chosen(shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(activity.getString(R.string.contact_email), mail.getData().getSchemeSpecificPart());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains("2.00"));
    }

    @Test
    public void withoutAStoreAppRatingOpensTheStoreWebPage() {
        Application application = RuntimeEnvironment.getApplication();
        // With activity checking on, starting an intent that no registered activity resolves
        // fails. The rating click can then only succeed through an intent that the fake browser
        // below accepts.
        shadowOf(application).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        shadowOf(application.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit activity starts match only filters that carry the DEFAULT category, so without
        // it the browser would not resolve the https view intent.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(application.getPackageManager()).addIntentFilterForActivity(browser, filter);

        AboutActivity activity = about();
        binding(activity).titleCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertNotNull(web);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The store page is addressed by this app's package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), web.getDataString());
    }

    @Test
    public void privacyPolicyOpensItsPage() {
        AboutActivity activity = about();
        // A RoboMenuItem with the option's id drives onOptionsItemSelected without an inflated
        // menu.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.optionShowPrivacyPolicy));
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = chosen(shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(activity.getString(R.string.privacy_policy_url), view.getDataString());
    }

    @Test
    public void showOnboardingOpensTheOnboarding() {
        AboutActivity activity = about();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.optionShowOnboarding));
        assertEquals(OnboardingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theLicensesListShowsEveryLicenseAndATapOpensItsText() {
        AboutActivity about = about();
        about.onOptionsItemSelected(new RoboMenuItem(R.id.optionShowLicenses));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LicensesOverviewActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());

        // The recorded start is not launched, so the overview is built here to check its content.
        LicensesOverviewActivity overview = Robolectric.buildActivity(LicensesOverviewActivity.class).setup().get();
        List<String> shown = texts(overview.getWindow().getDecorView());
        // Every License value must have its title shown, and the value's name labels a failure.
        for (License license : License.values()) {
            assertTrue(license.name(), shown.contains(overview.getString(license.titleResId)));
        }
        View content = ((ViewGroup) overview.findViewById(android.R.id.content)).getChildAt(0);
        AboutLicensesBinding binding = (AboutLicensesBinding) content.getTag(R.id.dataBinding);
        binding.coilLicenseView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = shadowOf(overview).getNextStartedActivity();
        assertEquals(LicenseActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen learns which license to show from this extra, which holds
        // COIL_LICENSE.
        assertEquals("COIL_LICENSE", detail.getStringExtra("EXTRA_LICENSE"));

        // Built from the recorded intent, so it reads the same extra and shows that license's
        // title and text.
        LicenseActivity licenseActivity = Robolectric.buildActivity(LicenseActivity.class, detail).setup().get();
        assertEquals(licenseActivity.getString(R.string.license_coil_title), licenseActivity.getTitle().toString());
        String text = ((TextView) licenseActivity.findViewById(R.id.textViewLicenseContent)).getText().toString();
        assertTrue(text, text.contains("2023 Coil Contributors") && text.contains("Apache License"));
    }

    @Test
    public void theAttributionsListShowsItsEntries() {
        AboutActivity about = about();
        about.onOptionsItemSelected(new RoboMenuItem(R.id.optionShowAttributions));
        assertEquals(AttributionOverviewActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());

        ActivityController<AttributionOverviewActivity> controller = Robolectric.buildActivity(AttributionOverviewActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        AttributionOverviewActivity activity = controller.get();
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        RecyclerView list = (RecyclerView) content;
        // Measuring and laying out the list by hand makes it create and bind rows now, so texts
        // can read them. The 1080 by 4000 pixel size gives it a fixed area to fill.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Five entries, the same count that the attribution view model test checks.
        assertEquals(5, list.getAdapter().getItemCount());
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.sound_title_boxing_bell)));
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.sound_title_cheer)));
    }
}
