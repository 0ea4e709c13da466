/*
 * Builds a feedback form in Compose, with a top bar holding close and skip actions, a scrolling
 * column with a title, subtitle, multi-line input and disclosure, and a send button pinned to the
 * bottom. Data flows one way: RatingFormScreen takes a RatingFormUiState and callbacks, hands the
 * text and send flags to RatingFormContent, which hands the text to RatingFormTextField. Edits
 * leave only through onInputChanged, so the shown text changes only when the caller supplies a new
 * state. Focus and interaction objects are the only things remembered locally.
 */
package dk.selvelix.featureAppRating.ui.form.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import dk.selvelix.coreUi.theme.cursor
import dk.selvelix.coreUi.theme.dodgerBlue
import dk.selvelix.coreUi.theme.inputBackground
import dk.selvelix.coreUi.theme.textPrimary
import dk.selvelix.coreUi.theme.warmGrey

import dk.selvelix.R
import dk.selvelix.sharedUi.button.PrimaryButton

import dk.selvelix.featureAppRating.ui.form.RatingFormUiState

import dk.selvelix.coreUi.theme.bodyLight
import dk.selvelix.coreUi.theme.bodyRegular
import dk.selvelix.coreUi.theme.heading1
import dk.selvelix.coreUi.theme.heading3
import dk.selvelix.coreUi.theme.heading5

/**
 * Holds no state of its own. Close and skip are wired only into the top bar, while the content
 * receives only the input and send callbacks.
 */
@Composable
fun RatingFormScreen(
    uiState: RatingFormUiState,
    onInputChanged: (String) -> Unit,
    onSendClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    onSkipClicked: () -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                navigationIcon = {
                    IconButton(onClick = { onCloseClicked() }) {
                        // Stacks the close icon above its caption, so the navigation slot shows
                        // both inside one clickable IconButton.
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Icon(
                                painter = painterResource(id = R.drawable.squid_close),
                                contentDescription = stringResource(id = R.string.close),
                                tint = MaterialTheme.colors.dodgerBlue,
                            )
                            Text(stringResource(id = R.string.close), color = MaterialTheme.colors.dodgerBlue, style = MaterialTheme.typography.caption)
                        }
                    }
                },
                title = {},
                backgroundColor = Color.Transparent,
                elevation = 0.dp,
                actions = {
                    TextButton(onClick = { onSkipClicked() }) {
                        Text(
                            stringResource(R.string.app_rating_form_skip_button),
                            style = MaterialTheme.typography.heading3.copy(color = MaterialTheme.colors.dodgerBlue),
                        )
                    }
                },
            )
        },
    ) {
        RatingFormContent(
            uiState = uiState,
            onInputChanged = onInputChanged,
            onSendClicked = onSendClicked,
        )
    }
}

@Composable
fun RatingFormContent(
    uiState: RatingFormUiState,
    onInputChanged: (String) -> Unit,
    onSendClicked: () -> Unit,
) {
    // imePadding shrinks this Box while the keyboard is open, and navigationBarsPadding keeps it
    // above the system bar. The bottom-aligned send button therefore stays visible above both.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .imePadding()
                .navigationBarsPadding(),
    ) {
        // The 100dp bottom padding comes before verticalScroll, so the scroll viewport stops above
        // the overlaid send button. The horizontal padding comes after, so it insets the scrolled
        // content itself.
        Column(
            modifier =
                Modifier
                    .padding(bottom = 100.dp)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 24.dp),
        ) {
            Spacer(modifier = Modifier.height(30.dp))
            Text(
                text = stringResource(R.string.app_rating_form_title),
                style = MaterialTheme.typography.heading1,
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(R.string.app_rating_form_subtitle),
                modifier = Modifier.padding(end = 41.dp),
                style = MaterialTheme.typography.bodyRegular,
            )
            Spacer(modifier = Modifier.height(40.dp))
            // The field shows uiState.text, not its own copy. If a caller ignores onInputChanged,
            // keystrokes produce no visible change.
            RatingFormTextField(
                value = uiState.text,
                onValueChange = onInputChanged,
            )
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                text = stringResource(R.string.app_rating_form_disclosure),
                style = MaterialTheme.typography.heading5.copy(color = MaterialTheme.colors.warmGrey),
            )
        }
        // Declared after the Column inside the same Box, so it draws on top of it at the bottom
        // centre. Its enabled and loading looks come straight from uiState.
        PrimaryButton(
            text = stringResource(R.string.app_rating_form_send_button),
            onClick = onSendClicked,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp, bottom = 24.dp)
                    .align(Alignment.BottomCenter),
            enabled = uiState.isSendEnabled,
            isLoading = uiState.isSendLoading,
        )
    }
}

/**
 * The opt-in is needed because TextFieldDefaults.TextFieldDecorationBox is marked as experimental
 * Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RatingFormTextField(
    value: String,
    onValueChange: (String) -> Unit,
) {
    // Both objects are remembered, so recompositions reuse the same instances instead of creating
    // new ones on every keystroke.
    val interactionSource = remember { MutableInteractionSource() }
    val fieldFocusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed on Unit, so focus is requested and the keyboard raised once when the field enters
    // composition, not on each recomposition. The ?. skips show() when no keyboard controller is
    // present.
    LaunchedEffect(key1 = Unit) {
        fieldFocusRequester.requestFocus()
        keyboardController?.show()
    }
    // The height is fixed at 125dp and the field is not single-line, so longer text wraps and
    // stays inside this box rather than growing the layout.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier =
            Modifier
                .focusRequester(fieldFocusRequester)
                .height(125.dp)
                .fillMaxWidth()
                .background(color = MaterialTheme.colors.inputBackground, shape = RoundedCornerShape(7.dp)),
        textStyle = MaterialTheme.typography.heading3.copy(color = MaterialTheme.colors.textPrimary),
        keyboardOptions = KeyboardOptions.Default.copy(capitalization = KeyboardCapitalization.Sentences),
        cursorBrush = SolidColor(MaterialTheme.colors.cursor),
        decorationBox = { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = false,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                placeholder = {
                    Text(
                        text = stringResource(R.string.app_rating_form_hint),
                        style = MaterialTheme.typography.bodyLight.copy(color = MaterialTheme.colors.warmGrey),
                    )
                },
            )
        },
    )
}
