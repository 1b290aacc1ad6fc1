package app.sound;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registers the three sound definitions into the module's definition set.
 */
public final class SoundModuleInit extends Lambda implements Function1 {
    public static final SoundModuleInit INSTANCE = new SoundModuleInit();

    public SoundModuleInit() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        qc.a_2 module = (qc.a_2) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        SoundRepositoryFactory definition = SoundRepositoryFactory.INSTANCE;
        // Each definition gets its own options object, built with false.
        mc.b_2 options = module.a(false);
        sc.b_2 scope = module.a;
        // Kind 1 is used for the repository and the loader, kind 2 for the listener, matching the
        // single and factory lambdas.
        mc.a_2 repositoryDefinition = new mc.a_2(scope, Reflection.getOrCreateKotlinClass(SoundRepository.class), definition, 1, options);
        HashSet definitions = module.c;
        androidx.appcompat.widget.o_2.a(definitions, repositoryDefinition);
        SoundViewModelFactory definition2 = SoundViewModelFactory.INSTANCE;
        mc.b_2 options2 = module.a(false);
        // SoundLoader is bound to SoundViewModelFactory, so asking for a SoundLoader returns a
        // SoundViewModel.
        androidx.appcompat.widget.o_2.a(definitions, new mc.a_2(scope, Reflection.getOrCreateKotlinClass(SoundLoader.class), definition2, 1, options2));
        SoundFactoryDefinition definition3 = SoundFactoryDefinition.INSTANCE;
        mc.b_2 options3 = module.a(false);
        androidx.appcompat.widget.o_2.a(definitions, new mc.a_2(scope, Reflection.getOrCreateKotlinClass(SoundListener.class), definition3, 2, options3));
        return Unit.INSTANCE;
    }
}
