package app.statistics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Koin module registering StatisticsViewModel as a view model definition built by
 * ViewModelFactory.
 */
public final class StatisticsModule {
    public static final qc.a_2 statisticsModule = androidx.lifecycle.p0_2.u(new Function1() {
        @Override
        public final Object invoke(Object p0) {
            qc.a_2 module = (qc.a_2) p0;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            ViewModelFactory viewModelFactory = ViewModelFactory.INSTANCE;
            mc.b_2 options = module.a(false);
            sc.b_2 qualifier = module.a;
            // Definition is keyed by the module's qualifier and the view model class; registering
            // it twice under the same key would override.
            mc.a_2 definition = new mc.a_2<>(qualifier, bb.t_2.a(StatisticsViewModel.class), viewModelFactory, 2, options);
            androidx.appcompat.widget.o_2.a(module.c, definition);
            o6.a_2.g(definition);
            return Unit.INSTANCE;
        }
    });
}
