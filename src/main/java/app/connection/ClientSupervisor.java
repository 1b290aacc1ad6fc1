/*
 * Keeps one shared service binding per connection key and lets several callback objects share it.
 * bind() looks up or creates the holder for the key under the connections lock and records the
 * caller's callbacks. Depending on the holder's state, it then starts a binding, replays an
 * existing connection, or rebinds. ConnectionTimeoutHandler, fed by the handler created here,
 * later works on the same map under the same lock.
 */
package app.connection;

import android.content.Context;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import app.handler.ClientHandler;
import app.stats.ConnectionMonitor;

public final class ClientSupervisor extends ConnectionSupervisor {
    public final ConnectionMonitor connectionMonitor;
    /**
     * 300000 ms, that is five minutes.
     */
    public final long unbindDelayMillis;
    public volatile ClientHandler handler;
    /**
     * 5000 ms, that is five seconds.
     */
    public final long bindTimeoutMillis;
    public final Context context;

    @GuardedBy("connectionStatus")
    public final HashMap connections = new HashMap();

    public ClientSupervisor(Context context, Looper looper) {
        ConnectionTimeoutHandler callback = new ConnectionTimeoutHandler(this);
        // Keeping the application context means the supervisor does not keep the caller's context
        // alive.
        this.context = context.getApplicationContext();
        this.handler = new ClientHandler(looper, callback);
        this.connectionMonitor = ConnectionMonitor.getInstance();
        this.bindTimeoutMillis = 5000L;
        this.unbindDelayMillis = 300000L;
    }

    @Override
    public final boolean bind(ConnectionKey connectionKey, ServiceConnectionCallbacks serviceConnectionCallbacks, String str, Executor executor) {
        boolean z;
        synchronized (this.connections) {
            ConnectionHolder connectionHolder = (ConnectionHolder) this.connections.get(connectionKey);
            if (connectionHolder == null) {
                connectionHolder = new ConnectionHolder(this, connectionKey);
                connectionHolder.callbacks.put(serviceConnectionCallbacks, serviceConnectionCallbacks);
                connectionHolder.bind(str, executor);
                this.connections.put(connectionKey, connectionHolder);
            } else {
                // A pending message 0 for this key is removed, so the idle drop in
                // ConnectionTimeoutHandler no longer fires for a holder that has just gained a
                // caller.
                this.handler.removeMessages(0, connectionKey);
                // The same callbacks object may be registered only once per key; a second bind
                // with it throws IllegalStateException.
                if (connectionHolder.callbacks.containsKey(serviceConnectionCallbacks)) {
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=".concat(connectionKey.toString()));
                }
                connectionHolder.callbacks.put(serviceConnectionCallbacks, serviceConnectionCallbacks);
                int i = connectionHolder.state;
                // State 1 delivers the stored component name and binder to the new caller at once,
                // and state 2 starts a new bind. In any other state the new caller waits on the
                // pending bind.
                if (i == 1) {
                    serviceConnectionCallbacks.onServiceConnected(connectionHolder.componentName, connectionHolder.binder);
                } else if (i == 2) {
                    connectionHolder.bind(str, executor);
                }
            }
            // The bound flag is read while still inside the lock, so the result matches the holder
            // as this call left it.
            z = connectionHolder.bound;
        }
        return z;
    }
}
