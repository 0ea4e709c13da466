/*
 * Draws the screen body: a scrollable list with the page title, above a fixed bottom section with
 * a two-option radio selector and a Next button. The radio items are rebuilt on every call from
 * selectedNames. A change in the selector is turned back into a NumberOfNames value and sent
 * through onNamesSelected. The selection only shows once the caller passes in the new state. The
 * Next button's enabled flag comes straight from isNextEnabled.
 */
package dk.selvelix.featureLogin.ui.faqs.numberOfNames

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.sharedUi.button.primaryButton
import dk.selvelix.sharedUi.selector.Selector
import dk.selvelix.sharedUi.selector.RadioSelectorItem

internal class FaqNumberOfNamesScreenFagNumberOfNamesContentClosure2(
    private val lazyListState: LazyListState,
    private val selectedNames: NumberOfNames?,
    private val onNamesSelected: (selectedNames: NumberOfNames?) -> Unit,
    private val onNext: () -> Unit,
    private val isNextEnabled: Boolean,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // The Scaffold's contentPadding keeps the body clear of the top bar, and
        // navigationBarsPadding keeps the bottom section above the system navigation bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .navigationBarsPadding(),
        ) {
            // weight(1f) lets the list take the remaining height, so the selector and button stay
            // at the bottom while only the list scrolls.
            LazyColumn(
                modifier = Modifier.weight(1f),
                state = lazyListState,
            ) {
                item {
                    Text(
                        text = stringResource(R.string.faq_number_of_names_page_title),
                        modifier = Modifier.padding(horizontal = 24.dp),
                    )
                }
            }

            Column(
                modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 37.dp),
            ) {
                // Both selected flags come only from selectedNames, so when it is null neither
                // item is selected.
                val selectorItems = listOf(
                    RadioSelectorItem(
                        title = stringResource(R.string.faq_number_of_names_on_invoice_one_name_selector_title),
                        selected = selectedNames == NumberOfNames.ONE,
                    ),
                    RadioSelectorItem(
                        title = stringResource(R.string.faq_number_of_names_on_invoice_two_names_selector_title),
                        selected = selectedNames == NumberOfNames.TWO,
                    ),
                )

                Selector(
                    contentPadding = PaddingValues(bottom = 12.dp),
                    list = selectorItems,
                    onChange = { selector -> val selectors = selectorItems.map { if (it.title == selector.title) selector else it.copy(selected = false) }
                        // The position of the selected radio item gives the number of names
                        val names = when (selectors.indexOfFirst { it is RadioSelectorItem && it.selected }) {
                            // For example, tapping the two-names item gives index 1, which is
                            // reported as TWO.
                            0 -> NumberOfNames.ONE
                            // If the changed item arrives unselected, indexOfFirst returns -1 and
                            // null is reported, which clears the choice.
                            1 -> NumberOfNames.TWO
                            else -> null
                        }
                        onNamesSelected(names)
                    },
                )

                Spacer(modifier = Modifier.height(28.dp))

                // Clicking calls onNext without checking the selection here; whether a click is
                // possible depends only on isNextEnabled.
                primaryButton(
                    text = stringResource(R.string.generic_next),
                    onClick = onNext,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = isNextEnabled,
                )
            }
        }
    }
}
