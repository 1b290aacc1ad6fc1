/*
 * Recomputes a visibility from view model state on each emission of the observed source, whose
 * value is ignored. Target gets 0 when notesText is non-blank and the phase is not
 * TimerPhase.REST_PLAN, and 8 otherwise.
 */
package com.fentabex.intervaltimer.timer;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.timer.TimerPhase;
import kotlin.Unit;

public final class SubtitleVisibilityUpdater extends Lambda implements Function1 {
   public final MediatorLiveData<Integer> target;
   public final TimerViewModel viewModel;

   public SubtitleVisibilityUpdater(MediatorLiveData<Integer> target, TimerViewModel viewModel) {
      super(1);
      this.target = target;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      TimerViewModel model = this.viewModel;
      // notesText can be unset, and a null value is handled as blank, which gives 8.
      CharSequence subtitle = model.notesText.getValue();
      boolean blank;
      // Whitespace-only text also counts as blank; for example, "  " gives 8 in any phase.
      if (subtitle != null && !StringsKt.isBlank(subtitle)) {
         blank = false;
      } else {
         blank = true;
      }

      Integer visibility;
      if (!blank && model.phase != TimerPhase.REST_PLAN) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      this.target.setValue(visibility);
      return Unit.INSTANCE;
   }
}
