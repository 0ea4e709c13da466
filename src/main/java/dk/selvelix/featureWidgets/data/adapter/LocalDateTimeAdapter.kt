package dk.selvelix.featureWidgets.data.adapter

import java.time.LocalDateTime
import qc.j0_2
import qc.o
import qc.s_2
import qc.v_2
import qc.y_2

class LocalDateTimeAdapter : s_2<LocalDateTime>() {

    @o
    override fun b(reader: v_2): LocalDateTime? {
        return LocalDateTime.parse(reader.B())
    }

    // Delegates to the annotated writer below.
    override fun f(writer: y_2, value: LocalDateTime?) {
        toJson(writer, value)
    }

    @j0_2
    fun toJson(writer: y_2, time: LocalDateTime?) {
        writer.A(time?.toString())
    }

}
