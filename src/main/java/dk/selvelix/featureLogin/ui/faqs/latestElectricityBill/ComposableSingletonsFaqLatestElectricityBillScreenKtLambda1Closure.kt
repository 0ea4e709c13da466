/*
 * Supplies the toolbar title content: a single stateless object that draws the shared logo element
 * each time it is invoked.
 */
package dk.selvelix.featureLogin.ui.faqs.latestElectricityBill

import androidx.compose.runtime.Composable
import dk.selvelix.sharedUi.appBar.ToolbarSelvelixLogo

internal object ComposableSingletonsFaqLatestElectricityBillScreenKtLambda1Closure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ToolbarSelvelixLogo()
    }
}
