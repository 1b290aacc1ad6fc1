package app.talvitia;

import ab.p_2;

import android.content.Context;

import bb.l_2;
import bb.m_2;
import bb.t_2;

import app.prefs.PreferenceStore;

import t8.i_2;

/**
 * Factory for the ConsentService singleton, taking two arguments: the scope and the creation
 * parameters.
 */
public final class ConsentServiceFactory extends m_2 implements p_2 {
    public static final ConsentServiceFactory INSTANCE = new ConsentServiceFactory();

    public ConsentServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeReceiver, Object creationExtras) {
        uc.b_2 single = (uc.b_2) scopeReceiver;
        rc.a_2 it = (rc.a_2) creationExtras;
        l_2.e(single, "$this$single");
        l_2.e(it, "it");
        // All three dependencies come from the container, so each must be registered there or
        // creation fails.
        return new TalviTiaServiceImpl((Context) single.a(null, t_2.a(Context.class), null), (PreferenceStore) single.a(null, t_2.a(PreferenceStore.class), null), (i_2) single.a(null, t_2.a(i_2.class), null));
    }
}
