package dk.selvelix

import android.app.Application
import dk.selvelix.coreAuth.di.sessionModule
import dk.selvelix.coreNetwork.di.coreNetworkModule
import dk.selvelix.coreStorage.di.coreStorageModule
import dk.selvelix.dataNotes.di.notesDataModule
import dk.selvelix.dataSettings.di.settingsDataModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class SelvelixApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@SelvelixApplication)
            modules(
                coreNetworkModule,
                coreStorageModule,
                sessionModule,
                settingsDataModule,
                notesDataModule,
            )
        }
    }
}
