package app.obmetia;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.v_2;

import bb.l_2;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import java.util.ArrayList;

import resources.ResourceResolver;

import u.g_2;

/**
 * Holds the settings being edited and the spinner labels for the three options.
 */
public final class ObmeTiaViewModel extends j0_2 {
    public final ArrayList options;
    public final ResourceResolver resourceResolver;
    public ObmeTiaItem settings;
    public final v_2<Integer> selectedOption = new v_2<>();

    public ObmeTiaViewModel(ResourceResolver resourceResolver) {
        int i;
        l_2.e(resourceResolver, "resourceResolver");
        this.resourceResolver = resourceResolver;
        // The default is "use global" until the dialog replaces it.
        this.settings = new ObmeTiaItem(null);
        // Enumerates the three option ordinals; their order fixes the label positions in the
        // spinner.
        int[] createList = g_2.c(3);
        ArrayList arrayList = new ArrayList(createList.length);
        // option labels in order: use global, yes, no
        for (int i2 : createList) {
            int option = g_2.b(i2);
            ResourceResolver resourceResolver2 = this.resourceResolver;
            if (option != 0) {
                if (option != 1) {
                    if (option == 2) {
                        i = R.string.no;
                    } else {
                        // Unreachable for the three defined ordinals; any added option must get a
                        // label here.
                        throw new pa.c_2();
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
