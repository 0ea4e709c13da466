package dk.selvelix.featureWidgets.ui.consumption

import ft.e_2
import qc.d0_2
import qc.s_2
import qc.v_2
import qc.y_2

class ConsumptionState_EmptyJsonAdapter(
    moshi: d0_2,
) : s_2<`ConsumptionState$Empty`>() {
    private val options: e_2 = e_2.h()

    override fun b(reader: v_2): `ConsumptionState$Empty` {
        reader.d()

        while (reader.k()) {
            when (reader.N(options)) {
                -1 -> {
                    reader.S()
                    reader.T()
                }
            }
        }
        reader.i()
        return `ConsumptionState$Empty`()
    }

    override fun f(
        writer: y_2,
        value_: `ConsumptionState$Empty`?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.e()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConsumptionState.Empty)"
}
