package com.fentabex.intervaltimer.menu.about;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import app.databinding.AboutBinding;

import bb.l_2;

import com.fentabex.intervaltimer.onboarding.OnboardingActivity;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import g.h_2;

import livedata.SingleLiveEvent;

import pa.b_2;

/**
 * Screen listing app info, with menu entries for licenses, attributions, privacy policy and
 * onboarding; user actions flow through the view model's single-shot event stream.
 */
public final class AboutActivity
extends h_2 {
    public static final int Companion;
    public final b_2 viewModel$delegate;

    static {
        Companion = 0;
    }

    public AboutActivity() {
        StoreOwnerProvider storeOwnerProvider = new StoreOwnerProvider(this);
        // The view model is resolved lazily, so it is only looked up on first getValue, after the
        // activity has a ViewModelStore.
        this.viewModel$delegate = o6.a_2.d(new ViewModelFactory(this, storeOwnerProvider));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        l_2.e(menu, "menu");
        this.getMenuInflater().inflate(R.menu.activity_about_options, menu);
        return true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AboutBinding binding = (AboutBinding)DataBindingUtil.setContentView(this, R.layout.activity_about);
        // The binding needs the lifecycle owner set so layout expressions observing LiveData such
        // as versionInfo update while the activity is active.
        binding.setAboutViewModel((AboutViewModel)this.viewModel$delegate.getValue());
        binding.setLifecycleOwner(this);
        this.setTitle(this.getString(R.string.option_about));
        g.a_2 actionBar = this.s();
        if (actionBar != null) {
            actionBar.a(true);
        }
        // Underlining the contact text paint marks it as tappable like a link.
        binding.contentText.getPaint().setUnderlineText(true);
        SingleLiveEvent actions = ((AboutViewModel)this.viewModel$delegate.getValue()).actions;
        ActionHandler actionHandler = new ActionHandler(this);
        // Observing with the activity as owner stops delivery when it is destroyed, so actions
        // posted after that are not handled by a dead activity.
        actions.observe(this, new ObserverWrapper(actionHandler));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        l_2.e(menuItem, "item");
        // Every handled item returns true; only unknown ids fall through to the superclass.
        switch (menuItem.getItemId()) {
            default: {
                return super.onOptionsItemSelected(menuItem);
            }
            case android.R.id.home: {
                // Up navigation behaves like the back button
                this.v.b();
                break;
            }
            case R.id.optionShowLicenses: {
                ((AboutViewModel)this.viewModel$delegate.getValue()).actions.k(AboutAction.ShowLicenses.INSTANCE);
                break;
            }
            case R.id.optionShowAttributions: {
                ((AboutViewModel)this.viewModel$delegate.getValue()).actions.k(AboutAction.ShowAttributions.INSTANCE);
                break;
            }
            case R.id.optionShowPrivacyPolicy: {
                ((AboutViewModel)this.viewModel$delegate.getValue()).actions.k(AboutAction.ShowPrivacyPolicy.INSTANCE);
                break;
            }
            case R.id.optionShowOnboarding: {
                // Onboarding is started directly and is not routed through the event stream.
                this.startActivity(new Intent(this, OnboardingActivity.class));
            }
        }
        return true;
    }
}
