/*
 * Builds an exception for review calls with the fixed error code -1, wrapping a Status whose
 * message comes from that code.
 */
package review;

import com.google.android.gms.common.api.Status;

import java.util.Locale;

/**
 * The exception of Reviewer API calls.
 */
public final class ReviewException extends status.StatusException {
    public ReviewException() {
        super(new Status(errorMessage(), -1));
    }

    /**
     * Yields "Review Error(-1): " followed by the code's description and a reference link anchored
     * at its constant name when ReviewErrorCodes has an entry for -1, or nothing after the colon
     * if it has none.
     */
    private static String errorMessage() {
        return String.format(
                Locale.getDefault(),
                "Review Error(%d): %s",
                -1,
                reviewerrors.ReviewErrorCodes.descriptions.containsKey(-1)
                        ? reviewerrors.ReviewErrorCodes.descriptions.get(-1) + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" + ((String) reviewerrors.ReviewErrorCodes.constantNames.get(-1)) + ")"
                        : "");
    }
}
