/*
 * Lazy mapping sequence. Each iterator wraps a fresh source iterator and applies the transformer
 * only when next is called, so hasNext never runs it and each element is transformed once per
 * pass.
 */
package app.sequence;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class TransformingSequence<T, R> implements Sequence<R> {

    public final Sequence<T> sequence;
    public final Function1<T, R> transformer;

    public TransformingSequence(Sequence sequence, Function1 transformer) {
        this.sequence = (Sequence<T>) sequence;
        this.transformer = (Function1<T, R>) transformer;
    }

    @Override
    public Iterator<R> iterator() {
        return new Iterator<R>() {
            private final Iterator<T> source = sequence.iterator();

            @Override
            public R next() {
                // If the transformer throws, the exception reaches the caller of next and
                // iteration stops at that element.
                return transformer.invoke(source.next());
            }

            @Override
            public boolean hasNext() {
                return source.hasNext();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        };
    }
}
