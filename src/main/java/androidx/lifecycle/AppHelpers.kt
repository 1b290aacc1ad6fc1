/*
 * Collects static helpers for an interval workout app. They cover workout time arithmetic and
 * formatting, host and IPv6 parsing into canonical text, okio stream wrappers, a lazily built
 * shared image loader, Material elevation updates, mapping exceptions to message strings, system
 * property reading, an audio frame-size lookup and an ad overlay launcher. Durations are computed
 * by getPrepareTime and getExerciseDuration, which getPlanDuration combines, and the format
 * methods turn those second counts into text. toCanonicalHost relies on parseIpv6 for any host
 * containing a colon. The only shared mutable state is the cached loader, guarded by LOCK; the
 * other helpers work only on their arguments.
 */
package androidx.lifecycle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.system.ErrnoException
import android.system.OsConstants
import android.util.TypedValue
import android.view.View
import android.view.ViewParent

import androidx.core.view.ViewCompat
import billing.PurchaseResult
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.google.android.gms.ads.internal.overlay.ActivityLauncher
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.internal.ads.oj0
import com.google.android.gms.internal.ads.ol0
import com.google.android.gms.internal.ads.si1
import com.google.android.gms.internal.ads.tl2
import com.fentabex.intervaltimer.workoutdomain.CustomIntervalPhaseType
import com.fentabex.intervaltimer.workoutdomain.Exercise
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan
import errors.BillingException
import errors.ExerciseAlreadyExistsException
import errors.ExercisePlanAlreadyExistsException
import errors.NoStatisticsToExportException
import errors.NoWorkoutsToExportException
import errors.StatisticsImportException
import errors.WorkoutImportException
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapePath
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import okhttp3.internal.parseHexDigit
import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource
import okio.Sink
import okio.Source
import okio.buffer
import okio.sink
import okio.source
import org.koin.core.module.Module

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R

import java.io.IOException
import java.io.InputStream
import java.net.IDN
import java.net.InetAddress
import java.net.Socket
import java.util.Arrays
import java.util.Locale

import kotlin.coroutines.Continuation

/**
 * Instances hold no state of their own; the companion object carries the helpers and three shared
 * instances, one of which (LOCK) is used only as a monitor.
 */
open class AppHelpers : ol0, tl2 {

    /**
     * The argument is cast without a check, so anything other than an oj0 ends in
     * ClassCastException; the call hands si1.d(11, null, null) to its m0.
     */
    override fun e(obj: Any?) {
        (obj as oj0).m0(si1.d(11, null, null))
    }

    open fun appendToPath(start: Float, end: Float, path: ShapePath) {
        throw NullPointerException()
    }

