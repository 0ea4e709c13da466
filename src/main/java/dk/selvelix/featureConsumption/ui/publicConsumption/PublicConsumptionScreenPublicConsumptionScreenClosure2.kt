/*
 * Lays out the scrollable body inside the scaffold's padding. The first item is either the pending
 * master data notice or a login entry, and one item follows per promotion. The list state is
 * passed in, so whoever created it can read the scroll position. Every click becomes a screen
 * event handed to onAction.
 */
package dk.selvelix.featureConsumption.ui.publicConsumption

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.home.events.CallSupportClicked
import app.home.events.LoginClicked
import app.home.events.PromotionButtonClicked
import app.home.events.HomeScreenEvent as PublicConsumptionEvent
import app.home.events.PublicConsumptionScreenData
import dk.selvelix.sharedUi.pendingMasterDataModule.PendingMasterDataModule
import dk.selvelix.sharedUi.promotion.PromotionItem

// Scaffold body: the pending master data or login item, followed by the promotions.
internal class PublicConsumptionScreenPublicConsumptionScreenClosure2(
  private val lazyListState: LazyListState,
  private val consumptionState: PublicConsumptionScreenData,
  private val onAction: (PublicConsumptionEvent) -> Unit,
) : @Composable (PaddingValues) -> Unit {

  @Composable
  override fun invoke(paddingValues: PaddingValues) {
    // The scaffold padding comes first, then fillMaxSize, then the 17 dp sides, so the side inset
    // sits inside the scaffold's area. contentPadding leaves 24 dp above the first item and 31 dp
    // below the last.
    LazyColumn(
      modifier = Modifier
        .padding(paddingValues)
        .fillMaxSize()
        .padding(start = 17.dp, end = 17.dp),
      contentPadding = PaddingValues(top = 24.dp, bottom = 31.dp),
      verticalArrangement = Arrangement.spacedBy(24.dp),
      state = lazyListState,
    ) {
      item {
        // When pendingMasterDataInfo is non-null, the notice is shown. When it is null, run draws
        // the login item instead, so exactly one of the two fills this first slot.
        consumptionState.pendingMasterDataInfo?.let {
          // The context is read here in composition because the click lambda runs later, outside
          // composition, where LocalContext cannot be read.
          val context = LocalContext.current
          PendingMasterDataModule(
            pendingInfo = it,
            onCallSupportClicked = {
              onAction(CallSupportClicked(context))
            },
          )
        } ?: run {
          ConsumptionLoginItem(
            onItemClicked = {
              onAction(LoginClicked.INSTANCE)
            }
          )
        }
      }
      // With key = null, each promotion is identified by its position in the list rather than by a
      // key of its own.
      items(
        items = consumptionState.promotions,
        key = null,
      ) { promotion ->
        PromotionItem(
          modifier = Modifier,
          data = promotion,
          onButtonClicked = {
            onAction(PromotionButtonClicked(promotion))
          }
        )
      }
    }
  }
}
