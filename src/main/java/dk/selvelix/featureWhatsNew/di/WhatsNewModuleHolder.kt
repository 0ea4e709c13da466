/*
 * Koin module that registers three singletons and a WhatsNewViewModel factory. JvmName sets the
 * file class name that Java callers see.
 */
@file:JvmName("WhatsNewModuleHolder")

package dk.selvelix.featureWhatsNew.di

import dk.selvelix.coreStorage.data.modelStorage.VersionStorage
import dk.selvelix.featureWhatsNew.WhatsNewUtils
import dk.selvelix.featureWhatsNew.WhatsNewViewModel
import dk.brarono.shpwhatsnew.SHPWhatsNew
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val module: Module = module {

    single { VersionStorage(get()) }
    single { WhatsNewUtils(get()) }
    // Supplies the existing SHPWhatsNew object instead of constructing a new instance.
    single { SHPWhatsNew }

    viewModel {
        // Koin resolves each of the five get() calls by type when the view model is created.
        WhatsNewViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
}
