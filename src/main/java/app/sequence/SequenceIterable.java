/*
 * Adapts a Kotlin Sequence to java.lang.Iterable so it works in a for-each loop. Each iterator()
 * call asks the sequence for a new iterator.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class SequenceIterable implements Iterable<Object> {

    public final Sequence sequence;

    public SequenceIterable(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
