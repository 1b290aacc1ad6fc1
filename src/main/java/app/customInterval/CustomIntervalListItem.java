/*
 * Holds one row of the custom-interval list: an id, a name, a time in seconds, a phase type and an
 * optional repetition count. Equality and hashing cover all five fields, so two items are equal
 * only when every field matches.
 */
package app.customInterval;

import com.fentabex.intervaltimer.workoutdomain.CustomIntervalPhaseType;

public final class CustomIntervalListItem {
  /**
   * Used by the adapter as the row's stable id.
   */
  public final long itemId;
  public String name;
  public int timeSeconds;
  public CustomIntervalPhaseType phaseType;
  /**
   * Null when the interval is timed; when set, the adapter shows the count instead of the time.
   */
  public Integer manualRepetitions;
  @Override
  public final int hashCode() {
    // Combines the fields in declaration order with the usual multiply-by-31 step; the long id is
    // folded to an int by XORing its high and low halves.
    int hashCode = ((((int) (this.itemId ^ (this.itemId >>> 32)) * 31 + this.name.hashCode()) * 31 + this.timeSeconds) * 31)
        + this.phaseType.hashCode();
    Integer number = this.manualRepetitions;
    int hashCode2 = hashCode;
    // A null count contributes 0.
    return (hashCode2 * 31) + (number == null ? 0 : number.hashCode());
  }
  /**
   * Argument order differs from field order: time first, then id, phase type, repetition count,
   * and name last; name and phaseType must not be null.
   */
  public CustomIntervalListItem(int t, long id, CustomIntervalPhaseType phaseType, Integer number, String name) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phaseType, "phaseType");
    this.itemId = id;
    this.name = name;
    this.timeSeconds = t;
    this.phaseType = phaseType;
    this.manualRepetitions = number;
  }
  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CustomIntervalListItem)) {
      return false;
    }
    CustomIntervalListItem customIntervalListItem = (CustomIntervalListItem) obj;
    if (this.itemId != customIntervalListItem.itemId) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, customIntervalListItem.name)) {
      return false;
    }
    if (this.timeSeconds != customIntervalListItem.timeSeconds) {
      return false;
    }
    if (this.phaseType != customIntervalListItem.phaseType) {
      return false;
    }
    if (kotlin.jvm.internal.Intrinsics.areEqual(this.manualRepetitions, customIntervalListItem.manualRepetitions)) {
      return true;
    }
    return false;
  }
  @Override
  public final String toString() {
    long id = this.itemId;
    String key = this.name;
    int callback = this.timeSeconds;
    return "CustomIntervalListItem(id=" + id + ", name=" + key + ", time=" + callback + ", phaseType=" + this.phaseType + ", manualRepetitions=" + this.manualRepetitions + ")";
  }
}
