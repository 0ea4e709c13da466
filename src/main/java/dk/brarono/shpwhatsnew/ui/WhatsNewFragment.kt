package dk.brarono.shpwhatsnew.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import dk.brarono.shpwhatsnew.WhatsNewStyleConfig

/** The what's-new dialog: the top view, the content views as swipeable pages with an indicator, and the bottom view. */
class WhatsNewFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("DEPRECATION")
        val colors = requireArguments().getParcelable<WhatsNewStyleConfig>("ARG_STYLE_CONFIG")!!.colors
        val pages = WhatsNewViews.contentViews
        return ComposeView(requireContext()).apply {
            setContent {
                val pagerState = rememberPagerState { pages.size }
                Column(Modifier.fillMaxSize().background(Color(colors.background))) {
                    WhatsNewViews.topView()
                    HorizontalPager(pagerState, Modifier.weight(1f)) { page -> pages[page]() }
                    Row(
                        Modifier.fillMaxWidth().padding(vertical = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp, androidx.compose.ui.Alignment.CenterHorizontally)
                    ) {
                        repeat(pages.size) { page ->
                            val color = if (page == pagerState.currentPage) colors.activeIndicator else colors.inactiveIndicator
                            Box(Modifier.size(8.dp).background(Color(color), CircleShape))
                        }
                    }
                    WhatsNewViews.bottomView()
                }
            }
        }
    }
}
