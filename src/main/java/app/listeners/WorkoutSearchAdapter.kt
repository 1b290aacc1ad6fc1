/*
 * Shows a mixed list of exercise and plan items in a RecyclerView. getItemViewType returns a
 * layout resource chosen by the item's class, and onCreateViewHolder inflates that layout into a
 * generic data binding. onBindViewHolder then checks the binding's class to fill the row and
 * attach click listeners that receive this adapter and the item.
 */
package app.listeners

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.colorpicker.ItemClickListener
import app.databinding.ExerciseHeaderBinding
import app.databinding.ExerciseHeaderBinding2
import app.exercise.ExerciseListItem
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R
import app.planlist.PlanListItem
import app.layout.ViewBindingInflater

class WorkoutSearchAdapter(
    @JvmField val exerciseListener: ExerciseItemListener,
    @JvmField val planListener: WorkoutItemListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds ExerciseListItem and PlanListItem objects; any other element makes getItemId and
     * getItemViewType throw IllegalArgumentException.
     */
    var items: List<Any> = emptyList()

    init {
        setHasStableIds(true)
    }

    /**
     * The id is the hash of the prefixed name, e.g. "Exercise_Squat", so an exercise and a plan
     * with equal names get different ids, while two items of one type with equal names share an
     * id.
     */
    override fun getItemId(position: Int): Long {
        return when (val item = items[position]) {
            is ExerciseListItem -> ("Exercise_${item.name}").hashCode().toLong()
            is PlanListItem -> ("Plan_${item.name}").hashCode().toLong()
            else -> throw IllegalArgumentException("Unsupported item type.")
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ExerciseListItem -> R.layout.list_item_exercise_search
            is PlanListItem -> R.layout.list_item_plan_search
            else -> throw IllegalArgumentException("Unsupported item type.")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ViewBindingInflater.inflate<ViewDataBinding>(parent, viewType)
        return BindingViewHolder(binding)
    }

    /**
     * The binding class follows the layout picked in getItemViewType, which is why the item cast
     * below matches.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BindingViewHolder).binding
        when (binding) {
            is ExerciseHeaderBinding -> {
                val item = items[position] as ExerciseListItem
                with(binding) {
                    titleText.text = item.name
                    with(detailContent) {
                        val iterations = item.iterations
                        val sequence = item.customSequence
                        val interval = item.iterationTime

                        name = item.prepareTimeText
                        duration = item.workTimeText
                        description = item.restTimeText

                        // Show the iteration time when set, otherwise the iteration count
                        val detail = interval ?: iterations
                        // With a custom sequence, an iterations value of 12 over a 4-step sequence
                        // shows 3 repetitions; integer division drops any remainder.
                        if (sequence != null) {
                            val repetitions = iterations.toInt() / sequence.size
                            // A set iteration time takes the place of both the repetition count
                            // and the total time.
                            label = interval ?: repetitions.toString()
                            extra = null
                            note = interval ?: item.totalTimeText
                        } else {
                            // Label is cleared here, and extra is cleared in the branch above, so
                            // a recycled row shows nothing left over from its previous item.
                            label = null
                            extra = detail
                            note = interval ?: item.totalTimeText
                        }

                        // Visibility is set both ways on every bind so a recycled row never keeps
                        // another item's favourite icon.
                        iconImage.visibility = item.run { if (favourite) View.VISIBLE else View.GONE }
                        headerContainer.setOnClickListener(ExerciseSelectClickListener(this@WorkoutSearchAdapter, item))
                        iconFrame.setOnClickListener(ExerciseRemoveClickListener(this@WorkoutSearchAdapter, item))
                    }
                }
            }
            is ExerciseHeaderBinding2 -> {
                val item = items[position] as PlanListItem
                with(binding) {
                    labelText.text = item.name
                    with(headerInclude) {
                        val exercises = item.exercises

                        // A plan with no exercises shows "--"; otherwise the text is built from
                        // exerciseNames.
                        label = exercises.run { if (isEmpty()) "--" else item.exerciseNames.joinToString(", ") }
                        name = item.planPrepareTime
                        // Plans with fewer than two exercises show "--"; otherwise averageRestTime
                        // is used, and planRestTime when it is null.
                        duration = if (exercises.size > 1) item.averageRestTime ?: item.planRestTime else "--"
                        description = item.totalTimeText

                        iconView.visibility = item.run { if (favourite) View.VISIBLE else View.GONE }
                        contentContainer.setOnClickListener(ItemClickListener(this@WorkoutSearchAdapter, 1, item))
                        frameContainer.setOnClickListener(WorkoutItemRemoveClickListener(this@WorkoutSearchAdapter, item))
                    }
                }
            }
            else -> {}
        }
    }

    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
