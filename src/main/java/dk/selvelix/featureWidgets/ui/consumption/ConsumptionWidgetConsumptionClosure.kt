package dk.selvelix.featureWidgets.ui.consumption

import androidx.compose.runtime.d_2
import dk.selvelix.R
import dk.selvelix.featureWidgets.ui.GenericWidgetStates
import dk.selvelix.featureWidgets.ui.WidgetUtils
import g4.h_2
import j0.f_2
import kotlin.jvm.internal.Lambda
import widgetstate.ConsumptionState

internal class ConsumptionWidgetConsumptionClosure(
    private val state: ConsumptionState,
    private val widget: ConsumptionWidget,
    private val timeMillis: Long,
) : Lambda<Unit>(2),
    (f_2, Int) -> Unit {
    override fun invoke(
        composer: f_2,
        integer: Int,
    ) {
        if ((integer and 11) != 2 || !(composer as d_2).B()) {
            when (state) {
                is `ConsumptionState$Content` -> {
                    (composer as d_2).W(-587167090)
                    ConsumptionWidget.Content(
                        widget,
                        state.consumption,
                        state.period,
                        timeMillis,
                        composer,
                        4104,
                    )
                }

                is `ConsumptionState$Empty` -> {
                    (composer as d_2).W(-587166833)
                    GenericWidgetStates.EmptyState(
                        gb.f_2.B0(
                            h_2.b,
                            R.dimen.large_widget_empty_horizontal_padding,
                        ),
                        WidgetUtils.resolveString(R.string.widget_consumption_no_data_title, composer),
                        composer,
                        0,
                        0,
                    )
                }

                is `ConsumptionState$Error` -> {
                    (composer as d_2).W(-587166434)
                    GenericWidgetStates.ErrorState(
                        gb.f_2.B0(
                            h_2.b,
                            R.dimen.large_widget_error_horizontal_padding,
                        ),
                        WidgetUtils.resolveString(R.string.widget_consumption_error_title, composer),
                        composer,
                        0,
                        0,
                    )
                }

                is `ConsumptionState$Unauthorized` -> {
                    (composer as d_2).W(-587166030)
                    GenericWidgetStates.UnauthorizedState(
                        gb.f_2.B0(
                            h_2.b,
                            R.dimen.large_widget_unauthorized_horizontal_padding,
                        ),
                        WidgetUtils.resolveString(R.string.widget_consumption_unauthorized, composer),
                        composer,
                        0,
                        0,
                    )
                }

                else -> {
                    (composer as d_2).W(-587165650)
                }
            }
            (composer as d_2).t(false)
        } else {
            (composer as d_2).P()
        }
    }
}
