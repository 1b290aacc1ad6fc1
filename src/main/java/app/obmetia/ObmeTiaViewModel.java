/*
 * Holds the plan-settings dialog's state: the settings being edited, the spinner index as
 * LiveData, and the translated option labels built once in the constructor.
 */
package app.obmetia;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.resources.ResourceResolver;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ObmeTiaViewModel extends ViewModel {
    public final ArrayList options;
    public final ResourceResolver resourceResolver;
    public ObmeTiaItem settings;
    /**
     * Empty until the dialog sets it; the index it holds lines up with the position in options.
     */
    public final MutableLiveData<Integer> selectedOption = new MutableLiveData<>();

    public ObmeTiaViewModel(ResourceResolver resourceResolver) {
        int i;
        Intrinsics.checkNotNullParameter(resourceResolver, "resourceResolver");
        this.resourceResolver = resourceResolver;
        this.settings = new ObmeTiaItem(null);
        int[] createList = {1, 2, 3};
        ArrayList arrayList = new ArrayList(createList.length);
        // option labels in order: use global, yes, no
        for (int i2 : createList) {
            // Shifting 1, 2, 3 down gives indices 0, 1, 2, so each label lands at the position the
            // dialog uses for that choice; the exception branch cannot be reached with these three
            // inputs.
            int option = i2 - 1;
            ResourceResolver resourceResolver2 = this.resourceResolver;
            if (option != 0) {
                if (option != 1) {
                    if (option == 2) {
                        i = R.string.no;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    i = R.string.yes;
                }
            } else {
                i = R.string.plan_settings_use_global;
            }
            arrayList.add(resourceResolver2.getString(i));
        }
        this.options = arrayList;
    }
}
