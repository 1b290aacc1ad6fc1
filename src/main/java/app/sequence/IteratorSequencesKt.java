/*
 * Turns an Iterator into a Sequence by wrapping it in an IteratorSequence and then, unless that is
 * already one, in a ConstrainedSequence.
 */
package app.sequence;

import androidx.lifecycle.k0_2;

import java.util.Iterator;

public class IteratorSequencesKt extends k0_2 {
    public static final Sequence asSequence(Iterator $this$asSequence) {
        Sequence $this$constrainOnce$iv = new IteratorSequence($this$asSequence);
        // The instanceof check keeps a sequence that is already a ConstrainedSequence from being
        // wrapped a second time.
        return $this$constrainOnce$iv instanceof ConstrainedSequence ? $this$constrainOnce$iv : new ConstrainedSequence($this$constrainOnce$iv);
    }
}
