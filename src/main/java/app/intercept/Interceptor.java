/*
 * Contract for a suspending step that takes a chain and delivers its result through the
 * continuation.
 */
package app.intercept;

import coil.request.ImageRequest;
import kotlin.coroutines.Continuation;

public interface Interceptor {
   Object intercept(RealInterceptorChain chain, Continuation continuation);

   public interface Chain {
      ImageRequest getResult();
   }
}
