package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands an unread notification count from the {@link EventRegistry} to Home's bottom bar badge. */
public final class RegistryCallback implements Function1<Object, Unit> {
    public final ListViewModel viewModel;

    public RegistryCallback(ListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Object count) {
        viewModel.pageState.setValue((Integer) count);
        return Unit.INSTANCE;
    }
}
