/*
 * Suspension frame for EngineInterceptor.decode. Its fields hold that call's locals while it
 * waits, and resuming re-enters decode with this frame.
 */
package app.intercept;

import coil.ComponentRegistry;
import coil.EventListener;
import coil.decode.Decoder;
import coil.fetch.SourceResult;
import coil.request.ImageRequest;
import coil.request.Options;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "coil.intercept.EngineInterceptor",
   f = "EngineInterceptor.kt",
   l = {199},
   m = "decode"
)
public final class DecodeContinuation extends ContinuationImpl {
   // Progress marker that decode reads to know where to continue; its sign bit is set on
   // resumption.
   public int label;
   public EngineInterceptor L$0;
   public SourceResult L$1;
   public ComponentRegistry L$2;
   public ImageRequest L$3;
   public Object L$4;
   public Options L$5;
   public EventListener L$6;
   public Decoder L$7;
   public int I$0;
   // Value or failure the coroutine was resumed with, which decode reads after it restarts.
   public Object result;
   public final EngineInterceptor this$0;

   public DecodeContinuation(EngineInterceptor owner, Continuation<? super DecodeContinuation> continuation) {
      super((Continuation)continuation);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The null arguments stand in for the real ones, because a resumed decode restores its
      // locals from this frame's L$ and I$ fields.
      return EngineInterceptor.decode(this.this$0, null, null, null, null, null, null, this);
   }
}
