/*
 * Mutable holder of login state: profile, permissions, provider, token, status, nonce and a
 * logged-in flag.
 */
package unnamed;

import java.util.List;

public final class AuthState {
  public ProfileInfo profile;
  public List permissions;
  public AuthProvider provider;
  public String token;
  public AuthStatus state;
  public String nonce;
  public boolean loggedIn;
}
