package app.statistics

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.databinding.ChartPeriodBinding
import app.databinding.SingleTextBinding
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R
import views.ViewBindingInflater

class ChartPeriodTypeListAdapter internal constructor(context: Context) :
    ArrayAdapter<ChartPeriodTypeListItem>(context, R.layout.list_item_simple_text, ArrayList()) {

    var items: List<ChartPeriodTypeListItem> = emptyList()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        val holder: ChartPeriodTypeViewHolder
        // A recycled view carries its holder in its tag, so bindings are inflated only for new
        // rows.
        if (view == null) {
            val binding =
                ViewBindingInflater.inflate<ChartPeriodBinding>(
                    parent, R.layout.spinner_item_chart_period_type)
            view = binding.root
            holder = ChartPeriodTypeViewHolder(binding)
            view.tag = holder
        } else {
            // The closed spinner and the drop-down use different layouts, so each tag holds only
            // its own holder type.
            holder = view.tag as ChartPeriodTypeViewHolder
        }
        getItem(position)?.let { item ->
            holder.titleView.text = item.subtitle
            holder.subtitleView.text = item.period
        }
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        val holder: ChartPeriodTypeDropDownViewHolder
        if (view == null) {
            val binding =
                ViewBindingInflater.inflate<SingleTextBinding>(
                    parent, R.layout.list_item_simple_text)
            view = binding.root
            holder = ChartPeriodTypeDropDownViewHolder(binding)
            view.tag = holder
        } else {
            holder = view.tag as ChartPeriodTypeDropDownViewHolder
        }
        // The drop-down list shows only the subtitle.
        getItem(position)?.let { item -> holder.textView.text = item.subtitle }
        return view
    }

    internal class ChartPeriodTypeViewHolder(binding: ChartPeriodBinding) {

        val titleView: TextView = binding.textViewChartPeriodTitle
        val subtitleView: TextView = binding.textViewChartPeriodSubtitle
    }

    internal class ChartPeriodTypeDropDownViewHolder(binding: SingleTextBinding) {

        val textView: TextView = binding.textViewSimpleTextListItem
    }
}
