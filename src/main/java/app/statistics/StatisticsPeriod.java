/*
 * The chart period: WEEK (ordinal 0) and MONTH (ordinal 1) choose the x label formatter and the
 * axis padding.
 */
package app.statistics;

public enum StatisticsPeriod {
    WEEK,
    MONTH
}
