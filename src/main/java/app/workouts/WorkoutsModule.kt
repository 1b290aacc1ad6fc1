/*
 * A Koin module that registers the Workouts section's dependencies: one shared service instance,
 * view models created through factory objects, and a controller built fresh per request.
 */
package app.workouts

import app.exercise.ExerciseListViewModel
import app.obmetia.ObmeTiaViewModel
import app.exercise.settings.ExerciseSettingsViewModel
import app.planlist.PlanListViewModel
import com.fentabex.intervaltimer.menu.workouts.search.SearchViewModel
import com.fentabex.intervaltimer.menu.workouts.exercisedetail.ExerciseDetailViewModel
import com.fentabex.intervaltimer.menu.workouts.plandetail.PlanDetailViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import zalsarex.ZalsaRexService
import zalsarex.ZalsaRexServiceImpl

/** The view models of the Workouts section (lists, editors, search), built by the factories in this package. */
val workoutsModule = module {
    // single keeps one instance for the whole Koin container, built with the application context
    // and a second dependency resolved by get().
    single<ZalsaRexService> { ZalsaRexServiceImpl(androidContext(), get()) }
    // Each viewModel entry passes the scope and the caller's parameters to a factory object and
    // casts the result. A factory returning another type fails with ClassCastException when that
    // view model is requested.
    viewModel { WorkoutViewModelFactory.INSTANCE.invoke(this, it) as ExerciseListViewModel }
    viewModel { WorkoutPlanViewModelFactory.INSTANCE.invoke(this, it) as PlanListViewModel }
    viewModel { WorkoutSearchViewModelFactory.INSTANCE.invoke(this, it) as SearchViewModel }
    viewModel { ExerciseDetailViewModelFactory.INSTANCE.invoke(this, it) as ExerciseDetailViewModel }
    viewModel { ExerciseHistoryViewModelFactory.INSTANCE.invoke(this, it) as ExerciseSettingsViewModel }
    viewModel { PlanDetailViewModelFactory.INSTANCE.invoke(this, it) as PlanDetailViewModel }
    viewModel { ExerciseStatsViewModelFactory.INSTANCE.invoke(this, it) as ObmeTiaViewModel }
    // Unlike viewModel, factory creates a new SwipeActionsController for every injection, with no
    // view-model lifecycle.
    factory { HelperViewModelFactory.INSTANCE.invoke(this, it) as SwipeActionsController }
}
