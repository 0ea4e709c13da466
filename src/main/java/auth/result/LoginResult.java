/*
 * Empty base type extended by every login outcome class here.
 */
package auth.result;

public abstract class LoginResult {
}
