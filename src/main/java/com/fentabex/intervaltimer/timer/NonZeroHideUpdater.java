/*
 * Writes 8, the View.GONE value, into target when the observed Integer is null or any value other
 * than 0. An exact 0 writes nothing and leaves target as it was last set.
 */
package com.fentabex.intervaltimer.timer;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NonZeroHideUpdater extends Lambda implements Function1 {
   public final MediatorLiveData<Integer> target;

   public NonZeroHideUpdater(MediatorLiveData<Integer> target) {
      super(1);
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      Integer source = (Integer)value;
      // Example: 5 or null hides, while 0 leaves target unchanged.
      if (source == null || source.intValue() != 0) {
         this.target.setValue(8);
      }

      return Unit.INSTANCE;
   }
}
