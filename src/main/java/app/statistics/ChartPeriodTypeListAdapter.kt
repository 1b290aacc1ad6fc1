/*
 * Adapts chart period types for a spinner: the closed spinner shows a two-line view with the type
 * and its period, while the drop-down list shows only the type in a single-text row. Both kinds of
 * row are inflated through data binding once and then reused, with a holder stored in the view tag
 * so later calls skip the view lookups. Items are read through getItem, so they come from the
 * ArrayAdapter's own backing list.
 */
package app.statistics

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.databinding.ChartPeriodBinding
import app.databinding.SingleTextBinding
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater

class ChartPeriodTypeListAdapter internal constructor(context: Context) :
    ArrayAdapter<ChartPeriodTypeListItem>(context, R.layout.list_item_simple_text, ArrayList()) {

    var items: List<ChartPeriodTypeListItem> = emptyList()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        val holder: ChartPeriodTypeViewHolder
        if (view == null) {
            val binding =
                DataBindingUtil.inflate<ChartPeriodBinding>(
                    LayoutInflater.from(parent.context), R.layout.spinner_item_chart_period_type, parent, false)
            view = binding.root
            holder = ChartPeriodTypeViewHolder(binding)
            view.tag = holder
        } else {
            // The cast relies on convertView having been created by this method, since drop-down
            // rows carry a different holder type.
            holder = view.tag as ChartPeriodTypeViewHolder
        }
        // When getItem returns null the reused view keeps its earlier text.
        getItem(position)?.let { item ->
            holder.titleView.text = item.chartPeriodType
            holder.subtitleView.text = item.period
        }
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        val holder: ChartPeriodTypeDropDownViewHolder
        if (view == null) {
            val binding =
                DataBindingUtil.inflate<SingleTextBinding>(
                    LayoutInflater.from(parent.context), R.layout.list_item_simple_text, parent, false)
            view = binding.root
            holder = ChartPeriodTypeDropDownViewHolder(binding)
            view.tag = holder
        } else {
            holder = view.tag as ChartPeriodTypeDropDownViewHolder
        }
        // Only the type is shown in the list, not the period.
        getItem(position)?.let { item -> holder.textView.text = item.chartPeriodType }
        return view
    }

    internal class ChartPeriodTypeViewHolder(binding: ChartPeriodBinding) {

        val titleView: TextView = binding.titleView
        val subtitleView: TextView = binding.subtitleView
    }

    internal class ChartPeriodTypeDropDownViewHolder(binding: SingleTextBinding) {

        val textView: TextView = binding.textView
    }
}
