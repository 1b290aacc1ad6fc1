/*
 * Koin factory for the fragment's PlanListViewModel. The params provider is passed as the owner
 * source, so Koin looks up the instance in the activity-level store, or adds it there.
 */
package app.workouts;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

import app.planlist.PlanListViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PlansViewModelProvider extends Lambda implements Function0 {
   public final androidx.fragment.app.Fragment fragment;
   /**
    * Invoked by Koin, not by this class, to obtain the owner.
    */
   public final Function0 paramsProvider;

   public PlansViewModelProvider(androidx.fragment.app.Fragment fragment, PlansParamsProvider paramsProvider) {
      super(0);
      this.fragment = fragment;
      this.paramsProvider = paramsProvider;
   }

   @Override
   public final Object invoke() {
      return FragmentExtKt.getViewModel(this.fragment, null, null, this.paramsProvider, Reflection.getOrCreateKotlinClass(PlanListViewModel.class), null);
   }
}
