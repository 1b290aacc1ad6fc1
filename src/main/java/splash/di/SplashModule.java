package splash.di;

import androidx.appcompat.widget.o_2;
import androidx.lifecycle.p0_2;

import beans.DefinitionOptions;
import beans.InstanceDefinition;

import com.fentabex.intervaltimer.splash.SplashViewModel;

import core.Unit;

import functions.Function1;

import modules.InjectionModule;

import qualifiers.ScopeQualifier;

import runtime.Intrinsics;
import runtime.Lambda;
import runtime.Reflection;

import utils.AppUtils;

public final class SplashModule {
    /**
     * Built once when the class is loaded, from the ModuleDefinition lambda.
     */
    public static final InjectionModule viewModelModule = p0_2.u(ModuleDefinition.INSTANCE);

    public static final class ModuleDefinition extends Lambda implements Function1 {
        public static final ModuleDefinition INSTANCE = new ModuleDefinition();

        public ModuleDefinition() {
            super(1);
        }

        @Override
        public final Object invoke(Object receiver) {
            InjectionModule module = (InjectionModule) receiver;
            Intrinsics.e(module, "$this$module");

            SplashViewModelCreator creator = SplashViewModelCreator.INSTANCE;
            // false is passed to makeOptions for this definition.
            DefinitionOptions opts = module.makeOptions(false);
            ScopeQualifier scopeQualifier = module.scopeQualifier;
            // The definition is keyed by the SplashViewModel class in the module's scope, with
            // SplashViewModelCreator as its factory. The meaning of the 2 is not shown here.
            InstanceDefinition definition = new InstanceDefinition<>(scopeQualifier, Reflection.a(SplashViewModel.class), creator, 2, opts);

            o_2.a(module.definitions, definition);
            // Marks the definition as a view model after it is added to the module's definitions.
            AppUtils.markAsViewModel(definition);
            return Unit.a;
        }
    }
}
