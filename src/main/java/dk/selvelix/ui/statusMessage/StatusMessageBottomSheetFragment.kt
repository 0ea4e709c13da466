package dk.selvelix.ui.statusMessage

import android.os.Build
import androidx.compose.runtime.Composable
import dk.selvelix.coreUi.base.BaseBottomSheetFragment
import dk.selvelix.domain.entity.StatusMessage
import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.ui.statusMessage.composable.StatusMessageScreen

/** The status message in full, as a sheet; its drag handle closes it. */
class StatusMessageBottomSheetFragment : BaseBottomSheetFragment<BaseViewModel>() {

    private val statusMessage: StatusMessage by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable("arg_status_message", StatusMessage::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable("arg_status_message")!!
        }
    }

    @Composable
    override fun ComposableContent() {
        StatusMessageScreen(statusMessage, onDragHandleClicked = ::dismissSheet)
    }
}
