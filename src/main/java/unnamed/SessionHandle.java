package unnamed;

/** The open camera session of the camera client. */
public final class SessionHandle {
    public Object session;
}
