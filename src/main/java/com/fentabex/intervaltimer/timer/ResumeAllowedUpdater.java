/*
 * Derives a permission flag gated on the view model's locked LiveData. When locked is
 * Boolean.TRUE, the result is true if the observed flag is true or the view model is not on its
 * final iteration. When locked is anything else, including null, the result is false.
 */
package com.fentabex.intervaltimer.timer;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResumeAllowedUpdater extends Lambda implements Function1 {
   public final MediatorLiveData<Boolean> target;
   public final TimerViewModel viewModel;

   public ResumeAllowedUpdater(MediatorLiveData<Boolean> target, TimerViewModel viewModel) {
      super(1);
      this.target = target;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      Boolean flag = (Boolean)value;
      TimerViewModel model = this.viewModel;
      boolean allowed;
      if (Intrinsics.areEqual(model.locked.getValue(), Boolean.TRUE)) {
         // The flag is unboxed only on this line, so a null flag throws only while locked is TRUE.
         // isFinalIterationOrHasNone runs only when the flag is false. Example: locked true, flag
         // false and final iteration true gives false.
         if (flag || !model.isFinalIterationOrHasNone()) {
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
