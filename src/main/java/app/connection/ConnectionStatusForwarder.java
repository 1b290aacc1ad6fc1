/*
 * An adapter that hands each connection failure result from the ConnectionApi listener interface
 * straight to a ConnectionFailedListener, without filtering or changing it.
 */
package app.connection;

import com.google.android.gms.common.ConnectionResult;

import app.api.ConnectionFailedListener;

public final class ConnectionStatusForwarder implements ConnectionApi.OnConnectionFailedListener {
    public final ConnectionFailedListener failedListener;

    public ConnectionStatusForwarder(ConnectionFailedListener failedListener) {
        this.failedListener = failedListener;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        this.failedListener.onConnectionFailed(connectionResult);
    }
}
