/*
 * Koin module body that adds three root-scope definitions with no qualifier, no secondary types
 * and empty properties. SoundRepository is built by SoundRepositoryFactory, SoundLoader by
 * SoundViewModelFactory and SoundListener by SoundFactoryDefinition. SoundViewModelFactory
 * resolves SoundRepository from the scope, so the loader depends on the repository definition
 * added first in this same module. The Context, ResourceResolver and PreferenceStore the lambdas
 * resolve must come from other loaded modules.
 */
package app.sound;

import java.util.HashMap;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

public final class SoundModuleInit extends Lambda implements Function1 {
    public static final SoundModuleInit INSTANCE = new SoundModuleInit();

    public SoundModuleInit() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        SoundRepositoryFactory definition = SoundRepositoryFactory.INSTANCE;
        // Each definition gets its own Options from makeOptions with both flags false. The three
        // calls are identical, so changing one definition's options does not affect the others.
        Options options = module.makeOptions(false, false);
        Qualifier scope = module.getRootScope();
        // Kind.Single is used for the repository and the loader, Kind.Factory for the listener,
        // matching the single and factory lambdas.
        BeanDefinition repositoryDefinition = new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(SoundRepository.class), null, definition, Kind.Single, CollectionsKt.emptyList(), options, new Properties(new HashMap<>()));
        HashSet<BeanDefinition<?>> definitions = module.getDefinitions();
        // The definitions go into the module's own set, so they only take effect once this module
        // is loaded.
        ModuleKt.addDefinition(definitions, repositoryDefinition);
        SoundViewModelFactory definition2 = SoundViewModelFactory.INSTANCE;
        Options options2 = module.makeOptions(false, false);
        // Bound to SoundLoader even though the lambda builds a SoundViewModel. Callers asking for
        // SoundLoader receive that view model, one instance per scope since it is a single.
        ModuleKt.addDefinition(definitions, new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(SoundLoader.class), null, definition2, Kind.Single, CollectionsKt.emptyList(), options2, new Properties(new HashMap<>())));
        SoundFactoryDefinition definition3 = SoundFactoryDefinition.INSTANCE;
        Options options3 = module.makeOptions(false, false);
        // Kind.Factory here means every request for SoundListener builds a new SoundListenerImpl.
        ModuleKt.addDefinition(definitions, new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(SoundListener.class), null, definition3, Kind.Factory, CollectionsKt.emptyList(), options3, new Properties(new HashMap<>())));
        return Unit.INSTANCE;
    }
}
