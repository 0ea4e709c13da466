package app.widget.electricityprice;

import androidx.datastore.core.CorruptionException;

import builders.JsonMapperBuilder;

import closing.ScopesHelper;

import crash.CrashReporter;

import dk.selvelix.R;
import dk.selvelix.featureWidgets.data.adapter.ElectricityPriceStateAdapters;
import dk.selvelix.featureWidgets.data.adapter.LocalDateTimeAdapter;
import dk.selvelix.featureWidgets.ui.currentElectricityPrice.CurrentElectricityPriceStateDefinitionHolder;
import dk.selvelix.featureWidgets.ui.electricityPrice.ElectricityPriceState$Content;
import dk.selvelix.featureWidgets.ui.electricityPrice.ElectricityPriceState$Error;

import java.io.FileInputStream;
import java.io.IOException;

import json.JsonCodec;
import json.JsonCodecFactory;
import json.JsonMapper;

import logging.CrashLogger;

import mappers.NoteMapperKt;

import providers.ResourceStringProvider;

import runtime.Checks;

import storage.DataSerializer;
import storage.StateOutputStream;

import streams.StreamUtils;

import text.TextCharsets;
import text.TextUtils2;

import widgetstate.PriceWidgetState;

/**
 * DataStore serializer that stores widget state as JSON text and falls back to defaultState.
 */
public final class ElectricityPriceStateSerializer implements DataSerializer {

    public static final ElectricityPriceStateSerializer INSTANCE = new ElectricityPriceStateSerializer();

    public static final JsonCodec json;

    public static final ElectricityPriceState$Content defaultState;

    static {
        // json is built before defaultState. Both depend on lazy holders that must be usable when
        // this class loads.
        JsonMapperBuilder builder = new JsonMapperBuilder();
        Object value = ElectricityPriceStateAdapters.factoryLazy.getValue();
        Checks.checkValue(value, "getValue(...)");
        builder.addFactory((JsonCodecFactory) value);
        builder.add(new LocalDateTimeAdapter());
        json = new JsonMapper(builder).adapter(PriceWidgetState.class);
        // The unit text is "/" followed by the currency string, so "kr" gives "/kr".
        defaultState = new ElectricityPriceState$Content(
                NoteMapperKt.createForUnit
                        ("/".concat(((ResourceStringProvider) CurrentElectricityPriceStateDefinitionHolder.stringsLazy.getValue())
                                .getString(R.string.generic_Currency)), 8),
                false
        );
    }

    @Override
    public Object readFrom(FileInputStream input) throws CorruptionException {
        try {
            JsonCodec codec = json;
            byte[] bytes = StreamUtils.readBytes(input);
            // Bytes are decoded with TextCharsets.DEFAULT, which must match the charset
            // TextUtils2.toBytes uses in writeTo.
            PriceWidgetState state = (PriceWidgetState) codec.fromJson(new String(bytes, TextCharsets.DEFAULT));
            // Decoding to null yields an Error state rather than returning null.
            return state == null ? new ElectricityPriceState$Error() : state;
        } catch (Exception e) {
            CrashLogger.instance.getClass();
            CrashReporter.report();
            // Any read or parse failure is reported, then rethrown as CorruptionException so
            // DataStore treats the file as corrupt.
            throw new CorruptionException("Could not read Electricity Price widget state: " + e.getMessage());
        }
    }

    @Override
    public void writeTo(Object data, StateOutputStream output) throws IOException {
        PriceWidgetState state = (PriceWidgetState) data;
        // The output is closed whether or not the write fails.
        try {
            output.write(TextUtils2.toBytes(json.toJson(state)));
        } catch (Throwable t) {
            // Rethrows the original failure after closing, passing it to closeFinally.
            try {
                throw t;
            } finally {
                ScopesHelper.closeFinally(output, t);
            }
        }
        // Reached only on success, so the output is closed exactly once.
        ScopesHelper.closeFinally(output, null);
    }

    @Override
    public Object getDefaultValue() {
        return defaultState;
    }
}
