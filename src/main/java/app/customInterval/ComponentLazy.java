/*
 * Function0 passed to Kotlin's lazy so that MediaStorage is fetched from the Koin container
 * reachable through the stored component callbacks.
 */
package app.customInterval;

import android.content.ComponentCallbacks;

import app.media.MediaStorage;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class ComponentLazy extends kotlin.jvm.internal.Lambda<MediaStorage> implements kotlin.jvm.functions.Function0<MediaStorage> {
	public final ComponentCallbacks component;

	@Override
	public final MediaStorage invoke() {
		// No qualifier and no parameters are passed; Kotlin's lazy runs this once and caches the
		// result.
		return (MediaStorage) ComponentCallbackExtKt.getKoin(component).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MediaStorage.class), null, null);
	}

	public ComponentLazy(ComponentCallbacks componentCallbacks) {
		super(0);
		this.component = componentCallbacks;
	}
}
