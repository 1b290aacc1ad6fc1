/*
 * Derives a visibility from the observed string and the view model's current phase. Target gets 0
 * only when the text is non-blank and the phase is not TimerPhase.REST_PLAN, and 8 otherwise, so
 * every emission overwrites target.
 */
package com.fentabex.intervaltimer.timer;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.timer.TimerPhase;
import kotlin.Unit;

public final class DescriptionVisibilityUpdater extends Lambda implements Function1 {
   public final MediatorLiveData<Integer> target;
   /**
    * The phase is read from this view model at call time, not observed, so target reflects the
    * phase as of the last text emission.
    */
   public final TimerViewModel viewModel;

   public DescriptionVisibilityUpdater(MediatorLiveData<Integer> target, TimerViewModel viewModel) {
      super(1);
      this.target = target;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      boolean blank;
      if (value != null && !StringsKt.isBlank((String)value)) {
         blank = false;
      } else {
         blank = true;
      }

      Integer visibility;
      // Example: the text "Squats" during REST_PLAN gives 8, and the same text in any other phase
      // gives 0.
      if (!blank && this.viewModel.phase != TimerPhase.REST_PLAN) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      this.target.setValue(visibility);
      return Unit.INSTANCE;
   }
}