    companion object {
        /**
         * Process-wide image loader cache; it starts null, is filled once by getLoader and is then
         * returned on every later call.
         */
        @JvmField
        var loader: ImageLoader? = null

        @JvmField
        val INSTANCE = AppHelpers()

        @JvmField
        val SHARED = AppHelpers()

        @JvmField
        val BLOCK_COUNTS = intArrayOf(1, 2, 3, 6)

        /**
         * Indexed by getFrameSize's sampleRateIndex, so only 0, 1 and 2 are accepted there; the
         * 44100 and 32000 entries each select their own size rule.
         */
        @JvmField
        val SAMPLE_RATES = intArrayOf(48000, 44100, 32000)

        @JvmField
        val HALF_SAMPLE_RATES = intArrayOf(24000, 22050, 16000)

        @JvmField
        val CHANNEL_COUNTS = intArrayOf(2, 1, 2, 3, 3, 4, 4, 5)

        /**
         * Nineteen entries, matching the bitrateIndex < 19 bound in getFrameSize, where the index
         * is sizeCode shifted right by one.
         */
        @JvmField
        val BITRATES = intArrayOf(
            32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576,
            640
        )

        /**
         * Used only for the 44100 rate: getFrameSize adds the low bit of sizeCode to the entry and
         * then doubles the sum.
         */
        @JvmField
        val FRAME_SIZES_44_1 = intArrayOf(
            69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114,
            1253, 1393
        )

        /**
         * Monitor for the synchronized block in getLoader and used for nothing else in this code.
         */
        @JvmField
        val LOCK = AppHelpers()

        /**
         * Socket and stream sources are unbuffered, so callers normally pass them through
         * bufferSource before reading.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun socketSource(socket: Socket): Source {
            return socket.source()
        }

        @JvmStatic
        fun streamSource(stream: InputStream): Source {
            return stream.source()
        }

        /**
         * Reads a Long system property and falls back to defaultValue when the property is absent
         * or reading it throws SecurityException. A present value must parse and lie in
         * minValue..maxValue inclusive, or IllegalStateException is thrown; the default itself is
         * never range-checked. Example: "7" with range 1..10 gives 7, while "12" or "abc" throws.
         */
        @JvmStatic
        fun getSystemPropertyLong(name: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
            var value = defaultValue
            var property: String? = null
            try {
                property = System.getProperty(name)
            } catch (e: SecurityException) {
            }
            if (property != null) {
                val parsed = property.toLongOrNull()
                    ?: throw IllegalStateException("System property '$name' has unrecognized value '$property'")
                value = parsed
                if (!(minValue <= value && value <= maxValue)) {
                    throw IllegalStateException(
                        "System property '$name' should be in range $minValue..$maxValue, but is '$value'"
                    )
                }
            }
            return value
        }

        /**
         * Returns the canonical form of [host]: compressed IPv6, plain IPv4 or lowercase ASCII,
         * or null if it is not a valid host.
         */
        @JvmStatic
        fun toCanonicalHost(host: String): String? {
            // A colon appears only in an IPv6 literal, so such hosts go through parseIpv6, with or
            // without surrounding brackets; a malformed literal returns null instead of throwing.
            if (host.contains(":")) {
                val inetAddress = (if (host.startsWith("[") && host.endsWith("]")) {
                    parseIpv6(1, host.length - 1, host)
                } else {
                    parseIpv6(0, host.length, host)
                }) ?: return null
                val address = inetAddress.address
                if (address.size == 16) {
                    // Find the longest run of zero groups (at least two) to replace with "::".
                    var longestRunOffset = -1
                    var longestRunLength = 0
                    var i = 0
                    // Scans two bytes, one group, at a time. For 2001:db8:0:0:1:0:0:1 there are
                    // two zero runs of four bytes, at offsets 4 and 10; the strict greater-than
                    // keeps the first, giving 2001:db8::1:0:0:1.
                    while (i < address.size) {
                        var runEnd = i
                        while (runEnd < 16 && address[runEnd].toInt() == 0 && address[runEnd + 1].toInt() == 0) {
                            runEnd += 2
                        }
                        val runLength = runEnd - i
                        // runLength >= 4 requires at least two zero groups, so a lone zero group
                        // is printed as 0 rather than replaced by ::.
                        if (runLength > longestRunLength && runLength >= 4) {
                            longestRunOffset = i
                            longestRunLength = runLength
                        }
                        // Skips past the run and the nonzero group that ended it, since that group
                        // cannot start a run.
                        i = runEnd + 2
                    }
                    val buffer = Buffer()
                    i = 0
                    while (i < address.size) {
                        // 58 is ':' in ASCII. At the run start one colon is written, and the next
                        // group adds its own leading colon, which makes '::'.
                        if (i == longestRunOffset) {
                            buffer.writeByte(58)
                            i += longestRunLength
                            // When the run reaches the end, as in 1::, a second colon is needed
                            // because no group follows. For ::1 the run starts at offset 0, and
                            // the group at 14 supplies the second colon.
                            if (i == 16) {
                                buffer.writeByte(58)
                            }
                            continue
                        }
                        if (i > 0) {
                            buffer.writeByte(58)
                        }
                        // Joins the two bytes big-endian; writeHexadecimalUnsignedLong prints
                        // lowercase hex without leading zeros, so 0x0db8 becomes db8.
                        val group = ((address[i].toInt() and 0xff) shl 8) or (address[i + 1].toInt() and 0xff)
                        buffer.writeHexadecimalUnsignedLong(group.toLong())
                        i += 2
                    }
                    return buffer.readString(buffer.size, Charsets.UTF_8)
                }
                if (address.size != 4) {
                    throw AssertionError("Invalid IPv6 address: '$host'")
                }
                return inetAddress.hostAddress
            }
            try {
                // IDN.toASCII turns Unicode labels into punycode and throws
                // IllegalArgumentException for input it cannot convert, which reaches the catch
                // and yields null. Lowercasing with Locale.US keeps the result independent of the
                // device locale.
                val ascii = IDN.toASCII(host)
                val result = ascii.lowercase(Locale.US)
                if (result.length == 0) {
                    return null
                }
                var invalid = false
                for (index in 0 until result.length) {
                    val c = result[index]
                    // Rejects control characters, DEL, non-ASCII and the listed characters that
                    // carry meaning in URLs; one bad character makes the whole host null.
                    if (c <= '\u001f' || c >= '\u007f' || " #%/:?@[\\]".indexOf(c) != -1) {
                        invalid = true
                        break
                    }
                }
                if (invalid) {
                    return null
                }
                return result
            } catch (e: IllegalArgumentException) {
            }
            return null
        }

        @JvmStatic
        fun showOverlay(context: Context, parcel: AdOverlayInfoParcel, notifyOpened: Boolean) {
            // There are two paths. When parcel.z is 4 and parcel.r is null, the calls on q and N
            // run first and ActivityLauncher is invoked directly, with no AdActivity intent. Every
            // other parcel is sent to AdActivity in an intent.
            if (parcel.z == 4 && parcel.r == null) {
                parcel.q?.onClick()
                parcel.N?.s()
                val activity = parcel.s.g()
                val info = parcel.p
                // The activity from parcel.s is used only when info exists, info.useActivity is
                // true and an activity is available; otherwise the caller's context is used.
                val launchContext: Context =
                    if (info != null && info.useActivity && activity != null) activity else context
                ActivityLauncher.launch(launchContext, info, parcel.x, info?.listener)
                return
            }
            val intent = Intent()
            intent.setClassName(context, "com.google.android.gms.ads.AdActivity")
            intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", parcel.B.s)
            intent.putExtra("shouldCallOnOverlayOpened", notifyOpened)
            // The parcel travels inside a one-entry Bundle, which is stored in the intent under
            // the same key the parcel uses inside the bundle.
            val bundle = Bundle(1)
            bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", parcel)
            intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle)
            // Flag 268435456 is added only when the context is not an Activity; an Activity
            // context starts AdActivity without it.
            if (context !is Activity) {
                intent.addFlags(268435456)
            }
            context.startActivity(intent)
        }

