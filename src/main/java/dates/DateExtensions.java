package dates;

import android.util.Pair;

import java.util.Calendar;
import java.util.Date;

/**
 * Date ranges of the statistics periods: the week (starting on the locale's first day of week) or
 * the calendar month that lies offset periods away from the current one.
 */
public final class DateExtensions {

    private DateExtensions() {
    }

    /**
     * Start of the week and, with lastDayAsEnd, its last millisecond (for display); otherwise the
     * start of the following week (an exclusive end, for filtering).
     */
    public static Pair<Date, Date> weekPeriod(int offset, boolean lastDayAsEnd) {
        Calendar start = Calendar.getInstance();
        // Moves to the locale's first day of the current week.
        start.set(Calendar.DAY_OF_WEEK, start.getFirstDayOfWeek());
        startOfDay(start);
        // Offset 0 is the current week and negative offsets go back; it is applied after the time
        // is set to midnight.
        start.add(Calendar.WEEK_OF_YEAR, offset);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.WEEK_OF_YEAR, 1);
        if (lastDayAsEnd) {
            // For example, a month starting at 00:00:00.000 on the 1st ends at 23:59:59.999 on its
            // last day.
            end.add(Calendar.MILLISECOND, -1);
        }
        return new Pair<>(start.getTime(), end.getTime());
    }

    /** Same as weekPeriod for the calendar month. */
    public static Pair<Date, Date> monthPeriod(int offset, boolean lastDayAsEnd) {
        Calendar start = Calendar.getInstance();
        // Day 1 is set before adding months, so an offset never clamps a 31st into a shorter
        // month.
        start.set(Calendar.DAY_OF_MONTH, 1);
        startOfDay(start);
        start.add(Calendar.MONTH, offset);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MONTH, 1);
        if (lastDayAsEnd) {
            end.add(Calendar.MILLISECOND, -1);
        }
        return new Pair<>(start.getTime(), end.getTime());
    }

    /**
     * The date's day at 23:00:00.000 in milliseconds, so every time of one local day maps to the
     * same whole number of days (the chart's x values).
     */
    public static long toDayMillis(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);
        return calendar.getTimeInMillis();
    }

    /**
     * Moves the calendar to 00:00:00.000 of its day.
     */
    private static void startOfDay(Calendar calendar) {
        // Resolves the day set before, so the week or month day is kept when the time changes.
        calendar.getTimeInMillis();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
