package unnamed;

import java.util.List;

/** A request for a credential (AndroidX Credentials, not served): the options asked for in a. */
public final class CredentialRequest {
    public final List a;

    public CredentialRequest(List options) {
        this.a = options;
    }
}
