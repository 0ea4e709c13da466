/*
 * Draws the title inside the profile top app bar as a padded Box. Each call either skips the whole
 * group or lays out the Box node and fills it by isLoading. When not loading, the title is shown
 * with middle truncation. When loading, LocationChangeContent receives the title, the onBack
 * callback and a theme color chosen by isHighlighted. Every start of a group or node is matched by
 * an end in reverse order, so the slot table stays balanced.
 */
package dk.selvelix.featureSettings.ui.profile

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.material.LocalColors
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import dk.selvelix.sharedUi.truncatedText.middleTruncatedText
import theme.highlightedTitleColor
import theme.titleColor

// Title content of the profile TopAppBar.
internal class ProfileFragmentProfileToolbarClosure(
  val isLoading: Boolean,
  val title: String,
  val isHighlighted: Boolean,
  val onBack: () -> Unit,
) : (RowScope, Composer, Int) -> Unit {
  override fun invoke(topAppBarScope: RowScope, resolvedComposer: Composer, capturedChangedFlags: Int) {
    // The group is skipped only when the masked flag bits equal 16 and the composer reports
    // skipping; in that case the existing node is left untouched.
    if ((capturedChangedFlags and 0x51) == 16 && resolvedComposer.skipping) {
      resolvedComposer.skipToGroupEnd()
    } else {
      val modifier = Modifier
      // The modifier from r_2.g with 17 dp horizontal padding is what the materializer below
      // applies to the Box node.
      val outerBox = r_2.g(modifier).padding(horizontal = 17.dp)
      // Box layout emitted inline
      resolvedComposer.startReplaceableGroup(733328855)
      // The measure policy is remembered through the composer, so it is rebuilt only when its
      // inputs change.
      val boxMeasurePolicy = rememberBoxMeasurePolicy(rq.r_2.k, false, resolvedComposer)
      resolvedComposer.startReplaceableGroup(-1323940314)
      val compositeKeyHash = resolvedComposer.compoundKeyHash
      val localMap = resolvedComposer.currentCompositionLocalMap
      val factory = ComposeUiNode.Constructor
      val materializer = modifierMaterializerOf(outerBox)
      // Nodes can only be emitted through an Applier; any other applier aborts here through
      // invalidApplier.
      if (resolvedComposer.applier !is Applier<*>) {
        invalidApplier()
      }
      resolvedComposer.startReusableNode()
      // A new node is created while inserting, on first composition; on recomposition the existing
      // node is reused and only its properties are updated.
      if (resolvedComposer.inserting) {
        resolvedComposer.createNode(factory)
      } else {
        resolvedComposer.useNode()
      }
      Updater<ComposeUiNode>(resolvedComposer).set(
        boxMeasurePolicy,
        ComposeUiNode.SetMeasurePolicy,
      )
      Updater<ComposeUiNode>(resolvedComposer).set(
        localMap,
        ComposeUiNode.SetResolvedCompositionLocals,
      )
      val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
      // The key hash is pushed to the node only on insert or when it differs from the remembered
      // value, so an unchanged hash causes no node update.
      if (
        resolvedComposer.inserting ||
          resolvedComposer.rememberedValue() != compositeKeyHash
      ) {
        resolvedComposer.updateRememberedValue(compositeKeyHash)
        resolvedComposer.apply(compositeKeyHash, setCompositeKeyHash)
      }
      // The padded modifier is applied after the node exists and before any child is emitted into
      // it.
      materializer(SkippableUpdater<ComposeUiNode>(resolvedComposer), resolvedComposer, 0)
      resolvedComposer.startReplaceableGroup(2058660585)
      val boxScope = BoxScopeInstance
      val contentAlignment = rq.r_2.r
      // Each branch opens its own replaceable group with a distinct key, so switching isLoading
      // replaces the content instead of reusing slots from the other branch.
      if (!isLoading) {
        resolvedComposer.startReplaceableGroup(-865182394)
        middleTruncatedText(
          title,
          with(boxScope) { modifier.align(contentAlignment) },
          0L,
          0L,
          null,
          null,
          null,
          0L,
          null,
          0,
          0L,
          false,
          null,
          null,
          resolvedComposer,
          0,
          0,
          16380,
        )
        resolvedComposer.endReplaceableGroup()
      } else {
        resolvedComposer.startReplaceableGroup(-865182205)
        val alignedModifier = with(boxScope) { modifier.align(contentAlignment) }
        // Only one of the two color groups is opened, and the single end call after the if closes
        // whichever one it was.
        val color =
          if (isHighlighted) {
            resolvedComposer.startReplaceableGroup(-865181947)
            highlightedTitleColor(resolvedComposer.consume(LocalColors))
          } else {
            resolvedComposer.startReplaceableGroup(-865181865)
            titleColor(resolvedComposer.consume(LocalColors))
          }
        resolvedComposer.endReplaceableGroup()
        LocationChangeContent(
          alignedModifier,
          title,
          onBack,
          color,
          resolvedComposer,
          0,
          0,
        )
        resolvedComposer.endReplaceableGroup()
      }
      // Closes the Box content group, the node, and the two outer layout groups, mirroring the
      // starts above.
      resolvedComposer.endReplaceableGroup()
      resolvedComposer.endNode()
      resolvedComposer.endReplaceableGroup()
      resolvedComposer.endReplaceableGroup()
    }
  }
}
