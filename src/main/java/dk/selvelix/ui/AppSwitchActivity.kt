/*
 * Activity that finishes itself whenever a new intent is delivered to it.
 */
package dk.selvelix.ui

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

class AppSwitchActivity : AppCompatActivity() {
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        finish()
    }
}
