/*
 * A value object for one legend row. It holds the title and content text, a colour int, an
 * exercise count, and the active and total durations. Equality, hashing and the text form cover
 * all six fields. The legend adapter reads only the title, content and colour.
 */
package app.statistics;

import kotlin.jvm.internal.Intrinsics;

public final class ChartLegendListItem {
    public final int color;
    public final String content;
    public final int totalDuration;
    public final String title;
    public final int activeDuration;
    public final int exerciseCount;

    /**
     * Only title and content are checked for null. The count and both durations take any int,
     * including zero or a negative value.
     */
    public ChartLegendListItem(String title, String content, int color, int exerciseCount, int activeDuration, int totalDuration) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        this.title = title;
        this.content = content;
        this.color = color;
        this.exerciseCount = exerciseCount;
        this.activeDuration = activeDuration;
        this.totalDuration = totalDuration;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartLegendListItem)) {
            return false;
        }
        ChartLegendListItem chartLegendListItem = (ChartLegendListItem) obj;
        if (!Intrinsics.areEqual(this.title, chartLegendListItem.title) ||
            !Intrinsics.areEqual(this.content, chartLegendListItem.content) ||
            this.color != chartLegendListItem.color ||
            this.exerciseCount != chartLegendListItem.exerciseCount ||
            this.activeDuration != chartLegendListItem.activeDuration ||
            this.totalDuration != chartLegendListItem.totalDuration) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields with a multiplier of 31 in constructor order. Items that are equal
        // therefore always hash alike, and int overflow simply wraps around.
        return ((((((((this.title.hashCode() * 31 + this.content.hashCode()) * 31) + this.color) * 31) + this.exerciseCount) * 31) + this.activeDuration) * 31) + this.totalDuration;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder("ChartLegendListItem(title=");
        builder.append(this.title);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", color=");
        builder.append(this.color);
        builder.append(", exerciseCount=");
        builder.append(this.exerciseCount);
        builder.append(", activeDuration=");
        builder.append(this.activeDuration);
        builder.append(", totalDuration=");
        return builder.append(this.totalDuration).append(')').toString();
    }
}
