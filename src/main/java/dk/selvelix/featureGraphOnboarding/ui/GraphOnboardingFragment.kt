/*
 * Shows a full-screen onboarding dialog that displays the text passed in the "TEXT_KEY" argument
 * and records that the graph onboarding has been seen. The activity's back callback, the dialog's
 * key listener and the screen's button all lead to close(). close() stores OnboardingInfo(true)
 * through the view model's onboarding storage and then dismisses the dialog.
 */
package dk.selvelix.featureGraphOnboarding.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.settings.OnboardingInfo
import dk.selvelix.R
import dk.selvelix.coreUi.base.BaseFullScreenDialog
import graphonboarding.GraphOnboardingViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class GraphOnboardingFragment : BaseFullScreenDialog<GraphOnboardingViewModel>() {
    private val viewModel: GraphOnboardingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.OnboardingDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(this) {
            close()
        }

        // Both the down and the up events of the back key are consumed, but only the up event
        // calls close(), so one press triggers one close.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) close()
                true
            } else {
                false
            }
        }
    }

    @Composable
    override fun ComposableContent() {
        val onboardingText = requireArguments().getString("TEXT_KEY")
        // Without the argument the composable draws nothing, so no button appears and only back
        // can close the dialog.
        if (onboardingText != null) {
            GraphOnboardingScreen(
                text = onboardingText,
                onButtonClicked = ::close
            )
        }
    }

    private fun close() {
        lifecycleScope.launch {
            // Remember that the graph onboarding has been shown before dismissing
            viewModel.onboardingStorage.updateValue(
                OnboardingInfo(true)
            )
            // dismiss() is in the same coroutine after updateValue, so it runs only once
            // updateValue has returned without throwing.
            dismiss()
        }
    }
}
