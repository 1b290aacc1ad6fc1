package app.workouts;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.n0_2;

import app.di.ParametersHolder;

import functions.Function0;

import runtime.Intrinsics;
import runtime.Lambda;

/**
 * Supplies the ParametersHolder for the plan view model, built from the hosting activity's view
 * model store.
 */
public final class PlansParamsProvider extends Lambda implements Function0 {
   public final androidx.fragment.app.n_2 fragment;

   public PlansParamsProvider(androidx.fragment.app.n_2 fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object b() {
      androidx.fragment.app.n_2 fragment = this.fragment;
      // The activity is read twice, once as the store owner and once as the owner passed on.
      ComponentActivity activity = fragment.V();
      androidx.fragment.app.q owner = fragment.V();
      n0_2 store = activity.e();
      Intrinsics.d(store, "storeOwner.viewModelStore");
      return new ParametersHolder(store, owner);
   }
}
