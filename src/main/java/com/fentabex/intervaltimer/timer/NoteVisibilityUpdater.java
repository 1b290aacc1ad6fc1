/*
 * Recomputes a visibility from view model state each time the observed source emits. Target gets 0
 * when exerciseMedia holds a non-null value and the phase is not TimerPhase.REST_PLAN, and 8
 * otherwise.
 */
package com.fentabex.intervaltimer.timer;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.timer.TimerPhase;
import kotlin.Unit;

public final class NoteVisibilityUpdater extends Lambda implements Function1 {
   public final MediatorLiveData<Integer> target;
   public final TimerViewModel viewModel;

   public NoteVisibilityUpdater(MediatorLiveData<Integer> target, TimerViewModel viewModel) {
      super(1);
      this.target = target;
      this.viewModel = viewModel;
   }

   // The observed value only triggers the update; visibility follows the current media and phase.
   @Override
   public final Object invoke(Object value) {
      TimerViewModel model = this.viewModel;
      Integer visibility;
      // LiveData.getValue returns null until a value is set, so an unset exerciseMedia keeps
      // target at 8 whatever the phase.
      if (model.exerciseMedia.getValue() != null && model.phase != TimerPhase.REST_PLAN) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      this.target.setValue(visibility);
      return Unit.INSTANCE;
   }
}
