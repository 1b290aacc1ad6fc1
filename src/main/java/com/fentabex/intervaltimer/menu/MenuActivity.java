package com.fentabex.intervaltimer.menu;

import a7.w_2;

import android.app.ActivityManager;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.j_2;
import androidx.appcompat.widget.o_2;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.fragment.app.n_2;
import androidx.fragment.app.y_2;
import androidx.lifecycle.n0_2;

import bb.l_2;
import bb.t_2;

import com.google.android.gms.internal.ads.e4_2;

import core.BaseFragment;

import app.databinding.MainNavBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import g.h_2;

import java.util.Iterator;
import java.util.List;

import jb.l0_2;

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

/**
 * Hosts the four sections as fragments that are all added once and then shown or hidden.
 */
public final class MenuActivity extends h_2 {
    public static final int DEFAULT_TAB_INDEX = 0;
    public MainNavBinding binding;
    public final pa.b_2 viewModel;

    public MenuActivity() {
        final ab.a_2 storeOwnerProducer = new ab.a_2() {
            @Override // ab.a_2
            public final Object b() {
                ComponentActivity activity = MenuActivity.this;
                l_2.e(activity, "storeOwner");
                n0_2 store = activity.e();
                l_2.d(store, "storeOwner.viewModelStore");
                return new fc.a_2(store, activity);
            }
        };
        this.viewModel = o6.a_2.d(new ab.a_2() {
            @Override // ab.a_2
            public final Object b() {
                return e4_2.h(MenuActivity.this, null, null, storeOwnerProducer, t_2.a(MenuViewModel.class), null);
            }
        });
    }

