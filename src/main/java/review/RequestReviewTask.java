/*
 * Sends an in-app review request to a bound review service. execute passes the manager's package
 * name, the extras from ReviewUtils.buildExtras and a ReviewRequestCallback wrapping the manager
 * and callback. baseCallback goes only to the superclass, while callback is the one this task
 * fails on error.
 */
package review;

import android.os.RemoteException;
import android.util.Log;

public final class RequestReviewTask
        extends reviewservice.ServiceTask {
    public final ReviewManager manager;
    public final tasks.TaskCompletion callback;

    public RequestReviewTask(ReviewManager manager, tasks.TaskCompletion baseCallback, tasks.TaskCompletion callback) {
        super(baseCallback);
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void execute() {
        try {
            ((reviewservice.ReviewService) manager.client.service).requestInAppReview(manager.packageName, ReviewUtils.buildExtras(), new ReviewRequestCallback(manager, callback));
        }
        catch (RemoteException remoteException) {
            reviewservice.ServiceLogger logger = ReviewManager.logger;
            // Checking isLoggable first skips formatting the message when error logging for
            // PlayCore is off.
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", reviewservice.ServiceLogger.format(logger.tag, "error requesting in-app review for %s", new Object[]{this.manager.packageName}), remoteException);
            }
            // The RemoteException is wrapped in a RuntimeException so the caller's task fails
            // instead of never completing.
            this.callback.setException(new RuntimeException(remoteException));
        }
    }
}
