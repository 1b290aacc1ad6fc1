/*
 * Declares the Koin module that makes SplashViewModel available. ModuleDefinition is the block run
 * against a Module. It builds one factory definition that points to SplashViewModelCreator, adds
 * it to the module's definitions and marks it as a view model. viewModelModule holds the resulting
 * module for registration with Koin.
 */
package splash.di;

import androidx.lifecycle.AppHelpers;

import com.fentabex.intervaltimer.splash.SplashViewModel;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

public final class SplashModule {
    /**
     * Built once, when the class is initialized, from the shared ModuleDefinition instance.
     */
    public static final Module viewModelModule = AppHelpers.createModule(ModuleDefinition.INSTANCE);

    /**
     * Takes one argument, the Module being filled, which is why super is passed 1.
     */
    public static final class ModuleDefinition extends Lambda implements Function1 {
        public static final ModuleDefinition INSTANCE = new ModuleDefinition();

        public ModuleDefinition() {
            super(1);
        }

        @Override
        public final Object invoke(Object receiver) {
            // The receiver is the module under construction, and every definition below is added
            // to it.
            Module module = (Module) receiver;
            Intrinsics.checkNotNullParameter(module, "$this$module");

            SplashViewModelCreator creator = SplashViewModelCreator.INSTANCE;
            Options opts = module.makeOptions(false, false);
            Qualifier scopeQualifier = module.getRootScope();
            // The definition is keyed by the SplashViewModel class in the module's scope, with
            // SplashViewModelCreator as its factory, created anew on each request (Kind.Factory).
            BeanDefinition definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, creator, Kind.Factory, CollectionsKt.emptyList(), opts, new Properties(new HashMap<>()));

            // Adding the definition to the module's set is what registers it; building the
            // definition alone registers nothing.
            ModuleKt.addDefinition(module.getDefinitions(), definition);
            // Marks the definition as a view model so Koin's androidx view model lookup can
            // resolve it.
            ModuleExtKt.setIsViewModel(definition);
            // The block produces no value, so it returns Unit.
            return Unit.INSTANCE;
        }
    }
}
