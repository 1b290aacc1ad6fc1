package app.di;

import ab.Function1;

import androidx.appcompat.widget.o_2;
import androidx.lifecycle.p0_2;

import bb.Intrinsics;
import bb.Lambda;
import bb.Reflection;

import java.util.HashSet;

import pa.Unit;

public final class AppModule {
    /**
     * Built once when the class loads. It registers the shortcut service and the shortcut start
     * view model.
     */
    public static final qc.a_2 module = p0_2.u(AppModuleBuilder.INSTANCE);

    public static final class AppModuleBuilder
            extends Lambda implements Function1 {
        public static final AppModuleBuilder INSTANCE = new AppModuleBuilder();

        public AppModuleBuilder() {
            super(1);
        }

        @Override
        public Object invoke(Object moduleDeclaration) {
            qc.a_2 $this$module = (qc.a_2) moduleDeclaration;
            Intrinsics.e($this$module, "$this$module");

            ShortcutManagerDefinition shortcutManagerDefinition = ShortcutManagerDefinition.INSTANCE;
            // Each definition gets its own options object, and both pass false. Both definitions
            // also share the module's qualifier.
            mc.b_2 options = $this$module.a(false);
            sc.b_2 qualifier = $this$module.a;
            // The int argument differs between the two definitions: 1 here and 2 for the view
            // model below.
            mc.a_2 definition = new mc.a_2<>(
                    qualifier,
                    Reflection.a(ShortcutService.class),
                    shortcutManagerDefinition,
                    1, options);
            HashSet definitions = $this$module.c;
            o_2.a(definitions, definition);

            WorkoutViewModelDefinition viewModelDefinition = WorkoutViewModelDefinition.INSTANCE;
            mc.b_2 options$iv = $this$module.a(false);
            mc.a_2 definition$iv =
                    new mc.a_2<>(
                            qualifier,
                            Reflection.a(ShortcutStartViewModel.class),
                            viewModelDefinition,
                            2,
                            options$iv);
            o_2.a(definitions, definition$iv);
            // Only the view model definition goes through this extra call after being added to the
            // set.
            o6.a_2.g(definition$iv);


            return Unit.INSTANCE;
        }
    }
}
