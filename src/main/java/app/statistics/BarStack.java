/*
 * Holds one bar of a stacked chart: its x position and the chart values stacked there. Equality,
 * hashing and the text form all go by value. The event handler turns each instance whose list is
 * not empty into one bar.
 */
package app.statistics;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BarStack {
    public final float x;
    public final List<ChartValue> yValues;

    public BarStack(float x, ArrayList yValues) {
        this.x = x;
        this.yValues = yValues;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BarStack)) {
            return false;
        }
        BarStack barStack = (BarStack) obj;
        // Float.compare is used rather than == so that NaN equals NaN and 0.0 differs from -0.0.
        // This matches floatToIntBits in hashCode, so equal stacks always hash alike.
        if (Float.compare(this.x, barStack.x) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.yValues, barStack.yValues);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.yValues.hashCode() + (Float.floatToIntBits(this.x) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "BarStack(x=" + this.x + ", yValues=" + this.yValues + ')';
    }
}
