/*
 * Declares no members, so implementing it adds no obligations.
 */
package app.version.info;

public interface VersionProvider {
}
