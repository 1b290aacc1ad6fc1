/*
 * Builds a Koin module with two definitions in the root scope, with no name qualifier and no
 * secondary types. ShortcutService is registered as a single instance produced by
 * ShortcutManagerDefinition. ShortcutStartViewModel is registered as a factory produced by
 * WorkoutViewModelDefinition and marked as a view model. The module is made once, when AppModule
 * loads, by handing this builder to AppHelpers.createModule, which calls invoke with the Module
 * being declared.
 */
package app.di;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.AppHelpers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

public final class AppModule {
    /**
     * Static and set at class load, so every reader of this field gets the same Module instance.
     */
    public static final Module module = AppHelpers.createModule(AppModuleBuilder.INSTANCE);

    public static final class AppModuleBuilder
            extends Lambda implements Function1 {
        public static final AppModuleBuilder INSTANCE = new AppModuleBuilder();

        public AppModuleBuilder() {
            super(1);
        }

        @Override
        public Object invoke(Object moduleDeclaration) {
            // The argument is the Module under construction, and both definitions are added to its
            // definition set.
            Module $this$module = (Module) moduleDeclaration;
            Intrinsics.checkNotNullParameter($this$module, "$this$module");

            ShortcutManagerDefinition shortcutManagerDefinition = ShortcutManagerDefinition.INSTANCE;
            // Both flags are false, so this definition neither overrides an existing one nor is
            // created eagerly at start.
            Options options = $this$module.makeOptions(false, false);
            Qualifier qualifier = $this$module.getRootScope();
            // The kind differs between the two definitions: Single here and Factory for the view
            // model below.
            BeanDefinition definition = new BeanDefinition<>(
                    qualifier,
                    Reflection.getOrCreateKotlinClass(ShortcutService.class), null,
                    shortcutManagerDefinition,
                    Kind.Single, CollectionsKt.emptyList(), options, new Properties(new HashMap<>()));
            // The same set receives both definitions, the service first and then the view model.
            HashSet definitions = $this$module.getDefinitions();
            ModuleKt.addDefinition(definitions, definition);

            WorkoutViewModelDefinition viewModelDefinition = WorkoutViewModelDefinition.INSTANCE;
            Options options$iv = $this$module.makeOptions(false, false);
            BeanDefinition definition$iv =
                    new BeanDefinition<>(
                            qualifier,
                            Reflection.getOrCreateKotlinClass(ShortcutStartViewModel.class), null,
                            viewModelDefinition,
                            Kind.Factory, CollectionsKt.emptyList(),
                            options$iv, new Properties(new HashMap<>()));
            ModuleKt.addDefinition(definitions, definition$iv);
            // Runs after the definition is already in the set, so the flag is set on the instance
            // the module holds.
            ModuleExtKt.setIsViewModel(definition$iv);


            // The builder is a Kotlin function with no useful result, so it returns Unit.
            return Unit.INSTANCE;
        }
    }
}
