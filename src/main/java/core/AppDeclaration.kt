/*
 * Configures a Koin application by setting the Android context and registering the app's
 * dependency modules in one call. It is a function value, so it can be passed wherever a
 * KoinApplication block is expected. Each module comes either from a Kotlin top-level value or
 * from a holder object, such as getWorkoutDomainModule for the workout domain.
 */
package core

import android.content.Context
import app.about.ViewModelModule as AboutViewModelModule
import app.di.AppModule as ShortcutModule
import app.media.mediaModule
import app.prefs.AppModules
import app.resources.ResourceModule
import app.settings.settingsModule
import app.sound.SoundModule
import app.statistics.StatisticsModule
import app.talvitia.TalviTiaModule
import app.timer.TimerViewModelModule
import app.workout.ui.startModule
import app.workouts.workoutsModule
import billing.BillingModule
import com.fentabex.intervaltimer.workoutdomain.WorkoutDomainModuleKt
import com.fentabex.intervaltimer.workoutimport.importWorkoutModule
import mainmenu.menuModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import splash.di.SplashModule

/** The Koin start's configuration: the application context and every module of the app. */
class AppDeclaration(private val context: Context) : (KoinApplication) -> Unit {
    override fun invoke(koinApplication: KoinApplication) {
        // androidContext registers the context in Koin. Definitions that call
        // androidApplication(), such as the import view model's, need it when they are resolved.
        koinApplication.androidContext(context)
        // A new feature module has to be added to this list. A get() call for a type that no
        // listed module provides fails when it is resolved.
        koinApplication.modules(
            AppModules.module,
            ResourceModule.module,
            SoundModule.soundModule,
            BillingModule.billingModule,
            SplashModule.viewModelModule,
            TalviTiaModule.talviTiaModule,
            menuModule,
            WorkoutDomainModuleKt.getWorkoutDomainModule(),
            mediaModule,
            startModule,
            StatisticsModule.statisticsModule,
            settingsModule,
            workoutsModule,
            TimerViewModelModule.module,
            AboutViewModelModule.module,
            importWorkoutModule,
            ShortcutModule.module,
        )
    }
}
