/*
 * Handles a click on the subscription screen by running one behaviour, chosen by the action code
 * fixed at construction, through the SubscriptionFragment it holds. Most branches log a Firebase
 * Analytics event and then build an Intent with extras for SettingActivity or another screen. One
 * branch builds and shows a rating bottom sheet, and one fetches the messaging token and logs out.
 * Any code not matched by a case falls to the default branch.
 */
package unnamed;

import ist.giloo.android.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.messaging.FirebaseMessaging;

import ist.giloo.android.ui.explore.tag_result.TagResultActivity;
import ist.giloo.android.ui.login.v2.LoginActivity;
import ist.giloo.android.ui.main.member.edit_member.v2.EditProfileV2Activity;
import ist.giloo.android.ui.setting.SettingActivity;
import ist.giloo.android.ui.setting.redeemVoucher.RedeemVoucherActivity;

import java.util.Date;

/**
 * The action code, fixed at construction, is the only thing that tells one listener from another,
 * and onClick reads it on every click.
 */
public final class PlanClickListener2 implements View.OnClickListener {
    /**
     * Values 0 to 16 pick a case. Every other value, including negatives, falls to the default
     * branch that opens the FAQ page.
     */
    public final int action;
    public final SubscriptionFragment fragment;

    public PlanClickListener2(SubscriptionFragment subscriptionFragment, int i) {
        this.action = i;
        this.fragment = subscriptionFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        SubscriptionFragment subscriptionFragment = this.fragment;
        switch (i) {
            case 0:
                // Each analytics branch logs its event, with an empty Bundle as parameters, before
                // it starts navigation.
                AnalyticsTracker.getInstance(subscriptionFragment.Q()).firebaseAnalytics.logEvent("click_policy", new Bundle());
                Intent intent = new Intent(subscriptionFragment.K(), SettingActivity.class);
                // Case 0 and the default both open SettingActivity with whichFragment 111 and
                // differ only in the url and title extras, so the same screen shows two different
                // web pages.
                intent.putExtra("url", subscriptionFragment.a0(R.string.settings_web_page_first_url));
                intent.putExtra("title", subscriptionFragment.K().getString(R.string.settings_web_page_first));
                intent.putExtra("whichFragment", 111);
                subscriptionFragment.R0(intent, null);
                return;
            case 1:
                // Logs no analytics event. It only passes isFromSetting true to LoginActivity.
                Intent intent2 = new Intent(subscriptionFragment.K(), LoginActivity.class);
                intent2.putExtra("isFromSetting", true);
                subscriptionFragment.R0(intent2, null);
                return;
            case 2:
                // Cases 2 and 3 behave the same.
                subscriptionFragment.openSubscriptionSettings();
                return;
            case 3:
                subscriptionFragment.openSubscriptionSettings();
                return;
            case 4:
                // Cases 4, 5 and 12 open SettingActivity without logging any event. Only the title
                // and the whichFragment value differ between them.
                Intent intent3 = new Intent(subscriptionFragment.K(), SettingActivity.class);
                intent3.putExtra("title", subscriptionFragment.K().getString(R.string.settings_notifications));
                intent3.putExtra("whichFragment", 124);
                subscriptionFragment.R0(intent3, null);
                return;
            case 5:
                Intent intent4 = new Intent(subscriptionFragment.K(), SettingActivity.class);
                intent4.putExtra("title", subscriptionFragment.K().getString(R.string.settings_events));
                intent4.putExtra("whichFragment", 125);
                subscriptionFragment.R0(intent4, null);
                return;
            case 6:
                AnalyticsTracker.getInstance(subscriptionFragment.Q()).firebaseAnalytics.logEvent("click_qrcode", new Bundle());
                // Unlike the other branches, this starts the activity directly through the host's
                // startActivity instead of through R0.
                subscriptionFragment.K().startActivity(new Intent(subscriptionFragment.K(), RedeemVoucherActivity.class));
                return;
            case 7:
                AnalyticsTracker.getInstance(subscriptionFragment.Q()).firebaseAnalytics.logEvent("click_referral", new Bundle());
                Intent intent5 = new Intent(subscriptionFragment.K(), SettingActivity.class);
                intent5.putExtra("title", subscriptionFragment.K().getString(R.string.settings_referrals));
                intent5.putExtra("whichFragment", 112);
                subscriptionFragment.R0(intent5, null);
                return;
            case 8:
                AnalyticsTracker.getInstance(subscriptionFragment.Q()).firebaseAnalytics.logEvent("click_satisfaction", new Bundle());
                FragmentActivity activity = subscriptionFragment.K();
                // dataSource is the sheet's shared state: it later holds the binding and the
                // dialog, and every listener below receives it, so they all work on the same
                // rating bar and dialog.
                RatingDialogState dataSource = new RatingDialogState('\0', 6);
                // Inflates without attaching to a parent. The root is cast to CardView below, so
                // the layout's root must be a CardView.
                View inflate = LayoutInflater.from(activity).inflate(R.layout.layout_plan_click_listener, null, false);
                // i2 always holds the id of the view being looked up, so a null lookup leaves the
                // failure message naming that view. For example, if rating_bar is absent, i2 is
                // R.id.rating_bar when the nested ifs fall through to the fail call.
                int i2 = R.id.btn_cancel;
                AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildViewById(inflate, R.id.btn_cancel);
                if (appCompatButton != null) {
                    i2 = R.id.edit_feedback;
                    EditText editText = (EditText) ViewFinder.findChildViewById(inflate, R.id.edit_feedback);
                    if (editText != null) {
                        i2 = R.id.rating_bar;
                        AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar) ViewFinder.findChildViewById(inflate, R.id.rating_bar);
                        if (appCompatRatingBar != null) {
                            i2 = R.id.txt_save;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.txt_save);
                            if (appCompatTextView != null) {
                                CardView cardView = (CardView) inflate;
                                // Only the rating bar goes into the binding. The other three views
                                // are reached only through the listeners attached below.
                                RatingDialogBinding binding = new RatingDialogBinding();
                                binding.ratingBar = appCompatRatingBar;
                                dataSource.binding = binding;
                                cardView.setOnTouchListener(new TouchFocusListener(0));
                                appCompatRatingBar.setOnRatingBarChangeListener(new RatingChangeListener(dataSource));
                                appCompatTextView.setOnClickListener(new DialogClickListener2(dataSource, 0));
                                appCompatButton.setOnClickListener(new DialogClickListener2(dataSource, 1));
                                BottomSheetDialog dialog = new BottomSheetDialog(activity);
                                // The dialog is stored before the show listener is attached and
                                // before show, so the listeners and the show handler can reach it
                                // through dataSource.
                                dataSource.dialog = dialog;
                                dialog.setOnShowListener(new DialogShowListener(dataSource, 2, activity));
                                dialog.setContentView(cardView);
                                // Clears the window background so that only the card's own
                                // background is drawn behind the content.
                                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                dialog.show();
                                return;
                            }
                        }
                    }
                }
                // Reached only when one of the four lookups returned null, in which case no dialog
                // is created.
                Errors.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
                return;
            case 9:
                AnalyticsTracker.getInstance(subscriptionFragment.Q()).firebaseAnalytics.logEvent("click_payment", new Bundle());
                Intent intent6 = new Intent(subscriptionFragment.K(), SettingActivity.class);
                intent6.putExtra("title", subscriptionFragment.K().getString(R.string.settings_invoices));
                intent6.putExtra("whichFragment", 113);
                subscriptionFragment.R0(intent6, null);
                return;
            case 10:
                AnalyticsTracker.getInstance(subscriptionFragment.Q()).firebaseAnalytics.logEvent("click_setting_account", new Bundle());
                // Opens the profile editor with no extras.
                subscriptionFragment.R0(new Intent(subscriptionFragment.K(), EditProfileV2Activity.class), null);
                return;
            case 11:
                AnalyticsTracker.getInstance(subscriptionFragment.Q()).firebaseAnalytics.logEvent("click_app_setting", new Bundle());
                Intent intent7 = new Intent(subscriptionFragment.K(), SettingActivity.class);
                intent7.putExtra("title", subscriptionFragment.K().getString(R.string.app_settings));
                intent7.putExtra("whichFragment", 114);
                subscriptionFragment.R0(intent7, null);
                return;
            case 12:
                Intent intent8 = new Intent(subscriptionFragment.K(), SettingActivity.class);
                intent8.putExtra("title", subscriptionFragment.K().getString(R.string.settings_privacy));
                intent8.putExtra("whichFragment", 115);
                subscriptionFragment.R0(intent8, null);
                return;
            case 13:
                AnalyticsTracker.getInstance(subscriptionFragment.Q()).firebaseAnalytics.logEvent("click_history", new Bundle());
                Intent intent9 = new Intent(subscriptionFragment.K(), SettingActivity.class);
                intent9.putExtra("title", subscriptionFragment.K().getString(R.string.download_settings));
                intent9.putExtra("whichFragment", 118);
                subscriptionFragment.R0(intent9, null);
                return;
            case 14:
                AnalyticsTracker.getInstance(subscriptionFragment.Q()).firebaseAnalytics.logEvent("click_love_list", new Bundle());
                Intent intent10 = new Intent(subscriptionFragment.K(), TagResultActivity.class);
                intent10.putExtra("isFromMember", true);
                // The string resource is passed as the selected tag text, along with isFromMember
                // set to true.
                intent10.putExtra("selectedTagExplore", subscriptionFragment.K().getString(R.string.member_loved_readings));
                subscriptionFragment.R0(intent10, null);
                return;
            case 15:
                AnalyticsTracker.getInstance(subscriptionFragment.Q()).firebaseAnalytics.logEvent("click_download_list", new Bundle());
                Intent intent11 = new Intent(subscriptionFragment.K(), SettingActivity.class);
                intent11.putExtra("title", subscriptionFragment.K().getString(R.string.settings_downloads));
                intent11.putExtra("whichFragment", 119);
                subscriptionFragment.R0(intent11, null);
                return;
            case 16:
                // The token is requested only for a logged-in user, and MultiTypeHandler handles
                // the result. The Task completes asynchronously, so the handler may run after the
                // logout below.
                if (((AppDataSource) ((SubscriptionPresenter) subscriptionFragment.presenter).dataSource).isLoggedIn()) {
                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new MultiTypeHandler(19, subscriptionFragment));
                }
                Date defaultDate = AppConstants.DEFAULT_EXPIRATION_TIME;
                // logOut runs only when Kicker.getCurrent() is non-null, independently of the
                // login check above.
                if (Kicker.getCurrent() != null) {
                    AppServices.instance.getManager().logOut();
                }
                return;
            default:
                // Any code not matched above lands here, so an unexpected action opens the FAQ
                // page rather than failing.
                AnalyticsTracker.getInstance(subscriptionFragment.Q()).firebaseAnalytics.logEvent("click_faq", new Bundle());
                Intent intent12 = new Intent(subscriptionFragment.K(), SettingActivity.class);
                intent12.putExtra("url", subscriptionFragment.a0(R.string.settings_web_page_second_url));
                intent12.putExtra("title", subscriptionFragment.K().getString(R.string.settings_web_page_second));
                intent12.putExtra("whichFragment", 111);
                subscriptionFragment.R0(intent12, null);
                return;
        }
    }
}
