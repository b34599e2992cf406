package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The saver of a value class (color, text unit, offset): save gives the saved form, restore gives
 * the value back, never null.
 */
public final class MapFieldDescriptor implements Saver {
    public final Function2 save;
    public final Function1 restore;

    public MapFieldDescriptor(Function2 save, Function1 restore) {
        this.save = save;
        this.restore = restore;
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        return save.invoke(scope, value);
    }

    @Override
    public Object restore(Object saved) {
        return restore.invoke(saved);
    }
}
