/*
 * Builds the change-PIN screen from a PIN step state and a set of callbacks, calling the Compose
 * runtime's group methods directly. ChangePinCodeScreen remembers a coroutine scope and an int
 * state, reads a value through consume, and picks a title and optional subtitle for the current
 * step. It then passes all of these, with the callbacks, into one closure that goes to z_2.b as
 * its last argument. Both functions close a restart group and, when the runtime returns a scope,
 * attach a closure holding their arguments so that scope can be composed again. BackgroundImage
 * can skip its work, but ChangePinCodeScreen has no skip check and redraws every time it runs.
 */
package dk.selvelix.featureLogin.ui.changePincode

import androidx.compose.foundation.layout.r_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.ui.platform.g1_2
import callbacks.NoArgCallback
import callbacks.SingleArgCallback
import composegroups.ComposerGroups
import composition.ComposerApi
import composition.IntValueState
import coroutinesupport.CoroutineSupport
import dk.selvelix.R
import imagescale.ScaleModes
import kotlin.NoWhenBranchMatchedException
import kotlin.Pair
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.e_2
import lambdasupport.ComposableLambdas
import pincode.PinFieldStates
import pincode.PinFieldStatesEntered
import pincode.PinFieldStatesFilled
import pincode.PinFieldStatesLocked
import slotmarkers.SlotMarkers
import statesupport.StateFactory
import textresources.MappingKeyFactory

fun ChangePinCodeScreen(
	pinCodeState: PinFieldStates,
	message: String,
	onPinEnterer: SingleArgCallback,
	onBackClicked: NoArgCallback,
	onComplete: NoArgCallback,
	onKeyPadOutput: SingleArgCallback,
	composer: ComposerApi,
	changed: Int
) {
	// The group calls are made on ComposerImpl, so passing any other ComposerApi implementation
	// throws ClassCastException here.
	val impl = composer as ComposerImpl
	impl.startRestartGroup(-552510195)

	// Remembered coroutine scope
	impl.startReplaceableGroup(
		773894976
	)
	impl.startReplaceableGroup(
		-492369756
	)
	// rememberedValue returns the object stored in this slot, and SlotMarkers.EMPTY means nothing
	// is stored yet. So the scope is built and stored only on the first composition and reused on
	// every later one.
	var rememberedValue = impl.rememberedValue()
	val empty = SlotMarkers.EMPTY
	if (rememberedValue === empty) {
		val canceller = CompositionScopedCoroutineScopeCanceller(
			CoroutineSupport.compositionScope(EmptyCoroutineContext, impl)
		)
		impl.updateRememberedValue(canceller)
		rememberedValue = canceller
	}
	impl.endReplaceableGroup()
	val coroutineScope = (rememberedValue as CompositionScopedCoroutineScopeCanceller).coroutineScope
	// Remembered keypad state
	var rememberedValue2 = ComposerGroups.nextGroupValue(impl, false, -1631605760)
	// Same remember pattern: the int state starts at 0 on the first composition and keeps its
	// value across recompositions, because afterwards the stored object comes back from
	// nextGroupValue.
	if (rememberedValue2 === empty) {
		rememberedValue2 = StateFactory.intState(0)
		impl.updateRememberedValue(rememberedValue2)
	}
	val keypadState = rememberedValue2 as IntValueState
	impl.endReplaceableGroup()
	val analytics =
		impl.consume(
			g1_2.i)
	// Title and optional subtitle for the current step
	impl.startReplaceableGroup(
		-49197326
	)
	// Entered gives only a title with a null subtitle. Filled gives the new-PIN title with the
	// first-PIN subtitle, and Locked gives the second-PIN title and subtitle.
	val toolbarTitle : Pair<String, String?>
	if (pinCodeState is PinFieldStatesEntered) {
		impl.startReplaceableGroup(
			-622962256
		)
		val stringResource1 =
			(MappingKeyFactory.stringResource(R.string.settings_change_pincode_existing_pincode_title, impl)
				)
		toolbarTitle =
			Pair(stringResource1, null)
		impl.endReplaceableGroup()
	} else {
		if (pinCodeState is PinFieldStatesFilled) {
			impl.startReplaceableGroup(
				-622962105
			)
			toolbarTitle = Pair(
				(MappingKeyFactory.stringResource(R.string.settings_change_pincode_new_pincode_title, impl)),
                (MappingKeyFactory.stringResource(R.string.login_select_pincode_first_pincode_subtitle, impl))
			)
		} else {
			// Any state outside the three handled types opens and closes an empty group and then
			// throws NoWhenBranchMatchedException, so a new PinFieldStates subtype needs its own
			// branch here.
			if (pinCodeState !is PinFieldStatesLocked) {
				impl.startReplaceableGroup(
					-622968350
				)
				impl.endReplaceableGroup()
				throw NoWhenBranchMatchedException()
			}
			impl.startReplaceableGroup(
				-622961915
			)
			toolbarTitle = Pair(
				(MappingKeyFactory.stringResource(R.string.login_select_pincode_second_pincode_title, impl)),
				(MappingKeyFactory.stringResource(R.string.login_select_pincode_second_pincode_subtitle, impl))
			)
		}
		// This single end closes whichever of the Filled or Locked groups was opened, keeping
		// group starts and ends paired.
		impl.endReplaceableGroup()
	}
	impl.endReplaceableGroup()
	// The closure captures the remembered scope, the remembered keypad state and the resolved
	// title pair along with the callbacks, so its content works from the same remembered objects
	// on each recomposition.
	androidx.compose.material.z_2.b(
		null,
		null,
		null,
		null,
		null,
		null,
		0,
		false,
		null,
		false,
		null,
		0.0f,
		0L,
		0L,
		0L,
		0L,
		0L, (ComposableLambdas.create(
			impl, 1989662735, true,
			ChangePinCodeFragmentChangePinCodeScreenClosure(
                message,
                pinCodeState,
				toolbarTitle,
				onComplete,
				keypadState,
				analytics,
                onPinEnterer,
                coroutineScope,
                onKeyPadOutput,
                onBackClicked)
		)), impl, 0, 12582912, 131071
	)
	// When the runtime keeps a restart scope, its block gets a closure holding the same arguments
	// and changed flags, so the screen can be composed again without its caller.
	val endRestartGroup = impl.endRestartGroup()
	if (endRestartGroup != null) {
		endRestartGroup.block = ChangePinCodeFragmentChangePinCodeScreenClosure2(
			pinCodeState,
			message,
			onPinEnterer,
			onBackClicked,
			onComplete,
			onKeyPadOutput,
			changed,
		)
	}
}

fun BackgroundImage(composer: ComposerApi, changed: Int) {
	val iVar = composer as ComposerImpl
	iVar.startRestartGroup(180778316)
	// With changed at 0 and the composer skipping, the group's earlier output is kept through
	// skipToGroupEnd instead of being drawn again.
	if (changed == 0 && iVar.skipping) {
		iVar.skipToGroupEnd()
	} else {
		// The drawable id is the only varying input, so nothing drawn here depends on the screen's
		// state.
		androidx.compose.foundation.e_2.b(
			e_2.D(R.drawable.login_background_blurred, iVar),
			"",
			r_2.c,
			null,
			ScaleModes.backgroundScale,
			0.0f,
			null,
			iVar,
			25016,
			104,
		)
	}
	val endRestartGroup = iVar.endRestartGroup()
	if (endRestartGroup != null) {
		endRestartGroup.block = ChangePinCodeFragmentBackgroundImageClosure(changed)
	}
}
