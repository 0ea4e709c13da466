/*
 * Shows an article screen in Compose and turns its UI events into Android actions: sharing the URL
 * through a system chooser, going back, opening links and retrying the load. The view model is
 * built from the ArticleInitialData in the fragment arguments, and its uiState drives the screen.
 * For sharing, a receiver is registered before the chooser opens so that the chooser's callback
 * broadcast can reach it, and it is released on stop.
 */
package dk.selvelix.featureOverview.ui.inspiration.article

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.content.ContextCompat
import app.overview3.LinkClickedEvent
import app.overview3.ShareClickedEvent
import app.overview3.UnitEvent
import dk.selvelix.coreUi.base.BaseComposeFragment
import externalLink.ExternalLink
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import receiver.ShareReceiver

class ArticleFragment : BaseComposeFragment<ArticleViewModel>() {

    /**
     * Receiver registered for the latest share, kept so it can be unregistered before the next
     * share and in onStop; null when none is registered.
     */
    private var shareReceiver: ShareReceiver? = null

    /**
     * When the argument is absent, null is passed as the view model parameter.
     */
    private val viewModel: ArticleViewModel by viewModel {
        parametersOf(
            arguments?.getParcelable<ArticleInitialData>(
                "ARTICLE_INITIAL_DATA_ARG",
            ),
        )
    }

    @Composable
    override fun ComposableContent() {
        val uiState by viewModel.uiState.collectAsState()

        ArticleScreen(
            uiState,
            { event ->
                when (event) {
                    is ShareClickedEvent -> {
                        val sendIntent = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TEXT, event.url)
                            type = "text/plain"
                        }

                        // Broadcast sent by the chooser once a share target has been picked
                        val receiverIntent = Intent(ARTICLE_SHARED_ACTION)
                            .setPackage(requireContext().packageName)

                        // From Android 12 a PendingIntent must state its mutability, and mutable
                        // lets the chooser add extras about the picked target; on older versions
                        // no flag is added.
                        val pendingIntentFlag = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                            PendingIntent.FLAG_MUTABLE
                        } else {
                            0
                        }

                        // FLAG_CANCEL_CURRENT replaces any earlier matching pending intent, so
                        // each share gets a fresh one.
                        val pendingIntent = PendingIntent.getBroadcast(
                            requireContext(),
                            DEFAULT_CODE,
                            receiverIntent,
                            pendingIntentFlag or PendingIntent.FLAG_CANCEL_CURRENT,
                        )

                        // Unregistering first means repeated share taps never leave two receivers
                        // registered.
                        shareReceiver?.let { requireContext().unregisterReceiver(it) }

                        val receiver = ShareReceiver(2, this)

                        val filter = IntentFilter(ARTICLE_SHARED_ACTION)

                        // Not exported, so other apps cannot send this action to it, while the
                        // chooser's pending intent still fires it on this app's behalf.
                        ContextCompat.registerReceiver(
                            requireContext(),
                            receiver,
                            filter,
                            ContextCompat.RECEIVER_NOT_EXPORTED,
                        )

                        shareReceiver = receiver

                        val shareIntent =
                            Intent.createChooser(
                                sendIntent,
                                null,
                                pendingIntent.intentSender,
                            )

                        startActivity(shareIntent)
                    }
                    UnitEvent.DISMISS -> requireActivity().onBackPressedDispatcher.onBackPressed()
                    is LinkClickedEvent -> viewModel.analyticsService.navigate(ExternalLink(event.url))
                    UnitEvent.RETRY -> viewModel.fetchArticle()
                    else -> {}
                }
            },
        )
    }

    /**
     * Pairs with the registration in the share handler, so the context does not keep the receiver
     * after the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        shareReceiver?.let { requireContext().unregisterReceiver(it) }
        shareReceiver = null
    }

    companion object {
        private const val DEFAULT_CODE = 231
        private const val ARTICLE_SHARED_ACTION =
            "app.example.featureOverview.ui.inspiration.article.ARTICLE_SHARED"
    }
}
