/*
 * Finishes the in-app review. When the ReviewInfo request task succeeds, its result is passed with
 * the stored context to launchReviewFlow. A failed task is ignored.
 */
package review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;

/**
 * Once the review flow request completes successfully, launches the in-app review flow over the
 * activity.
 */
public final class ReviewCompleteListener implements OnCompleteListener<com.google.android.play.core.review.ReviewInfo> {
    public final ReviewManager manager;
    public final Context context;

    public ReviewCompleteListener(ReviewManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final void onComplete(Task<com.google.android.play.core.review.ReviewInfo> task) {
        if (task.isSuccessful()) {
            // The context must be an Activity, because the cast throws ClassCastException
            // otherwise.
            this.manager.launchReviewFlow((Activity) this.context, task.getResult());
        }
    }
}
