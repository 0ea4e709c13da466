/*
 * Decides whether a response media type can be handled, using two lists held in final fields.
 * canHandle first tries the accepted media types. Only if none matches does it walk the matcher
 * list, where each element is just cast and the JSON test ignores the element itself. The
 * constructor checks only the two lists, and key is a static value shared by every instance.
 */
package app.network.negotiation;

import attributes.NamedKey;

import http.MediaType;
import http.MediaTypes;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import runtime.Checks;

import text.TextUtils2;

public final class ContentNegotiation {

    public static final io.ktor.client.features.json.a_2 Feature = new io.ktor.client.features.json.a_2();

    public static final NamedKey key = new NamedKey("Json");

    public final ContentConverter converter;
    /**
     * Elements are read as MediaType in canHandle, so other element types fail there with
     * ClassCastException.
     */
    public final List acceptContentTypes;
    /**
     * Elements are read as JsonTypeMatcher in canHandle, so other element types fail there with
     * ClassCastException.
     */
    public final List receiveContentTypeMatchers;

    /**
     * converter is not checked and may be null.
     */
    public ContentNegotiation(ContentConverter converter, List acceptContentTypes,
            List receiveContentTypeMatchers) {
        Checks.checkParameter(acceptContentTypes, "acceptContentTypes");
        Checks.checkParameter(receiveContentTypeMatchers, "receiveContentTypeMatchers");
        this.converter = converter;
        this.acceptContentTypes = acceptContentTypes;
        this.receiveContentTypeMatchers = receiveContentTypeMatchers;
    }

    /**
     * Returns true when responseType matches an accepted type, or when the matcher list is
     * non-empty and the type passes the JSON test, which is the same for every matcher.
     */
    public final boolean canHandle(MediaType responseType) {
        boolean accept;
        boolean receive;
        List acceptCopy = acceptContentTypes;
        // An empty list gives false without creating an iterator.
        if ((acceptCopy instanceof Collection) && acceptCopy.isEmpty()) {
            accept = false;
        } else {
            Iterator iterator = acceptCopy.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    accept = false;
                    break;
                }
                // The call is made on the response type with the accepted type as argument, so it
                // follows responseType's matching rules.
                if (responseType.matches((MediaType) iterator.next())) {
                    accept = true;
                    break;
                }
            }
        }
        // The matcher list is consulted only when no accepted type matched, so an accept hit skips
        // it entirely.
        if (!accept) {
            List receiveCopy = receiveContentTypeMatchers;
            if ((receiveCopy instanceof Collection) && receiveCopy.isEmpty()) {
                receive = false;
            } else {
                Iterator iterator2 = receiveCopy.iterator();
                while (true) {
                    if (!iterator2.hasNext()) {
                        receive = false;
                        break;
                    }
                    ((JsonTypeMatcher) iterator2.next()).getClass();
                    boolean b = MediaTypes.JSON.matches(responseType);
                    if (!b) {
                        // Compare without parameters against the "application/...+json" form.
                        MediaType withoutParameters = responseType.parameters.isEmpty() ? responseType : new MediaType(responseType.type, responseType.subtype);
                        // For example, application/vnd.api+json with a charset parameter is tested
                        // by its parameter-free string, which starts with application/ and ends
                        // with +json, so b becomes true.
                        String string = withoutParameters.toString();
                        boolean jsonStart = TextUtils2.startsWith(string, "application/", false);
                        if (jsonStart) {
                            b = TextUtils2.endsWith(string, "+json", false);
                        } else {
                            b = false;
                        }
                    }
                    if (b) {
                        receive = true;
                        break;
                    }
                }
            }
            // Reached only with no accept match, so false here means neither list accepted the
            // type.
            if (!receive) {
                return false;
            }
        }
        return true;
    }
}
