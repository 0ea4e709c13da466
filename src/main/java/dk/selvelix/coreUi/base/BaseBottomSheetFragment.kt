package dk.selvelix.coreUi.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.DialogFragment

/** A sheet at the bottom of the screen that shows [ComposableContent] in the app's theme. */
abstract class BaseBottomSheetFragment<VM> : DialogFragment() {

    @Composable
    abstract fun ComposableContent()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        themedComposeView(this) { ComposableContent() }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun dismissSheet() = dismiss()
}
