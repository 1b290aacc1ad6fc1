/*
 * Koin definition that builds a BillingServiceImpl from the PreferenceStore and Context found in
 * the receiving Scope. Each invoke creates a new instance; BillingModule registers the definition
 * as a single, so one instance is reused.
 */
package billing;

import android.content.Context;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import app.prefs.PreferenceStore;

/**
 * Creates the [BillingServiceImpl] for the billing module.
 */
public final class BillingManagerDefinition extends Lambda implements Function2 {

    @NonNull
    public static final BillingManagerDefinition INSTANCE = new BillingManagerDefinition();

    public BillingManagerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // The second argument, the definition parameters, is unused. Both lookups use no qualifier
        // and no parameters, and Koin throws if either type cannot be resolved from the scope.
        Scope scope = (Scope) receiver;
        return new BillingServiceImpl(
                (PreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null),
                (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
