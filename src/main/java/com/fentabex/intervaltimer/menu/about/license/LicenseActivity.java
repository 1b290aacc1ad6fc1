/*
 * Shows the text of one license chosen by name. onCreate reads the "EXTRA_LICENSE" string from the
 * launching intent and looks up the matching License constant. It sets the screen title from that
 * constant's title resource and fills the single text view from one of two string templates,
 * passing in the license's attribution. If the extras or the name are missing, onCreate throws
 * IllegalArgumentException, so the screen must be started with that extra set, as
 * LicenseNavigationHandler does.
 */
package com.fentabex.intervaltimer.menu.about.license;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.LabelBinding2;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import licenses.License;

import kotlin.NoWhenBranchMatchedException;

public final class LicenseActivity extends AppCompatActivity {
    public static final int NO_OP_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LabelBinding2 binding = (LabelBinding2) DataBindingUtil.setContentView(this, R.layout.activity_license);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            String licenseName = extras.getString("EXTRA_LICENSE");
            if (licenseName != null) {
                License license = License.valueOf(licenseName);
                if (license != null) {
                    setTitle(getString(license.titleResId));
                    TextView textView = binding.textView;
                    // 0 = Apache, 1 = MIT
                    int kind = license.kind - 1;
                    String attribution = license.attribution;
                    String text;
                    // A kind of 1 becomes 0 and selects the Apache template, and a kind of 2
                    // becomes 1 and selects the MIT template. Any other kind throws
                    // NoWhenBranchMatchedException.
                    if (kind != 0) {
                        if (kind != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        text = getString(R.string.license_mit_template, attribution);
                    } else {
                        text = getString(R.string.license_apache_template, attribution);
                    }
                    textView.setText(text);
                    return;
                }
            }
        }
        // Reached only when the intent has no extras or no license name, because a found license
        // returns above.
        throw new IllegalArgumentException("No license");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // The action-bar up arrow reports android.R.id.home. It is sent through the back
        // dispatcher, so it behaves like the back action and any registered back callbacks get the
        // chance to handle it.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
}
