/*
 * A handler callback for the supervisor's message queue that acts on connection holders by key.
 * Message 1 finds a holder still in state 3, logs an error and treats the holder as disconnected.
 * Message 0 removes a holder with no callbacks left, unbinding it first if it is still bound. Both
 * run under the supervisor's connections lock, the same one bind() takes, so they cannot
 * interleave with a bind on that map.
 */
package app.connection;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class ConnectionTimeoutHandler implements Handler.Callback {
    public final ClientSupervisor clientSupervisor;

    public ConnectionTimeoutHandler(ClientSupervisor clientSupervisor) {
        this.clientSupervisor = clientSupervisor;
    }

    // what == 0: drop an idle connection, what == 1: bind timed out
    @Override
    public final boolean handleMessage(Message message) {
        ComponentName componentName;
        int i = message.what;
        if (i != 0) {
            if (i != 1) {
                // Returning false leaves other message codes unhandled.
                return false;
            }
            synchronized (clientSupervisor.connections) {
                ConnectionKey connectionKey = (ConnectionKey) message.obj;
                ConnectionHolder connectionHolder = (ConnectionHolder) clientSupervisor.connections.get(connectionKey);
                // Only a holder still in state 3 is acted on. If its state has changed or the
                // holder was removed, the message does nothing.
                if (connectionHolder != null && connectionHolder.state == 3) {
                    String valueOf = String.valueOf(connectionKey);
                    Exception exception = new Exception();
                    // The new Exception only attaches a stack trace to the log entry.
                    Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback ".concat(valueOf), exception);
                    componentName = connectionHolder.componentName;
                    if (componentName == null) {
                        connectionKey.getClass();
                        componentName = null;
                    }
                    // Without a known component name, one is made from the key's package name with
                    // the class name "unknown". A null package name fails the precondition check.
                    if (componentName == null) {
                        String str = connectionKey.packageName;
                        Preconditions.checkNotNull(str);
                        componentName = new ComponentName(str, "unknown");
                    }
                    connectionHolder.onServiceDisconnected(componentName);
                }
            }
            return true;
        }
        synchronized (clientSupervisor.connections) {
            ConnectionKey connectionKey2 = (ConnectionKey) message.obj;
            ConnectionHolder connectionHolder2 = (ConnectionHolder) clientSupervisor.connections.get(connectionKey2);
            // A holder that gained callbacks after the message was posted is kept.
            if (connectionHolder2 != null && connectionHolder2.callbacks.isEmpty()) {
                if (connectionHolder2.bound) {
                    // Pending message 1 entries for this key are removed before unbinding, so a
                    // late timeout does not act on the unbound holder.
                    connectionHolder2.supervisor.handler.removeMessages(1, connectionHolder2.key);
                    ClientSupervisor clientSupervisor = connectionHolder2.supervisor;
                    clientSupervisor.connectionMonitor.unbind(clientSupervisor.context, connectionHolder2);
                    connectionHolder2.bound = false;
                    // The holder ends unbound in state 2 and is then dropped from the map, so the
                    // next bind for this key creates a fresh holder.
                    connectionHolder2.state = 2;
                }
                clientSupervisor.connections.remove(connectionKey2);
            }
        }
        return true;
    }
}
