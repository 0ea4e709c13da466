/*
 * Renders the price breakdown bottom sheet. BreakdownSheetContent null-checks its three inputs,
 * then gives onDragHandleClicked and a composable lambda wrapping breakdownData and
 * onIncludeTaxChanged to DefaultBottomSheetColumn, and finally records a restart closure that
 * carries every argument.
 */
package dk.selvelix.featurePrice.ui.details.breakdownSheet;

import androidx.compose.runtime.d_2;

import checks.Intrinsics;

import dk.selvelix.featurePrice.ui.details.PriceBreakdownData;
import dk.selvelix.sharedUi.mixedViews.DefaultBottomSheetColumnKt;

import functions.Func0;
import functions.Func1;

import lambdas.ComposableLambdas;

import runtime.Composer;
import runtime.RestartScope;

public abstract class BreakdownSheetScreenKt {
    public static final void BreakdownSheetContent(PriceBreakdownData breakdownData, Func1 onIncludeTaxChanged, Func0 onDragHandleClicked, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(breakdownData, "breakdownData");
        Intrinsics.checkNotNullParameter(onIncludeTaxChanged, "onIncludeTaxChanged");
        Intrinsics.checkNotNullParameter(onDragHandleClicked, "onDragHandleClicked");
        d_2 composerImpl = (d_2) composer;
        composerImpl.X(800433047);
        // changed >> 3 & 112 moves this function's third slot (bits 7–9, mask 896), which holds
        // onDragHandleClicked, into the second argument's slot, where the same callback sits;
        // 24576 is 6 << 12 in the fifth argument's slot, and 13 (binary 1101) flags the first,
        // third and fourth arguments, the ones passed as null, null and 0.0f.
        DefaultBottomSheetColumnKt.DefaultBottomSheetColumn(null, onDragHandleClicked, null, 0.0f, ComposableLambdas.composableLambda(composerImpl, 423751649, true, new BreakdownSheetScreenBreakdownSheetContentClosure(breakdownData, onIncludeTaxChanged)), composerImpl, changed >> 3 & 112 | 24576, 13);
        RestartScope scope = composerImpl.v();
        // onRestart is set only when v() returns a scope, and the closure repeats this call with
        // the same four values.
        if (scope != null) {
            scope.onRestart = new BreakdownSheetScreenBreakdownSheetContentClosure2(breakdownData, onIncludeTaxChanged, onDragHandleClicked, changed);
        }
    }
}
