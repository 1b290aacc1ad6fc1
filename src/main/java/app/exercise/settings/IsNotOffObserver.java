package app.exercise.settings;

import ab.l_2;

import androidx.lifecycle.MediatorLiveData;

import bb.m_2;

import pa.j_2;

import util.OptionsProvider;

/**
 * Posts true when the selected option's entry in OptionsProvider.c(3) is not 3.
 */
public final class IsNotOffObserver extends m_2 implements l_2 {
    public final MediatorLiveData<Boolean> result;

    public IsNotOffObserver(MediatorLiveData<Boolean> target) {
        super(1);
        this.result = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int[] enumEntries = OptionsProvider.c(3);
        // The value must be a non-null Integer and a valid index into the array.
        int num = ((Integer) obj).intValue();

        result.k(enumEntries[num] != 3);

        return j_2.a;
    }
}
