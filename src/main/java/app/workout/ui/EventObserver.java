package app.workout.ui;

import androidx.lifecycle.w_2;

/**
 * Adapts the event handler as a LiveData observer; two adapters around the same handler compare
 * equal.
 */
public final class EventObserver implements w_2, bb.g_2 {

    public final ab.l_2 handler;

    public EventObserver(DialogEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public final ab.l_2 a() {
        return this.handler;
    }

    @Override
    public final void d(final Object obj) {
        this.handler.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any observer that also exposes its function, when both wrap the same handler.
        if (obj instanceof w_2) {
            if (obj instanceof bb.g_2)
                return bb.l_2.a(this.handler, ((bb.g_2) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }
}
