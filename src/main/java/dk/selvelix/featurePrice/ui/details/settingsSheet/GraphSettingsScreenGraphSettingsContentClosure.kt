/*
 * Describes the lazy-list content of the graph settings sheet from a GraphSettingsData snapshot
 * and an onChange callback. It hands LazyListScope.b, in order, a spacer and price breakdown entry
 * from GraphSettingsLambdas, an inline price breakdown card, the meter data entry, a colour option
 * pair, a second spacer and a column height option pair. Each pair gives GraphSettingSelectable
 * two composable rows whose selected values are a setting and its negation, so the two rows always
 * receive opposite values. User input leaves only through onChange, as a ColorToggled value or a
 * GraphSettingsAction, via callbacks cached in the composer's remembered slots.
 */
package dk.selvelix.featurePrice.ui.details.settingsSheet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import compose.DispatcherProvider
import dk.selvelix.R
import dk.selvelix.coreUi.shadow.ShadowKt
import dk.selvelix.featurePrice.ui.details.PriceBreakdownKt
import zi.ColorToggled
import zi.GraphSettingsAction
import zi.GraphSettingsData
import resources.MappingKeyFactory
import slots.ComposerSentinels
import theme.ColorValue

internal class GraphSettingsScreenGraphSettingsContentClosure(
    val settings: GraphSettingsData,
    val onChange: (Any?) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        val receiver = p1

        LazyListScope.b(receiver, GraphSettingsLambdas.Spacer1)

        LazyListScope.b(receiver, GraphSettingsLambdas.PriceBreakdown)

        // Price breakdown card
        LazyListScope.b(receiver, androidx.compose.runtime.internal.a_2(1923558363, { _: LazyItemScope, composer: Composer, p2: Int ->
            if ((p2 and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                // Taken only when the item flags masked with 0x51 equal 16 and the composer
                // reports skipping; any other flag combination redraws the card.
                composer.skipToGroupEnd()
            } else {
                val advancedShadowShape = ShadowKt.advancedShadowShape(Modifier, 0L, 0.08f, 8f, 3, 1, 0.0f, 97)
                val comp = composer as ComposerImpl
                val localCardColor = comp.consume(androidx.compose.material.j_2.a)
                // The consumed composition local must hold a ColorValue; the cast throws
                // ClassCastException otherwise.
                val colorValue = localCardColor as ColorValue
                val background = androidx.compose.foundation.e_2.e(advancedShadowShape, DispatcherProvider.colorOf(colorValue), a0.f_2.b(8f))
                val priceBreakdownData = settings.priceBreakdownData
                comp.W(166375785)
                // The remembered callback is only recreated when onChange changes
                val onChangeChanged = comp.i(onChange)
                // A slot still holding ComposerSentinels.Empty means no callback was stored yet,
                // so the lambda is built on first composition as well as whenever the check on
                // onChange returns true.
                var onColorToggled = comp.rememberedValue()
                if (onChangeChanged || onColorToggled === ComposerSentinels.Empty) {
                    // Wraps the Boolean from the breakdown in a ColorToggled value, so onChange
                    // receives action objects here just as it does from the option rows below.
                    onColorToggled = { newValue: Boolean ->
                        onChange(ColorToggled(newValue))
                    }
                    comp.updateRememberedValue(onColorToggled)
                }
                comp.t(false)
                // The remembered slot is untyped, so the cast restores the (Boolean) -> Unit type
                // that PriceBreakdownKt.priceBreakdown takes.
                PriceBreakdownKt.priceBreakdown(background, priceBreakdownData, 0L, onColorToggled as (Boolean) -> Unit, comp, 64, 4)
            }
        }, true))

        LazyListScope.b(receiver, GraphSettingsLambdas.MeterData)

        // Color options
        LazyListScope.b(receiver, androidx.compose.runtime.internal.a_2(2053422941, { _: LazyItemScope, composer: Composer, p2: Int ->
            if ((p2 and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                // Group heading shared by both colour rows; each row resolves its own text below
                // with the row's composer.
                val label = MappingKeyFactory.stringResource(R.string.generic_color, composer)
                val composable1 = DispatcherProvider.composableLambda(composer, 903094956, true, { modifier: Modifier, comp: Composer, changed: Int ->
                    var changed = changed
                    // When the caller sent no information about modifier (bits 0xe all zero), the
                    // composer compares it and sets 4 for changed or 2 for unchanged; for example
                    // an incoming 16 becomes 20 or 18.
                    if ((changed and 0xe) == 0) {
                        changed = changed or (if ((comp as ComposerImpl).g(modifier)) 4 else 2)
                    }
                    // Skips only when the masked value is exactly 18: 18 and 0x5b gives 18, so an
                    // unchanged modifier skips, while 20 and 0x5b gives 16, so a new modifier
                    // redraws the row.
                    if ((changed and 0x5b) == 18 && (comp as ComposerImpl).skipping) {
                        comp.skipToGroupEnd()
                    } else {
                        val text = MappingKeyFactory.stringResource(R.string.Consumption_Price_details_Settings_bottom_sheet_with_color, comp)
                        // This row is selected when colours are on; the no-colour row passes the
                        // negation, so the pair always gets opposite values.
                        val withColor = settings.withColor
                        val composerImpl = comp as ComposerImpl
                        composerImpl.W(1866538552)
                        val onChangeChanged = composerImpl.i(onChange)
                        var onColorClicked = composerImpl.rememberedValue()
                        if (onChangeChanged || onColorClicked === ComposerSentinels.Empty) {
                            // Clicking sends GraphSettingsAction.WithColor; the callback is cached
                            // the same way as the breakdown toggle, keyed on onChange.
                            onColorClicked = {
                                onChange(GraphSettingsAction.WithColor)
                            }
                            composerImpl.updateRememberedValue(onColorClicked)
                        }
                        composerImpl.t(false)
                        // Only the modifier bits (changed and 0xe) are forwarded, since every
                        // other argument is created here rather than passed in.
                        SelectableItem(modifier, text, R.drawable.chart_settings_colors, withColor, onColorClicked as () -> Unit, composerImpl, changed and 0xe, 0)
                    }
                })
                val composable2 = DispatcherProvider.composableLambda(composer, 1351210541, true, { modifier: Modifier, comp: Composer, changed: Int ->
                    var changed = changed
                    if ((changed and 0xe) == 0) {
                        changed = changed or (if ((comp as ComposerImpl).g(modifier)) 4 else 2)
                    }
                    if ((changed and 0x5b) == 18 && (comp as ComposerImpl).skipping) {
                        comp.skipToGroupEnd()
                    } else {
                        val text = MappingKeyFactory.stringResource(R.string.Consumption_Price_details_Settings_bottom_sheet_without_color, comp)
                        val withColor = !settings.withColor
                        val composerImpl = comp as ComposerImpl
                        composerImpl.W(1866539181)
                        val onChangeChanged = composerImpl.i(onChange)
                        var onNoColorClicked = composerImpl.rememberedValue()
                        if (onChangeChanged || onNoColorClicked === ComposerSentinels.Empty) {
                            onNoColorClicked = {
                                onChange(GraphSettingsAction.WithoutColor)
                            }
                            composerImpl.updateRememberedValue(onNoColorClicked)
                        }
                        composerImpl.t(false)
                        SelectableItem(modifier, text, R.drawable.chart_settings_no_colors, withColor, onNoColorClicked as () -> Unit, composerImpl, changed and 0xe, 0)
                    }
                })
                val comp = composer
                // The colour-on row fills the leading slot and the colour-off row the trailing
                // slot.
                GraphSettingSelectable(label, composable1, composable2, comp, 432)
            }
        }, true))

        LazyListScope.b(receiver, GraphSettingsLambdas.Spacer2)

        // Column height options
        LazyListScope.b(receiver, androidx.compose.runtime.internal.a_2(-2111679777, { _: LazyItemScope, composer: Composer, p2: Int ->
            if ((p2 and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                // Mirrors the colour group, but driven by settings.fixedHeight and sending
                // FixedHeight or DynamicHeight through onChange.
                val label = MappingKeyFactory.stringResource(R.string.Consumption_Price_details_Settings_bottom_sheet_column_height, composer)
                val composable1 = DispatcherProvider.composableLambda(composer, 1032959534, true, { modifier: Modifier, comp: Composer, changed: Int ->
                    var changed = changed
                    if ((changed and 0xe) == 0) {
                        changed = changed or (if ((comp as ComposerImpl).g(modifier)) 4 else 2)
                    }
                    if ((changed and 0x5b) == 18 && (comp as ComposerImpl).skipping) {
                        comp.skipToGroupEnd()
                    } else {
                        val text = MappingKeyFactory.stringResource(R.string.Consumption_Price_details_Settings_bottom_sheet_fixed_height, comp)
                        // With fixedHeight true this row is selected and the dynamic-height row
                        // receives false; with false the reverse holds.
                        val fixedHeight = settings.fixedHeight
                        val composerImpl = comp as ComposerImpl
                        composerImpl.W(1866540149)
                        val onChangeChanged = composerImpl.i(onChange)
                        var onFixedHeightClicked = composerImpl.rememberedValue()
                        if (onChangeChanged || onFixedHeightClicked === ComposerSentinels.Empty) {
                            onFixedHeightClicked = {
                                onChange(GraphSettingsAction.FixedHeight)
                            }
                            composerImpl.updateRememberedValue(onFixedHeightClicked)
                        }
                        composerImpl.t(false)
                        SelectableItem(modifier, text, R.drawable.chart_settings_fixed_height, fixedHeight, onFixedHeightClicked as () -> Unit, composerImpl, changed and 0xe, 0)
                    }
                })
                val composable2 = DispatcherProvider.composableLambda(composer, 1481075119, true, { modifier: Modifier, comp: Composer, changed: Int ->
                    var changed = changed
                    if ((changed and 0xe) == 0) {
                        changed = changed or (if ((comp as ComposerImpl).g(modifier)) 4 else 2)
                    }
                    if ((changed and 0x5b) == 18 && (comp as ComposerImpl).skipping) {
                        comp.skipToGroupEnd()
                    } else {
                        val text = MappingKeyFactory.stringResource(R.string.Consumption_Price_details_Settings_bottom_sheet_dynamic_height, comp)
                        val fixedHeight = !settings.fixedHeight
                        val composerImpl = comp as ComposerImpl
                        composerImpl.W(1866540788)
                        val onChangeChanged = composerImpl.i(onChange)
                        var onDynamicHeightClicked = composerImpl.rememberedValue()
                        if (onChangeChanged || onDynamicHeightClicked === ComposerSentinels.Empty) {
                            onDynamicHeightClicked = {
                                onChange(GraphSettingsAction.DynamicHeight)
                            }
                            composerImpl.updateRememberedValue(onDynamicHeightClicked)
                        }
                        composerImpl.t(false)
                        SelectableItem(modifier, text, R.drawable.chart_settings_dynamic_height, fixedHeight, onDynamicHeightClicked as () -> Unit, composerImpl, changed and 0xe, 0)
                    }
                })
                val comp = composer
                // Fixed height goes in the leading slot and dynamic height in the trailing slot,
                // matching the colour group's order of setting first, negation second.
                GraphSettingSelectable(label, composable1, composable2, comp, 432)
            }
        }, true))
    }
}
