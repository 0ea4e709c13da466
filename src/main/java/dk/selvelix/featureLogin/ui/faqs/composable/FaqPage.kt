package dk.selvelix.featureLogin.ui.faqs.composable

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import dk.selvelix.coreUi.lottie.infiniteLottieAnimation
import dk.selvelix.coreUi.theme.screenBackground
import dk.selvelix.sharedUi.appBar.ToolbarLogo
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import dk.selvelix.sharedUi.appBar.ToolbarSurface

/** An illustration of the FAQ's pages: a drawable, or a Lottie animation played over and over. */
sealed interface FaqIllustration {
    data class Drawable(@DrawableRes val id: Int) : FaqIllustration
    data class Animation(@RawRes val id: Int) : FaqIllustration
}

/** A page of the FAQ flow: the logo bar with a back button, the illustration, title and subtitle, the page's own content, and its buttons at the bottom. */
@Composable
fun FaqPage(
    illustration: FaqIllustration,
    title: String,
    subtitle: String,
    onBack: (() -> Unit)?,
    buttons: @Composable ColumnScope.() -> Unit,
    content: @Composable ColumnScope.() -> Unit = {},
) {
    Column(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.screenBackground)
            .navigationBarsPadding()
    ) {
        ToolbarSurface(
            title = { ToolbarLogo() },
            navigationIcon = onBack?.let { { ToolbarNavigationIcon(it) } },
            elevation = 0.dp,
            contentPadding = WindowInsets.statusBars.asPaddingValues(),
        )
        Column(
            Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(32.dp))
            when (illustration) {
                is FaqIllustration.Drawable -> Image(painterResource(illustration.id), contentDescription = null)
                is FaqIllustration.Animation -> infiniteLottieAnimation(illustration.id, Modifier.size(200.dp))
            }
            Spacer(Modifier.height(24.dp))
            FaqDescriptionTexts(title = title, subTitle = subtitle)
            Spacer(Modifier.height(24.dp))
            content()
        }
        Column(
            Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp, bottom = 42.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = buttons,
        )
    }
}

/** Opens the phone's dialler with [number]. */
fun callPhoneNumber(context: Context, number: String) {
    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
