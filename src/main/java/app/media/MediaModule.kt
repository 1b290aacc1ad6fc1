package app.media

import org.koin.dsl.module

/** The media records and the storage of exercise images and videos. */
val mediaModule = module {
    single { ExerciseMediaRepository(get(), get()) }
    // Bound under the interface type, so classes that inject MediaStorage never name the
    // implementation.
    single<MediaStorage> { MediaStorageImpl(get(), get(), get(), get()) }
}
