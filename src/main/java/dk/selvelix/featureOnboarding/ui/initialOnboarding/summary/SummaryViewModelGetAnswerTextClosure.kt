/*
 * Joins a pair's two values with a colon, so ("Rooms", 3) becomes "Rooms: 3".
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.summary

object SummaryViewModelGetAnswerTextClosure : (Pair<*, *>) -> String {
    override fun invoke(it: Pair<*, *>): String {
        // A null value is printed as the text "null".
        return "${it.first}: ${it.second}"
    }
}
