/*
 * Draws one signup step inside a ConstraintLayout: a circular indicator, a title, an optional
 * subtitle, and below them either an animated progress bar or a fixed spacer. Each pass resets the
 * scope and creates four references. It then constrains the indicator with
 * SignupScreenSignupStepClosure2x1, the title with SignupStepTitleConstraints, the subtitle with
 * SignupStepSubtitleConstraints, and the bottom slot with SignupStepProgressConstraints or
 * SignupStepConnectorConstraints. The StepState value picks the colours, the border, and whether a
 * checkmark or the step number fills the indicator. Constraint blocks are remembered in the
 * composition and rebuilt only when the references or flags they depend on change.
 */
package dk.selvelix.featureLogin.ui.signUp.composable

import alignment.Alignments
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.r_2
import androidx.compose.material.j_2
import androidx.compose.material.m0_2
import androidx.compose.material.s_2
import androidx.compose.material.y_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import compose.ComposerGroups
import dk.selvelix.R
import layout.BoxGroups
import modifier.Borders
import shape.Shapes
import theme.AppColors
import typography.AppTypography

/**
 * stepIndex is read as a bit field, not as an index: its bits decide when the title constraints
 * are rebuilt and are shifted into the flags of the title and subtitle calls. The captured
 * composer is used only for the changed checks on iconRef and subtitleRef.
 */