        /**
         * The returned BufferedSink keeps written bytes in memory until flush, emit or close
         * pushes them to the wrapped sink.
         */
        @JvmStatic
        fun bufferSink(sink: Sink): BufferedSink {
            return sink.buffer()
        }

        @JvmStatic
        fun bufferSource(source: Source): BufferedSource {
            return source.buffer()
        }

        /** Total duration of [exercise] in seconds; manual repetition phases count as [manualRepetitionTime]. */
        @JvmStatic
        fun getExerciseDuration(exercise: Exercise, doLastRestDefault: Boolean, manualRepetitionTime: Int): Int {
            // Three modes are checked in order: a fixed iterationTime wins outright, then a custom
            // interval sequence, then the plain work and rest model. manualRepetitionTime stands
            // in for any phase that is counted by repetitions instead of seconds.
            var duration: Int
            if (exercise.iterationTime != null) {
                duration = exercise.iterationTime!!
            } else if (exercise.customSequence != null) {
                // Here iterations counts intervals, so integer division gives the number of full
                // passes through the sequence and drops any remainder. Example: 9 iterations over
                // [PREPARE 10, WORK 30, REST 15] gives rounds 3, roundTime 55 and 165 before
                // adjustments.
                val rounds = exercise.iterations / exercise.customSequence.size
                var roundTime = 0
                for (interval in exercise.customSequence) {
                    roundTime += if (interval.manualRepetitions != null) manualRepetitionTime else interval.time
                }
                duration = roundTime * rounds
                // Only the first pass plays the first interval; in the example, 165 - 2 * 10 =
                // 145.
                if (exercise.dontRepeatFirstInterval && rounds > 1) {
                    val interval = exercise.customSequence.first()
                    duration -= (rounds - 1) *
                        (if (interval.manualRepetitions != null) manualRepetitionTime else interval.time)
                }
                // The final rest is dropped only with more than one round and only if the sequence
                // ends in REST; the exercise's own doLastRest overrides the default. Continuing
                // the example, 145 - 15 = 130.
                if (!(exercise.doLastRest ?: doLastRestDefault) && rounds > 1 &&
                    exercise.customSequence.last().phaseType == CustomIntervalPhaseType.REST
                ) {
                    val interval = exercise.customSequence.last()
                    duration -= if (interval.manualRepetitions == null) interval.time else manualRepetitionTime
                }
            } else {
                // Each iteration is work plus rest, with one prepare added once. Example: 5
                // iterations, work 40, rest 20 and prepare 10 give 5 * 60 + 10 = 310, or 290 when
                // the last rest is skipped.
                val workTime = if (exercise.manualWorkRepetitions == null) exercise.workTime else manualRepetitionTime
                val prepareTime = exercise.prepareTime
                val roundTime = exercise.restTime + workTime
                val total = exercise.iterations * roundTime + prepareTime
                duration = if (!(exercise.doLastRest ?: doLastRestDefault)) total - exercise.restTime else total
            }
            return duration
        }

