package unnamed;

/** The camera client's callbacks; `setEnabled` turns the torch on or off. */
public interface ClientCallbacks {
    void setEnabled(boolean enabled);
}
