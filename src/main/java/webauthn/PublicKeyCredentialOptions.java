/*
 * Groups the inputs of a public key credential request as public mutable fields, with no
 * constructor logic, so every field starts null until a caller sets it.
 */
package webauthn;

import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;

import java.util.List;

/**
 * Holds the parameters of a public key credential request.
 */
public final class PublicKeyCredentialOptions {
    public byte[] challenge;
    public PublicKeyCredentialRpEntity rpEntity;
    public PublicKeyCredentialUserEntity userEntity;
    /**
     * A raw List, so element types are not checked here.
     */
    public List credentialParams;
    /**
     * A boxed Double, so null stays distinct from every timeout value, including zero.
     */
    public Double timeoutSeconds;
    public List excludeCredentials;
    public AuthenticatorSelectionCriteria authenticatorSelection;
    public AttestationConveyancePreference attestationPreference;
    public AuthenticationExtensions extensions;
}
