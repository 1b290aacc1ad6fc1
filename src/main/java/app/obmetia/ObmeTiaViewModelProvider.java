package app.obmetia;

import androidx.fragment.app.n_2;
import androidx.lifecycle.k0_2;

import bb.d_2;
import bb.m_2;
import bb.t_2;

/**
 * Lazy initializer that resolves ObmeTiaViewModel from the store supplied by storeProvider.
 */
public final class ObmeTiaViewModelProvider extends m_2 implements ab.a_2 {
    public final n_2 storeOwner;
    public final ab.a_2 storeProvider;

    @Override
    public final Object b() {
        d_2 viewModelClass = t_2.a(ObmeTiaViewModel.class);
        // The store is obtained through storeProvider, so the instance is shared for the
        // fragment's lifetime.
        return k0_2.i(this.storeOwner, this.storeProvider, viewModelClass);
    }

    public ObmeTiaViewModelProvider(n_2 owner, ObmeTiaStoreProvider obmeTiaStoreProvider) {
        super(0);
        this.storeOwner = owner;
        this.storeProvider = obmeTiaStoreProvider;
    }
}
