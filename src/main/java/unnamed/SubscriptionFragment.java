/*
 * Builds and drives the subscription and account screen: the user's current plan, when it renews
 * or expires, how it is billed, and a set of account, billing and help rows whose visibility
 * depends on whether someone is signed in. onCreate registers a receiver for a redeem broadcast
 * with the host activity, and onDestroy unregisters it. onCreateView inflates the layout and
 * builds the binding, stopping with an error that names the first absent view. setupViews reads
 * the current user from the presenter's data source, shows or hides each section, attaches click
 * listeners and fills plan and billing details through showPlanInfo. The binding, the user field
 * and the presenter are shared across these methods, so binding must exist before setupViews,
 * showProgress, hideProgress or showPlanInfo run.
 */
package unnamed;

import ist.giloo.android.R;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import ist.giloo.android.data.model.bean.Role;
import ist.giloo.android.data.model.bean.v2.User;
import ist.giloo.android.ui.login.v2.LoginActivity;
import ist.giloo.android.ui.setting.SettingActivity;

import java.util.List;
import java.util.stream.Collectors;

/**
 * View side of SubscriptionPresenter: the presenter's dataSource supplies login state and the
 * current user, and the SubscriptionView callbacks showProgress and hideProgress toggle the
 * progress bar.
 */
public class SubscriptionFragment extends MvpFragment<SubscriptionPresenter> implements SubscriptionView {

    /**
     * Assigned only in onCreateView, after every required view has been found. It stays null if
     * that method stops on a missing view, so any use before a successful onCreateView fails.
     */
    public FragmentSubscriptionBinding binding;
    /**
     * Filled from the data source at the start of setupViews and read by the role check. The later
     * logged-in detail block reads its own local copy instead.
     */
    public User user;

    /**
     * One receiver instance for the fragment's lifetime, so the object registered in onCreate is
     * the same one passed to unregisterReceiver in onDestroy.
     */
    public final RedeemReceiver redeemReceiver = new RedeemReceiver(this);

