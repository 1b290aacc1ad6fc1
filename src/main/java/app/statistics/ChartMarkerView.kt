/*
 * Fills and positions a chart marker for a highlighted entry: entries carrying a BarStack get a
 * title, a count-and-duration line and a tinted indicator from the chosen segment, others show
 * only their y value. The chart fills the marker through refreshContent and then places it through
 * getOffsetForDrawingAtPoint.
 */
package app.statistics

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.AppHelpers
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R

@SuppressLint("ViewConstructor")
class ChartMarkerView internal constructor(context: Context) : MarkerView(context, R.layout.chart_marker_view) {

    init {
        // Shifts the marker left by half its width and up by 95% of its height, so it sits centred
        // just above the touched point.
        setOffset(-width / 2f, -height * 0.95f)
    }

    override fun refreshContent(entry: Entry?, highlight: Highlight?) {
        val barStack = entry?.data
        if (barStack is BarStack) {
            // Non-stacked highlights fall back to the first segment: a touch on the third segment
            // of a stacked bar gives 2, a plain bar gives 0.
            val stackIndex = if (highlight != null && highlight.isStacked) highlight.stackIndex else 0
            val chartValue = barStack.yValues[stackIndex]
            val title = findViewById<TextView>(R.id.textViewMarkerTitle)!!
            val content = findViewById<TextView>(R.id.textViewMarkerContent)!!
            val indicator = findViewById<ImageView>(R.id.imageViewMarkerIndicator)!!

            title.text =
                if (chartValue.name.isBlank())
                    context.getString(R.string.statistics_chart_default_exercise_label)
                else
                    chartValue.name

            content.text =
                context.getString(
                    R.string.statistics_chart_marker_content,
                    chartValue.count,
                    AppHelpers.formatDurationUnspaced(
                        chartValue.duration,
                        context.getString(R.string.statistics_chart_duration_suffix_seconds),
                        context.getString(R.string.statistics_chart_duration_suffix_minutes),
                        context.getString(R.string.statistics_chart_duration_suffix_hours),
                        false))

            ImageViewCompat.setImageTintList(indicator, ColorStateList.valueOf(chartValue.color))
        } else {
            findViewById<TextView>(R.id.textViewMarkerTitle)!!.text = entry?.y.toString()
        }

        // Called after the text changes because the base class re-measures and lays out the view,
        // so the new text sizes are used.
        super.refreshContent(entry, highlight)
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = super.getOffsetForDrawingAtPoint(posX, posY)
        // dx is how far the base class moved the marker to keep it inside the chart; if it was
        // pushed 20 px right, dx is 20 and the pointer moves 20 px left so it stays over the
        // point.
        val dx = offset.x - getOffset().x
        findViewById<ImageView>(R.id.imageViewMarkerBottom)!!.translationX = -dx

        return offset
    }
}
