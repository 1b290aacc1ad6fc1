/*
 * View model factory that builds instances through scope.a and hands it the saved state handle
 * when definition.d holds a Bundle. The constructor checks definition.f first, so a definition
 * without it fails immediately with IllegalStateException. For each creation request, e wraps
 * parameter building in a ParametersProvider and passes it, with definition.a and definition.b, to
 * scope.a.
 */
package app.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.j0_2;

import bb.Intrinsics;
import bb.Lambda;

import com.google.android.gms.internal.ads.e4_2;

import i3.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom View Model Factory class to construct View Model Instances
 */
public final class SavedStateViewModelFactory<T extends j0_2>
        extends androidx.lifecycle.a_2 {
    public final uc.b_2 scope;
    public final fc.b_2<T> definition;

    public SavedStateViewModelFactory(uc.b_2 scope, fc.b_2<T> definition) {
        // The static helper runs inside the super call, so definition.f is validated before the
        // superclass constructor receives it.
        super(requireStateRegistryOwner(definition), definition.d);
        this.scope = scope;
        this.definition = definition;
    }

    private static c_2 requireStateRegistryOwner(fc.b_2<?> definition) {
        c_2 owner = definition.f;
        if (owner != null) {
            return owner;
        } else {
            throw new IllegalStateException("Can't create SavedStateViewModelFactory without a proper stateRegistryOwner");
        }
    }

    /**
     * Neither key nor modelClass is read. The class passed to scope.a comes from the definition,
     * not from the caller.
     */
    @Override
    public final <T extends j0_2> T e(String key, Class<T> modelClass, e0_2 handle) {
        Intrinsics.e(handle, "handle");

        fc.b_2<?> viewModelDefinition = this.definition;
        fb.b_2<?> viewModelClass = viewModelDefinition.a;

        // Builds the parameters for the view model, adding the saved state handle when default args exist
        final class ParametersProvider extends Lambda implements ab.a_2 {
            public ParametersProvider() {
                super(0);
            }

            /**
             * When definition.d is non-null and the producer returns a value, the result is an
             * ic.a_2 built from those values and handle. When only definition.d is present, it is
             * an ic.a_2 built from handle alone. When neither is present, it is a new rc.a_2(0).
             * Without definition.d, produced parameters are returned unchanged.
             */
            @Override
            public final Object b() {
                ab.a_2<rc.a_2> producer = definition.c;
                rc.a_2 fromProducer = producer != null ? producer.b() : null;
                Bundle defaultArgs = definition.d;
                if (defaultArgs != null && fromProducer != null) {
                    List values = fromProducer.a;
                    ArrayList missing = new ArrayList<>();
                    ArrayList present = new ArrayList<>();
                    for (Object value : values) {
                        if (values.indexOf(value) < 0) {
                            missing.add(value);
                            continue;
                        }
                        present.add(value);
                    }
                    fromProducer = new ic.a_2(qa.m_2.E(present, qa.m_2.F(handle, missing)));
                } else if (defaultArgs != null) {
                    fromProducer = new ic.a_2(e4_2.j(handle));
                } else if (fromProducer == null) {
                    fromProducer = new rc.a_2(0);
                }
                return fromProducer;
            }
        }
        ParametersProvider parametersProvider = new ParametersProvider();
        // The provider is passed without being called, so the producer in definition.c runs only
        // if scope.a invokes it.
        return (T) this.scope.a(parametersProvider, viewModelClass, viewModelDefinition.b);
    }
}
