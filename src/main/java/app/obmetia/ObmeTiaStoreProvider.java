package app.obmetia;

import androidx.fragment.app.n_2;

import bb.l_2;
import bb.m_2;

/**
 * Lazily supplies the ViewModelStore owner wrapper used to scope the plan settings view model.
 */
public final class ObmeTiaStoreProvider extends m_2 implements ab.a_2 {
    public final n_2 storeOwner;

    @Override
    public final Object b() {
        n_2 storeOwner = this.storeOwner;
        l_2.e(storeOwner, "storeOwner");
        // Wraps the owner's store together with the owner itself.
        return new fc.a_2(storeOwner.e(), storeOwner);
    }

    public ObmeTiaStoreProvider(n_2 owner) {
        super(0);
        this.storeOwner = owner;
    }
}
