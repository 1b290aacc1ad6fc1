/*
 * Carries the manager, the task completion to settle and a logger tagged
 * "OnRequestInstallCallback". RequestReviewTask hands one to the review service as its reply
 * target.
 */
package review;

public final class ReviewRequestCallback extends reviewservice.ReviewCallbackStub {
    public final ReviewManager manager;
    public final reviewservice.ServiceLogger logger;
    public final tasks.TaskCompletion callback;

    public ReviewRequestCallback(ReviewManager manager, tasks.TaskCompletion callback) {
        this.manager = manager;
        this.logger = new reviewservice.ServiceLogger("OnRequestInstallCallback");
        this.callback = callback;
    }
}
