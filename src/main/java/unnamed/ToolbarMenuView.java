package unnamed;

/** A toolbar's menu view under its compiled name (ToolbarMenuState.h): A its overflow presenter. */
public final class ToolbarMenuView {
    public final OverflowPresenter A;

    public ToolbarMenuView(OverflowPresenter presenter) {
        this.A = presenter;
    }
}
