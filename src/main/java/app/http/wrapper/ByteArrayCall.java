/*
 * Holds an already-read response body as a byte array, so each read can get a new channel over the
 * same bytes.
 */
package app.http.wrapper;

import kotlinsupport.Intrinsics;

import util.SharedUtils;

public final class ByteArrayCall extends io.ktor.client.call.a_2 {
    public final byte[] body;
    public final boolean reusable;

    public ByteArrayCall(io.ktor.client.a_2 client, byte[] bArr) {
        super(client);
        Intrinsics.checkNotNullParameter(client, "client");
        this.body = bArr;
        // Always true, because the whole body sits in the array; a() returns this.
        this.reusable = true;
    }

    @Override
    public final boolean a() {
        return this.reusable;
    }

    // Every read gets a fresh channel over the buffered body.
    @Override
    public final Object d() {
        return SharedUtils.byteChannelOf(this.body);
    }
}
