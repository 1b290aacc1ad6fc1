package com.fentabex.intervaltimer.timer;

import androidx.lifecycle.t_2;

import ab.Function1;
import bb.Lambda;
import pa.Unit;

/**
 * Maps an Integer to a visibility: 0 hides the view and anything else shows it.
 */
public final class ZeroVisibilityUpdater extends Lambda implements Function1 {
   public final t_2<Integer> target;

   public ZeroVisibilityUpdater(t_2<Integer> target) {
      super(1);
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      Integer source = (Integer)value;
      byte visibility;
      // 8 is View.GONE and 0 is View.VISIBLE, so an input of 0 gives GONE. A null input gives
      // VISIBLE.
      if (source != null && source.intValue() == 0) {
         visibility = 8;
      } else {
         visibility = 0;
      }

      Integer result = Integer.valueOf(visibility);
      this.target.k(result);
      return Unit.INSTANCE;
   }
}
