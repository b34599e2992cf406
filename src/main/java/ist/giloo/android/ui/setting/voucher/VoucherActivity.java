/*
 * Shows a voucher page in a WebView for the serial passed in the VOUCHER_SERIAL extra, and signs
 * the user in first when needed. initViews binds the layout and toolbar. It then loads the page at
 * once if the presenter's data source reports a login, or otherwise starts LoginActivity and waits
 * for its result in onActivityResult. loadVoucherPage sets an auth_token cookie from the data
 * source on the process-wide CookieManager before loading the URL, and onDestroy clears every
 * cookie from that manager.
 */
package ist.giloo.android.ui.setting.voucher;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import ist.giloo.android.R;
import ist.giloo.android.base.BaseActivity;
import ist.giloo.android.ui.login.v2.LoginActivity;

import java.util.Objects;

import unnamed.ActivityRef;
import unnamed.BackButtonListener;
import unnamed.BasePresenter;
import unnamed.DialogClickListener;
import unnamed.ThrowHelpers;
import unnamed.TimeCodeBinding;
import unnamed.ToolbarBinding;
import unnamed.ViewLookup;
import unnamed.VoucherChromeClient;
import unnamed.VoucherPresenter;

public class VoucherActivity extends BaseActivity<VoucherPresenter> implements ActivityRef {
    /**
     * Request code for the login screen; a non-OK result under this code closes the activity.
     */
    private static final int LOGIN_REQUEST_CODE = 17;

    public TimeCodeBinding binding;
    public boolean isVoucherLoaded = false;
    public String serial = "";

    /**
     * CookieManager.getInstance returns the process-wide manager, so cookies set or cleared here
     * affect every WebView in the app.
     */
    public final CookieManager cookieManager;

    public VoucherActivity() {
        this.cookieManager = CookieManager.getInstance();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_voucher;
    }

    @Override
    public final BasePresenter createPresenter() {
        // Creates the presenter once and returns that same instance on later calls.
        if (presenter == null){
            presenter = new VoucherPresenter(this);
        }
        return presenter;
    }

    @Override
    public final void initViews() {
        View view = getLayoutInflater().inflate(R.layout.activity_voucher, null, false);
        // missingId is moved ahead of each lookup so the throw below names the first absent view;
        // for example, it reports web_view when only the WebView is missing.
        int missingId = R.id.divider_view;
        View firstChildView = ViewLookup.findChild(view, R.id.divider_view);
        if (firstChildView != null) {
            missingId = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewLookup.findChild(view, R.id.progress_bar);
            if (progressBar != null) {
                missingId = R.id.toolbar_view;
                View toolbarView = ViewLookup.findChild(view, R.id.toolbar_view);
                if (toolbarView != null) {
                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                    missingId = R.id.web_view;
                    WebView webView = (WebView) ViewLookup.findChild(view, R.id.web_view);
                    if (webView != null) {
                        RelativeLayout root = (RelativeLayout) view;
                        binding = new TimeCodeBinding(root, firstChildView, progressBar, toolbarBinding, webView, 12);
                        setContentView(root);

                        setSupportActionBar((Toolbar) ((ToolbarBinding) binding.thirdChild).toolbar);
                        // requireNonNull throws if setSupportActionBar did not install an action
                        // bar.
                        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
                        ((TextView) ((ToolbarBinding) binding.thirdChild).titleView).setText(getString(R.string.voucher_title));
                        ((ImageButton) ((ToolbarBinding) binding.thirdChild).backButton).setVisibility(View.VISIBLE);
                        ((ImageButton) ((ToolbarBinding) binding.thirdChild).backButton).setOnClickListener(new BackButtonListener(22, this));

                        // Logged-in users get the page now; others go to login, and loading
                        // resumes in onActivityResult.
                        if (presenter.dataSource.isLoggedIn()){
                            loadVoucherPage();
                            return;
                        }
                        Intent loginIntent = new Intent(this, LoginActivity.class);
                        loginIntent.putExtra("isFromVoucher", true);
                        startActivityForResult(loginIntent, LOGIN_REQUEST_CODE);
                        return;
                    }
                }
            }
        }
        ThrowHelpers.throwNullParameter("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * GONE removes the binding's progress bar from layout so it takes no space; showProgress makes
     * it visible again.
     */
    @Override
    public final void hideProgress(){
        ((ProgressBar) binding.secondChild).setVisibility(View.GONE);
    }

    public final void loadVoucherPage() {
        Intent intent = getIntent();
        String serial = intent.getStringExtra("VOUCHER_SERIAL");
        // A null or empty serial shows an error dialog instead of loading anything.
        if (TextUtils.isEmpty(serial)) {
            showAlertDialogWithListener(R.string.error, R.string.msg_invalid_voucher_code, new DialogClickListener(14, this));
        } else {
            ((WebView) binding.fourthChild).getSettings().setJavaScriptEnabled(true);
            ((WebView) binding.fourthChild).getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            ((WebView) binding.fourthChild).getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            ((WebView) binding.fourthChild).getSettings().setDomStorageEnabled(true);
            ((WebView) binding.fourthChild).setWebChromeClient(new VoucherChromeClient(this, 0));
            // The cookie is set before loadUrl so the first request already carries auth_token;
            // its Secure attribute limits it to HTTPS.
            cookieManager.setAcceptCookie(true);
            String token = "auth_token=" + presenter.dataSource.getAuthToken() + "; domain=media-portal.example; path=/; Secure";
            // The serial is appended unencoded as the serial query value; for example, ABC123
            // yields ?serial=ABC123.
            String URL = "https://media-portal.example/app/voucher?serial=" + serial;
            cookieManager.setCookie(URL, token);
            ((WebView) binding.fourthChild).loadUrl(URL);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login request is handled here; if login is cancelled there is nothing to show,
        // so the activity finishes.
        if (requestCode == LOGIN_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                loadVoucherPage();
            } else {
                finish();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes all cookies, including ones this activity did not set; the null callback means
        // no completion notice, and flush writes the change to storage.
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }

    @Override
    public final void showProgress() {
        ((ProgressBar) binding.secondChild).setVisibility(View.VISIBLE);
    }
}