        @JvmStatic
        fun getPlanDuration(plan: ExercisePlan, doLastRestDefault: Boolean, singlePrepareDefault: Boolean): Int {
            // Adds the plan's prepare time, the rests between exercises and every exercise
            // duration. The first exercise's own prepare time is subtracted because the plan
            // prepare replaces it; with singlePrepare, later exercises lose theirs too.
            val planPrepareTime = plan.planPrepareTime
            val customPlanRestTimes = plan.customPlanRestTimes
            val restTime: Int
            // A negative entry means use planRestTime, and the entry at the last exercise's index
            // is forced to 0 because no rest follows it. Example: three exercises, entries [30,
            // -1, 45] and planRestTime 20 give 30 + 20 + 0 = 50.
            if (customPlanRestTimes != null) {
                var sum = 0
                customPlanRestTimes.forEachIndexed { index, customRestTime ->
                    var time = customRestTime
                    if (index == plan.exercises.size - 1) {
                        time = 0
                    } else if (time < 0) {
                        time = plan.planRestTime
                    }
                    sum += time
                }
                restTime = sum
            } else {
                val planRestTime = plan.planRestTime
                // One rest between each pair of exercises; max keeps an empty plan at 0 instead of
                // -planRestTime.
                restTime = Math.max(0, plan.exercises.size - 1) * planRestTime
            }
            val firstExercise = plan.exercises.firstOrNull()
            // Example: planPrepareTime 15, restTime 50 and a first exercise with prepare 10 give a
            // starting total of 55 before the exercises are added.
            var duration = planPrepareTime + restTime -
                (if (firstExercise != null) getPrepareTime(firstExercise) else 0)
            plan.exercises.forEachIndexed { index, exercise ->
                duration = getExerciseDuration(exercise, doLastRestDefault, 0) + duration
                if ((plan.singlePrepare ?: singlePrepareDefault) && index > 0) {
                    duration -= getPrepareTime(exercise)
                }
            }
            return duration
        }

        /** Parses "ss", "mm:ss" or "hh:mm:ss" into seconds. */
        @JvmStatic
        fun parseTime(time: String): Int {
            // Each part is weighted by 60 raised to its distance from the end, so "1:02:03" is 1 *
            // 3600 + 2 * 60 + 3 = 3723. Non-numeric parts, including an empty string, throw
            // NumberFormatException from toInt.
            var seconds = 0
            val parts = time.split(":")
            parts.forEachIndexed { index, part ->
                seconds += part.toInt() * Math.pow(60.0, (parts.size - 1 - index).toDouble()).toInt()
            }
            return seconds
        }

