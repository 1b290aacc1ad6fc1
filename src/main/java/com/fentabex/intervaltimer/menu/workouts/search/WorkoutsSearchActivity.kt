/*
 * A search screen for exercises and plans, driven by a SearchViewModel. Query text from the
 * action-bar SearchView, or from a search intent, goes into the view model. The view model's
 * results LiveData refills the list adapter. Taps on list items do not navigate directly. Instead
 * they post a SearchAction into the view model's actions LiveData, and one observer turns each
 * action into a timer or detail launch and then closes this screen. Because navigation runs
 * through that observer, it only happens while this activity is observing, and every branch ends
 * with finish().
 */
package com.fentabex.intervaltimer.menu.workouts.search

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import app.databinding.WorkoutSearchBinding
import app.exercise.ExerciseListItem
import app.exercise.toExercise
import app.listeners.ExerciseItemListener
import app.listeners.SearchFocusClickListener
import app.listeners.WorkoutItemListener
import app.listeners.WorkoutSearchAdapter
import app.planlist.PlanListItem
import app.planlist.toExercisePlan
import app.util.KeyboardUtils

import com.fentabex.intervaltimer.menu.workouts.exercisedetail.ExerciseDetailActivity
import com.fentabex.intervaltimer.menu.workouts.exercisedetail.ExerciseDetailMode
import com.fentabex.intervaltimer.menu.workouts.plandetail.PlanDetailActivity
import com.fentabex.intervaltimer.timer.TimerActivity

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R
import focus.FocusChangeListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class WorkoutsSearchActivity : AppCompatActivity() {

    lateinit var binding: WorkoutSearchBinding

    private val viewModel: SearchViewModel by viewModel()

    /**
     * This stays null until onCreateOptionsMenu runs, so onNewIntent reaches it only through a
     * safe call.
     */
    @JvmField var searchView: SearchView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_workouts_search)
        binding.setViewModel(viewModel)
        // Setting a lifecycle owner lets the layout's bindings follow LiveData values from the
        // view model.
        binding.lifecycleOwner = this

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A transparent background is set on the action bar when an action bar is present.
        supportActionBar?.let {
            val colorDrawable =
                ColorDrawable(ContextCompat.getColor(this, android.R.color.transparent))
            it.setBackgroundDrawable(colorDrawable)
        }

        binding.fab.setOnClickListener(SearchFocusClickListener(this))

        // Each onItemSelected callback posts a start action. Each onItemRemoved callback posts an
        // edit action keyed by the item's name. Neither callback navigates by itself; the actions
        // observer does that.
        val adapter = WorkoutSearchAdapter(
            object : ExerciseItemListener {
                override fun onItemSelected(item: ExerciseListItem) {
                    viewModel.actions.value =
                        SearchAction.StartExerciseAction(item.toExercise())
                }

                override fun onItemRemoved(item: ExerciseListItem) {
                    viewModel.actions.value =
                        SearchAction.EditExerciseAction(item.name)
                }
            },
            object : WorkoutItemListener {
                override fun onItemSelected(item: PlanListItem) {
                    viewModel.actions.value =
                        SearchAction.StartPlanAction(item.toExercisePlan())
                }

                override fun onItemRemoved(item: PlanListItem) {
                    viewModel.actions.value =
                        SearchAction.EditPlanAction(item.name)
                }
            }
        )

        binding.recyclerView.adapter = adapter

        // A whole new result list replaces the adapter's items, so the entire list is redrawn
        // rather than diffed.
        viewModel.results.observe(this, Observer {
            adapter.items = it
            adapter.notifyDataSetChanged()
        })

        viewModel.actions.observe(this, Observer {
            when (it) {
                is SearchAction.StartExerciseAction -> {
                    val intent = TimerActivity.IntentBuilder.createExerciseIntent(
                        this,
                        it.exercise
                    )
                    startActivity(intent)
                    // Starting the timer closes the search screen, so back from the timer skips
                    // it.
                    finish()
                }
                is SearchAction.EditExerciseAction -> {
                    val intent = ExerciseDetailActivity.Launcher.createIntent(
                        this, ExerciseDetailMode.UPDATE, it.exerciseName
                    )
                    startActivity(intent)
                    // RESULT_OK is set only on the edit branches, to tell the caller that an edit
                    // screen was opened from here.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is SearchAction.StartPlanAction -> {
                    val intent = TimerActivity.IntentBuilder.createPlanIntent(this, it.plan)
                    startActivity(intent)
                    finish()
                }
                is SearchAction.EditPlanAction -> {
                    val intent = PlanDetailActivity.IntentBuilder.createIntent(
                        this, 2, it.planName
                    )
                    startActivity(intent)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        })

    }

    /**
     * A search intent delivered to this running activity copies its query into the SearchView and
     * hides the keyboard. Other intent actions, or a missing query, are ignored.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (Intent.ACTION_SEARCH == intent.action) {
            val query = intent.getStringExtra(SearchManager.QUERY)
            query?.let {
                searchView?.setQuery(it, false)
                KeyboardUtils.hideKeyboard(this, binding.root)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_workouts_search_options, menu)

        // The SearchView is linked to this activity's searchable configuration and shown expanded.
        // Its listener sends every keystroke and every submit to the view model.
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchItem = menu.findItem(R.id.optionSearch)
        searchView = searchItem.actionView as SearchView
        searchView?.let {
            it.setSearchableInfo(searchManager.getSearchableInfo(componentName))
            it.setIconifiedByDefault(false)
            it.queryHint = getString(R.string.option_search_workouts_hint)

            it.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(query: String): Boolean {
                    viewModel.updateQuery(query)
                    // Returning true marks the text change as handled by this listener.
                    return true
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    viewModel.updateQuery(query)
                    // Submitting also clears focus, which dismisses the keyboard, because results
                    // already update as the user types.
                    it.clearFocus()
                    return true
                }
            })
            it.setOnQueryTextFocusChangeListener(FocusChangeListener(1, this))

            // The floating button is hidden once the SearchView exists, and focus moves straight
            // into the search field.
            binding.fab.visibility = View.GONE
            it.requestFocus()

        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The search item calls onSearchRequested, while the home arrow goes through the back
            // dispatcher. Any other item falls through to the superclass.
            R.id.optionSearch -> onSearchRequested()
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }
}
