package converters

import androidx.room.TypeConverter
import java.util.Date

/**
 * Room type converters of the statistics database: a Date is stored as its epoch milliseconds.
 */
class Converters {
    /**
     * Null maps to null both ways, so a nullable date column stays null.
     */
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time
}
