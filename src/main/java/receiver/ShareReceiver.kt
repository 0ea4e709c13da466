package receiver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.get
import preferences.OnboardingPreferences

/** Told by the share chooser which app the user shared to; tracks it as [requestCode]'s share from [fragment]'s screen. */
class ShareReceiver(private val requestCode: Int, private val fragment: Fragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        @Suppress("DEPRECATION")
        val target = intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)?.packageName ?: return
        fragment.get<OnboardingPreferences>().track("share", mapOf("type" to requestCode.toString(), "target" to target))
    }
}
