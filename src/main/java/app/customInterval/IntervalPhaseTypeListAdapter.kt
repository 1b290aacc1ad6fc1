/*
 * Provides the spinner rows for choosing an interval phase type, each showing a localized name and
 * an icon for one PhaseOption. The open dropdown list draws its entries the same way as the closed
 * spinner. Rows are recycled by keeping a view holder in each row view's tag.
 */
package app.customInterval

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import app.databinding.IntervalPhaseBinding
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R
import app.layout.ViewBindingInflater

class IntervalPhaseTypeListAdapter(
    context: Context,
    items: Array<PhaseOption>,
) : ArrayAdapter<PhaseOption>(
        context,
        R.layout.spinner_item_interval_phase_type,
        items,
    ) {
    /**
     * Caches the row's binding and its two child views, so a recycled row needs no new lookups.
     */
    class IntervalPhaseTypeViewHolder(val binding: IntervalPhaseBinding) {
        val phaseNameView: TextView = binding.phaseNameText
        val phaseIconView: ImageView = binding.phaseImage
    }

    /**
     * Delegates to getView, so dropdown entries look the same as the selected item.
     */
    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ) = getView(position, convertView, parent)

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        var newConvertView = convertView
        // With no convertView to recycle, a new row is inflated and its holder is stored in the
        // tag. Otherwise the holder is read back from the tag, which only works for views that
        // this adapter created.
        val holder = if (newConvertView == null) {
            val binding: IntervalPhaseBinding = ViewBindingInflater.inflate(parent, R.layout.spinner_item_interval_phase_type)
            val view = binding.root
            val viewHolder = IntervalPhaseTypeViewHolder(binding)
            view.tag = viewHolder
            newConvertView = view
            viewHolder
        } else {
            newConvertView.tag as IntervalPhaseTypeViewHolder
        }

        val item = getItem(position)
        // If getItem returns null, a recycled row keeps the text and icon from its previous use.
        if (item != null) {
            val itemContext = holder.binding.root.context

            // Both when expressions cover each PhaseOption case with no else branch, so a new
            // option needs a branch in each one.
            holder.phaseNameView.text = itemContext.getString(
                when (item) {
                    PhaseOption.PREPARE -> R.string.exercise_config_prepare
                    PhaseOption.WORK_TIME -> R.string.exercise_config_work
                    PhaseOption.WORK_REPETITIONS -> R.string.dialog_custom_intervals_phase_work_repetitions
                    PhaseOption.REST -> R.string.exercise_config_rest
                },
            )

            holder.phaseIconView.setImageResource(
                when (item) {
                    PhaseOption.PREPARE -> {
                        R.drawable.ic_timer_prepare
                    }
                    PhaseOption.WORK_TIME -> {
                        R.drawable.ic_timer_work_time
                    }
                    PhaseOption.REST -> {
                        R.drawable.ic_timer_rest
                    }
                    PhaseOption.WORK_REPETITIONS -> {
                        R.drawable.ic_timer_work_repetitions
                    }
                },
            )
        }

        return newConvertView
    }
}
