/*
 * Writes 8, the View.GONE value, into target when the observed value is null. Any non-null value,
 * whatever its type, leaves target untouched, so this updater only ever hides.
 */
package com.fentabex.intervaltimer.timer;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class HideIfNoMediaUpdater extends Lambda implements Function1 {
   public final MediatorLiveData<Integer> target;

   public HideIfNoMediaUpdater(MediatorLiveData<Integer> target) {
      super(1);
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      if (value == null) {
         this.target.setValue(8);
      }

      return Unit.INSTANCE;
   }
}
