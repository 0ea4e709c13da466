package dk.selvelix.dataNotes.di

import contracts.NoteComponentContract
import contracts.NotesRepositoryContract
import dependencies.DependencyContainer
import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import dk.selvelix.dataNotes.data.repository.NotesRepository
import dk.selvelix.dataNotes.domain.component.NoteComponent
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module
import remote.NotesRemoteSource

val notesDataModule = module {
    single<NotesRemoteSource> { get<DependencyContainer>().get(NotesRemoteSource::class.java) }

    singleOf(::NoteComponent) bind NoteComponentContract::class
    singleOf(::NotesRepository) bind NotesRepositoryContract::class
}
