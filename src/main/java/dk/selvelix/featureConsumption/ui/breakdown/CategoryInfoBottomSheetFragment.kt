/*
 * Shows a bottom sheet with a category title and description taken from the fragment's arguments.
 * ComposableContent reads both values lazily and passes them, with a dismiss callback, to
 * CategoryInfoScreen. CategoryInfoScreen stacks the title above the paragraph inside a
 * DefaultBottomSheetColumn whose click dismisses the sheet.
 */
package dk.selvelix.featureConsumption.ui.breakdown

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dk.selvelix.coreUi.base.BaseBottomSheetFragment
import dk.selvelix.coreUi.text.Paragraph
import dk.selvelix.coreUi.text.VerticalPosition
import dk.selvelix.coreUi.text.rememberBaselineSpacing
import dk.selvelix.coreUi.text.verticalBaselineSpacing
import dk.selvelix.sharedUi.mixedViews.DefaultBottomSheetColumn
import dk.selvelix.coreUi.theme.textColor
import org.koin.androidx.viewmodel.ext.android.viewModel
import dk.selvelix.coreUi.theme.h7
import dk.selvelix.coreUi.theme.ls2
import dk.selvelix.coreUi.base.BaseViewModel

class CategoryInfoBottomSheetFragment : BaseBottomSheetFragment<BaseViewModel>() {
    private val viewModel: BaseViewModel by viewModel()
    /**
     * requireArguments throws if the fragment has no arguments bundle, while a missing key only
     * gives null. Both values are read on first access, which happens during composition.
     */
    private val title by lazy { requireArguments().getString("ARG_CATEGORY_INFO_TITLE") }
    private val description by lazy { requireArguments().getString("ARG_CATEGORY_INFO_DESCRIPTION") }

    @Composable
    override fun ComposableContent() {
        // Both strings must be present; if either is null, nothing is composed and the sheet stays
        // empty.
        title?.let { title ->
            description?.let { description ->
                CategoryInfoScreen(
                    title = title,
                    description = description,
                    onDismiss = { this.dismiss() }
                )
            }
        }
    }

    @Composable
    fun CategoryInfoScreen(title: String, description: String, onDismiss: () -> Unit) {
        // The dismiss callback is the column's onClick, so a click on the column closes the sheet.
        DefaultBottomSheetColumn(
            onClick = onDismiss,
        ) {
            Column {
                // One spacing value shared by the title and the paragraph
                val baselineSpacing = rememberBaselineSpacing(baselineDistance = 32.dp)

                // The title takes the TOP side of the shared spacing, and the paragraph below it
                // takes the BOTTOM side.
                Text(
                    modifier = Modifier
                        .verticalBaselineSpacing(
                            baselineSpacing,
                            VerticalPosition.TOP
                        ),
                    text = title,
                    style = MaterialTheme.typography.h7
                )

                // The trailing positional argument passes the theme's text colour.
                Paragraph(
                    modifier = Modifier.verticalBaselineSpacing(
                        baselineSpacing,
                        VerticalPosition.BOTTOM
                    ),
                    text = description,
                    style = MaterialTheme.typography.ls2,
                    lineSpacing = 10.sp,
                    MaterialTheme.colors.textColor
                )

            }
        }
    }

}
