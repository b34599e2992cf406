package unnamed;

/** The presenter of the member report screen; its submit click sends the report through it. */
public final class MemberReportPresenter extends BasePresenter {
    public MemberReportPresenter(BaseView view) {
        super(view);
    }
}
