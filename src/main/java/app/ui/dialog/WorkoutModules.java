/*
 * Holds workoutModule, a static value produced once, at class loading, by passing
 * ModuleDefinition.INSTANCE to AppHelpers.u.
 */
package app.ui.dialog;

import androidx.appcompat.widget.o_2;
import androidx.lifecycle.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import utils.AppUtils;

public final class WorkoutModules {

    public static final qc.a_2 workoutModule = AppHelpers.u(ModuleDefinition.INSTANCE);

    public static final class ModuleDefinition extends Lambda implements Function1 {

        public static final ModuleDefinition INSTANCE = new ModuleDefinition();

        public ModuleDefinition() {
            super(1);
        }

        @Override
        public final Object invoke(Object receiver) {
            // Builds a definition from the receiver's field a, TimerViewModel's Kotlin class,
            // ViewModelCreator, the value 2 and the result of a(false). It passes the definition
            // with the receiver's field c to o_2.a, then to AppUtils.markAsViewModel, and returns
            // Unit.
            qc.a_2 module = (qc.a_2) receiver;
            ViewModelCreator creator = ViewModelCreator.INSTANCE;
            mc.b_2 options = module.a(false);
            sc.b_2 scopeQualifier = module.a;
            mc.a_2 definition = new mc.a_2<>(
                scopeQualifier,
                Reflection.getOrCreateKotlinClass(TimerViewModel.class),
                creator, 2, options);
            o_2.a(module.c, definition);
            AppUtils.markAsViewModel(definition);
            return Unit.INSTANCE;
        }

    }

}
