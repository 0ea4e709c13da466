/*
 * Empty interface with no methods; ContentNegotiation keeps one as its converter.
 */
package app.network.negotiation;

public interface ContentConverter {
}
