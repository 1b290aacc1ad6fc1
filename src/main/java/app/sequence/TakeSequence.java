/*
 * Sequence that skips the first count elements of the wrapped sequence and yields the rest. With
 * count 3 over a, b, c, d, e it yields d and e, and over three or fewer elements it yields
 * nothing. drop adds to the skip count rather than stacking wrappers, and the constructor rejects
 * a negative count.
 */
package app.sequence;

import bb.Intrinsics;

import java.util.Iterator;

public final class TakeSequence<T> implements Sequence<T>, DropableSequence<T> {

    public final Sequence<T> sequence;
    public final int count;

    public TakeSequence(Sequence<? extends T> sequence, int count) {
        Intrinsics.e(sequence, "sequence");
        this.sequence = (Sequence<T>) sequence;
        this.count = count;
        if (count < 0) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + count + '.').toString());
        }
    }

    @Override
    public TakeSequence drop(int n) {
        // If the sum overflows int, this sequence is wrapped instead. For count 2147483647 and n 1
        // the sum is negative, so the result skips 1 more after this sequence's own skips. A
        // negative n that drives the sum below zero reaches the constructor and throws.
        int newCount = count + n;

        if (newCount < 0)
            return new TakeSequence(this, n);
        else
            return new TakeSequence(sequence, newCount);
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            private final Iterator<T> source = sequence.iterator();
            // Skipping is lazy: the first hasNext or next call discards the leading elements, and
            // later calls find remaining already at 0.
            private int remaining = count;

            @Override
            public boolean hasNext() {
                while (remaining > 0 && source.hasNext()) {
                    source.next();
                    remaining--;
                }

                return source.hasNext();
            }

            @Override
            public T next() {
                while (remaining > 0 && source.hasNext()) {
                    source.next();
                    remaining--;
                }

                // Past the end this throws whatever the exhausted source iterator throws.
                return source.next();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        };
    }
}
