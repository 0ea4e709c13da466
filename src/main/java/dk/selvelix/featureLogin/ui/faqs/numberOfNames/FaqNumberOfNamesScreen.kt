/*
 * Shows a screen where the user picks one or two names and then continues. The public composable
 * takes the selected value and the continue-button flag from NumberOfNamesState and passes them,
 * with the callbacks, to the internal content composable. That composable builds the Scaffold and
 * hands the top bar and body to two callable classes.
 */
package dk.selvelix.featureLogin.ui.faqs.numberOfNames

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.selvelix.R
import dk.selvelix.sharedUi.appBar.rememberToolbarAnimationState
import app.numberOfNames.NumberOfNamesState

@Composable
fun FagNumberOfNamesScreen(
    onBack: () -> Unit,
    onNext: () -> Unit,
    uiState: NumberOfNamesState,
    onNamesSelected: (selectedNames: NumberOfNames?) -> Unit,
) {
    FagNumberOfNamesContent(
        onBack = onBack,
        onNext = onNext,
        onNamesSelected = onNamesSelected,
        selectedNames = uiState.numberOfNames,
        isNextEnabled = uiState.isContinueButtonEnabled,
    )
}

@Composable
internal fun FagNumberOfNamesContent(
    onBack: () -> Unit,
    onNext: () -> Unit,
    selectedNames: NumberOfNames?,
    onNamesSelected: (selectedNames: NumberOfNames?) -> Unit,
    isNextEnabled: Boolean,
) {
    // A single list state is shared by the body's list and the toolbar animation, so scrolling the
    // list changes how the bar looks.
    val lazyListState = rememberLazyListState()

    val appBarHelper = rememberToolbarAnimationState(
        lazyListState = lazyListState,
    )

    Scaffold(
        modifier = Modifier
            .fillMaxSize(),
        topBar = { FaqNumberOfNamesScreenFagNumberOfNamesContentClosure(appBarHelper, onBack)() },
        content = { FaqNumberOfNamesScreenFagNumberOfNamesContentClosure2(
            lazyListState,
            selectedNames,
            onNamesSelected,
            onNext,
            isNextEnabled,
        )(it) },
    )
}
