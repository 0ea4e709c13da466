/*
 * Builds and shows the What's New dialog with a library fragment. The caller first reads theme
 * colors during composition with rememberStyleColors. It then passes them to showWhatsNew, which
 * wraps the colors in a style config, puts the top, per-page content and bottom composables on the
 * library's shared view holder, and shows the fragment. The bottom button dismisses that same
 * fragment through a reference the lambda captured.
 */
package dk.selvelix.featureWhatsNew

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import dk.brarono.shpwhatsnew.SHPWhatsNew
import dk.brarono.shpwhatsnew.WhatsNewColors
import dk.brarono.shpwhatsnew.WhatsNewStyleConfig
import dk.brarono.shpwhatsnew.ui.WhatsNewFragment
import dk.brarono.shpwhatsnew.ui.WhatsNewViews
import dk.selvelix.coreUi.theme.backgroundColor
import dk.selvelix.coreUi.theme.primaryButtonTextColor
import dk.selvelix.coreUi.theme.primaryTintColor

class WhatsNewUtils {

    private val whatsNewManager: SHPWhatsNew
    /**
     * Holds seven page image addresses in display order. Each entry's fixed host prefix is swapped
     * for the selvelix.whatsNew.url system property. When that property is unset, the default
     * equals the prefix, so the list stays unchanged.
     */
    private val whatsNewUrl = listOf(
        "https://whatsnew-cdn.example/WhatsNew/2.0.0/Android/071d9f50-342a-470f-94d5-7081248ee848",
        "https://whatsnew-cdn.example/WhatsNew/2.0.0/Android/73c4e463-f209-4261-8edc-8c5de9b0b097",
        "https://whatsnew-cdn.example/WhatsNew/2.0.0/Android/786a218d-bbc7-4ed8-b106-cc65b9dfc771",
        "https://whatsnew-cdn.example/WhatsNew/2.0.0/Android/5d77b4b9-a4c0-4216-a057-15365c596466",
        "https://whatsnew-cdn.example/WhatsNew/2.0.0/Android/7c2b3a31-546f-4d7c-b1bd-24365aaa4e2f",
        "https://whatsnew-cdn.example/WhatsNew/2.0.0/Android/8c07064b-da1c-494e-b03e-0d6692617bad",
        "https://whatsnew-cdn.example/WhatsNew/2.0.0/Android/1a2d9f4d-2a1a-40f8-922d-14daaeeae67c",
    ).map { it.replace("https://whatsnew-cdn.example/", System.getProperty("selvelix.whatsNew.url", "https://whatsnew-cdn.example/")) }

    constructor(whatsNewManager: SHPWhatsNew) {
        this.whatsNewManager = whatsNewManager
    }

        /**
         * Must run in composition because it reads MaterialTheme. Converting the colors to ARGB
         * ints lets showWhatsNew, which is not composable, use them.
         */
        @Composable
        fun rememberStyleColors() = WhatsNewStyleColors(
            backgroundColor = MaterialTheme.colors.backgroundColor.toArgb(),
            primaryTintColor = MaterialTheme.colors.primaryTintColor.toArgb(),
            primaryButtonTextColor = MaterialTheme.colors.primaryButtonTextColor.toArgb(),
        )

    fun showWhatsNew(fragmentManager: FragmentManager, whatsNewStyleColors: WhatsNewStyleColors) {
        // Stays null until it is assigned just before show. The dismiss lambda reads it when the
        // button is clicked, so by then it holds the shown fragment.
        var fragment: DialogFragment? = null
        // Makes one content page per address, in list order.
        val contentList: List<@Composable () -> Unit> = whatsNewUrl.map { url ->
            @Composable {
                WhatsNewContentView(imageUrl = url)
            }
        }
        val whatsNewBottomView: @Composable () -> Unit = @Composable {
            WhatsNewBottomView {
                fragment?.dismiss()
            }
        }
        val config = WhatsNewStyleConfig(
            WhatsNewColors(
                whatsNewStyleColors.backgroundColor,
                whatsNewStyleColors.primaryTintColor,
                whatsNewStyleColors.primaryButtonTextColor,
            ),
            true,
            true,
        )
        // The library reads the views from its holder when the fragment is shown
        WhatsNewViews.topView = ComposableSingletonsWhatsNewUtilsKtLambda1Closure
        WhatsNewViews.contentViews = contentList
        WhatsNewViews.bottomView = whatsNewBottomView
        val whatsNewFragment = WhatsNewFragment()
        // bundleOf throws if the config is not a type a Bundle can hold.
        whatsNewFragment.arguments = bundleOf("ARG_STYLE_CONFIG" to config)
        fragment = whatsNewFragment
        whatsNewFragment.show(fragmentManager, null)
    }
}
