package dk.selvelix.featureBetaDisclaimer

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.coreUi.theme.cardBackground
import dk.selvelix.coreUi.theme.cardBody
import dk.selvelix.coreUi.theme.cardTitle
import dk.selvelix.coreUi.theme.titleTextStyle
import dk.selvelix.sharedUi.appBar.ToolbarSurface
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import dk.selvelix.sharedUi.appBar.rememberToolbarAnimationState
import dk.selvelix.sharedUi.button.primaryButton

/** The beta notice: the new consumption functions, and a button to finish reading (for a signed-in user). */
@Composable
fun BetaDisclaimerScreen(
    loggedIn: Boolean,
    onBack: () -> Unit,
    onFinish: () -> Unit,
) {
    val listState = rememberLazyListState()
    Column(Modifier.fillMaxSize().background(MaterialTheme.colors.background)) {
        BetaDisclaimerToolbar(listState, onBack)
        BetaDisclaimerContent(loggedIn, listState, onFinish = onFinish)
    }
}

/** The notice's top bar with a back arrow; it rises when the list is scrolled. */
@Composable
fun BetaDisclaimerToolbar(listState: LazyListState, onBack: () -> Unit, modifier: Modifier = Modifier) {
    val animationState = rememberToolbarAnimationState(listState)
    val backgroundColor by animationState.animateBackgroundColor()
    val elevation by animationState.animateElevation()
    ToolbarSurface(
        modifier = modifier,
        navigationIcon = { ToolbarNavigationIcon(onBack) },
        backgroundColor = backgroundColor,
        elevation = elevation,
    )
}

/** The notice's list: the header, the title and a card for each new function. */
@Composable
fun BetaDisclaimerContent(
    loggedIn: Boolean,
    listState: LazyListState,
    modifier: Modifier = Modifier,
    onFinish: () -> Unit,
) {
    LazyColumn(modifier, state = listState) {
        item { BetaDisclaimerHeader(loggedIn, onFinish = onFinish) }
        item {
            Text(
                text = stringResource(R.string.beta_disclaimer_title).uppercase(),
                modifier = Modifier.padding(24.dp, 24.dp, 24.dp, 13.dp),
                color = Color(0xFF369993),
                style = MaterialTheme.typography.titleTextStyle
            )
        }
        item {
            NewFunctionCard(
                R.drawable.ic_new_function_expected_consumption,
                stringResource(R.string.beta_disclaimer_expected_consumption_title),
                stringResource(R.string.beta_disclaimer_expected_consumption_description),
                Modifier.padding(start = 24.dp, end = 24.dp, bottom = 24.dp)
            )
        }
        item {
            NewFunctionCard(
                R.drawable.ic_consumption_categories,
                stringResource(R.string.beta_disclaimer_consumption_categories_title),
                stringResource(R.string.beta_disclaimer_consumption_categories_description),
                Modifier.padding(start = 24.dp, end = 24.dp, bottom = 24.dp)
            )
        }
        item {
            NewFunctionCard(
                R.drawable.ic_consumption_comparison,
                stringResource(R.string.beta_disclaimer_consumption_comparison_title),
                stringResource(R.string.beta_disclaimer_consumption_comparison_description),
                Modifier.padding(start = 24.dp, end = 24.dp, bottom = 48.dp)
            )
        }
    }
}

/** The notice's header; for a signed-in user the finish button hangs half over its lower edge. */
@Composable
fun BetaDisclaimerHeader(loggedIn: Boolean, modifier: Modifier = Modifier, onFinish: () -> Unit) {
    var buttonSize by remember { mutableStateOf(IntSize.Zero) }
    Box(modifier.fillMaxWidth().padding(bottom = 24.dp)) {
        Image(
            painterResource(R.drawable.ic_beta_disclaimer_header),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(160.dp)
        )
        if (loggedIn) {
            primaryButton(
                stringResource(R.string.beta_disclaimer_finish_button),
                onFinish,
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth()
                    .onSizeChanged { buttonSize = it }
                    .offset { IntOffset(0, buttonSize.height / 2) }
            )
        }
    }
}

/** A card presenting one new function: its icon, title and description. */
@Composable
fun NewFunctionCard(
    @DrawableRes icon: Int,
    title: String,
    description: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.cardBackground, RoundedCornerShape(16.dp))
            .padding(16.dp)
    ) {
        Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(40.dp))
        Spacer(Modifier.width(16.dp))
        Column {
            Text(title, style = MaterialTheme.typography.cardTitle)
            Spacer(Modifier.height(4.dp))
            Text(description, style = MaterialTheme.typography.cardBody)
        }
    }
}
