package unnamed;

import ist.giloo.android.data.model.bean.v2.User;

/**
 * Callbacks a follow screen uses for messages, follow state changes, and navigation.
 */
public interface ViewCallback {

   // Methods
   // A login fragment's header text goes to the login host's header.
   default void showMessage(String message) {
      showError(message);
   }

   // Closing a login step ends the login flow.
   default void setFollowing(boolean following) {
      finishLoginFlow(following);
   }

   default void onUnfollow(FollowSource source, User user) {
   }

   default void onFollow(FollowSource source, User user) {
   }

   default void onCancel() {
   }

   default void onBack() {
   }

   default void onDismiss() {
   }

   default void onShowLoading() {
   }

   default void onRefresh() {
   }

   default void onRetry() {
   }

   // The email option of the login page opens the login form.
   default void onClose() {
      showLoginForm();
   }

   // The login host (LoginActivity) and what its fragments call.
   default void setTitle(String title) {
      showMessage(title);
   }

   default void showTitle(String title) {
      showMessage(title);
   }

   default void onPageEntered() {
      hideError();
   }

   default void onInitiated() {
      showRegisterForm();
   }

   default void setLoading(boolean loading) {
   }

   default void showPhoneVerification() {
   }

   default void showSocialLogin() {
   }

   default void showRegisterForm() {
   }

   default void saveLoginUser(LoginMethod login, User member) {
   }

   default void saveUserSession(LoginMethod login, User member) {
   }

   default void showLoginForm() {
   }

   default void showError(String message) {
   }

   default void finishLoginFlow(boolean finishNow) {
   }

   default void showTermsPage() {
   }

   default void hideError() {
   }

   default void showPrivacyPage() {
   }

   // The older login screen's pages (ui/login/LoginActivity) and what they tell it.
   default void onLoginSuccess(boolean success) {
   }

   default void showCountryPicker() {
   }

   default void showAccountForm() {
   }

   default void showSignUp() {
   }

   default void showForgotPassword() {
   }

   default void showTermsOfService() {
      showTermsPage();
   }

   default void showPrivacyPolicy() {
      showPrivacyPage();
   }

   default void onProviderLogin(LoginMethod provider, ist.giloo.android.data.model.bean.v2.User userInfo) {
   }

   default void onProviderLoginComplete(LoginMethod provider, ist.giloo.android.data.model.bean.v2.User userInfo) {
   }
}
