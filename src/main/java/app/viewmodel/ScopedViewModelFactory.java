/*
 * View model factory without saved state. Both creation methods pass definition.c, definition.a
 * and definition.b straight to scope.a and cast the result. The requested class and any creation
 * extras are ignored, so the definition, not the caller, fixes what gets built.
 */
package app.viewmodel;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.l0_2;

import e1.c_2;

/**
 * Custom View Model Factory class to construct View Model Instances
 */
public final class ScopedViewModelFactory<T extends j0_2> implements l0_2.a_2 {

    public final uc.b_2 scope;
    public final fc.b_2<T> definition;

    public ScopedViewModelFactory(uc.b_2 scope, fc.b_2<T> definition) {
        this.scope = scope;
        this.definition = definition;
    }

    @Override
    public final <T extends j0_2> T a(Class<T> modelClass) {
        fc.b_2<?> viewModelDefinition = this.definition;
        fb.b_2<?> viewModelClass = viewModelDefinition.a;
        ab.a_2<rc.a_2> function0 = viewModelDefinition.c;

        return (T) this.scope.a(function0, viewModelClass, viewModelDefinition.b);
    }

    @Override
    public final j0_2 b(Class modelClass, c_2 extras) {
        // Extras are dropped, so this call behaves exactly like a(modelClass).
        return a(modelClass);
    }
}
