/*
 * Resolves NotificationViewModel through Koin for the given fragment, using the store owner
 * producer to choose where it is stored. SoundSelectionDialog wraps this in a lazy value, so it
 * runs only on first access.
 */
package soundselection;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ViewModelProducer extends Lambda implements Function0 {
    public final androidx.fragment.app.Fragment owner;
    public final Function0 storeOwnerProducer;

    public ViewModelProducer(androidx.fragment.app.Fragment owner, StoreOwnerProducer storeOwnerProducer) {
        super(0);
        this.owner = owner;
        this.storeOwnerProducer = storeOwnerProducer;
    }

    @Override
    public final Object invoke() {
        KClass kClass = Reflection.getOrCreateKotlinClass(NotificationViewModel.class);
        // No qualifier or parameters are passed, so the default NotificationViewModel definition
        // is used.
        return FragmentExtKt.getViewModel(this.owner, null, null, this.storeOwnerProducer, kClass, null);
    }
}
