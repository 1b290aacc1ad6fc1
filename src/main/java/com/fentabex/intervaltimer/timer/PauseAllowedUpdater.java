/*
 * Derives a permission flag from the observed Boolean and the view model. It is true only when the
 * input is true and either hasNextExercise holds Boolean.TRUE or the view model is not on its
 * final iteration. A false input writes false without consulting the view model.
 */
package com.fentabex.intervaltimer.timer;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PauseAllowedUpdater extends Lambda implements Function1 {
   public final MediatorLiveData<Boolean> target;
   public final TimerViewModel viewModel;

   public PauseAllowedUpdater(MediatorLiveData<Boolean> target, TimerViewModel viewModel) {
      super(1);
      this.target = target;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      // Unboxing needs a non-null input; null throws NullPointerException.
      boolean flag = ((Boolean)value).booleanValue();
      boolean allowed;
      if (flag) {
         TimerViewModel model = this.viewModel;
         // isFinalIterationOrHasNone runs only when the first test fails. Example: input true,
         // hasNextExercise null and isFinalIterationOrHasNone false gives true; if
         // isFinalIterationOrHasNone is true instead, the result is false.
         if (Intrinsics.areEqual(model.hasNextExercise.getValue(), Boolean.TRUE) || !model.isFinalIterationOrHasNone()) {
            allowed = true;
         } else {
            allowed = false;
         }
      } else {
         allowed = false;
      }

      Boolean result = Boolean.valueOf(allowed);
      this.target.setValue(result);
      return Unit.INSTANCE;
   }
}
