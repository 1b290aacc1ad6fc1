package com.fentabex.intervaltimer.workoutimport

import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The view model of the import screen. */
val importWorkoutModule = module {
    // The two get() calls resolve the importer and the statistics repository in constructor order.
    viewModel { ImportWorkoutViewModel(androidApplication(), get(), get()) }
}
