package app.prefs;

import ab.l_2;

import androidx.appcompat.widget.o_2;

import bb.m_2;
import bb.t_2;

import definition.Definition;
import definition.DefinitionOptions;

import di.DependencyModule;

import pa.j_2;

/**
 * Module body that registers the PreferenceStore definition.
 */
public final class AppModuleDefinition extends m_2 implements l_2 {

    public static final AppModuleDefinition instance = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object module1) {
        DependencyModule module = (DependencyModule) module1;
        bb.l_2.e(module, "$this$module");
        ContextSingletonDefinition definition = ContextSingletonDefinition.instance;
        // Options built with false apply to this single definition.
        DefinitionOptions options = module.makeOptions(false);
        // Binds the PreferenceStore type, not the concrete class, so lookups must request
        // PreferenceStore.
        o_2.a(module.definitions, new Definition<>(
                module.scopeId, t_2.a(PreferenceStore.class), definition, 1, options
        ));
        return j_2.a;
    }
}