        @JvmStatic
        fun formatDuration(
            seconds: Int,
            secondsSuffix: String,
            minutesSuffix: String,
            hoursSuffix: String,
            decimal: Boolean,
            spaced: Boolean
        ): String {
            // In decimal mode only the largest nonzero unit is returned, with a fraction.
            // Otherwise the nonzero units are joined, with spaces only when spaced is true, and 0
            // seconds gives an empty string.
            val hours = seconds / 3600
            val minutes = seconds % 3600 / 60
            val secs = seconds % 60
            // Two decimals are kept when the fraction is under 0.1 but not zero, so 3660 seconds
            // gives 1.02 hours.
            var format = "%.2f"
            var result = ""
            if (hours > 0) {
                if (decimal) {
                    // Example: 5400 seconds is hours 1, minutes 30 and fraction 0.5, so the format
                    // becomes %.1f and the text is 1.5 plus hoursSuffix. Exactly 7200 seconds
                    // gives %.0f and 2.
                    val fraction = (secs / 60.0f + minutes) / 60.0f
                    val value = hours + fraction
                    val locale = Locale.US
                    if (fraction > 0.0f) {
                        if (!(fraction < 0.1)) {
                            format = "%.1f"
                        }
                    } else {
                        format = "%.0f"
                    }
                    // Locale.US fixes the decimal separator as a dot whatever the device locale.
                    return String.format(locale, format, value) + hoursSuffix
                }
                result = "$hours$hoursSuffix"
            }
            if (minutes > 0) {
                // With decimal true this is reached only when hours is 0. Example: 90 seconds
                // gives 1.5 plus minutesSuffix.
                if (decimal) {
                    val fraction = secs / 60.0f
                    val value = minutes + fraction
                    val locale = Locale.US
                    if (fraction > 0.0f) {
                        if (!(fraction < 0.1)) {
                            format = "%.1f"
                        }
                    } else {
                        format = "%.0f"
                    }
                    return String.format(locale, format, value) + minutesSuffix
                }
                // The isBlank check avoids a leading space when no hour part was written. Example:
                // 3725 seconds, spaced, with suffixes h, m and s, gives 1h 2m 5s.
                if (spaced && !result.isBlank()) {
                    result = "$result "
                }
                result = "$result$minutes$minutesSuffix"
            }
            // In decimal mode this is reached only when hours and minutes are both 0, so seconds
            // are never shown as a fraction.
            if (secs > 0) {
                if (spaced && !result.isBlank()) {
                    result = "$result "
                }
                result = "$result$secs$secondsSuffix"
            }
            return result
        }

        @JvmStatic
        fun formatClock(seconds: Int): String {
            // Hours appear only when nonzero, so 65 gives 01:05 and 3725 gives 01:02:05. %02d pads
            // to two digits but never truncates, so 360000 seconds gives 100:00:00.
            val hours = seconds / 3600
            val minutes = seconds % 3600 / 60
            val secs = seconds % 60
            val hoursText = if (hours > 0) {
                String.format(Locale.US, "%02d", hours) + ":"
            } else {
                ""
            }
            val locale = Locale.US
            val minutesText = String.format(locale, "%02d", minutes)
            val secondsText = String.format(locale, "%02d", secs)
            return hoursText + minutesText + ":" + secondsText
        }

        @JvmStatic
        fun formatClockWithHours(seconds: Int): String {
            // Hours are always shown, so 65 gives 00:01:05.
            val hours = seconds / 3600
            val minutes = seconds % 3600 / 60
            val secs = seconds % 60
            val locale = Locale.US
            val hoursText = String.format(locale, "%02d", hours)
            val minutesText = String.format(locale, "%02d", minutes)
            val secondsText = String.format(locale, "%02d", secs)
            return hoursText + ":" + minutesText + ":" + secondsText
        }

        @JvmStatic
        fun createShape(type: Int): CornerTreatment {
            // Only type 1 selects CutCornerTreatment. Every other value, including 0, gives
            // RoundedCornerTreatment.
            if (type != 0) {
                if (type != 1) {
                    return RoundedCornerTreatment()
                }
                return CutCornerTreatment()
            }
            return RoundedCornerTreatment()
        }

