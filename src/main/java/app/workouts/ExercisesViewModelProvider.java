package app.workouts;

import androidx.lifecycle.k0_2;

import app.exercise.ExerciseListViewModel;

import kotlin.jvm.functions.Function0;

import runtime.Lambda;
import runtime.Reflection;

/**
 * Resolves the ExerciseListViewModel for the fragment when the lazy field is first read, using the
 * supplied parameters.
 */
public final class ExercisesViewModelProvider extends Lambda implements Function0 {
   public final androidx.fragment.app.Fragment fragment;
   public final Function0 paramsProvider;

   public ExercisesViewModelProvider(androidx.fragment.app.Fragment fragment, ExercisesParamsProvider paramsProvider) {
      super(0);
      this.fragment = fragment;
      this.paramsProvider = paramsProvider;
   }

   @Override
   public final Object b() {
      return k0_2.i(this.fragment, this.paramsProvider, Reflection.getOrCreateKotlinClass(ExerciseListViewModel.class));
   }
}
