/*
 * Launches the app in Robolectric as a real start would and follows the chain of activities it
 * opens on its own, printing where it ends, the visible texts there, and a PNG rendering of the
 * screen. Each run starts at the splash screen, lets the simulated clock move so the start work
 * can finish, and then keeps building whichever activity was asked for next until no more intents
 * are queued. An intent whose class cannot be loaded stops the chain, and the last activity built
 * is the one rendered. The second test first marks onboarding as done, so the chain takes a
 * different route.
 */
package fitnesstraining.workout.stopwatch.hiit.intervaltimer;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentabex.intervaltimer.splash.SplashActivity;

import app.prefs.PreferenceStore;
import kotlin.jvm.internal.Reflection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the launcher activity as Android would, after the manifest's Application,
 * follows the activities the app opens on its own, prints the screen reached with its texts and writes its picture
 * to target/start-screen.png; then the same for a start after onboarding (target/start-screen-after-onboarding.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Stops Koin after each test, so the other test's application start can begin a new container.
     */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void start() throws IOException {
        // The path is relative to the working directory of the test run, and FileOutputStream
        // throws FileNotFoundException, an IOException, if the folder is missing.
        startAndShow("target/start-screen.png");
    }

    /** A later start: onboarding was finished before, so the app opens the menu on the tab last selected. */
    @Test
    public void startAfterOnboarding() throws IOException {
        ((PreferenceStore) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null))
                .markOnboardingShown();
        // The onboarding flag is written into the store before the splash is built, so the splash
        // reads it on its first run.
        startAndShow("target/start-screen-after-onboarding.png");
    }

    private static void startAndShow(String picture) throws IOException {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash restores purchases first; the billing client polls its connection once a second.
        for (int i = 0; i < 10 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            // Each round moves the simulated clock by one second, for at most ten seconds, and the
            // loop stops early once an activity start is queued; peek leaves that intent queued
            // for the loop below.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
        Intent next;
        // getNextStartedActivity takes each intent out of the queue, and the loop asks the most
        // recently built activity, so it follows the chain one screen at a time.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            Class<? extends Activity> nextClass = activityClass(next);
            // A null class means the component names a class that cannot be loaded, and the chain
            // stops on the previous activity.
            if (nextClass == null) {
                System.out.println("Opens next: " + next.getComponent().getClassName() + " (not in the build yet)");
                break;
            }
            activity = Robolectric.buildActivity(nextClass, next).setup().get();
            // Runs the new activity's posted work without moving the clock, so anything it starts
            // at once can be read on the next pass.
            ShadowLooper.idleMainLooper();
        }
        View screen = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(screen, texts);
        System.out.println("Screen reached: " + activity.getClass().getName());
        System.out.print(texts);

        // Measuring and laying out at an exact 1080 by 1920 fixes the picture size no matter how
        // big the emulated display is.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File(picture);
        // The try-with-resources closes the stream even if compress throws.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
        assertNotNull(activity);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Resolves the intent's explicit component class by name; the cast is unchecked
            // because the loaded class is only assumed to be an activity.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Returning null instead of throwing lets the caller print the class name and stop.
            return null;
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so hidden texts
        // are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped; each non-empty text goes on its own line with a two-space
        // indent, in depth-first child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
