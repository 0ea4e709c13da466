/*
 * Registers the notes data layer with Koin as singletons, so each dependency is created once per
 * container. The remote source is built from a Retrofit instance that must be registered
 * elsewhere.
 */
package dk.selvelix.dataNotes.di

import contracts.NoteComponentContract
import contracts.NotesRepositoryContract
import dk.selvelix.dataNotes.data.repository.NotesRepository
import dk.selvelix.dataNotes.domain.component.NoteComponent
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module
import remote.NotesRemoteSource
import retrofit2.Retrofit

val notesDataModule = module {
    single<NotesRemoteSource> { get<Retrofit>().create(NotesRemoteSource::class.java) }

    // singleOf resolves the constructor's repository parameter from the container; bind also
    // exposes the instance under its contract type.
    singleOf(::NoteComponent) bind NoteComponentContract::class
    singleOf(::NotesRepository) bind NotesRepositoryContract::class
}
