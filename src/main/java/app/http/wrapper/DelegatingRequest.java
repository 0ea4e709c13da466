/*
 * Wraps another request and answers each accessor by calling the same accessor on the stored
 * request. Two constructors exist: one takes a ByteArrayCall and one takes any client call. The
 * kind field records which of them ran.
 */
package app.http.wrapper;

import attributes.AttributeMap;

import coroutinecontext.ExecutionContext;

import httpmodel.HeaderMap;
import httpmodel.RequestMethod;
import httpmodel.RequestUrl;

import kotlinsupport.Intrinsics;

import request.Request;

// Both kinds forward every member to the wrapped request.
public final class DelegatingRequest implements Request {

    /**
     * Set to 0 by the ByteArrayCall constructor and to 1 by the general one. Every switch gives
     * the same delegate call for both values, so results never depend on it.
     */
    public final int kind;
    /**
     * Neither constructor checks the request for null, so a null request only fails when an
     * accessor is first called.
     */
    public final Request delegate;

    public DelegatingRequest(ByteArrayCall byteArrayCall, Request request) {
        this.kind = 0;
        this.delegate = request;
    }

    public final ExecutionContext getCoroutineContext() {
        switch (this.kind) {
            case 0:
                return this.delegate.getCoroutineContext();
            default:
                return this.delegate.getCoroutineContext();
        }
    }

    public final HeaderMap getHeaders() {
        switch (this.kind) {
            case 0:
                return this.delegate.getHeaders();
            default:
                return this.delegate.getHeaders();
        }
    }

    public final RequestUrl getUrl() {
        switch (this.kind) {
            case 0:
                return this.delegate.getUrl();
            default:
                return this.delegate.getUrl();
        }
    }

    public final RequestMethod getMethod() {
        switch (this.kind) {
            case 0:
                return this.delegate.getMethod();
            default:
                return this.delegate.getMethod();
        }
    }

    public final AttributeMap getAttributes() {
        switch (this.kind) {
            case 0:
                return this.delegate.getAttributes();
            default:
                return this.delegate.getAttributes();
        }
    }

    /**
     * This constructor checks its call argument for null, which the ByteArrayCall constructor does
     * not. The request is still not checked here.
     */
    public DelegatingRequest(io.ktor.client.call.a_2 call, Request request) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(call, "call");
        this.delegate = request;
    }
}
