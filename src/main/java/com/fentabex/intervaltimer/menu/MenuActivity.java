/*
 * The main screen keeps one fragment per MainSection in a single container and switches between
 * them by hiding and showing, with the bottom navigation bar holding the selected section.
 * onCreate builds the fragments and picks the starting tab from saved state, the launch intent or
 * START. It also wires back handling, tab selection and MenuViewModel's review event, which opens
 * the Play review flow. onResume decides whether enough time has passed to request a review. The
 * selected tab is written to saved state so that a recreated activity resumes on it.
 */
package com.fentabex.intervaltimer.menu;

import android.app.ActivityManager;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStore;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.base.BaseFragment;

import app.databinding.MainNavBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import livedata.SingleLiveEvent;

import app.ui.dialog.MainSection;
import app.ui.dialog.MenuCallback;
import mainmenu.MenuViewModel;
import app.ui.dialog.RestrictedModeDialog;
import mainmenu.ShowReviewRequest;

import app.prefs.PreferenceStore;

import review.ReviewCompleteListener;

import app.settings.SettingsFragment;

import app.workout.ui.StartFragment;

import app.statistics.StatisticsFragment;

import app.workouts.WorkoutsFragment;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.ActivityExtKt;

import timber.log.Timber;

public final class MenuActivity extends AppCompatActivity {
    public static final int DEFAULT_TAB_INDEX = 0;
    /**
     * Assigned in onCreate; every later read goes through a null check that throws Kotlin's
     * uninitialized-property error.
     */
    public MainNavBinding binding;
    /**
     * Resolved through Koin on first access and scoped to this activity's ViewModelStore, so it
     * outlives configuration changes like any androidx ViewModel.
     */
    public final Lazy viewModel;

