/*
 * Holds shared session credentials. getToken returns the token only while the context provider is
 * enabled and the process checks report ready, and returns null otherwise.
 */
package unnamed;

public final class SessionState {
   public static volatile SessionState instance;

   public String token;
   public String refreshToken;
   public long expiresAt;
   public String userId;
   public boolean loggedIn;

   public final String getToken() {
      if (AppContextProvider.enabled.get() && ProcessChecks.isReady()) {
         return token;
      }

      return null;
   }
}
