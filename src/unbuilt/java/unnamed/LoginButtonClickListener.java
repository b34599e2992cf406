/*
 * Single click listener for the login screen's buttons, with kind picking the action. The Google,
 * Facebook and email options act only while the fragment has a context, and each first logs two
 * analytics events. Google starts a coroutine. Facebook either reuses an existing access token or
 * starts a new read-permission login. Email hands over to the fragment's listener. Kind 0 stops
 * following, and any other kind may show an AuthFragment.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

public final class LoginButtonClickListener implements View.OnClickListener {
  public final int kind;
  public final LoginFragment fragment;

  public LoginButtonClickListener(LoginFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    int kind = this.kind;
    LoginFragment fragment = this.fragment;
    switch (kind) {
      case 0:
        {
          // Kind 0: the listener is optional, and nothing happens when it is null.
          ViewCallback callback = fragment.listener;
          if (callback != null) {
            callback.setFollowing(false);
          }
          return;
        }
      case 1:
        {
          Context context = fragment.getContext();
          if (context != null) {
            AnalyticsTracker.getInstance(context).logClickLoginSignupOption(LoginMethod.GOOGLE);
            AnalyticsTracker.getInstance(context).logLoginInitiated(LoginMethod.GOOGLE);
            // The Google sign-in coroutine is launched in the scope taken from the fragment's view
            // lifecycle owner.
            CoroutineLauncher.launch(
                LifecycleRunner.getScope(fragment.getViewLifecycleOwner()),
                null,
                new GoogleSignInCoroutine(fragment, null, 0),
                3);
          }
          return;
        }
      case 2:
        {
          Context context = fragment.getContext();
          if (context != null) {
            AnalyticsTracker.getInstance(context).logClickLoginSignupOption(LoginMethod.FACEBOOK);
            AnalyticsTracker.getInstance(context).logLoginInitiated(LoginMethod.FACEBOOK);
            Date defaultDate = AccessToken.DEFAULT_DATE;
            int tokenState;
            // tokenState is 1 when an access token is already held, and 0 otherwise.
            if (AccessTokenManager.currentToken() != null) {
              tokenState = 1;
            } else {
              tokenState = 0;
            }
            if (tokenState == 1) {
              // With an existing token, its user ID goes to SocialLoginCoroutine2 in the owner's
              // scope, and no new login is started.
              SocialLoginOwner owner = fragment.createViewModel();
              AccessToken token = AccessTokenManager.currentToken();
              String userId = token.userId;
              CoroutineLauncher.launch(
                  LayoutNodes.scope(owner),
                  null,
                  new SocialLoginCoroutine2(owner, userId, null, 0),
                  3);
            } else if (tokenState == 0) {
              AppServices services = AppServices.INSTANCE.getInstance();
              LoginViewModel viewModel = (LoginViewModel) fragment.lazySecond.getValue();
              // The requested read permissions are email and pages_show_list.
              Collection collection = (Collection) CollectionUtils2.listOf("email", "pages_show_list");
              FragmentActivity activity = fragment.getActivity();
              // A detached fragment has no activity, which aborts with a FacebookException naming
              // the fragment.
              if (activity == null) {
                throw new FacebookException(
                    "Cannot obtain activity context on the fragment " + fragment);
              }
              Iterator iterator = collection.iterator();
              while (iterator.hasNext()) {
                String str = (String) iterator.next();
                PushRegistry registry = AppServices.INSTANCE;
                // Each permission is checked, and any publish or manage permission aborts with a
                // FacebookException before the request is created.
                if (PushRegistry.isPublishPermission(str)) {
                  throw new FacebookException(
                      PathUtils.concatThreeStrings(
                          "Cannot pass a publish or manage permission (", str,
                          ") to a request for read authorization"));
                }
              }
              // The request is built from the permission list, and the login runs with the
              // activity and view model wrapped in a StatusBinding of kind 2.
              LoginCallbackHandle request = services.createLoginRequest(new DataSource(collection));
              services.logIn(new StatusBinding(activity, 2, viewModel), request);
            } else {
              BugReporter.reportBug();
            }
          }
          return;
        }
      case 3:
        {
          Context context = fragment.getContext();
          if (context != null) {
            AnalyticsTracker.getInstance(context).logClickLoginSignupOption(LoginMethod.EMAIL);
            AnalyticsTracker.getInstance(context).logLoginInitiated(LoginMethod.EMAIL);
            // Email: after logging, the listener's onClose takes over; nothing happens when the
            // listener is null.
            ViewCallback callback = fragment.listener;
            if (callback != null) {
              callback.onClose();
            }
          }
          return;
        }
      default:
        // Any other kind: when fragment.f0() returns true, the lazily held AuthFragment is passed
        // to V0 with fragment.M() and its simple class name as the tag.
        if (fragment.f0()) {
          AuthFragment authFragment = (AuthFragment) fragment.lazyThird.getValue();
          FragmentManager fragmentManager = fragment.M();
          String name = AuthFragment.class.getSimpleName();
          authFragment.V0(fragmentManager, name);
        }
        return;
    }
  }
}
