/*
 * Labels chart x values with the abbreviated weekday name, formatted in the device's default
 * locale.
 */
package app.statistics;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class WeekdayFormatter extends ValueFormatter {

    public final SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEE", Locale.getDefault());

    // The chart's x values are days since the epoch.
    @Override
    public final String getFormattedValue(float days) {
        // Truncates toward zero, so 3.9 becomes day 3, which is 259,200,000 ms.
        long millis = TimeUnit.DAYS.toMillis((long) days);
        // Formatting uses the default time zone, so the weekday shown can differ from the UTC
        // weekday.
        String result = weekdayFormat.format(new Date(millis));
        Intrinsics.checkNotNullExpressionValue(result, "mFormat.format(Date(millis))");
        return result;
    }
}
