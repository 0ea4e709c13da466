package dk.selvelix.featureWidgets.ui.consumption

import dk.selvelix.featureWidgets.domain.entities.WidgetConsumption
import dk.selvelix.sharedEntities.Period
import ft.e_2
import qc.d0_2
import qc.s_2
import qc.v_2
import qc.y_2

class ConsumptionState_ContentJsonAdapter(
    moshi: d0_2,
) : s_2<`ConsumptionState$Content`>() {
    private val options: e_2 = e_2.h("consumption", "period")

    private val consumptionAdapter: s_2<WidgetConsumption> =
        moshi.c(WidgetConsumption::class.java, emptySet(), "consumption")

    private val periodAdapter: s_2<Period> = moshi.c(Period::class.java, emptySet(), "period")

    override fun b(reader: v_2): `ConsumptionState$Content` {
        var consumption: WidgetConsumption? = null
        var period: Period? = null
        reader.d()

        while (reader.k()) {
            when (reader.N(options)) {
                -1 -> {
                    reader.S()
                    reader.T()
                }

                0 ->
                    consumption =
                        consumptionAdapter.b(reader) ?: throw sc.e_2.o(
                            "consumption",
                            "consumption",
                            reader,
                        )

                1 ->
                    period = periodAdapter.b(reader) ?: throw sc.e_2.o(
                        "period",
                        "period",
                        reader,
                    )
            }
        }
        reader.i()
        return `ConsumptionState$Content`(
            consumption = consumption ?: throw sc.e_2.i("consumption", "consumption", reader),
            period = period ?: throw sc.e_2.i("period", "period", reader),
        )
    }

    override fun f(
        writer: y_2,
        value_: `ConsumptionState$Content`?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.j("consumption")
        consumptionAdapter.f(writer, value_.consumption)
        writer.j("period")
        periodAdapter.f(writer, value_.period)
        writer.e()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConsumptionState.Content)"
}