    /**
     * The ordinal order must match MainSection, and the same mapping is used in selectTab and
     * onCreate. An unknown ordinal throws.
     */
    public static n_2 createFragment(MainSection mainSection) {
        n_2 fragment;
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
            throw new pa.c_2();
        }
        return fragment;
    }

    /**
     * Hides whichever fragment is visible and shows the section's fragment, which is looked up by
     * the section name used as its tag. The fragment is created only if it is missing.
     */
    public final void selectTab(MainSection mainSection) {
        int textRes;
        y_2 fragmentManager = o();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        List<n_2> fragments = o().G();
        l_2.d(fragments, "supportFragmentManager.fragments");
        Iterator it = fragments.iterator();
        Object visible;
        while (true) {
            if (!it.hasNext()) {
                visible = null;
                break;
            }
            visible = it.next();
            if (((n_2) visible).w()) {
                break;
            }
        }
        n_2 visibleFragment = (n_2) visible;
        if (visibleFragment != null) {
            transaction.j(visibleFragment);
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
            throw new pa.c_2();
        }
        setTitle(getString(textRes));
        n_2 existing = o().D(mainSection.name());
        if (existing != null) {
            transaction.m(existing);
            // The existing fragment is shown with a state-loss-permitting commit, while a new
            // fragment uses a normal commit.
            transaction.d(false);
            return;
        }
        n_2 created = createFragment(mainSection);
        transaction.f(R.id.menuFragmentContainer, created, mainSection.name(), 1);
        transaction.m(created);
        transaction.e();
    }

    @Override // android.app.Activity
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentBinding = e_2.d(this, R.layout.activity_menu);
        l_2.d(contentBinding, "setContentView(this, R.layout.activity_menu)");
        this.binding = (MainNavBinding) contentBinding;
        // Gives visible BaseFragments first chance at the back press. If none handles it, the task
        // goes to the background instead of finishing.
        v.a(this, new j_2(true) {
            @Override // androidx.activity.j_2
            public final void a() {
                int unused = MenuActivity.DEFAULT_TAB_INDEX;
                MenuActivity menuActivity = MenuActivity.this;
                List<n_2> fragments = menuActivity.o().G();
                l_2.d(fragments, "supportFragmentManager.fragments");
                Iterator it = fragments.iterator();
                // The flag is cleared again while no visible fragment has consumed the back press yet
                outer:
                while (true) {
                    boolean handled = false;
                    while (it.hasNext()) {
                        n_2 fragment = (n_2) it.next();
                        if (fragment.w() && (fragment instanceof BaseFragment)) {
                            if (!((BaseFragment) fragment).handleBackPressed() && !handled) {
                                continue outer;
                            }
                            handled = true;
                        }
                    }
                    if (!handled) {
                        menuActivity.moveTaskToBack(false);
                    }
                    return;
                }
            }
        });
        // On a fresh start, or when a restore lost some sections, all fragments are rebuilt so
        // that there is exactly one per section, each tagged with its name and hidden.
        if (bundle == null || o().G().size() < MainSection.values().length) {
            List<n_2> existingFragments = o().G();
            l_2.d(existingFragments, "supportFragmentManager.fragments");
            if (!existingFragments.isEmpty()) {
                androidx.fragment.app.a_2 removal = new androidx.fragment.app.a_2(o());
                List<n_2> fragmentsToRemove = o().G();
                l_2.d(fragmentsToRemove, "supportFragmentManager.fragments");
                for (n_2 fragment : fragmentsToRemove) {
                    removal.k(fragment);
                }
                removal.e();
            }
            androidx.fragment.app.a_2 addition = new androidx.fragment.app.a_2(o());
            for (MainSection section : MainSection.values()) {
                n_2 fragment = createFragment(section);
                addition.f(R.id.menuFragmentContainer, fragment, section.name(), 1);
                addition.j(fragment);
            }
            addition.e();
        }
        String string;
        // The tab comes from saved state first, then the launch extra, then START. An unknown name
        // makes valueOf throw.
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
            l_2.i("binding");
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
            throw new pa.c_2();
        }
        mainNavBinding.bottomNavigation.setSelectedItemId(itemId);
        selectTab(valueOf);
        pa.b_2 lazyViewModel = this.viewModel;
        ((MenuViewModel) lazyViewModel.getValue()).preferences.setSelectedTab(valueOf);
        MainNavBinding mainNavBinding2 = this.binding;
        if (mainNavBinding2 == null) {
            l_2.i("binding");
            throw null;
        }
        mainNavBinding2.bottomNavigation.setOnItemSelectedListener(new MenuCallback(this));
        SingleLiveEvent reviewEvent = ((MenuViewModel) lazyViewModel.getValue()).reviewEvent;
        reviewEvent.e(this, new FunctionObserver(new ab.l_2() {
            @Override // ab.l_2
            public final Object invoke(Object obj) {
                if ((Boolean) obj) {
                    int unused = MenuActivity.DEFAULT_TAB_INDEX;
                    Context context = MenuActivity.this;
                    try {
                        Context applicationContext = context.getApplicationContext();
                        // Falls back to the activity when there is no application context.
                        Context reviewContext = applicationContext == null ? context : applicationContext;
                        l8.f_2 manager = new l8.f_2(new l8.i_2(reviewContext));
                        w_2 request = manager.a();
                        l_2.d(request, "manager.requestReviewFlow()");
                        request.l(new ReviewCompleteListener(manager, 2, context));
                    } catch (Throwable th) {
                        wc.a_2.a.c(th, "Failed to request Play Store review flow.");
                    }
                }
                return pa.j_2.a;
            }
        }));
        // The warning about background restriction is skipped when opening on Settings, and is
        // only checked on API 28 or later.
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
                new RestrictedModeDialog().i0(o(), "TAG_RESTRICTED_MODE_WARNING");
            }
        }
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        final MenuViewModel menuViewModel = (MenuViewModel) this.viewModel.getValue();
        PreferenceStore preferenceStore = menuViewModel.preferences;
        // Asks at most once: it stops if a request time is already stored or a review event is
        // pending.
        if (preferenceStore.getReviewRequestTime() != null || l_2.a(menuViewModel.reviewEvent.d(), Boolean.TRUE)) {
            return;
        }
        Long firstLaunch = preferenceStore.getFirstLaunchTime();
        // Ask for a review once thirty days have passed
        if ((firstLaunch != null ? firstLaunch.longValue() : 0L) + 2592000000L >= System.currentTimeMillis()) {
            return;
        }
        o_2.v(f.a_2.k(menuViewModel), l0_2.b, new ShowReviewRequest(menuViewModel, null), 2);
    }

    @Override // android.app.Activity
    public final void onSaveInstanceState(Bundle bundle) {
        l_2.e(bundle, "outState");
        super.onSaveInstanceState(bundle);
        MainNavBinding mainNavBinding = this.binding;
        // Saves the tab by the name of its enum so that onCreate can restore it with valueOf.
        if (mainNavBinding != null) {
            bundle.putString("SAVED_STATE_KEY_SELECTED_TAB", menuIdToTab(mainNavBinding.bottomNavigation.getSelectedItemId()).name());
        } else {
            l_2.i("binding");
            throw null;
        }
    }

    /**
     * Inverse of the item-id mapping in onCreate. An unknown id throws.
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
