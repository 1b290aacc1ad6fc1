/*
 * Writes true into target only when the observed Boolean is true and the view model's
 * planMenuVisibility is exactly 0. A null or non-zero planMenuVisibility writes false.
 */
package com.fentabex.intervaltimer.timer;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ZeroFlagStateUpdater extends Lambda implements Function1 {
   public final MediatorLiveData<Boolean> target;
   public final TimerViewModel viewModel;

   public ZeroFlagStateUpdater(MediatorLiveData<Boolean> target, TimerViewModel viewModel) {
      super(1);
      this.target = target;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      Boolean flag = (Boolean)value;
      Integer flagVisibility;
      boolean state;
      // The flag is unboxed first, so a null input throws before planMenuVisibility is read. The
      // assignment inside the condition runs only when the flag is true.
      if (flag && (flagVisibility = this.viewModel.planMenuVisibility.getValue()) != null && flagVisibility.intValue() == 0) {
         state = true;
      } else {
         state = false;
      }

      Boolean result = Boolean.valueOf(state);
      this.target.setValue(result);
      return Unit.INSTANCE;
   }
}
