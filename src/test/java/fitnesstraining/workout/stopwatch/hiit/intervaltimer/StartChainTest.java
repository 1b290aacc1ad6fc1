/*
 * Runs the app's start path and the premium flow in Robolectric and checks both the screens
 * reached and the flags left in the preference store. The package-level static helpers share one
 * pattern: building an activity, idling the main looper for ten simulated seconds so billing and
 * consent callbacks arrive, and then reading the next started intent from the activity's shadow.
 * Preferences come from the global Koin container started with the application, and each test
 * stops it afterwards. Tests set flags before the first build, such as onboarding shown, last tab,
 * EEA status, install time or an owned purchase, because the splash and menu read them while
 * starting.
 */
package fitnesstraining.workout.stopwatch.hiit.intervaltimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.prefs.PreferenceStore;
import app.settings.SettingsFragment;
import app.ui.dialog.MainSection;

import com.android.billingclient.api.BillingClient;
import com.fentabex.intervaltimer.menu.MenuActivity;
import com.fentabex.intervaltimer.onboarding.OnboardingActivity;
import com.fentabex.intervaltimer.splash.SplashActivity;
import com.google.ads.consent.ConsentInformation;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The start chain (splash, consent, onboarding, menu), and the premium purchase and its restore. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    /**
     * Stops the global Koin container so the next test's application start can create a fresh one.
     */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    static PreferenceStore preferences() {
        // Looks up the store from Java through Koin's Kotlin API: the Java class is turned into a
        // KClass, and no qualifier or parameters are given.
        return (PreferenceStore) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper for some seconds: billing polls its connection once a second. */
    static void idle() {
        // Runs every task due within the next ten simulated seconds, which gives billing several
        // of its once-a-second polls.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
    }

    /** Starts the launcher and lets it do its start work. */
    static SplashActivity startSplash() {
        // setup runs create, start and resume before the idle lets the start work finish.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        return splash;
    }

    static Intent nextStarted(Activity activity) {
        // Takes the intent out of the shadow's queue, so a second call returns the next one or
        // null.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    static DialogFragment consentDialog(FragmentActivity activity) {
        // Returns null when no consent dialog was added under that tag.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG_CONSENT_DIALOG");
    }

    static MenuActivity startMenu(Intent intent) {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
        idle();
        return menu;
    }

    static void assertShownSection(MenuActivity menu, MainSection shown) {
        for (MainSection section : MainSection.values()) {
            // Every section must have a fragment under its enum name as tag, and exactly the
            // expected one must be visible; the section name is used as the failure message.
            Fragment fragment = menu.getSupportFragmentManager().findFragmentByTag(section.name());
            assertNotNull(section.name(), fragment);
            assertEquals(section.name(), section == shown, fragment.isVisible());
        }
    }

    @Test
    public void firstStartShowsOnboardingWithoutConsentOutsideTheEea() {
        // No EEA flag is set here, so the splash skips the consent dialog but still records that
        // consent was requested.
        SplashActivity splash = startSplash();

        assertNull(consentDialog(splash));
        Intent next = nextStarted(splash);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertNotNull(preferences().getAppInstallTime());
        assertTrue(preferences().isAppConsentRequested());
    }

    @Test
    public void finishingOnboardingOpensTheMenu() {
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        // Taps finish at most ten times and stops once the activity is finishing, so onboarding
        // may have several pages before it closes.
        for (int page = 0; page < 10 && !onboarding.isFinishing(); page++) {
            onboarding.binding.finishButton.performClick();
            ShadowLooper.idleMainLooper();
        }

        assertTrue(onboarding.isFinishing());
        assertTrue(preferences().isOnboardingShown());
        assertEquals(MenuActivity.class.getName(), nextStarted(onboarding).getComponent().getClassName());
    }

    @Test
    public void aLaterStartOpensTheMenuOnTheTabLastSelected() {
        // Both preferences are written before the splash is built, so the splash sends the user
        // straight to the menu and the menu picks the saved tab.
        preferences().markOnboardingShown();
        preferences().setLastSelectedMenuTab(MainSection.STATISTICS);
        SplashActivity splash = startSplash();

        Intent next = nextStarted(splash);
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        MenuActivity menu = startMenu(next);
        assertEquals(R.id.navigation_statistics, menu.binding.bottomNavigation.getSelectedItemId());
        assertShownSection(menu, MainSection.STATISTICS);
    }

    @Test
    public void tappingEachBottomNavigationItemShowsThatSection() {
        MenuActivity menu = startMenu(new Intent(context(), MenuActivity.class));
        assertShownSection(menu, MainSection.START);
        // The two arrays are read in pairs by index, and the last tap goes back to START.
        int[] items = {R.id.navigation_workouts, R.id.navigation_statistics, R.id.navigation_settings, R.id.navigation_start};
        MainSection[] sections = {MainSection.WORKOUTS, MainSection.STATISTICS, MainSection.SETTINGS, MainSection.START};
        for (int i = 0; i < items.length; i++) {
            menu.binding.bottomNavigation.findViewById(items[i]).performClick();
            ShadowLooper.idleMainLooper();
            assertShownSection(menu, sections[i]);
            // Each tap also stores the tab, so the last selected tab always follows the tap just
            // made.
            assertEquals(sections[i], preferences().getLastSelectedMenuTab());
        }
        // After all four taps the manager holds four fragments, which shows that switching tabs
        // does not add a new fragment each time.
        assertEquals(4, menu.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void theMenuWarnsWhenTheAppIsBackgroundRestricted() {
        ActivityManager activityManager = (ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE);
        // The restriction is set on the shadow before the menu is built, so the menu sees it while
        // starting.
        Shadows.shadowOf(activityManager).setBackgroundRestricted(true);
        MenuActivity menu = startMenu(new Intent(context(), MenuActivity.class));

        assertNotNull(menu.getSupportFragmentManager().findFragmentByTag("TAG_RESTRICTED_MODE_WARNING"));
    }

    @Test
    public void thirtyDaysAfterTheFirstStartTheMenuAsksForAReview() throws InterruptedException {
        // An install time 31 days back puts the start past the thirty-day mark the test name
        // refers to.
        preferences().setAppInstallTime(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(31));
        MenuActivity menu = startMenu(new Intent(context(), MenuActivity.class));
        // Polls in real time, at most 100 times with a 20 ms sleep or about 2 s, for the review
        // time to be stored, then idles the looper once so posted results run.
        for (int i = 0; i < 100 && preferences().getAppReviewRatingTime() == null; i++) {
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();

        // Without the Play Store the review request fails quietly and the menu stays open.
        assertNotNull(preferences().getAppReviewRatingTime());
        assertFalse(menu.isFinishing());
        assertShownSection(menu, MainSection.START);
    }

    @Test
    public void anEeaUserWithUnknownConsentIsAskedOnceAndAcceptingStoresIt() {
        // Marks the device as inside the EEA with consent not yet given, so the splash must stop
        // and ask.
        ConsentInformation.setDeviceInEeaForTest(context(), true);
        SplashActivity splash = startSplash();

        DialogFragment dialog = consentDialog(splash);
        assertNotNull(dialog);
        // While the dialog is up, the splash has started no other activity.
        assertNull(nextStarted(splash));
        dialog.getDialog().findViewById(R.id.buttonConsentGranted).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(preferences().getAppConsent());
        assertTrue(preferences().isAppConsentRequested());
        assertEquals(OnboardingActivity.class.getName(), nextStarted(splash).getComponent().getClassName());

        // A second start finds consent already requested, so no dialog appears and the chain moves
        // straight on.
        SplashActivity again = startSplash();
        assertNull(consentDialog(again));
        assertEquals(OnboardingActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void buyingPremiumInTheSettingsTabEndsUnpaidAndKeepsAds() {
        // The extra's value matches the enum name used as the fragment tag, so the menu opens on
        // the settings tab.
        MenuActivity menu = startMenu(new Intent(context(), MenuActivity.class).putExtra("EXTRA_SELECTED_TAB", "SETTINGS"));
        SettingsFragment settings = (SettingsFragment) menu.getSupportFragmentManager().findFragmentByTag("SETTINGS");
        assertEquals(View.VISIBLE, settings.binding.layoutWorkoutsInfo.getVisibility());

        settings.binding.textViewManageWorkouts.performClick();
        // Ten simulated seconds let the billing flow start and report back; the assertions after
        // this show how it ended.
        idle();

        // The billing flow answered (the premium row is enabled again) with the user leaving it.
        assertTrue(settings.binding.textViewManageWorkouts.isEnabled());
        assertNull(settings.getChildFragmentManager().findFragmentByTag("TAG_PURCHASE_SUCCESS_DIALOG"));
        assertNull(settings.getChildFragmentManager().findFragmentByTag("TAG_ERROR_DIALOG"));
        // The purchase did not go through, so ads stay on and the premium row stays shown.
        assertFalse(preferences().isAdsRemoved());
        assertEquals(View.VISIBLE, settings.binding.layoutWorkoutsInfo.getVisibility());
    }

    @Test
    public void anOwnedPremiumIsRestoredAtStartAndHidesThePremiumRow() {
        // Registers an owned "premium" purchase before the splash starts, so its restore finds it.
        BillingClient.addPurchaseForTest(context(), "premium");
        ConsentInformation.setDeviceInEeaForTest(context(), true);
        SplashActivity splash = startSplash();

        assertTrue(preferences().isAdsRemoved());
        // Even though the device is marked as inside the EEA, no consent dialog appears once the
        // purchase has been restored.
        assertNull(consentDialog(splash));
        // Onboarding was never marked as shown, so the chain still goes there after the restore.
        assertEquals(OnboardingActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        MenuActivity menu = startMenu(new Intent(context(), MenuActivity.class).putExtra("EXTRA_SELECTED_TAB", "SETTINGS"));
        SettingsFragment settings = (SettingsFragment) menu.getSupportFragmentManager().findFragmentByTag("SETTINGS");
        assertEquals(View.GONE, settings.binding.layoutWorkoutsInfo.getVisibility());
    }
}
