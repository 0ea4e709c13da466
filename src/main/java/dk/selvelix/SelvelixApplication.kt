package dk.selvelix

import android.app.Application
import dk.selvelix.coreAnalytics.AnalyticsTracker
import dk.selvelix.coreAnalytics.di.analyticsModule
import dk.selvelix.coreAuth.di.sessionModule
import dk.selvelix.coreNavigation.di.navigationModule
import dk.selvelix.coreNetwork.di.coreNetworkModule
import dk.selvelix.coreStorage.di.coreStorageModule
import dk.selvelix.coreUtils.di.coreUtilsModule
import dk.selvelix.dataNotes.di.notesDataModule
import dk.selvelix.dataSettings.di.settingsDataModule
import dk.selvelix.di.appModule
import dk.selvelix.featureAppRating.di.appRatingModule
import dk.selvelix.featureBetaDisclaimer.di.betaDisclaimerModule
import dk.selvelix.featureConsumption.di.consumptionModule
import dk.selvelix.featureGraphOnboarding.di.graphModule
import dk.selvelix.featureLogin.di.loginModule
import dk.selvelix.featureMessages.di.messagesModule
import dk.selvelix.featureNotes.di.notesModule
import dk.selvelix.featureOnboarding.di.dynamicOnboardingModule
import dk.selvelix.featureOnboarding.di.onboardingModule
import dk.selvelix.featureOverview.di.OverviewModuleHolder
import dk.selvelix.featurePrice.di.priceModule
import dk.selvelix.featurePushNotifications.di.pushNotificationsModule
import dk.selvelix.featureWhatsNew.di.module as whatsNewModule
import dk.selvelix.featureWidgets.di.widgetsModule
import dk.selvelix.featureSettings.di.settingsModule
import dk.selvelix.featureKillSwitch.killSwitchStarter
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

open class SelvelixApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        val koin = startKoin {
            androidContext(this@SelvelixApplication)
            modules(
                analyticsModule,
                coreNetworkModule,
                navigationModule,
                coreStorageModule,
                coreUtilsModule,
                sessionModule,
                settingsDataModule,
                notesDataModule,
                loginModule,
                onboardingModule,
                dynamicOnboardingModule,
                consumptionModule,
                notesModule,
                priceModule,
                OverviewModuleHolder.module,
                graphModule,
                appRatingModule,
                betaDisclaimerModule,
                pushNotificationsModule,
                messagesModule,
                whatsNewModule,
                widgetsModule,
                settingsModule,
                appModule,
            )
        }.koin
        koin.get<AnalyticsTracker>()
        killSwitchStarter(this)
    }
}
