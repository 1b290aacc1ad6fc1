package app.customInterval;

import android.content.ComponentCallbacks;

import app.media.MediaStorage;

import com.google.android.gms.internal.ads.hi;

/**
 * Lazily fetches MediaStorage from the dependency container of the given component.
 */
public final class ComponentLazy extends bb.m_2 implements ab.a_2 {
	public final ComponentCallbacks component;

	@Override
	public final Object b() {
		return hi.d(component).a.a().a(null, bb.t_2.a(MediaStorage.class), null);
	}

	public ComponentLazy(ComponentCallbacks componentCallbacks) {
		super(0);
		this.component = componentCallbacks;
	}
}
