/*
 * Compound view that inflates the green energy layout into itself and exposes its title, subtitle,
 * indicator and icon views for callers to fill.
 */
package dk.selvelix.featureWidgets.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import dk.selvelix.R

class GreenEnergyView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    init {
        // This init block runs before the property initializers below, so the child views exist
        // when findViewById looks them up.
        LayoutInflater.from(context).inflate(R.layout.green_energy_view, this, true)
    }

    val titleView: TextView = findViewById(R.id.title)
    val subtitleView: TextView = findViewById(R.id.subtitle)
    val indicatorView: View = findViewById(R.id.green_energy_indicator)
    val iconView: ImageView = findViewById(R.id.bg_widget_green_energy)
}
