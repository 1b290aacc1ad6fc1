package com.fentabex.intervaltimer.timer;

import androidx.lifecycle.t_2;

import ab.Function1;
import bb.Lambda;
import hb.i_2;
import pa.Unit;

/**
 * Writes 8 (View.GONE) when the value is null or i_2.q holds for it. Otherwise target is left
 * unchanged.
 */
public final class BlankTextHideUpdater extends Lambda implements Function1 {
   public final t_2<Integer> target;

   public BlankTextHideUpdater(t_2<Integer> target) {
      super(1);
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      boolean blank;
      // The cast requires the observed value to be a String, and null is checked before i_2.q is
      // called.
      if (value != null && !i_2.q((String)value)) {
         blank = false;
      } else {
         blank = true;
      }

      if (blank) {
         this.target.k(8);
      }

      return Unit.INSTANCE;
   }
}