class SignupScreenSignupStepInlinedConstraintLayoutClosure2(
    private val scope: ConstraintLayoutScope,
    onBack: () -> Unit,
    private val state: StepState,
    private val stepIndex: Int,
    private val composer: Composer,
    private val title: String,
    private val subtitle: String?,
    private val showConnector: Boolean,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val stepNumber: Int,
) : (Composer, Int) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(composer: Composer, changed: Int) {
    // Skips only when bit 1 is set, bits 0 and 3 are clear, and the composer may skip. For
    // example, changed = 2 gives (2 and 0xb) xor 2 = 0 and can skip, while changed = 3 gives 1 and
    // always redraws.
    if (((changed and 0xb) xor 2) == 0 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Reset comes before createRefs so that each pass builds its references afresh instead of
      // adding to those of an earlier pass.
      scope.reset()
      // The order of the four references is fixed: indicator, title, subtitle, and the bottom slot
      // shared by the progress bar and the spacer.
      val (iconRef, titleRef, subtitleRef, progressRef) = scope.createRefs()
      val modifier = Modifier
      val circleModifier = r_2.q(modifier, 32f, 32f, 0.0f, 12)
      val stepState = state
      // An outer group plus one group per branch, each with its own key, lets the runtime tell the
      // three colour branches apart; both groups are closed after the when.
      composer.startReplaceableGroup(1228838902)
      val itemColor: Long = when (stepState) {
        StepState.INACTIVE -> {
          composer.startReplaceableGroup(1371019967)
          AppColors.inactiveStepBackground(composer.consume(j_2.a))
        }
        StepState.IN_PROGRESS -> {
          composer.startReplaceableGroup(1371020023)
          AppColors.activeStepBackground(composer.consume(j_2.a))
        }
        StepState.COMPLETED -> {
          composer.startReplaceableGroup(1371020083)
          // The completed colour is a fixed constant rather than a value taken from the theme
          // colors.
          composer.consume(j_2.a)
          androidx.compose.ui.graphics.b_2.d(4292080872L)
        }
      }
      composer.endReplaceableGroup()
      composer.endReplaceableGroup()
      val shape = Shapes.circle
      val backgroundModifier = androidx.compose.foundation.e_2.e(circleModifier, itemColor, shape)
      composer.startReplaceableGroup(576205723)
      // Only inactive steps get a 1-unit border in the inactive content colour with the same
      // circle shape. Other states pass the bare Modifier, which adds nothing when chained with
      // then().
      val borderModifier = if (stepState == StepState.INACTIVE) {
        Borders.border(modifier, 1f, AppColors.inactiveStepContent(composer.consume(j_2.a)), shape)
      } else {
        modifier
      }
      composer.endReplaceableGroup()
      // The indicator's constraints come from a shared object with no captured state, so unlike
      // the blocks below they need no remembering.
      val iconModifier = with(scope) {
        backgroundModifier.then(borderModifier).constrainAs(iconRef, SignupScreenSignupStepClosure2x1)
      }

      // Box that holds the step indicator (checkmark or step number)
      val measurePolicy = BoxGroups.startBox(composer, 733328855, Alignments.center, false, composer, -1323940314)
      val compositeKeyHash = composer.compoundKeyHash
      val localMap = composer.currentCompositionLocalMap
      val factory = androidx.compose.ui.node.d_2.b
      val materializer = androidx.compose.ui.layout.d_2.m(iconModifier)
      if (composer.applier !is Applier<*>) {
        kotlin.jvm.internal.e_2.w()
      }
      composer.startReusableNode()
      // A new node is created only while inserting; on recomposition the existing node is reused.
      if (composer.inserting) {
        composer.createNode(factory)
      } else {
        composer.useNode()
      }
      androidx.compose.runtime.e_2.i(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
      androidx.compose.runtime.e_2.i(composer, localMap, androidx.compose.ui.node.d_2.e)
      val setCompositeKeyHash = androidx.compose.ui.node.d_2.i
      // The key hash is pushed only on insertion, or when the remembered value differs from the
      // current compoundKeyHash.
      if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
        ComposerGroups.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
      }
      ComposerGroups.applyModifier(0, materializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
      // For completed steps this branch passes the checkmark drawable with checkmarkTint. For the
      // other states it passes stepNumber as a string in the title style.
      if (stepState == StepState.COMPLETED) {
        composer.startReplaceableGroup(110825113)
        s_2.a(
            kotlin.jvm.internal.e_2.D(R.drawable.icon_cell_item_checkmark, composer),
            null,
            null,
            AppColors.checkmarkTint(composer.consume(j_2.a)),
            composer,
            56,
            4,
        )
      } else {
        composer.startReplaceableGroup(110825381)
        val number = stepNumber.toString()
        val numberStyle = AppTypography.titleStyle(composer.consume(androidx.compose.material.n0_2.b), composer)
        val numberColor: Long
        // In-progress numbers use the active content colour. Inactive numbers use the inactive
        // content colour, the same one as the inactive border.
        if (stepState == StepState.IN_PROGRESS) {
          composer.startReplaceableGroup(110825574)
          numberColor = AppColors.activeStepContent(composer.consume(j_2.a))
        } else {
          composer.startReplaceableGroup(110825664)
          numberColor = AppColors.inactiveStepContent(composer.consume(j_2.a))
        }
        composer.endReplaceableGroup()
        m0_2
                .b(number, null, numberColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, numberStyle, composer, 0, 0, 65530)
      }
      ComposerGroups.endGroups(composer, false, false, true, false)
      composer.endReplaceableGroup()

      val typographyLocal = androidx.compose.material.n0_2.b
      val titleStyle = AppTypography.titleStyle(composer.consume(typographyLocal), composer)
      val colorsLocal = j_2.a
      val titleColor = AppColors.stepTitleColor(composer.consume(colorsLocal))
      composer.startReplaceableGroup(576207206)
      val parentComposer = this.composer
      // The changed checks run on the composer captured at construction, while the remembered slot
      // lives in the composer passed to invoke.
      val iconChanged = parentComposer.changed(iconRef)
      // The block is rebuilt when iconRef or subtitleRef change, or when stepIndex masked with
      // 0x380 equals 256 (e.g. 0x100 and 0x380 = 256). It is also built on first use, when the
      // slot still holds Composer.Empty.
      val keysChanged = iconChanged or ((stepIndex and 0x380) == 256)
      val invalid = parentComposer.changed(subtitleRef) or keysChanged
      var titleConstraints = composer.rememberedValue()
      if (invalid || titleConstraints == Composer.Empty) {
        titleConstraints = SignupStepTitleConstraints(iconRef, subtitle, subtitleRef)
        composer.updateRememberedValue(titleConstraints)
      }
      // rememberedValue returns Any?, so the cast is needed; the suppression on invoke covers it.
      val titleBlock = titleConstraints as (ConstrainScope) -> Unit
      composer.endReplaceableGroup()
      val titleModifier = with(scope) { Modifier.constrainAs(titleRef, titleBlock) }
      m0_2
              .b(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, (stepIndex shr 3) and 0xe, 0, 65528)
      composer.startReplaceableGroup(576207621)
      // The subtitle and its constraints are composed only for a non-null subtitle; the
      // surrounding group keeps this conditional content in its own slot.
      if (subtitle != null) {
        val subtitleStyle = AppTypography.subtitleStyle(composer.consume(typographyLocal), composer)
        val subtitleColor = AppColors.stepSubtitleColor(composer.consume(colorsLocal))
        composer.startReplaceableGroup(110826640)
        val titleRefChanged = composer.changed(titleRef)
        var subtitleConstraints = composer.rememberedValue()
        // The subtitle block depends only on titleRef, so only a titleRef change or an empty slot
        // rebuilds it.
        if (titleRefChanged || subtitleConstraints == Composer.Empty) {
          subtitleConstraints = SignupStepSubtitleConstraints(titleRef)
          composer.updateRememberedValue(subtitleConstraints)
        }
        val subtitleBlock = subtitleConstraints as (ConstrainScope) -> Unit
        composer.endReplaceableGroup()
        val subtitleModifier = with(scope) { Modifier.constrainAs(subtitleRef, subtitleBlock) }
        // As for the title, the flag argument is shifted down, here by six places; e.g. stepIndex
        // = 0x180 gives (0x180 shr 6) and 0xe = 6.
        m0_2
                .b(subtitle, subtitleModifier, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, (stepIndex shr 6) and 0xe, 0, 65528)
      }
      composer.endReplaceableGroup()
      // Both branches constrain the same progressRef under the title, so the bottom slot is always
      // filled. Only the progress branch reads the animation.
      if (showConnector) {
        composer.startReplaceableGroup(576208187)
        val progressColor = AppColors.progressIndicatorColor(composer.consume(colorsLocal))
        val progressBackgroundColor = AppColors.progressBackgroundColor(composer.consume(colorsLocal))
        // Reading the value during composition subscribes this block to the animation, so each
        // frame recomposes it with progress moving toward the target.
        val progress = animatable.value
        val progressModifier = r_2.h(Modifier, 8f)
        composer.startReplaceableGroup(576208564)
        val titleRefChanged = composer.changed(titleRef)
        var progressConstraints = composer.rememberedValue()
        // As with the subtitle, only a titleRef change or an empty slot rebuilds the progress
        // block.
        if (titleRefChanged || progressConstraints == Composer.Empty) {
          progressConstraints = SignupStepProgressConstraints(titleRef)
          composer.updateRememberedValue(progressConstraints)
        }
        val progressBlock = progressConstraints as (ConstrainScope) -> Unit
        composer.endReplaceableGroup()
        y_2.b(
            progress,
            1,
            0,
            0,
            progressBackgroundColor,
            progressColor,
            composer,
            with(scope) { progressModifier.constrainAs(progressRef, progressBlock) },
        )
      } else {
        composer.startReplaceableGroup(576208862)
        val spacerModifier = r_2.h(Modifier, 8f)
        composer.startReplaceableGroup(576209074)
        val titleRefChanged = composer.changed(titleRef)
        var connectorConstraints = composer.rememberedValue()
        if (titleRefChanged || connectorConstraints == Composer.Empty) {
          connectorConstraints = SignupStepConnectorConstraints(titleRef)
          composer.updateRememberedValue(connectorConstraints)
        }
        val connectorBlock = connectorConstraints as (ConstrainScope) -> Unit
        composer.endReplaceableGroup()
        androidx.compose.foundation.layout.a_2.d(
            with(scope) { spacerModifier.constrainAs(progressRef, connectorBlock) },
            composer,
        )
      }
      composer.endReplaceableGroup()
    }
  }
}
