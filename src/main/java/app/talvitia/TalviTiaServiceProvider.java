package app.talvitia;

import android.content.ComponentCallbacks;

import bb.m_2;
import bb.t_2;

import com.google.android.gms.internal.ads.hi;

/**
 * Lazy initializer that looks up the ConsentService singleton from the container tied to the given
 * component.
 */
public final class TalviTiaServiceProvider extends m_2 implements ab.a_2 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object b() {
        // No qualifier and no parameters are passed, so the default ConsentService binding is
        // returned.
        return hi.d(this.callbacks).a.a().a(null, t_2.a(ConsentService.class), null);
    }

    public TalviTiaServiceProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }
}
