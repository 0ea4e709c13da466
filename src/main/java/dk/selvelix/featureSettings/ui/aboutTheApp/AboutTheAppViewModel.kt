package dk.selvelix.featureSettings.ui.aboutTheApp

import dk.selvelix.coreUi.base.BaseViewModel
import externalLink.ExternalLink
import onboarding.OnboardingApi
import pk.AppInfo

/** The "about the app" screen's model: the app's version, and where its links and back lead. */
class AboutTheAppViewModel(appInfo: AppInfo, private val navigator: OnboardingApi) : BaseViewModel() {
    val version: String = appInfo.versionName

    fun navigateBack() {
        navigator.handler?.onBackPressed()
    }

    fun onLinkClicked(url: String) {
        navigator.navigate(ExternalLink(url))
    }
}
