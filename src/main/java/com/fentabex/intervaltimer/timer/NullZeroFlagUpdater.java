/*
 * Writes true into target only when the observed Integer is exactly 0 and the view model's locked
 * LiveData holds Boolean.TRUE. Every other case, including a null input, writes false.
 */
package com.fentabex.intervaltimer.timer;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NullZeroFlagUpdater extends Lambda implements Function1 {
   public final MediatorLiveData<Boolean> target;
   public final TimerViewModel viewModel;

   public NullZeroFlagUpdater(MediatorLiveData<Boolean> target, TimerViewModel viewModel) {
      super(1);
      this.target = target;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      Integer source = (Integer)value;
      boolean state = false;
      if (source != null && source.intValue() == 0) {
         // Intrinsics.areEqual handles null, so an unset locked value counts as not true instead
         // of throwing. Example: input 0 with locked null gives false.
         if (Intrinsics.areEqual(this.viewModel.locked.getValue(), Boolean.TRUE)) {
            state = true;
         }
      }

      Boolean result = Boolean.valueOf(state);
      this.target.setValue(result);
      return Unit.INSTANCE;
   }
}
