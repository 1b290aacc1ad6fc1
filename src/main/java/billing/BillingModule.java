/*
 * Declares the Koin module that binds BillingService. The module is created once, when this class
 * is initialized, from BillingModuleConfig through AppHelpers.createModule. The config adds one
 * single-kind definition whose factory is BillingManagerDefinition.
 */
package billing;

import androidx.annotation.NonNull;
import androidx.lifecycle.AppHelpers;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Dependency injecting module that provides a [BillingService] to manage in-app payments.
 */
public final class BillingModule {

    /**
     * Module setup lambda: it takes the Module as its receiver, adds the billing definition and
     * returns Unit.
     */
    public static final class BillingModuleConfig extends Lambda implements Function1 {

        @NonNull
        public static final BillingModuleConfig INSTANCE = new BillingModuleConfig();

        public BillingModuleConfig() {
            super(1);
        }

        @Override
        public Object invoke(Object receiver) {
            Module module = (Module) receiver;

            BillingManagerDefinition definition = BillingManagerDefinition.INSTANCE;
            Options options = module.makeOptions(false, false);
            Qualifier scope = module.getRootScope();
            // Bound only to the BillingService type, in the module's root scope, with Kind.Single,
            // no extra bound types and empty properties. As a result, every lookup of
            // BillingService gets the same BillingServiceImpl.
            BeanDefinition factory = new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(BillingService.class), null, definition, Kind.Single, new ArrayList<>(), options, new Properties(new HashMap<>()));
            ModuleKt.addDefinition(module.getDefinitions(), factory);

            return Unit.INSTANCE;
        }
    }

    @NonNull
    public static final Module billingModule = AppHelpers.createModule(BillingModuleConfig.INSTANCE);
}
