package com.fentabex.intervaltimer.timer;

import androidx.lifecycle.t_2;

import ab.Function1;
import bb.Lambda;
import pa.Unit;

/**
 * True gives VISIBLE (0) and false gives INVISIBLE (4), so the view keeps its layout space.
 */
public final class BooleanToVisibilityUpdater extends Lambda implements Function1 {
   public final t_2<Integer> target;

   public BooleanToVisibilityUpdater(t_2<Integer> target) {
      super(1);
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      Integer visibility;
      // A null value throws on unboxing.
      if (((Boolean)value).booleanValue()) {
         visibility = 0;
      } else {
         visibility = 4;
      }

      this.target.k(visibility);
      return Unit.INSTANCE;
   }
}
