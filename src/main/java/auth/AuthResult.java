package auth;

/**
 * Domain type for authentication outcomes.
 */
public abstract class AuthResult {
}
