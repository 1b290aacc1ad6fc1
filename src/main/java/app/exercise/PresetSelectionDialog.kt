/*
 * Shows the exercise presets in a Material alert dialog, with a RecyclerView fed by the
 * ExerciseListViewModel. When the dialog is created it asks the view model to load presets, then
 * observes the preset list and refreshes the adapter on each emission. The cancel button only
 * dismisses the dialog. The load button passes the adapter, the value 1 and this dialog to
 * ChartDialogClickListener.
 */
package app.exercise

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseDialogFragment
import app.statistics.ChartDialogClickListener
import app.databinding.RecyclerListBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PresetSelectionDialog : BaseDialogFragment() {
	/**
	 * Koin's sharedViewModel returns the hosting activity's instance, so this dialog sees the same
	 * preset data as the screen that opened it.
	 */
	private val viewModel: ExerciseListViewModel by sharedViewModel()
	@JvmField var onItemsSelected: ((ExerciseListItem) -> Unit)? = null

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		viewModel.loadExercisePresets(false)

		val binding = DataBindingUtil.inflate<RecyclerListBinding>(LayoutInflater.from(requireContext()), R.layout.dialog_exercise_preset_selection, null, false)
		val adapter = ExercisePresetAdapter()

		binding.recyclerView.let { recyclerView ->
			(recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
			recyclerView.adapter = adapter
		}

		// The fragment is the lifecycle owner, and every emission replaces all items and redraws
		// every row.
		viewModel.exercisePresetItems.observe(this) { items ->
			adapter.items = items
			adapter.notifyDataSetChanged()
		}

		return MaterialAlertDialogBuilder(requireActivity()).apply {
			setTitle(getString(R.string.dialog_exercise_preset_selection_title))
			setView(binding.root)

			setNegativeButton(getString(R.string.cancel), null)
			setPositiveButton(
				getString(R.string.dialog_exercise_preset_selection_load_button),
				ChartDialogClickListener(adapter, 1, this@PresetSelectionDialog)
			)
		}.create()
	}

	companion object {
		const val DEFAULT_INDEX = 0
	}
}
