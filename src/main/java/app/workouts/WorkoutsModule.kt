package app.workouts

import org.koin.dsl.module

/** The view models of the Workouts section (lists, editors, search), built by the factories in this package. */
val workoutsModule = module {
}
