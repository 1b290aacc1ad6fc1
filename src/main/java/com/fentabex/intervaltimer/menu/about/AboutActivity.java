/*
 * Shows the about screen and turns menu choices into actions. The layout is bound to
 * AboutViewModel, and menu selections post AboutAction values to the view model's actions event.
 * An ActionHandler observes that event and starts the matching screen or intent. The view model is
 * fetched lazily through ViewModelFactory, which asks Koin for it with a ViewModelOwner built by
 * StoreOwnerProvider. Onboarding is started straight from the menu and skips the event.
 */
package com.fentabex.intervaltimer.menu.about;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.AboutBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import com.fentabex.intervaltimer.onboarding.OnboardingActivity;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import livedata.SingleLiveEvent;

public final class AboutActivity
extends AppCompatActivity {
    public static final int Companion;
    /**
     * Resolved on the first getValue(); onCreate and onOptionsItemSelected both read it and so
     * share the one AboutViewModel instance.
     */
    public final Lazy viewModel$delegate;

    static {
        Companion = 0;
    }

    public AboutActivity() {
        StoreOwnerProvider storeOwnerProvider = new StoreOwnerProvider(this);
        // Only the lazy wrapper is built here; the view model is fetched when onCreate first reads
        // it.
        this.viewModel$delegate = LazyKt.lazy(new ViewModelFactory(this, storeOwnerProvider));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        this.getMenuInflater().inflate(R.menu.activity_about_options, menu);
        // Returning true makes the inflated options menu show.
        return true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AboutBinding binding = (AboutBinding)DataBindingUtil.setContentView(this, R.layout.activity_about);
        binding.setAboutViewModel((AboutViewModel)this.viewModel$delegate.getValue());
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh
        // when their values change.
        binding.setLifecycleOwner(this);
        this.setTitle(this.getString(R.string.option_about));
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.contentText.getPaint().setUnderlineText(true);
        SingleLiveEvent actions = ((AboutViewModel)this.viewModel$delegate.getValue()).actions;
        ActionHandler actionHandler = new ActionHandler(this);
        // ObserverWrapper adapts the Kotlin-function ActionHandler to an androidx Observer; the
        // observation follows this activity's lifecycle.
        actions.observe(this, new ObserverWrapper(actionHandler));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        switch (menuItem.getItemId()) {
            default: {
                return super.onOptionsItemSelected(menuItem);
            }
            case android.R.id.home: {
                // Up navigation behaves like the back button
                this.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            // Licenses, attributions and privacy policy go through the actions event, so the
            // observer registered in onCreate launches them via ActionHandler.
            case R.id.optionShowLicenses: {
                ((AboutViewModel)this.viewModel$delegate.getValue()).actions.setValue(AboutAction.ShowLicenses.INSTANCE);
                break;
            }
            case R.id.optionShowAttributions: {
                ((AboutViewModel)this.viewModel$delegate.getValue()).actions.setValue(AboutAction.ShowAttributions.INSTANCE);
                break;
            }
            case R.id.optionShowPrivacyPolicy: {
                ((AboutViewModel)this.viewModel$delegate.getValue()).actions.setValue(AboutAction.ShowPrivacyPolicy.INSTANCE);
                break;
            }
            case R.id.optionShowOnboarding: {
                this.startActivity(new Intent(this, OnboardingActivity.class));
            }
        }
        // Every handled id, onboarding included, reports the item as consumed; only unknown ids
        // reach the superclass.
        return true;
    }
}