        /** Parses the IPv6 literal in input[start, end), returning null if it is malformed. */
        @JvmStatic
        fun parseIpv6(start: Int, end: Int, input: String): InetAddress? {
            // b is the next byte to write in address, compress is the byte index just after a '::'
            // or -1, and groupOffset is where the current group's text starts. Each pass of the
            // loop consumes one separator and one hex group.
            var pos = start
            val address = ByteArray(16)
            var b = 0
            var compress = -1
            var groupOffset = -1
            groups@ while (pos < end) {
                // Sixteen bytes already written means the text holds more than eight groups.
                if (b == 16) {
                    return null
                }
                val next = pos + 2
                // '::' reserves one zero group by advancing b, so '::' plus eight explicit groups
                // hits the b == 16 check and is rejected. A second '::' is also invalid.
                if (next <= end && input.startsWith("::", pos)) {
                    if (compress != -1) {
                        return null
                    }
                    b += 2
                    compress = b
                    // A trailing '::', as in 1::, ends parsing, and the expansion below fills the
                    // rest with zeros.
                    if (next == end) {
                        break
                    }
                    groupOffset = next
                } else {
                    // After the first group, every group must be preceded by ':'; the very first
                    // group, at b == 0, has no separator.
                    if (b != 0) {
                        if (!input.startsWith(":", pos)) {
                            // A '.' here means the group just parsed was really the first IPv4
                            // octet, so parsing restarts at groupOffset and overwrites that
                            // group's two bytes plus the next two.
                            if (input.startsWith(".", pos)) {
                                // Embedded IPv4 address replaces the last group.
                                val ipv4Start = b - 2
                                var addressOffset = ipv4Start
                                var ipv4Pos = groupOffset
                                var valid = false
                                ipv4@ while (true) {
                                    if (ipv4Pos >= end) {
                                        // Success requires the text to end right after exactly
                                        // four octets.
                                        valid = addressOffset == ipv4Start + 4
                                        break
                                    }
                                    if (addressOffset == 16) {
                                        break
                                    }
                                    if (addressOffset != ipv4Start) {
                                        if (input[ipv4Pos] != '.') {
                                            break
                                        }
                                        ipv4Pos++
                                    }
                                    var digitPos = ipv4Pos
                                    var octet = 0
                                    while (digitPos < end) {
                                        val c = input[digitPos]
                                        if (c < '0' || c > '9') {
                                            break
                                        }
                                        // A digit after a leading 0 is rejected, so 01 is invalid
                                        // while a lone 0 is accepted.
                                        if (octet == 0 && ipv4Pos != digitPos) {
                                            break@ipv4
                                        }
                                        // 48 is '0' in ASCII, so this turns the character into its
                                        // digit value; a value above 255 rejects the literal.
                                        octet = octet * 10 + c.code - 48
                                        if (octet > 255) {
                                            break@ipv4
                                        }
                                        digitPos++
                                    }
                                    if (digitPos - ipv4Pos == 0) {
                                        break
                                    }
                                    address[addressOffset] = octet.toByte()
                                    addressOffset++
                                    ipv4Pos = digitPos
                                }
                                if (!valid) {
                                    return null
                                }
                                // The IPv4 part wrote four bytes starting at b - 2, so b moves two
                                // further, and nothing may follow it in the literal.
                                b += 2
                                break@groups
                            }
                            return null
                        }
                        pos++
                    }
                    groupOffset = pos
                }
                pos = groupOffset
                var value = 0
                while (pos < end) {
                    // parseHexDigit returns -1 for a non-hex character, which ends the group.
                    val hexDigit = input[pos].parseHexDigit()
                    if (hexDigit == -1) {
                        break
                    }
                    value = (value shl 4) + hexDigit
                    pos++
                }
                val groupLength = pos - groupOffset
                // A group needs one to four hex digits, so an empty group, as in 1:::2 or a
                // trailing single ':', is rejected.
                if (groupLength == 0 || groupLength > 4) {
                    return null
                }
                address[b++] = (value ushr 8 and 0xff).toByte()
                address[b++] = (value and 0xff).toByte()
            }
            if (b != 16) {
                if (compress == -1) {
                    return null
                }
                val count = b - compress
                System.arraycopy(address, compress, address, 16 - count, count)
                Arrays.fill(address, compress, 16 - b + compress, 0.toByte())
            }
            // Given sixteen raw bytes, getByAddress does no name lookup; an IPv4-mapped address
            // comes back as a 4-byte address.
            return InetAddress.getByAddress(address)
        }

        @JvmStatic
        fun getLoader(context: Context): ImageLoader {
            // The unlocked read serves the common case once the loader exists; the second read
            // inside the lock stops two threads that both saw null from building two loaders.
            val current = loader
            if (current != null) {
                return current
            }
            synchronized(LOCK) {
                val existing = loader
                if (existing != null) {
                    return existing
                }
                val applicationContext = context.applicationContext
                // An application context that implements ImageLoaderFactory supplies the loader.
                // Otherwise the default builder is used.
                val factory = if (applicationContext is ImageLoaderFactory) applicationContext else null
                val created: ImageLoader = if (factory != null) {
                    factory.newImageLoader()
                } else {
                    ImageLoader.Builder(context).build()
                }
                // Stored before returning, so every later call reuses this instance.
                loader = created
                return created
            }
        }

