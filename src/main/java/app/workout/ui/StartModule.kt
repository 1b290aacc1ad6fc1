package app.workout.ui

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The Start tab's view model. */
val startModule = module {
    // The cast fixes the type Koin registers, so a lookup by ExerciseViewModel finds it.
    viewModel { ExerciseViewModelFactory.INSTANCE.invoke(this, it) as ExerciseViewModel }
}
