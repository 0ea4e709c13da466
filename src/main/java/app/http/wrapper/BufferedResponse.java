/*
 * Builds a response that takes its version, status, timestamps and headers from another response
 * but serves its body from a byte array given to the constructor. It reports the ByteArrayCall
 * passed in as its call. Its context is the original response's context with a new job added.
 */
package app.http.wrapper;

import coroutinecontext.ExecutionContext;

import dispatchers.DispatcherProvider;

import httpmodel.HeaderMap;
import httpmodel.ProtocolVersion;
import httpmodel.StatusCode;

import io.ktor.utils.io.e_2;

import jobs.JobHandle;

import response.Response;

import time.Timestamp;

import util.SharedUtils;

public final class BufferedResponse extends Response {

    public final ByteArrayCall call;
    public final ExecutionContext callContext;
    public final io.ktor.utils.io.a_2 content;
    public final HeaderMap headers;
    public final Timestamp requestTime;
    public final Timestamp responseTime;
    public final StatusCode status;
    public final ProtocolVersion version;

    // Copies the metadata of the original response and serves the content from the given bytes.
    public BufferedResponse(ByteArrayCall byteArrayCall, byte[] bArr, Response response) {
        JobHandle job = DispatcherProvider.newJob();
        this.call = byteArrayCall;
        this.version = response.getVersion();
        this.status = response.getStatus();
        this.requestTime = response.getRequestTime();
        this.responseTime = response.getResponseTime();
        this.headers = response.getHeaders();
        // The original context is combined with the freshly created job, so this response's
        // context holds a job of its own instead of relying only on the original one.
        this.callContext = response.getCoroutineContext().plus(job);
        // The channel is built once here, so getContent returns this same channel on every call.
        // ByteArrayCall.d, by contrast, builds a new one each time.
        this.content = SharedUtils.byteChannelOf(bArr);
    }

    public final io.ktor.client.call.a_2 getCall() {
        return this.call;
    }

    public final e_2 getContent() {
        return this.content;
    }

    public final Timestamp getRequestTime() {
        return this.requestTime;
    }

    public final Timestamp getResponseTime() {
        return this.responseTime;
    }

    public final ProtocolVersion getVersion() {
        return this.version;
    }

    public final StatusCode getStatus() {
        return this.status;
    }

    public final ExecutionContext getCoroutineContext() {
        return this.callContext;
    }

    public final HeaderMap getHeaders() {
        return this.headers;
    }
}