        @JvmStatic
        fun isGetsocknameFailure(e: AssertionError): Boolean {
            // True only for an AssertionError that has a cause and whose message contains
            // "getsockname failed"; a null message or a missing cause gives false.
            var result = false
            if (e.cause != null) {
                val message = e.message
                if (message != null && message.contains("getsockname failed")) {
                    result = true
                }
            }
            return result
        }

        @JvmStatic
        fun createModule(moduleDeclaration: (Module) -> Unit): Module {
            // The declaration lambda runs at once on the new module, so all its definitions are
            // registered before the module is returned.
            val module = Module(false, false)
            moduleDeclaration(module)
            return module
        }

        /** Sums the elevations of all parent views and passes the total to [background]. */
        @JvmStatic
        fun updateParentElevation(view: View, background: MaterialShapeDrawable) {
            // Nothing happens when the overlay is disabled. The walk stops at the first parent
            // that is not a View, which is where the view hierarchy ends.
            if (background.isElevationOverlayEnabled) {
                var parent: ViewParent? = view.parent
                var elevation = 0.0f
                while (parent is View) {
                    elevation += ViewCompat.getElevation(parent)
                    parent = parent.parent
                }
                // Assigns only on a change, so an unchanged sum leaves the drawable untouched.
                if (background.parentAbsoluteElevation != elevation) {
                    background.parentAbsoluteElevation = elevation
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun socketSink(socket: Socket): Sink {
            return socket.sink()
        }

        @JvmStatic
        fun getSystemPropertyInt(name: String, defaultValue: Int, minValue: Int, maxValue: Int, defaultsMask: Int): Int {
            // Bit 4 of defaultsMask replaces minValue with 1, and bit 8 replaces maxValue with
            // Int.MAX_VALUE; the Long result is narrowed back to Int. Example: mask 12 gives the
            // range 1..Int.MAX_VALUE whatever min and max are passed.
            return getSystemPropertyLong(
                name,
                defaultValue.toLong(),
                (if ((defaultsMask and 4) != 0) 1 else minValue).toLong(),
                (if ((defaultsMask and 8) != 0) Int.MAX_VALUE else maxValue).toLong()
            ).toInt()
        }

        /** Frame size for the given sample rate index and frame size code, or -1 if either is out of range. */
        @JvmStatic
        fun getFrameSize(sampleRateIndex: Int, sizeCode: Int): Int {
            // Example: index 1 (44100) with sizeCode 5 gives bitrateIndex 2, then
            // FRAME_SIZES_44_1[2] 104 + 1 = 105, doubled to 210. Index 0 (48000) with sizeCode 4
            // gives BITRATES[2] 48 * 4 = 192, and index 2 (32000) gives 48 * 6 = 288. The low bit
            // of sizeCode matters only at 44100.
            if (sampleRateIndex >= 0 && sampleRateIndex < 3 && sizeCode >= 0) {
                val bitrateIndex = sizeCode shr 1
                if (bitrateIndex < 19) {
                    val sampleRate = SAMPLE_RATES[sampleRateIndex]
                    if (sampleRate == 44100) {
                        val words = FRAME_SIZES_44_1[bitrateIndex] + (sizeCode and 1)
                        return words + words
                    }
                    val bitrate = BITRATES[bitrateIndex]
                    if (sampleRate == 32000) {
                        return bitrate * 6
                    }
                    return bitrate * 4
                }
            }
            return -1
        }

        @JvmStatic
        fun formatDurationUnspaced(
            seconds: Int,
            secondsSuffix: String,
            minutesSuffix: String,
            hoursSuffix: String,
            decimal: Boolean
        ): String {
            // Same as formatDuration with spaced false, so 3725 seconds with suffixes h, m and s
            // gives 1h2m5s.
            return formatDuration(seconds, secondsSuffix, minutesSuffix, hoursSuffix, decimal, false)
        }

        @JvmStatic
        fun getErrorMessage(e: Throwable): Int {
            // Returns a string resource id. The app's own exceptions are matched first; an
            // out-of-storage cause turns import failures and plain IOExceptions into storage
            // messages, and anything else gives internal_error.
            return when (e) {
                is ExerciseAlreadyExistsException -> R.string.exercise_already_exists
                is ExercisePlanAlreadyExistsException -> R.string.exercise_plan_already_exists
                is WorkoutImportException -> {
                    val cause = e.cause
                    // isOutOfStorage needs an IOException whose cause is an ErrnoException, so
                    // this matches only when the import exception wraps such an IOException.
                    if (cause != null && isOutOfStorage(cause)) {
                        R.string.import_error_not_enough_storage
                    } else {
                        R.string.import_unable_to_import_workout_data
                    }
                }
                is NoWorkoutsToExportException -> R.string.workout_export_no_workouts
                is StatisticsImportException -> R.string.import_unable_to_import_statistics_data
                is NoStatisticsToExportException -> R.string.statistics_export_no_statistics
                is BillingException -> getBillingMessage(e.reason)
                else -> if (e is IOException && isOutOfStorage(e)) {
                    R.string.error_not_enough_storage
                } else {
                    R.string.internal_error
                }
            }
        }

        @JvmStatic
        fun getBillingMessage(code: PurchaseResult): Int {
            // Maps by ordinal, so reordering the PurchaseResult constants changes the messages
            // shown. Ordinals 0, 1, 5 and any other unlisted value give internal_error.
            return when (code.ordinal) {
                2 -> R.string.billing_service_not_available
                3, 9 -> R.string.billing_on_device_not_available
                4 -> R.string.iap_item_unavailable
                6 -> R.string.billing_error
                7 -> R.string.iap_item_already_owned
                8 -> R.string.iap_item_not_owned
                else -> R.string.internal_error
            }
        }

        /** Prepare time of [exercise]: the first custom interval if it is a prepare phase, else its prepare time. */
        @JvmStatic
        fun getPrepareTime(exercise: Exercise): Int {
            // An empty but non-null sequence falls through to exercise.prepareTime, and a sequence
            // that starts with any other phase has no prepare, so it gives 0.
            val customSequence = exercise.customSequence
            if (customSequence != null) {
                val interval = customSequence.firstOrNull()
                if (interval != null) {
                    return if (interval.phaseType == CustomIntervalPhaseType.PREPARE) interval.time else 0
                }
            }
            return exercise.prepareTime
        }

        @JvmStatic
        fun dpToPx(value: Int): Int {
            // Uses the system display metrics rather than a particular context's, and toInt
            // truncates, so at density 2.75, 10 dp is 27.5 and becomes 27.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                value.toFloat(),
                Resources.getSystem().displayMetrics
            ).toInt()
        }

        @JvmStatic
        fun isOutOfStorage(e: Throwable): Boolean {
            var outOfStorage = false
            // ENOSPC is the errno for no space left on device; any other IOException or errno
            // gives false.
            if (e is IOException && e.cause is ErrnoException) {
                val errnoException = e.cause as? ErrnoException
                if (errnoException != null && errnoException.errno == OsConstants.ENOSPC) {
                    outOfStorage = true
                }
            }
            return outOfStorage
        }

        /** Resumes [continuation] with the result of the completed [task]. */
        @JvmStatic
        @OptIn(ExperimentalCoroutinesApi::class)
        fun <T> resume(task: Deferred<T>, continuation: Continuation<T>) {
            // The task must already be complete, because getCompleted throws IllegalStateException
            // otherwise. A cancelled task completes with a CancellationException, which is passed
            // on as a failure.
            val exception = task.getCompletionExceptionOrNull()
            val result: Result<T> = if (exception != null) {
                Result.failure(exception)
            } else {
                Result.success(task.getCompleted())
            }
            continuation.resumeWith(result)
        }

        @JvmStatic
        fun setBackgroundElevation(view: View, elevation: Float) {
            val background = view.background
            // Any other drawable type is left unchanged; refreshParentElevation below uses the
            // same check.
            if (background is MaterialShapeDrawable) {
                background.setElevation(elevation)
            }
        }

        @JvmStatic
        fun refreshParentElevation(view: View) {
            val background = view.background
            if (background is MaterialShapeDrawable) {
                updateParentElevation(view, background)
            }
        }
    }
}
