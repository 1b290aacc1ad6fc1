/*
 * Labels chart x values with the day of the month followed by a dot, formatted in the device's
 * default locale.
 */
package app.statistics;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class DayOfMonthFormatter extends ValueFormatter {

    public final SimpleDateFormat dateFormat = new SimpleDateFormat("d.", Locale.getDefault());

    // The chart's x values are days since the epoch.
    @Override
    public final String getFormattedValue(float days) {
        // Fractional days are truncated toward zero, so 2.5 becomes day 2, which is 172,800,000
        // ms.
        long millis = TimeUnit.DAYS.toMillis((long) days);
        // The Date is formatted in the default time zone, so the shown day can differ from the UTC
        // day.
        String result = dateFormat.format(new Date(millis));
        Intrinsics.checkNotNullExpressionValue(result, "mFormat.format(Date(millis))");
        return result;
    }
}
