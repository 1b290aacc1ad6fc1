/*
 * Holds a review flow's PendingIntent and no-op flag as an immutable value, with equality and
 * hashing based on both fields.
 */
package review;

import android.app.PendingIntent;

/**
 * Holds the PendingIntent of an in-app review flow and whether the flow is a no-op.
 */
public final class ReviewInfo extends ReviewInfoBase {
    public final PendingIntent pendingIntent;
    public final boolean noOp;

    public ReviewInfo(PendingIntent pendingIntent, boolean noOp) {
        // Rejecting null here lets equals, hashCode and toString use pendingIntent without guards.
        if (pendingIntent == null) {
            throw new NullPointerException("Null pendingIntent");
        }
        this.pendingIntent = pendingIntent;
        this.noOp = noOp;
    }

    @Override
    public PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    @Override
    public boolean isNoOp() {
        return this.noOp;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any ReviewInfoBase can compare equal, not just a ReviewInfo, because both fields are
        // read through the base getters.
        if (obj instanceof ReviewInfoBase) {
            ReviewInfoBase receivedInApp = (ReviewInfoBase) obj;
            if (!this.pendingIntent.equals(((ReviewInfoBase) obj).getPendingIntent())) {
                return false;
            }
            if (noOp == receivedInApp.isNoOp()) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // Computes (pendingIntent hash ^ 1000003) * 1000003, then XORs 1231 when noOp is true or
        // 1237 when false. Those are Boolean.hashCode's values, so objects that are equal by
        // equals get equal hashes.
        return (((pendingIntent.hashCode()
                ^ 1000003)
                * 1000003)
                ^ (true != this.noOp ? 1237 : 1231));
    }

    public String toString() {
        String str = pendingIntent.toString();
        return "ReviewInfo{pendingIntent=" + str + ", isNoOp=" + this.noOp + "}";
    }
}
