/*
 * Supplies the Koin view model owner for the plan list. Each call takes the ViewModelStore of the
 * fragment's hosting activity and pairs it with that activity, so the view model lives in the
 * activity's store rather than in the fragment's own.
 */
package app.workouts;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlansParamsProvider extends Lambda implements Function0 {
   public final androidx.fragment.app.Fragment fragment;

   public PlansParamsProvider(androidx.fragment.app.Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      androidx.fragment.app.Fragment fragment = this.fragment;
      // requireActivity throws IllegalStateException when the fragment is detached, so this must
      // only run while it is attached.
      ComponentActivity activity = fragment.requireActivity();
      androidx.fragment.app.FragmentActivity owner = fragment.requireActivity();
      ViewModelStore store = activity.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(store, "storeOwner.viewModelStore");
      return new ViewModelOwner(store, owner);
   }
}
