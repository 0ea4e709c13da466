package dk.selvelix.featureWidgets.ui

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import androidx.glance.state.GlanceStateDefinition
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dk.selvelix.featureWidgets.data.adapter.LocalDateTimeAdapter
import java.io.File
import java.time.LocalDateTime
import java.io.InputStream
import java.io.OutputStream

/** A widget's state kept as JSON (one labelled subtype of [type]) in the widget's own DataStore file. */
open class WidgetStateDefinition<T : Any>(
    type: Class<T>,
    factory: PolymorphicJsonAdapterFactory<T>,
    private val default: T,
) : GlanceStateDefinition<T?> {

    private val adapter: JsonAdapter<T> = Moshi.Builder().add(factory).add(LocalDateTime::class.java, LocalDateTimeAdapter()).build().adapter(type)

    private val serializer = object : Serializer<T?> {
        override val defaultValue: T? get() = default

        override suspend fun readFrom(input: InputStream): T? = try {
            adapter.fromJson(input.readBytes().decodeToString())
        } catch (e: JsonDataException) {
            throw CorruptionException("Could not read the widget state", e)
        }

        override suspend fun writeTo(t: T?, output: OutputStream) {
            output.write(adapter.nullSafe().toJson(t).encodeToByteArray())
        }
    }

    override suspend fun getDataStore(context: Context, fileKey: String): DataStore<T?> =
        DataStoreFactory.create(serializer) { getLocation(context, fileKey) }

    override fun getLocation(context: Context, fileKey: String): File = context.dataStoreFile(fileKey)
}
