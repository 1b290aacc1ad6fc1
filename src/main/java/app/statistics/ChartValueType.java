/*
 * The three values a chart can show. ChartValueTypeDialog maps them by ordinal, so their order
 * matters.
 */
package app.statistics;

public enum ChartValueType {
    DURATION,
    COUNT,
    DURATION_ACTIVE
}
