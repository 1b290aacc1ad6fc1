/*
 * Writes true into target only when the observed Boolean is true and the view model's
 * hasNextExercise holds Boolean.TRUE. A false input, or a hasNextExercise that is null or false,
 * writes false.
 */
package com.fentabex.intervaltimer.timer;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PlayableWhenUnlockedUpdater extends Lambda implements Function1 {
   public final MediatorLiveData<Boolean> target;
   public final TimerViewModel viewModel;

   public PlayableWhenUnlockedUpdater(MediatorLiveData<Boolean> target, TimerViewModel viewModel) {
      super(1);
      this.target = target;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      // Unboxing needs a non-null input; null throws NullPointerException before target is
      // touched.
      boolean active = ((Boolean)value).booleanValue();
      boolean playable = false;
      if (active) {
         // Example: an input of true with hasNextExercise unset yields false, because areEqual
         // sees null.
         if (Intrinsics.areEqual(this.viewModel.hasNextExercise.getValue(), Boolean.TRUE)) {
            playable = true;
         }
      }

      Boolean result = Boolean.valueOf(playable);
      this.target.setValue(result);
      return Unit.INSTANCE;
   }
}
