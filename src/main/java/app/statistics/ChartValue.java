/*
 * Immutable value for one chart point: x and y coordinates plus a name, a color int, a duration
 * and a count. equals compares all six fields, and hashCode folds them in declaration order with
 * the multiplier 31.
 */
package app.statistics;

import kotlin.jvm.internal.Intrinsics;

public final class ChartValue {
    public final float x;

    public final float y;

    public final String name;

    public final int color;

    public final int duration;

    public final int count;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartValue)) {
            return false;
        }
        ChartValue chartValue = (ChartValue) obj;
        // Float.compare rather than == treats NaN as equal to NaN and 0.0f as different from
        // -0.0f, which matches floatToIntBits in hashCode.
        if (Float.compare(this.x, chartValue.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, chartValue.y) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, chartValue.name)) {
            return false;
        }
        if (this.color != chartValue.color) {
            return false;
        }
        if (this.duration != chartValue.duration) {
            return false;
        }
        if (this.count != chartValue.count) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Expands to ((((31*bits(x) + bits(y))*31 + hash(name))*31 + color)*31 + duration)*31 +
        // count, and int overflow simply wraps.
        return this.count + ((this.duration + ((this.color + ((this.name.hashCode() + ((Float.floatToIntBits(this.y) + (Float.floatToIntBits(this.x) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChartValue(x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Only name is null-checked, since the rest are primitives. Arguments come in field order: x,
     * y, name, color, duration, count.
     */
    public ChartValue(float f, float f2, String str, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.x = f;
        this.y = f2;
        this.name = str;
        this.color = i;
        this.duration = i2;
        this.count = i3;
    }
}
