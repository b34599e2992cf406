package unnamed;

/**
 * The support page: once SupportDetailPresenter's request answers, ApiResultCallback kind 5
 * hides its loading layer and closes the hosting screen.
 */
public final class SupportDetailFragment extends MvpFragment<SupportDetailPresenter> implements SupportDetailView {
    @Override
    public BasePresenter createPresenter() {
        return new SupportDetailPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return ist.giloo.android.R.layout.fragment_support_detail;
    }
}
