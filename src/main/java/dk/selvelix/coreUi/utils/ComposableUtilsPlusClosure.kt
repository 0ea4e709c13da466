/*
 * Combines two AppBarScrollState values into a new one holding their sum; for example, 3 and 4
 * give 7.
 */
package dk.selvelix.coreUi.utils

import h2.AppBarScrollState

internal object ComposableUtilsPlusClosure : (AppBarScrollState, AppBarScrollState) -> AppBarScrollState {
    override fun invoke(left: AppBarScrollState, right: AppBarScrollState): AppBarScrollState {
        val sum = left.value + right.value
        return AppBarScrollState(sum)
    }
}
