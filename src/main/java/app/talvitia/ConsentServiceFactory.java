/*
 * Koin factory lambda that builds the ConsentService implementation from three dependencies
 * already registered in the same scope.
 */
package app.talvitia;

import android.content.Context;

import app.prefs.PreferenceStore;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ConsentServiceFactory extends Lambda implements Function2 {
    public static final ConsentServiceFactory INSTANCE = new ConsentServiceFactory();

    public ConsentServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeReceiver, Object creationExtras) {
        Scope single = (Scope) scopeReceiver;
        DefinitionParameters it = (DefinitionParameters) creationExtras;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Context, PreferenceStore and Gson are each fetched by class with no qualifier or
        // parameters, and the lookup fails if any of them is not registered. Because
        // TalviTiaModuleDefinition registers this as a Single, it normally runs once.
        return new TalviTiaServiceImpl((Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (PreferenceStore) single.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null), (Gson) single.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
