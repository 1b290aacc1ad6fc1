package app.exercise.settings;

import androidx.fragment.app.n_2;

import bb.Intrinsics;
import bb.Lambda;

import ab.Function0;

/**
 * It supplies the store owner for the view model lookup; it is created in the dialog's constructor
 * with the dialog as its owner.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final n_2 storeOwner;

    @Override // ab.Function0
    public final Object b() {
        n_2 owner = this.storeOwner;
        Intrinsics.e(owner, "storeOwner");
        return new fc.a_2(owner.e(), owner);
    }

    public ViewModelStoreProvider(n_2 owner) {
        super(0);
        this.storeOwner = owner;
    }
}
