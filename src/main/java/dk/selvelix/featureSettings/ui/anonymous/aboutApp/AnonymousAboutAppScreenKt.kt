/*
 * Builds the about-app screen shown to anonymous users. AnonymousAboutAppScreen remembers one lazy
 * list state and derives a toolbar animation state from it. It passes that state to the Scaffold's
 * top bar and the same list state to its content, and both get the caller's action handler.
 * AboutAppContent is a separate column layout: an icon, a centred title, and a settings group with
 * open-source, privacy and version rows.
 */
@file:JvmName("AnonymousAboutAppScreenKt")

package dk.selvelix.featureSettings.ui.anonymous.aboutApp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import dk.selvelix.R
import dk.selvelix.featureSettings.ui.aboutTheApp.IconContent
import dk.selvelix.sharedUi.settings.SettingsGroup
import app.sheet.Action as UiEvent

import dk.selvelix.sharedUi.appBar.rememberToolbarAnimationState

import dk.selvelix.coreUi.theme.screenBackground

import dk.selvelix.coreUi.theme.screenTitle

/**
 * Fills the screen with the theme's screen background colour and stacks its children top to bottom
 * in the order written.
 */
@Composable
public fun AboutAppContent(versionName: String, handleActions: (UiEvent) -> Unit) {
    Column(
        modifier =
            Modifier
                .background(MaterialTheme.colors.screenBackground)
                .fillMaxSize(),
    ) {
        IconContent()

        // Only letter spacing and line height change here; the rest of the title style comes from
        // the theme's screenTitle.
        Text(
            text = stringResource(R.string.settings_about_title),
            modifier = Modifier.padding(horizontal = 45.dp),
            textAlign = TextAlign.Center,
            style =
                MaterialTheme.typography.screenTitle.copy(
                    letterSpacing = (-0.41).sp,
                    lineHeight = 22.sp,
                ),
        )

        // Each row is a composable lambda, and the list order is the order SettingsGroup receives.
        // Rows get a bare Modifier, so the spacing around them comes from the group's padding.
        SettingsGroup(
            listOf<@Composable () -> Unit>(
                {
                    OpenSourceSettingsItem(handleActions, Modifier)
                },
                {
                    PrivacySettingsItem(handleActions, Modifier)
                },
                {
                    // Gets only versionName and no handler, so this row sends no actions from
                    // here.
                    VersionSettingsItem(versionName, Modifier)
                },
            ),
            modifier = Modifier.padding(start = 17.dp, top = 36.dp, end = 17.dp, bottom = 28.dp),
        )
    }
}

@Composable
public fun AnonymousAboutAppScreen(
    versionName: String,
    handleActions: (UiEvent) -> Unit,
) {
    // Remembered above the Scaffold so the toolbar state and the content share one scroll state
    // that survives recomposition.
    val listState = rememberLazyListState()
    val toolbarAnimationState = rememberToolbarAnimationState(listState)
    Scaffold(topBar = {
        AnonymousAboutAppScreenTopBar(
            animationState = toolbarAnimationState,
            onEvent = handleActions,
            modifier = Modifier,
        )
    }, content = {
        AnonymousAboutAppScreenContent(
            listState = listState,
            appVersionName = versionName,
            onEvent = handleActions,
            modifier = Modifier,
        )
    })
}
