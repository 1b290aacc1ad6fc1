/*
 * An adapter that passes connected and suspended events, with the suspension cause unchanged, from
 * the ConnectionApi callback interface to a ConnectionCallbackListener.
 */
package app.connection;

import app.api.ConnectionCallbackListener;

public final class ConnectionCallbackForwarder implements ConnectionApi.ConnectionCallbacks {
    public final ConnectionCallbackListener listener;

    public ConnectionCallbackForwarder(ConnectionCallbackListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConnectionSuspended(int i) {
        this.listener.onConnectionSuspended(i);
    }

    @Override
    public final void onConnected() {
        this.listener.onConnected();
    }
}
