/*
 * Adapts a one-argument Kotlin function into a LiveData Observer, and each onChanged passes the
 * new value to that function. Equality and hash code follow the wrapped function, so two wrappers
 * around the same function compare equal wherever observers are looked up by equality.
 */
package app.workouts;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
   public final Function1 function;

   public FunctionObserver(Function1 function) {
      this.function = function;
   }

   @Override
   public final Function1 getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      // Any object that is both an Observer and a FunctionAdapter can match, whatever its class,
      // if its delegate equals this function. Anything else, including null, is unequal.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         Object otherFunction = ((FunctionAdapter)other).getFunctionDelegate();
         equal = Intrinsics.areEqual(this.function, otherFunction);
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return this.function.hashCode();
   }
}
