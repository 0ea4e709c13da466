/*
 * Shows an onboarding step that asks one numeric question: an illustration, the question with a
 * read-only input field, and a keypad at the bottom. SingleNumericScreen maps screen data onto
 * SingleNumericContent, which holds no input state of its own. Keypad presses leave through the
 * callback, and the value to display comes back in as size. Each of the three flags from
 * initialTransitions(3) reveals one part: the illustration, the question block and the keypad. The
 * error flag drives both the field's error look and the keypad's state.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.singleNumeric.composable

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.featureOnboarding.ui.initialOnboarding.initialTransitionSpec as initialEnterTransition
import dk.selvelix.featureOnboarding.ui.initialOnboarding.initialTransitions
import dk.selvelix.sharedUi.inputfield.InputField
import dk.selvelix.sharedUi.keypad.KeyPadOutput as Action
import dk.selvelix.sharedUi.keypad.PinPad
import dk.selvelix.sharedUi.keypad.PinState
import dk.selvelix.featureOnboarding.ui.initialOnboarding.illustrationHeight
import numericinput.SingleNumericScreenData
import dk.selvelix.coreUi.theme.onboardingQuestion
import dk.selvelix.coreUi.theme.screenBackground
import dk.selvelix.coreUi.theme.screenBackgroundTop

@Composable
fun SingleNumericContent(
    question: String,
    size: String,
    handleKeyPress: (event: Action) -> Unit,
    hasError: Boolean,
    @DrawableRes imageRes: Int,
    unitLabel: String,
    placeHolder: String
) {
    // Indexes 0, 1 and 2 are read below, so the count passed here must stay at least 3.
    val transitions = initialTransitions(3)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.screenBackground)
            .systemBarsPadding()
    ) {
        // The weight gives this Box all height the keypad leaves over. The keypad keeps its
        // measured size at the bottom, and the question block is the part that must fit the rest.
        Box(modifier = Modifier.weight(1f)) {
            // The fully qualified name selects the top-level AnimatedVisibility rather than the
            // ColumnScope overload of the enclosing Column.
            androidx.compose.animation.AnimatedVisibility(
                visible = transitions[0].value,
                enter = initialEnterTransition
            ) {
                // A null description marks the illustration as decorative for accessibility
                // services.
                Image(
                    painter = painterResource(id = imageRes),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(illustrationHeight),
                    contentScale = ContentScale.Fit
                )
            }
            androidx.compose.animation.AnimatedVisibility(
                visible = transitions[1].value,
                enter = initialEnterTransition
            ) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 44.dp)
                        // Places the content below the illustration, but never further down than it still fits
                        .layout { measurable, constraints ->
                            val placeable = measurable.measure(constraints)
                            // Example: with illustration height at 300 px, maxHeight 600 and a
                            // block 400 tall, y = min(300, 200) = 200. The block then rises over
                            // the illustration so its bottom stays inside the Box. A block taller
                            // than maxHeight gives a negative y and is placed partly above the
                            // Box.
                            val offset = illustrationHeight.roundToPx()
                            // Reporting the block's own size keeps the offset from enlarging what
                            // the Box measures.
                            layout(placeable.width, placeable.height) {
                                placeable.place(
                                    0,
                                    offset.coerceAtMost(constraints.maxHeight - placeable.height)
                                )
                            }
                        }
                        .background(
                            Brush.verticalGradient(
                                0f to MaterialTheme.colors.screenBackgroundTop,
                                0.15f to MaterialTheme.colors.screenBackground
                            )
                        )
                ) {
                    // Offset shifts the text 23dp after layout without changing its measured slot,
                    // so it can overlap the field below. The padding adds 16dp inside that slot.
                    Text(
                        text = question,
                        modifier = Modifier
                            .offset(y = 23.dp)
                            .padding(top = 16.dp),
                        style = MaterialTheme.typography.onboardingQuestion
                    )
                    // The field only displays size. Digits arrive through the PinPad callback, and
                    // the updated value returns through size on the next recomposition.
                    InputField(
                        placeholder = placeHolder,
                        unitLabel = unitLabel,
                        isError = hasError,
                        enabled = true,
                        value = size,
                        onValueChange = {},
                        singleLine = true,
                        readOnly = true
                    )
                }
            }
        }
        // Directly inside the Column, this unqualified name resolves to the ColumnScope overload.
        AnimatedVisibility(
            visible = transitions[2].value,
            enter = initialEnterTransition
        ) {
            // The keypad mirrors hasError so it and the field show the same state.
            PinPad(
                modifier = Modifier.padding(start = 16.dp, top = 26.dp, end = 16.dp, bottom = 32.dp),
                enabled = true,
                pinState = if (hasError) PinState.Error else PinState.Default,
                onKeyClick = { handleKeyPress(it) }
            )
        }
    }
}

@Composable
fun SingleNumericScreen(
    screenData: SingleNumericScreenData,
    onAction: (event: Action) -> Unit
) {
    // A null size becomes an empty string. Every screen uses the same illustration resource
    // regardless of its data.
    SingleNumericContent(
        question = screenData.question,
        size = screenData.size.orEmpty(),
        handleKeyPress = onAction,
        hasError = screenData.hasError,
        imageRes = R.drawable.illustration_adresser,
        unitLabel = "",
        placeHolder = "",
    )
}
