/*
 * Calls EditAnswerScreen again with the exact arguments and changed flags stored from an earlier
 * call. This lets the composer redraw that screen later without its caller.
 */
package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.editAnswer.composable

import composeruntime.ComposerApi
import composeutil.ComposeUtils
import onboardingmodel.OnboardingQuestion

internal class EditAnswerScreenEditAnswerScreenClosure3(
    private val question: OnboardingQuestion,
    private val onSingleChoiceAnswerChange: (Any?) -> Unit,
    private val onMultipleChoiceAnswerChange: (Any?) -> Unit,
    private val onOtherChoiceTextChange: (Any?) -> Unit,
    private val onNavigation: () -> Unit,
    private val onSave: () -> Unit,
    private val changed: Int,
) : (ComposerApi, Int) -> Unit {
    /**
     * The incoming flags are ignored, and the stored flags from the original call are used
     * instead.
     */
    override fun invoke(composer: ComposerApi, ignored: Int) {
        // The lowest bit is set before updateChangedFlags. For example, stored flags 0b100 become
        // 0b101 before the conversion.
        EditAnswerScreenKt.EditAnswerScreen(
            question = question,
            onSingleChoiceAnswerChange = onSingleChoiceAnswerChange,
            onMultipleChoiceAnswerChange = onMultipleChoiceAnswerChange,
            onOtherChoiceTextChange = onOtherChoiceTextChange,
            onNavigation = onNavigation,
            onSave = onSave,
            composer = composer,
            changed = ComposeUtils.updateChangedFlags(changed or 0b01),
        )
    }
}