    public MenuActivity() {
        // The store is read inside a function rather than in the constructor, because a
        // ComponentActivity throws from getViewModelStore until it is attached to its application.
        final Function0 storeOwnerProducer = new Function0() {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                ComponentActivity activity = MenuActivity.this;
                Intrinsics.checkNotNullParameter(activity, "storeOwner");
                ViewModelStore store = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "storeOwner.viewModelStore");
                return new ViewModelOwner(store, activity);
            }
        };
        this.viewModel = LazyKt.lazy(new Function0() {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                return ActivityExtKt.getViewModel(MenuActivity.this, null, null, storeOwnerProducer, Reflection.getOrCreateKotlinClass(MenuViewModel.class), null);
            }
        });
    }

    /**
     * Each call returns a new fragment chosen by the section's ordinal, 0 to 3; any other ordinal
     * throws.
     */
    public static Fragment createFragment(MainSection mainSection) {
        Fragment fragment;
        int ordinal = mainSection.ordinal();
        if (ordinal == 0) {
            fragment = new StartFragment();
        } else if (ordinal == 1) {
            fragment = new WorkoutsFragment();
        } else if (ordinal == 2) {
            fragment = new StatisticsFragment();
        } else if (ordinal == 3) {
            fragment = new SettingsFragment();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return fragment;
    }

    /**
     * Hides the first visible fragment found and titles the screen with the section's label. It
     * then shows the fragment tagged with the section's name, or creates and adds one if the
     * manager has none. Tags are enum names, the same ones onCreate uses, so a section is found
     * again after it is first created.
     */
    public final void selectTab(MainSection mainSection) {
        int textRes;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
        Iterator it = fragments.iterator();
        Object visible;
        while (true) {
            if (!it.hasNext()) {
                visible = null;
                break;
            }
            visible = it.next();
            if (((Fragment) visible).isVisible()) {
                break;
            }
        }
        Fragment visibleFragment = (Fragment) visible;
        if (visibleFragment != null) {
            transaction.hide(visibleFragment);
        }
        int ordinal = mainSection.ordinal();
        if (ordinal == 0) {
            textRes = R.string.bottom_nav_start;
        } else if (ordinal == 1) {
            textRes = R.string.bottom_nav_workouts;
        } else if (ordinal == 2) {
            textRes = R.string.bottom_nav_statistics;
        } else if (ordinal == 3) {
            textRes = R.string.bottom_nav_settings;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        setTitle(getString(textRes));
        Fragment existing = getSupportFragmentManager().findFragmentByTag(mainSection.name());
        if (existing != null) {
            transaction.show(existing);
            // The existing fragment is shown with a normal commit; a new fragment is added at once.
            transaction.commit();
            return;
        }
        // Committed synchronously, so the new fragment is registered under its tag before any
        // later lookup.
        Fragment created = createFragment(mainSection);
        transaction.add(R.id.menuFragmentContainer, created, mainSection.name());
        transaction.show(created);
        transaction.commitNow();
    }

    @Override // android.app.Activity
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_menu);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.layout.activity_menu)");
        this.binding = (MainNavBinding) contentBinding;
        // Back presses go to the visible BaseFragments; if none of them handles the press, the
        // task is moved to the background instead of the activity finishing.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override // androidx.activity.OnBackPressedCallback
            public final void handleOnBackPressed() {
                int unused = MenuActivity.DEFAULT_TAB_INDEX;
                MenuActivity menuActivity = MenuActivity.this;
                List<Fragment> fragments = menuActivity.getSupportFragmentManager().getFragments();
                Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
                Iterator it = fragments.iterator();
                // The flag is cleared again while no visible fragment has consumed the back press yet
                outer:
                while (true) {
                    boolean handled = false;
                    // Every visible BaseFragment is asked in list order, even after an earlier one
                    // handled the press, and the press counts as handled once any returns true.
                    // The iterator is never restarted, so continue outer only resets the flag and
                    // resumes with the next fragment.
                    while (it.hasNext()) {
                        Fragment fragment = (Fragment) it.next();
                        if (fragment.isVisible() && (fragment instanceof BaseFragment)) {
                            if (!((BaseFragment) fragment).handleBackPressed() && !handled) {
                                continue outer;
                            }
                            handled = true;
                        }
                    }
                    if (!handled) {
                        // moveTaskToBack(false) acts only when this activity is the root of its
                        // task.
                        menuActivity.moveTaskToBack(false);
                    }
                    return;
                }
            }
        });
        // Fragments are rebuilt on a fresh start, or when restoration brought back fewer fragments
        // than there are sections. For example, 2 restored out of 4 means every fragment is
        // removed and all 4 are added again.
        if (bundle == null || getSupportFragmentManager().getFragments().size() < MainSection.values().length) {
            List<Fragment> existingFragments = getSupportFragmentManager().getFragments();
            Intrinsics.checkNotNullExpressionValue(existingFragments, "supportFragmentManager.fragments");
            // Removal commits synchronously before the additions, so findFragmentByTag in
            // selectTab cannot return a stale fragment carrying the same tag. This removes every
            // fragment the manager holds, not only the section fragments.
            if (!existingFragments.isEmpty()) {
                FragmentTransaction removal = getSupportFragmentManager().beginTransaction();
                List<Fragment> fragmentsToRemove = getSupportFragmentManager().getFragments();
                Intrinsics.checkNotNullExpressionValue(fragmentsToRemove, "supportFragmentManager.fragments");
                for (Fragment fragment : fragmentsToRemove) {
                    removal.remove(fragment);
                }
                removal.commitNow();
            }
            FragmentTransaction addition = getSupportFragmentManager().beginTransaction();
            // Each section gets a hidden fragment tagged with its enum name. They are committed at
            // once, so selectTab below finds each by tag and only has to show it.
            for (MainSection section : MainSection.values()) {
                Fragment fragment = createFragment(section);
                addition.add(R.id.menuFragmentContainer, fragment, section.name());
                addition.hide(fragment);
            }
            addition.commitNow();
        }
        String string;
        // The tab name comes from saved state first, then the launch intent's EXTRA_SELECTED_TAB,
        // then START. valueOf throws IllegalArgumentException if the name matches no MainSection.
        if (bundle == null || (string = bundle.getString("SAVED_STATE_KEY_SELECTED_TAB")) == null) {
            BaseBundle extras = getIntent().getExtras();
            if (extras != null) {
                string = extras.getString("EXTRA_SELECTED_TAB");
            } else {
                string = null;
            }
            if (string == null) {
                string = "START";
            }
        }
        MainSection valueOf = MainSection.valueOf(string);
        MainNavBinding mainNavBinding = this.binding;
        if (mainNavBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int itemId;
        int ordinal = valueOf.ordinal();
        if (ordinal == 0) {
            itemId = R.id.navigation_start;
        } else if (ordinal == 1) {
            itemId = R.id.navigation_workouts;
        } else if (ordinal == 2) {
            itemId = R.id.navigation_statistics;
        } else if (ordinal == 3) {
            itemId = R.id.navigation_settings;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The bar is updated before the selection listener is attached below, so this initial
        // selection never reaches MenuCallback; selectTab then shows the section directly.
        mainNavBinding.bottomNavigation.setSelectedItemId(itemId);
        selectTab(valueOf);
        Lazy lazyViewModel = this.viewModel;
        ((MenuViewModel) lazyViewModel.getValue()).preferences.setLastSelectedMenuTab(valueOf);
        MainNavBinding mainNavBinding2 = this.binding;
        if (mainNavBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mainNavBinding2.bottomNavigation.setOnItemSelectedListener(new MenuCallback(this));
        SingleLiveEvent reviewEvent = ((MenuViewModel) lazyViewModel.getValue()).reviewEvent;
        reviewEvent.observe(this, new FunctionObserver(new Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                // Only a true value opens the review flow. The ReviewManager is built from the
                // application context when there is one, and anything thrown while requesting the
                // flow is logged rather than propagated.
                if ((Boolean) obj) {
                    int unused = MenuActivity.DEFAULT_TAB_INDEX;
                    Context context = MenuActivity.this;
                    try {
                        Context applicationContext = context.getApplicationContext();
                        Context reviewContext = applicationContext == null ? context : applicationContext;
                        ReviewManager manager = ReviewManagerFactory.create(reviewContext);
                        Task<ReviewInfo> request = manager.requestReviewFlow();
                        Intrinsics.checkNotNullExpressionValue(request, "manager.requestReviewFlow()");
                        // ReviewCompleteListener receives the manager and the activity context and
                        // runs when the request task completes.
                        request.addOnCompleteListener(new ReviewCompleteListener(manager, context));
                    } catch (Throwable th) {
                        Timber.e(th, "Failed to request Play Store review flow.");
                    }
                }
                return Unit.INSTANCE;
            }
        }));
        // Opening on SETTINGS skips the background-restriction warning. Otherwise, on API 28 and
        // later a restricted app shows RestrictedModeDialog, and any failure reading that state
        // counts as unrestricted.
        if (valueOf != MainSection.SETTINGS) {
            boolean restricted = false;
            if (Build.VERSION.SDK_INT >= 28) {
                try {
                    ActivityManager activityManager = (ActivityManager) getSystemService("activity");
                    if (activityManager != null && activityManager.isBackgroundRestricted()) {
                        restricted = true;
                    }
                } catch (Exception unused) {
                }
            }
            if (restricted) {
                new RestrictedModeDialog().show(getSupportFragmentManager(), "TAG_RESTRICTED_MODE_WARNING");
            }
        }
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        final MenuViewModel menuViewModel = (MenuViewModel) this.viewModel.getValue();
        PreferenceStore preferenceStore = menuViewModel.preferences;
        if (preferenceStore.getAppReviewRatingTime() != null || Intrinsics.areEqual(menuViewModel.reviewEvent.getValue(), Boolean.TRUE)) {
            return;
        }
        Long firstLaunch = preferenceStore.getAppInstallTime();
        // Ask for a review once thirty days have passed
        if ((firstLaunch != null ? firstLaunch.longValue() : 0L) + 2592000000L >= System.currentTimeMillis()) {
            return;
        }
        // ShowReviewRequest runs in the view model's scope on the IO dispatcher, so it is
        // cancelled with the view model rather than with this activity.
        BuildersKt.launch(ViewModelKt.getViewModelScope(menuViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ShowReviewRequest(menuViewModel, null));
    }

    @Override // android.app.Activity
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        MainNavBinding mainNavBinding = this.binding;
        if (mainNavBinding != null) {
            bundle.putString("SAVED_STATE_KEY_SELECTED_TAB", menuIdToTab(mainNavBinding.bottomNavigation.getSelectedItemId()).name());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * The inverse of the item-id mapping in onCreate; an id outside the four navigation items
     * throws IllegalArgumentException.
     */
    public static MainSection menuIdToTab(int i) {
        MainSection mainSection;
        if (i != R.id.navigation_start) {
            if (i == R.id.navigation_workouts) {
                mainSection = MainSection.WORKOUTS;
            } else if (i == R.id.navigation_statistics) {
                mainSection = MainSection.STATISTICS;
            } else if (i == R.id.navigation_settings) {
                mainSection = MainSection.SETTINGS;
            } else {
                throw new IllegalArgumentException("MenuTab not supported");
            }
        } else {
            mainSection = MainSection.START;
        }
        return mainSection;
    }
}
