/*
 * Groups small helpers that Java code calls as statics: ranges and clamping, lazy values, Koin
 * bean marking, WebView reset and an instant-app check. isInstantApp caches its answer in
 * appContext and isInstantAppCache, and it is the only method that writes them. AppUtils itself
 * also implements ExtractorOutput as a sink that accepts tracks but discards their data.
 */
package utils

import android.content.Context
import android.os.Build
import android.webkit.WebView
import androidx.media3.extractor.DiscardingTrackOutput
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput
import com.google.android.gms.internal.ads.bf0
import com.google.android.gms.internal.ads.cu0
import com.google.android.gms.internal.ads.im0
import com.google.android.gms.internal.ads.ol0
import com.google.android.gms.internal.ads.or1
import org.koin.core.definition.BeanDefinition

open class AppUtils : ol0, or1, ExtractorOutput {

    /**
     * Returns -1, boxed as Any.
     */
    override fun b_5(): Any {
        return -1
    }

    /**
     * Casts the argument to im0 before calling a(), so a null or any other type throws.
     */
    override fun e(o: Any?) {
        (o as im0).a()
    }

    override fun endTracks() {
    }

    override fun seekMap(value: SeekMap) {
    }

    override fun track(id: Int, type: Int): TrackOutput {
        // Every track gets a DiscardingTrackOutput, so an extractor writing here stores no
        // samples.
        return DiscardingTrackOutput()
    }

    companion object {

        @JvmField
        var appContext: Context? = null

        @JvmField
        var isInstantAppCache: Boolean? = null

        @JvmField
        val lock = bf0()

        /**
         * instance and defaultInstance are two separate objects.
         */
        @JvmField
        val instance = AppUtils()

        @JvmField
        val defaultLazyFactory = cu0(1)

        @JvmField
        val defaultInstance = AppUtils()

        @JvmStatic
        fun rangeUntil(start: Int, endExclusive: Int): IntRange {
            // Returns the half-open range, so (3, 6) gives 3..5. An end of Int.MIN_VALUE gives the
            // empty range, since no Int lies below it.
            return if (endExclusive <= Int.MIN_VALUE) IntRange.EMPTY else start until endExclusive
        }


        /**
         * Builds a progression over the range's first and last with the given step, so (1..10, 3)
         * gives 1, 4, 7, 10. The sign follows the range's own step, and a step of zero or less
         * throws IllegalArgumentException.
         */
        @JvmStatic
        fun stepProgression(`this`:IntRange, step: Int): IntProgression {
            require(step > 0) { "Step must be positive, was: $step." }
            return IntProgression.fromClosedRange(`this`.first, `this`.last, if (`this`.step > 0) step else -step)
        }

        @JvmStatic
        fun markAsViewModel(savedStateHandle: BeanDefinition<*>) {
           // Writes into the definition's property map and overwrites any earlier value under the
           // same key.
           savedStateHandle.properties["isViewModel"]=true

        }

        /**
         * Synchronized so the read and update of the two cache fields happen together. A cached
         * answer is reused only while the same application context is passed, and any other
         * context makes the method recompute.
         */
        @JvmStatic
        @Synchronized fun isInstantApp(context: Context): Boolean {
            val applicationContext = context.applicationContext
            val cachedResult = isInstantAppCache
            if (appContext != null && cachedResult != null && appContext == applicationContext) {
                return cachedResult
            }
            /* Expected behavior is for false to be cached if an exception is caught. */
            isInstantAppCache = null

            // The cache is cleared just before this, so if the lookup throws anything other than
            // ClassNotFoundException, it stays null and the next call tries again.
            isInstantAppCache = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                applicationContext.packageManager.isInstantApp()
            } else {
                // Before API 26 there is no PackageManager query, so the presence of the
                // instant-apps runtime class is taken as the answer.
                try {
                    context.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                    true
                } catch (ex: java.lang.ClassNotFoundException) {
                    false
                }
            }

            appContext = applicationContext
            return isInstantAppCache!!
        }

        /**
         * Creates a lazy value that is initialized without synchronization.
         */
        @JvmStatic
        fun <T> createLazy(initializer:()->T): Lazy<T> {
            // Without synchronization, first access from several threads at once can run the
            // initializer more than once.
            return lazy(LazyThreadSafetyMode.NONE, initializer)
        }

        /**
         * Uses the default synchronized mode, so the initializer runs at most once even under
         * concurrent access.
         */
        @JvmStatic
        fun <T> lazyOf(initializer:()->T): Lazy<T> = lazy(initializer)

        @JvmStatic
        fun Long.clampLong(minimumValue: Long, maximumValue: Long):Long = when {
            minimumValue > maximumValue ->throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            this < minimumValue -> minimumValue
            this > maximumValue -> maximumValue
            else -> this
        }





        @JvmStatic
        fun resetWebView(view: WebView){
            // Navigate away from the current page and drop its history

            if (view.url != null && view.url != "about:blank") {

                // Skipped when no page is loaded or the page is already blank, so an idle view is
                // not reloaded.
                view.loadUrl("about:blank");
                view.clearHistory();

            }

        }
    }

}
