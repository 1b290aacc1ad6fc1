package com.fentabex.intervaltimer.timer;

import androidx.lifecycle.t_2;

import ab.Function1;
import bb.Lambda;
import pa.Unit;

/**
 * Writes 8 (View.GONE) only when the value is null. A non-null value leaves target unchanged.
 */
public final class HideIfNoMediaUpdater extends Lambda implements Function1 {
   public final t_2<Integer> target;

   public HideIfNoMediaUpdater(t_2<Integer> target) {
      super(1);
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      if (value == null) {
         this.target.k(8);
      }

      return Unit.INSTANCE;
   }
}
