/*
 * Flags a shake from accelerometer readings using a sliding history of recent samples, each marked
 * positive when its squared magnitude exceeds the squared threshold. onSensorChanged evicts
 * samples older than half a second, appends the new one, and notifies the listener when the
 * history spans at least 250 ms with enough positives, then empties the history. Removed nodes go
 * onto a pooled free list and are reused, so new nodes are created only when the pool is empty.
 */
package sensor.shake;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Detects shakes from accelerometer events and notifies its {@link ShakeListener}.
 */
public final class ShakeDetector implements SensorEventListener {

    public SensorManager sensorManager;

    public Sensor sensor;

    public int threshold = 13;

    public final ShakeHistoryList window = new ShakeHistoryList();

    public final ShakeListener listener;

    public ShakeDetector(ShakeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        final long windowNanos = 500_000_000L;
        // Squaring both sides avoids a square root; a reading of (10, 8, 5) gives 189 > 169, so it
        // counts as positive.
        final double threshold = this.threshold * this.threshold;
        final int minSamples = 4;
        final long maxChargeNanos = 250_000_000L;

        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        double total = x * x + y * y + z * z;
        boolean shaking = total > threshold;
        ShakeHistoryList history = window;
        long timestampNanos = event.timestamp;

        // Drop samples older than the window, but always keep at least minSamples.
        long earliestRelevantTime = timestampNanos - windowNanos;
        ShakeSampleNode firstSample;
        // Eviction stops once fewer than four samples remain, the history is empty, or the head
        // sample lies within the last 500 ms.
        while ((history.size >= minSamples) && ((firstSample = history.head) != null) && (earliestRelevantTime - firstSample.timestampNanos > 0)) {
            if (firstSample.positive) {
                history.positiveCount--;
            }
            history.size--;

            history.head = firstSample.next;
            if (history.head == null) {
                history.tail = null;
            }
            // The evicted node is pushed onto the pool's free list instead of being discarded.
            firstSample.next = history.pool.head;
            history.pool.head = firstSample;
        }

        ShakeSampleNode newSample;
        if ((newSample = history.pool.head) == null) {
            newSample = new ShakeSampleNode();
        } else {
            history.pool.head = newSample.next;
        }
        ShakeSampleNode sample = newSample;

        sample.timestampNanos = timestampNanos;
        sample.positive = shaking;
        // Clears the link left over from the node's time in the pool, since the tail must end the
        // list.
        sample.next = null;

        if (history.tail != null) {
            history.tail.next = sample;
        }
        history.tail = sample;

        if (history.head == null) {
            history.head = sample;
        }

        history.size++;
        if (shaking) {
            history.positiveCount++;
        }

        // A shake: the samples span at least 250 ms and at least three quarters of them accelerate.
        ShakeSampleNode firstSample4;
        long timeSpan = (((firstSample4 = history.head) != null) ? timestampNanos - firstSample4.timestampNanos : 0);
        if (timeSpan >= maxChargeNanos) {
            // size/4 + size/2 with integer division: for 7 samples 1 + 3 = 4 positives are needed,
            // for 4 samples 1 + 2 = 3.
            long maximumPositiveCount = (long) (history.size >> 2) + (history.size >> 1);
            if (history.positiveCount >= maximumPositiveCount) {
                // Returning every node to the pool and zeroing the counters starts the next
                // detection from an empty history, so one motion does not fire repeatedly.
                while (history.head != null) {
                    ShakeSampleNode node = history.head;
                    history.head = node.next;
                    node.next = history.pool.head;
                    history.pool.head = node;
                }
                history.tail = null;
                history.size = 0;
                history.positiveCount = 0;

                listener.onShake();
            }
        }
    }

    public interface ShakeListener {
        void onShake();
    }

    public static final class ShakeHistoryNode {
        public ShakeSampleNode head;
    }

    public static final class ShakeSampleNode {

        public long timestampNanos;

        public boolean positive;

        public ShakeSampleNode next;
    }

    public static final class ShakeHistoryList {

        public ShakeSampleNode head;

        public ShakeSampleNode tail;

        public int size;

        public int positiveCount;

        public final ShakeHistoryNode pool = new ShakeHistoryNode();
    }
}
