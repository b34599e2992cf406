package unnamed;

/**
 * A request of the sign-in SDK's login (sign-in is not rebuilt: a plain stand-in) that its login
 * handlers answer (TaskRunnable kinds 2 and 15).
 */
public final class LoginRequest {
    public final String applicationId;

    public LoginRequest(String applicationId) {
        this.applicationId = applicationId;
    }
}
