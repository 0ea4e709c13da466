package dk.selvelix

import keystore.AndroidKeyStoreStandIn

/** The app as this host starts it: the device's keystore is there before the app starts. */
class HostApplication : SelvelixApplication() {
    override fun onCreate() {
        AndroidKeyStoreStandIn.install()
        super.onCreate()
    }
}