    /**
     * Names the same layout that onCreateView inflates directly.
     */
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_subscription;
    }

    /**
     * Returns the presenter that setupViews and openSubscriptionSettings query through its
     * dataSource.
     */
    @Override
    public final BasePresenter createPresenter() {
        // Creates the presenter lazily, once. Later calls return the same instance, so every
        // method works with one dataSource.
        if (presenter == null) {
            presenter = new SubscriptionPresenter(this);
        }
        return presenter;
    }

    @Override
    public final void setupViews(View v) {
        // The version name and code are fixed literals that fill the two placeholders of the
        // application_version string, e.g. "2.31.10" and 266.
        String appVersion = "2.31.10";
        int appCode = 266;

        // Runs in both login states; the logged-in block sets the same text again further down.
        binding.versionText.setText(getString(R.string.application_version, appVersion, appCode));

        // Must run before the role check below, which reads this field.
        this.user = presenter.dataSource.currentUser();

        // First pass: each view is switched purely on login state. The second logged-in block
        // further down overrides some of these, such as the subscribe button and the invoices row,
        // using the user's eligibility and invoice data.
        if(presenter.dataSource.isLoggedIn()) {
            binding.currentPlanTitle.setVisibility(View.VISIBLE);

            binding.nextPlanDateText.setVisibility(View.VISIBLE);
            binding.nextPlanDateLabel.setVisibility(View.VISIBLE);
            binding.expiryDateText.setVisibility(View.VISIBLE);
            binding.expiryDateLabel.setVisibility(View.VISIBLE);
            binding.planNameText.setVisibility(View.VISIBLE);
            // Hidden here for signed-in users, but the later eligibility check sets it again, so
            // its final state follows getEligibleToSubscribe.
            binding.subscribeButton.setVisibility(View.GONE);
            binding.planHintText.setVisibility(View.VISIBLE);
            binding.signInText.setVisibility(View.GONE);
            binding.signInDivider.setVisibility(View.GONE);
            // The member row is shown only to signed-in users; signed-out users see the sign-in
            // text and divider instead.
            binding.memberItem.setVisibility(View.VISIBLE);

            binding.paymentTitle.setVisibility(View.VISIBLE);
            binding.invoicesText.setVisibility(View.VISIBLE);
            binding.firstSectionDivider.setVisibility(View.VISIBLE);
            binding.firstSectionHeader.setVisibility(View.VISIBLE);
            binding.firstSectionTopItem.setVisibility(View.VISIBLE);
            binding.firstSectionBottomItem.setVisibility(View.VISIBLE);
            binding.secondSectionDivider.setVisibility(View.VISIBLE);
            binding.secondSectionHeader.setVisibility(View.VISIBLE);
            binding.secondSectionTopItem.setVisibility(View.VISIBLE);
            binding.secondSectionMiddleItem.setVisibility(View.VISIBLE);
            binding.secondSectionBottomItem.setVisibility(View.VISIBLE);
            binding.thirdSectionDivider.setVisibility(View.VISIBLE);
            binding.thirdSectionItem.setVisibility(View.VISIBLE);

            // Roles are turned into strings so they can be compared with each role's post value. A
            // user holding any one of creator, creator lite or staff sees the studio entry. For
            // example, roles that map only to the creator post value show it, and an empty role
            // list hides it.
            List<String> roles = user.getRoles().stream()
                    .map(new RoleToStringMapper(1))
                    .collect(Collectors.toList());

            // The studio entry is only for creators and staff
            if (roles.contains(Role.ROLE.CREATOR.getPostValue()) ||
                    roles.contains(Role.ROLE.CREATOR_LITE.getPostValue()) ||
                    roles.contains(Role.ROLE.STAFF.getPostValue())) {
                binding.studioText.setVisibility(View.VISIBLE);
            } else {
                binding.studioText.setVisibility(View.GONE);
            }
        } else {
            // Signed-out layout: the plan, date, member, studio and payment sections are hidden,
            // and the sign-in entry and subscribe button are shown instead.
            binding.currentPlanTitle.setVisibility(View.GONE);

            binding.nextPlanDateText.setVisibility(View.GONE);
            binding.nextPlanDateLabel.setVisibility(View.GONE);
            binding.expiryDateText.setVisibility(View.GONE);
            binding.expiryDateLabel.setVisibility(View.GONE);
            binding.planNameText.setVisibility(View.GONE);

            // For signed-out users this stays visible, because the eligibility check that can hide
            // it runs only when logged in.
            binding.subscribeButton.setVisibility(View.VISIBLE);
            binding.planHintText.setVisibility(View.GONE);
            binding.signInText.setVisibility(View.VISIBLE);
            binding.signInDivider.setVisibility(View.VISIBLE);
            binding.memberItem.setVisibility(View.GONE);
            // Hidden here without a role check, since roles are read only for a signed-in user.
            binding.studioText.setVisibility(View.GONE);

            binding.paymentTitle.setVisibility(View.GONE);
            binding.invoicesText.setVisibility(View.GONE);
            binding.firstSectionDivider.setVisibility(View.GONE);
            binding.firstSectionHeader.setVisibility(View.GONE);
            binding.firstSectionTopItem.setVisibility(View.GONE);
            binding.firstSectionBottomItem.setVisibility(View.GONE);
            binding.secondSectionDivider.setVisibility(View.GONE);
            binding.secondSectionHeader.setVisibility(View.GONE);
            binding.secondSectionTopItem.setVisibility(View.GONE);
            binding.secondSectionMiddleItem.setVisibility(View.GONE);
            binding.secondSectionBottomItem.setVisibility(View.GONE);
            binding.thirdSectionDivider.setVisibility(View.GONE);
            binding.thirdSectionItem.setVisibility(View.GONE);
        }

        // Listeners are attached in both login states, including to views hidden above. Each
        // listener is bound to this fragment with an integer from 0 to 17, and each value is used
        // exactly once.
        binding.signInText.setOnClickListener(new PlanClickListener2(this, 1));

        binding.subscribeButton.setOnClickListener(new PlanClickListener2(this, 2));

        binding.changePlanButton.setOnClickListener(new PlanClickListener2(this, 3));

        binding.memberItem.setOnClickListener(new PlanClickListener2(this, 4));

        binding.studioText.setOnClickListener(new PlanClickListener2(this, 5));

        binding.voucherText.setOnClickListener(new PlanClickListener2(this, 6));

        binding.billingFirstLink.setOnClickListener(new PlanClickListener2(this, 7));

        binding.billingSecondLink.setOnClickListener(new PlanClickListener2(this, 8));

        // billingThirdLink alone uses a different listener class rather than an indexed one.
        binding.billingThirdLink.setOnClickListener(new FragmentClickListener(this));

        binding.invoicesText.setOnClickListener(new PlanClickListener2(this, 9));

        binding.firstSectionTopItem.setOnClickListener(new PlanClickListener2(this, 10));

        binding.firstSectionBottomItem.setOnClickListener(new PlanClickListener2(this, 11));

        binding.firstSectionExtraItem.setOnClickListener(new PlanClickListener2(this, 12));

        binding.secondSectionTopItem.setOnClickListener(new PlanClickListener2(this, 13));

        binding.secondSectionMiddleItem.setOnClickListener(new PlanClickListener2(this, 14));

        binding.secondSectionBottomItem.setOnClickListener(new PlanClickListener2(this, 15));

        binding.thirdSectionItem.setOnClickListener(new PlanClickListener2(this, 16));

        binding.footerTopItem.setOnClickListener(new PlanClickListener2(this, 17));

        // The footer's bottom row takes index 0, the only listener whose index falls outside 1 to
        // 17.
        binding.footerBottomItem.setOnClickListener(new PlanClickListener2(this, 0));

        // Second logged-in pass. It runs after the listeners are set and refines the first pass
        // using the user's plan, eligibility, invoice and billing data.
        if (presenter.dataSource.isLoggedIn()) {
            // A fresh read from the data source that shadows the user field for the rest of this
            // block.
            User user = this.presenter.dataSource.currentUser();

            User.PlanInfo.CurrentPlan currentPlan = user.getPlanInfo().getCurrentPlan();
            User.PlanInfo.NextPlan nextPlan = user.getPlanInfo().getNextPlan();

            // Fills the plan name, hint, and either the next-plan date or the expiry date;
            // showPlanInfo decides which date wins.
            showPlanInfo(currentPlan, nextPlan);

            // Both flags come from the google action info and act independently. For example, a
            // user eligible to change plan but not to subscribe sees only the change-plan button.
            boolean can_purchase = user.getActionInfo().getGoogle().getEligibleToSubscribe();
            boolean can_changePlan = user.getActionInfo().getGoogle()
                    .getEligibleToChangePlan();

            // This overrides the GONE set on the subscribe button in the first pass.
            binding.subscribeButton.setVisibility(can_purchase ? View.VISIBLE : View.GONE);
            binding.changePlanButton.setVisibility(can_changePlan ? View.VISIBLE : View.GONE);

            // invoicesText was made visible in the first pass. An empty invoice list hides it
            // again, and a non-empty list leaves it visible.
            if (user.getInvoicesInfo().isEmpty()) {
                binding.invoicesText.setVisibility(View.GONE);
            }

            // A trial flag of exactly 1, or no current plan, hides the payment header and both of
            // its dividers. It also skips the provider switch entirely, so the billing rows keep
            // whatever state the layout gave them.
            if (user.isTrialAvailable() == 1 || user.getPlanInfo().getCurrentPlan() == null) {

                binding.paymentTopDivider.setVisibility(View.GONE);
                binding.paymentTitle.setVisibility(View.GONE);
                binding.paymentBottomDivider.setVisibility(View.GONE);

            } else {
                // The provider string is trimmed and lower-cased before matching, so " Stripe"
                // selects the "stripe" case. An unrecognized provider falls through to default and
                // changes nothing.
                switch (user.getPlanInfo().getCurrentPlan().getProvider().trim().toLowerCase()) {
                    case "google":
                        // The "google", "apple", "voucher" and "web" cases all hide the provider,
                        // card number and card brand rows, and each sets the provider text for its
                        // own source.
                        binding.billingProviderText.setVisibility(View.GONE);
                        binding.cardInfoText.setVisibility(View.GONE);
                        binding.cardBrandText.setVisibility(View.GONE);
                        binding.billingProviderText.setText(getString(R.string.via_platform_subscription, "Google Play"));
                        break;

                    // Only the "stripe" case shows the card rows, and it fills them from the
                    // user's card info.
                    case "stripe":
                        binding.billingProviderText.setVisibility(View.GONE);
                        binding.cardInfoText.setVisibility(View.VISIBLE);
                        binding.cardBrandText.setVisibility(View.VISIBLE);

                        // With no card info, the text reads billing_no_card and the brand row
                        // shows the ic_card_others drawable at its end.
                        if(user.getCardInfo() == null) {
                            binding.cardInfoText.setText(getContext().getString(R.string.billing_no_card));
                            binding.cardBrandText.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_card_others,0);
                        } else {
                            // The brand is trimmed, and the tests below are tried in order; the
                            // first match wins. Only "visa" is compared ignoring case. The others
                            // match by substring, e.g. a brand "mastercard" contains "master" and
                            // gets ic_card_mastercard. A brand that matches none of the tests
                            // leaves the row's drawable unchanged.
                            String cardBrand = user.getCardInfo().getBrand().trim();
                            // Formats getLast4 into the ending_in string.
                            binding.cardInfoText.setText(getContext().getString(R.string.ending_in, user.getCardInfo().getLast4()));
                            // Tested first, so "VISA" or "Visa" match here before any substring
                            // test.
                            if (cardBrand.equalsIgnoreCase("visa")) {
                                binding.cardBrandText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_card_visa, 0);
                            } else if (cardBrand.contains("dinner")) {
                                binding.cardBrandText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_card_dinnerclub, 0);
                            } else if (cardBrand.contains("express")) {
                                binding.cardBrandText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_card_americanexpress, 0);
                            } else if (cardBrand.contains("master")) {
                                binding.cardBrandText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_card_mastercard, 0);
                            } else if (cardBrand.contains("jcb")) {
                                binding.cardBrandText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_card_jcb, 0);
                            } else if (cardBrand.contains("union")) {
                                binding.cardBrandText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_card_unionpay, 0);
                            } else if (cardBrand.contains("discover")) {
                                binding.cardBrandText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_card_discover, 0);
                            }
                        }
                        break;

                    // Same row handling as "google"; only the text passed to
                    // via_platform_subscription differs.
                    case "apple":
                        binding.billingProviderText.setVisibility(View.GONE);
                        binding.cardInfoText.setVisibility(View.GONE);
                        binding.cardBrandText.setVisibility(View.GONE);
                        binding.billingProviderText.setText(getString(R.string.via_platform_subscription, "iTunes Store"));
                        break;

                    // Voucher and web sources use their own string resources instead of the
                    // via_platform_subscription format.
                    case "voucher":
                        binding.billingProviderText.setVisibility(View.GONE);
                        binding.cardInfoText.setVisibility(View.GONE);
                        binding.cardBrandText.setVisibility(View.GONE);
                        binding.billingProviderText.setText(getContext().getString(R.string.via_voucher));
                        break;

                    case "web":
                        binding.billingProviderText.setVisibility(View.GONE);
                        binding.cardInfoText.setVisibility(View.GONE);
                        binding.cardBrandText.setVisibility(View.GONE);
                        binding.billingProviderText.setText(getContext().getString(R.string.billing_via_web));
                        break;

                    default:
                        break;

                }
            }

            // The voucher row follows the same google action info as the subscribe and change-plan
            // flags.
            boolean can_useVoucher = user.getActionInfo().getGoogle().getEligibleToUseVoucher();
            binding.voucherText.setVisibility(can_useVoucher ? View.VISIBLE : View.GONE);

            // Writes the same version text set at the top of the method, again from appVersion and
            // appCode.
            binding.versionText.setText(getString(R.string.application_version, appVersion, appCode));
            // When a context exists but ContextUtils.isUsable reports it unusable, every direct
            // child of contentLayout is hidden except guidelines and the two views named below.
            // With a null context the loop is skipped, and the screen stays as set above.
            if (getContext() != null && !ContextUtils.isUsable(getContext())) {
                for (int i = 0; i < binding.contentLayout.getChildCount(); i++) {
                    View childView = binding.contentLayout.getChildAt(i);
                    // The views kept visible are any Guideline child and the views with ids
                    // billing_final_divider and billing_invoice_card_divider. Only direct children
                    // are checked, so nested views follow their parent's visibility.
                    if (childView instanceof Guideline || childView.getId() == R.id.billing_final_divider || childView.getId() == R.id.billing_invoice_card_divider) {
                        childView.setVisibility(View.VISIBLE);
                    } else {
                        childView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * SubscriptionView callback; it needs binding to be set.
     */
    @Override
    public final void showProgress() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Counterpart of showProgress; it hides the same progress bar.
     */
    @Override
    public final void hideProgress() {
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Chooses the plan text and at most one date row. With no current plan, the title and hint
     * hide and the name becomes plan_more. With a current plan and a next plan whose purchase date
     * is non-empty, the next-plan date shows and the expiry row hides, even when an expiry date
     * exists. With a current plan but no next plan, the expiry row shows only when getExpiredDate
     * is non-empty.
     */
    public final void showPlanInfo(User.PlanInfo.CurrentPlan currentPlan, User.PlanInfo.NextPlan nextPlan) {

        String planName = null;
        String planHint = null;
        String expirationDate = null;
        String purchaseDate = null;

        // The title follows currentPlan alone. Name, hint, expiry and purchase date stay null
        // unless a current plan exists.
        if (currentPlan != null) {
            binding.currentPlanTitle.setVisibility(View.VISIBLE);

            planName = currentPlan.getPlanName();
            planHint = currentPlan.getPlanHint();
            expirationDate = currentPlan.getExpiredDate();
            // A purchase date is taken only when both plans exist; a next plan without a current
            // plan is ignored.
            purchaseDate = nextPlan == null ? null : nextPlan.getPurchaseDate();

        } else {
            binding.currentPlanTitle.setVisibility(View.GONE);

            // Gives the name row fallback text when there is no current plan.
            planName = getString(R.string.plan_more);
        }

        // TextUtils.isEmpty treats null and "" alike, so either one hides the row rather than
        // showing blank text.
        if (!TextUtils.isEmpty(planName)) {
            binding.planNameText.setVisibility(View.VISIBLE);
            binding.planNameText.setText(planName);
        } else {
            binding.planNameText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(planHint)) {
            binding.planHintText.setVisibility(View.VISIBLE);
            binding.planHintText.setText(planHint);
        } else {
            binding.planHintText.setVisibility(View.GONE);
        }

        // The next-plan date takes precedence: when it is present, the expiry row is hidden
        // whatever expirationDate holds.
        if (!TextUtils.isEmpty(purchaseDate)) {
            binding.nextPlanDateText.setText(purchaseDate);
            binding.nextPlanDateText.setVisibility(View.VISIBLE);
            binding.nextPlanDateLabel.setVisibility(View.VISIBLE);
            binding.expiryDateText.setVisibility(View.GONE);
            binding.expiryDateLabel.setVisibility(View.GONE);
        } else {
            binding.nextPlanDateText.setVisibility(View.GONE);
            binding.nextPlanDateLabel.setVisibility(View.GONE);

            //is null or currentplan is null
            if (!TextUtils.isEmpty(expirationDate)) {
                // Reached only without a next-plan date. expirationDate is also null when
                // currentPlan is null, so both date rows hide in that case.
                binding.expiryDateText.setText(expirationDate);
                binding.expiryDateText.setVisibility(View.VISIBLE);
                binding.expiryDateLabel.setVisibility(View.VISIBLE);
            } else {
                binding.expiryDateText.setVisibility(View.GONE);
                binding.expiryDateLabel.setVisibility(View.GONE);
            }
        }

    }

    /***
     * Open end user subscription settings, or the login screen when signed out
     */
    public final void openSubscriptionSettings() {
        // Logs click_subscribe on every call, signed in or not, before choosing which screen to
        // open.
        Analytics.logEvent(AnalyticsTracker.getInstance(getContext()).firebaseAnalytics,
                "click_subscribe");
        // Signed-in users go to SettingActivity with the extra whichFragment set to 116.
        // Signed-out users go to LoginActivity with isFromSetting set to true.
        if (presenter.dataSource.isLoggedIn()) {
            Intent intent = new Intent(getActivity(), SettingActivity.class);
            intent.putExtra("whichFragment", 116);
            startActivity(intent, null);
        } else {
            Intent i = new Intent(getActivity(), LoginActivity.class);
            i.putExtra("isFromSetting", true);
            startActivity(i, null);
        }
    }

    /**
     * setupComponent is called before super.onCreate. The receiver is registered here, so it stays
     * registered from creation until onDestroy, not only while the view exists.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        setupComponent();
        super.onCreate(savedInstanceState);
        // Listens only for the GILOO_APP_REDEEM_SUCCESS action. The receiver is registered as not
        // exported, so broadcasts sent by other apps do not reach it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("GILOO_APP_REDEEM_SUCCESS");
        // Registration is skipped when the fragment has no activity.
        if (getActivity() != null) {
          ContextCompat.registerReceiver(getActivity(), redeemReceiver, intentFilter,
                  ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    /**
     * This screen adds no menu items of its own.
     */
    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes any items already in the menu; onCreateView also calls setHasOptionsMenu(false).
        menu.clear();
    }

    /**
     * Replaces the base inflation with explicit lookups, so a layout missing any required id fails
     * here, not later in setupViews.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the container only supplies layout parameters and
        // the returned root is attached by the caller.
        View view = inflater.inflate(R.layout.fragment_subscription, container, false);
        // Every view of the layout must be present; the first missing id is reported below
        int id;
        // Labeled block: each step stores its id in id before searching, and a missing view breaks
        // out with id still naming it, so the error below reports the exact resource. If every
        // lookup succeeds, the block returns and the error line is never reached.
        missingId:
        {
            id = R.id.fragment_subscription_first_button;
            AppCompatButton firstButton = ViewBindings.findChildViewById(view, id);
            if (firstButton == null) {
                break missingId;
            }
            id = R.id.button;
            AppCompatButton secondButton = ViewBindings.findChildViewById(view, id);
            if (secondButton == null) {
                break missingId;
            }
            id = R.id.first_divider;
            View firstDivider = ViewBindings.findChildViewById(view, id);
            if (firstDivider == null) {
                break missingId;
            }
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.second_divider;
            View secondDivider = ViewBindings.findChildViewById(view, id);
            if (secondDivider == null) {
                break missingId;
            }
            id = R.id.third_divider;
            View thirdDivider = ViewBindings.findChildViewById(view, id);
            if (thirdDivider == null) {
                break missingId;
            }
            id = R.id.fourth_divider;
            View fourthDivider = ViewBindings.findChildViewById(view, id);
            if (fourthDivider == null) {
                break missingId;
            }
            id = R.id.fifth_divider;
            View fifthDivider = ViewBindings.findChildViewById(view, id);
            if (fifthDivider == null) {
                break missingId;
            }
            // This view must exist but is not kept; the same holds for the other unassigned
            // lookups, which the binding is built without.
            id = R.id.fragment_subscription_view;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.fragment_subscription_view_2;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.relative_layout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, id);
            if (relativeLayout == null) {
                break missingId;
            }
            id = R.id.fragment_subscription_view_3;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // The inflated root is cast to ScrollView, so the layout's root must be a ScrollView
            // or this line throws ClassCastException.
            ScrollView scrollView = (ScrollView) view;
            id = R.id.fragment_subscription_first_text;
            AppCompatTextView firstText = ViewBindings.findChildViewById(view, id);
            if (firstText == null) {
                break missingId;
            }
            id = R.id.fragment_subscription_second_text;
            AppCompatTextView secondText = ViewBindings.findChildViewById(view, id);
            if (secondText == null) {
                break missingId;
            }
            id = R.id.fragment_subscription_third_text;
            AppCompatTextView thirdText = ViewBindings.findChildViewById(view, id);
            if (thirdText == null) {
                break missingId;
            }
            id = R.id.fragment_subscription_view_4;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.fourth_text;
            AppCompatTextView fourthText = ViewBindings.findChildViewById(view, id);
            if (fourthText == null) {
                break missingId;
            }
            id = R.id.fifth_text;
            AppCompatTextView fifthText = ViewBindings.findChildViewById(view, id);
            if (fifthText == null) {
                break missingId;
            }
            // The view under billing_final_divider must be an AppCompatTextView. It is one of the
            // two ids the unusable-context loop in setupViews leaves visible.
            id = R.id.billing_final_divider;
            AppCompatTextView sixthText = ViewBindings.findChildViewById(view, id);
            if (sixthText == null) {
                break missingId;
            }
            id = R.id.seventh_text;
            AppCompatTextView seventhText = ViewBindings.findChildViewById(view, id);
            if (seventhText == null) {
                break missingId;
            }
            id = R.id.eighth_text;
            AppCompatTextView eighthText = ViewBindings.findChildViewById(view, id);
            if (eighthText == null) {
                break missingId;
            }
            id = R.id.ninth_text;
            AppCompatTextView ninthText = ViewBindings.findChildViewById(view, id);
            if (ninthText == null) {
                break missingId;
            }
            id = R.id.tenth_text;
            AppCompatTextView tenthText = ViewBindings.findChildViewById(view, id);
            if (tenthText == null) {
                break missingId;
            }
            id = R.id.eleventh_text;
            AppCompatTextView eleventhText = ViewBindings.findChildViewById(view, id);
            if (eleventhText == null) {
                break missingId;
            }
            id = R.id.twelfth_text;
            AppCompatTextView twelfthText = ViewBindings.findChildViewById(view, id);
            if (twelfthText == null) {
                break missingId;
            }
            id = R.id.sixth_divider;
            View sixthDivider = ViewBindings.findChildViewById(view, id);
            if (sixthDivider == null) {
                break missingId;
            }
            id = R.id.subscription_fragment;
            AppCompatTextView thirteenthText = ViewBindings.findChildViewById(view, id);
            if (thirteenthText == null) {
                break missingId;
            }
            id = R.id.subscription_fragment_2;
            AppCompatTextView fourteenthText = ViewBindings.findChildViewById(view, id);
            if (fourteenthText == null) {
                break missingId;
            }
            id = R.id.subscription_fragment_3;
            View seventhDivider = ViewBindings.findChildViewById(view, id);
            if (seventhDivider == null) {
                break missingId;
            }
            id = R.id.subscription_fragment_4;
            AppCompatTextView fifteenthText = ViewBindings.findChildViewById(view, id);
            if (fifteenthText == null) {
                break missingId;
            }
            id = R.id.subscription_fragment_5;
            AppCompatTextView sixteenthText = ViewBindings.findChildViewById(view, id);
            if (sixteenthText == null) {
                break missingId;
            }
            id = R.id.subscription_fragment_6;
            AppCompatTextView seventeenthText = ViewBindings.findChildViewById(view, id);
            if (seventeenthText == null) {
                break missingId;
            }
            id = R.id.subscription_fragment_7;
            AppCompatTextView eighteenthText = ViewBindings.findChildViewById(view, id);
            if (eighteenthText == null) {
                break missingId;
            }
            id = R.id.subscription_fragment_8;
            AppCompatTextView nineteenthText = ViewBindings.findChildViewById(view, id);
            if (nineteenthText == null) {
                break missingId;
            }
            id = R.id.subscription_fragment_9;
            AppCompatTextView twentiethText = ViewBindings.findChildViewById(view, id);
            if (twentiethText == null) {
                break missingId;
            }
            id = R.id.subscription_fragment_10;
            AppCompatTextView twentyFirstText = ViewBindings.findChildViewById(view, id);
            if (twentyFirstText == null) {
                break missingId;
            }
            id = R.id.subscription_fragment_11;
            AppCompatTextView twentySecondText = ViewBindings.findChildViewById(view, id);
            if (twentySecondText == null) {
                break missingId;
            }
            id = R.id.subscription_fragment_12;
            AppCompatTextView twentyThirdText = ViewBindings.findChildViewById(view, id);
            if (twentyThirdText == null) {
                break missingId;
            }
            id = R.id.subscription_fragment_13;
            AppCompatTextView twentyFourthText = ViewBindings.findChildViewById(view, id);
            if (twentyFourthText == null) {
                break missingId;
            }
            id = R.id.subscription_fragment_14;
            AppCompatTextView twentyFifthText = ViewBindings.findChildViewById(view, id);
            if (twentyFifthText == null) {
                break missingId;
            }
            id = R.id.subscription_fragment_15;
            AppCompatTextView twentySixthText = ViewBindings.findChildViewById(view, id);
            if (twentySixthText == null) {
                break missingId;
            }
            id = R.id.subscription_fragment_16;
            AppCompatTextView twentySeventhText = ViewBindings.findChildViewById(view, id);
            if (twentySeventhText == null) {
                break missingId;
            }
            id = R.id.subscription_fragment_17;
            AppCompatTextView twentyEighthText = ViewBindings.findChildViewById(view, id);
            if (twentyEighthText == null) {
                break missingId;
            }
            id = R.id.subscription_fragment_18;
            AppCompatTextView twentyNinthText = ViewBindings.findChildViewById(view, id);
            if (twentyNinthText == null) {
                break missingId;
            }
            id = R.id.subscription_fragment_19;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.subscription_fragment_20;
            AppCompatTextView thirtiethText = ViewBindings.findChildViewById(view, id);
            if (thirtiethText == null) {
                break missingId;
            }
            // Last required view, looked up as a TextView. It is the other id the unusable-context
            // loop in setupViews keeps visible.
            id = R.id.billing_invoice_card_divider;
            TextView versionText = ViewBindings.findChildViewById(view, id);
            if (versionText == null) {
                break missingId;
            }
            // The arguments follow the binding constructor's order, root first. binding is
            // assigned only here, after all lookups have passed.
            binding = new FragmentSubscriptionBinding(scrollView, firstButton, secondButton, firstDivider,
                    contentLayout, secondDivider, thirdDivider, fourthDivider, fifthDivider, progressBar,
                    relativeLayout, firstText, secondText, thirdText, fourthText,
                    fifthText, sixthText, seventhText, eighthText, ninthText,
                    tenthText, eleventhText, twelfthText, sixthDivider, thirteenthText,
                    fourteenthText, seventhDivider, fifteenthText, sixteenthText, seventeenthText,
                    eighteenthText, nineteenthText, twentiethText, twentyFirstText, twentySecondText,
                    twentyThirdText, twentyFourthText, twentyFifthText, twentySixthText, twentySeventhText,
                    twentyEighthText, twentyNinthText, thirtiethText, versionText);
            // Turns off options-menu participation for this fragment before the view is returned.
            setHasOptionsMenu(false);
            return binding.rootView;
        }
        // Reached only through a break above; getResourceName turns id into its full resource name
        // for the message.
        Errors.throwNullParameter("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onDestroy() {
        // Unregisters from the activity that onCreate registered with, before the base class's
        // onDestroy runs.
        getActivity().unregisterReceiver(redeemReceiver);
        super.onDestroy();
    }
}
