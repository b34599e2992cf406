package unnamed;

import android.app.Application;
import android.content.Context;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The definition of the Android context single that Koin's androidContext registers (ActionHandler2
 * case 9): kind 0 hands out the context as the Application, kind 1 as a plain Context.
 */
public final class AppFactory implements Function2<Scope, ParametersHolder, Object> {
    public final Context context;
    public final int kind;

    public AppFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        return this.kind == 0 ? (Application) this.context : this.context;
    }
}
