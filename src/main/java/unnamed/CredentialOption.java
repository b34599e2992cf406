package unnamed;

/** One kind of credential a CredentialRequest asks for: its type. */
public class CredentialOption {
    public final String type;

    public CredentialOption(String type) {
        this.type = type;
    }
}
