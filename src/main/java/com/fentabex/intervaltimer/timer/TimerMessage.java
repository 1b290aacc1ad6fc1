/*
 * Defines the messages a timer service publishes. TimerService's reset and stop callbacks post
 * TimerIdle on its eventBus. The six stateless messages are shared singletons compared by
 * identity. DelayedResumeUpdate carries the milliseconds left, and TimerFinished carries finished
 * exercise statistics; both have field-based equals, hashCode and toString.
 */
package com.fentabex.intervaltimer.timer;

import kotlin.jvm.internal.Intrinsics;
import com.fentabex.intervaltimer.workoutdomain.ExerciseStatistics;

import java.util.ArrayList;
import java.util.List;

public abstract class TimerMessage {

    /**
     * Only INSTANCE should be used; equality is by identity.
     */
    public final static class TimerIdle extends TimerMessage {

        public static final TimerIdle INSTANCE = new TimerIdle();
    }

    public final static class TimerSkipped extends TimerMessage {

        public static final TimerSkipped INSTANCE = new TimerSkipped();
    }

    public final static class TimerStopped extends TimerMessage {

        public static final TimerStopped INSTANCE = new TimerStopped();
    }

    public final static class TimerReset extends TimerMessage {

        public static final TimerReset INSTANCE = new TimerReset();
    }

    public final static class TimerPaused extends TimerMessage {

        public static final TimerPaused INSTANCE = new TimerPaused();
    }

    public final static class TimerRunning extends TimerMessage {

        public static final TimerRunning INSTANCE = new TimerRunning();
    }

    /**
     * Carries the milliseconds left in a delayed resume; two instances are equal when the counts
     * match.
     */
    public final static class DelayedResumeUpdate extends TimerMessage {

        public final long timeLeftMillis;

        public final long getTimeLeftMillis() {
            return timeLeftMillis;
        }

        public final boolean equals(Object object) {
            if (this != object) {
                if (object instanceof DelayedResumeUpdate) {
                    DelayedResumeUpdate resumeUpdate = (DelayedResumeUpdate) object;
                    if (timeLeftMillis == resumeUpdate.timeLeftMillis) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        public final int hashCode() {
            long timeLeftMillis = this.timeLeftMillis;
            // Folds the 64-bit value into 32 bits as Long.hashCode does. 3000 hashes to 3000
            // because its upper half is zero.
            return (int) (timeLeftMillis ^ (timeLeftMillis >>> 32));
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder();
            String MSG = "DelayedResumeUpdate(timeLeftMillis=";
            builder = builder.append(MSG).append(timeLeftMillis).append(')');
            return builder.toString();
        }

        public DelayedResumeUpdate(long timeLeftMillis) {
            this.timeLeftMillis = timeLeftMillis;
        }

    }

    /**
     * Carries the statistics of finished exercises once the timer has finished.
     */
    public final static class TimerFinished extends TimerMessage {
        public final List<ExerciseStatistics> finishedExercises;

        public final List<ExerciseStatistics> getFinishedExercises() {
            return finishedExercises;
        }

        public final boolean equals(Object object) {
            if (this != object) {
                if (object instanceof TimerFinished) {
                    TimerFinished timerFinished = (TimerFinished) object;
                    if (Intrinsics.areEqual(finishedExercises, timerFinished.finishedExercises)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // finishedExercises must be non-null here, even though areEqual in equals would accept
            // null.
            return finishedExercises.hashCode();
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder();
            String MSG = "TimerFinished(finishedExercises=";
            builder = builder.append(MSG).append(finishedExercises).append(")");
            return builder.toString();
        }

        /**
         * Takes a raw ArrayList, so element types are not checked at compile time. The list is
         * stored as given, so later changes to it show through.
         */
        public TimerFinished(ArrayList finishedExercises) {
            this.finishedExercises = finishedExercises;
        }
    }
}
