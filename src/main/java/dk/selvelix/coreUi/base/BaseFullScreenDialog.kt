package dk.selvelix.coreUi.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.DialogFragment

/** A dialog that fills the screen and shows [ComposableContent] in the app's theme. */
abstract class BaseFullScreenDialog<VM> : DialogFragment() {

    @Composable
    abstract fun ComposableContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        themedComposeView(this) { ComposableContent() }
}
