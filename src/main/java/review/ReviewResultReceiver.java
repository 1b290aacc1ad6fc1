/*
 * Completes the task with a null result when any result arrives, ignoring the result code and
 * data. The callback runs on the given Handler if one is supplied.
 */
package review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class ReviewResultReceiver extends ResultReceiver {
    public final com.google.android.gms.tasks.TaskCompletionSource callback;

    public ReviewResultReceiver(Handler handler, com.google.android.gms.tasks.TaskCompletionSource callback) {
        super(handler);
        this.callback = callback;
    }

    public void onReceiveResult(int i, Bundle resultData) {
        this.callback.setResult(null);
    }
}
