package com.fentabex.intervaltimer.timer;

import androidx.lifecycle.t_2;

import ab.Function1;
import bb.Lambda;
import pa.Unit;

/**
 * Writes 8 (View.GONE) for null or any non-zero value. An input of 0 leaves target unchanged.
 */
public final class NonZeroHideUpdater extends Lambda implements Function1 {
   public final t_2<Integer> target;

   public NonZeroHideUpdater(t_2<Integer> target) {
      super(1);
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      Integer source = (Integer)value;
      if (source == null || source.intValue() != 0) {
         this.target.k(8);
      }

      return Unit.INSTANCE;
   }
}
