/*
 * Copies every remaining element of a Sequence into an ArrayList in iteration order, then passes
 * that list to e4_2.l and returns its result. An empty sequence reaches that call as an empty
 * list.
 */
package app.sequence;

import com.google.android.gms.internal.ads.e4_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SequenceUtilsKt extends IteratorSequencesKt {
    public static final List toList(Sequence $this$toList) {
        List destination = new ArrayList();
        Iterator iterator = $this$toList.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            destination.add(item);
        }
        return e4_2.l((List) destination);
    }
}
