/*
 * Inverts a zero check: an observed Integer of exactly 0 writes 8, the View.GONE value, and
 * anything else, null included, writes 0. Every emission overwrites target.
 */
package com.fentabex.intervaltimer.timer;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ZeroVisibilityUpdater extends Lambda implements Function1 {
   public final MediatorLiveData<Integer> target;

   public ZeroVisibilityUpdater(MediatorLiveData<Integer> target) {
      super(1);
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      Integer source = (Integer)value;
      byte visibility;
      // Example: 0 hides, while 2 or null shows.
      if (source != null && source.intValue() == 0) {
         visibility = 8;
      } else {
         visibility = 0;
      }

      Integer result = Integer.valueOf(visibility);
      this.target.setValue(result);
      return Unit.INSTANCE;
   }
}
