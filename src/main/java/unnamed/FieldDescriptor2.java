package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A saver built from its two functions (Compose's Saver(save, restore)); kind 14 is that role.
 * save turns a value into its saved form within the scope, restore turns the saved form back.
 */
public final class FieldDescriptor2 implements Saver {
    public final int kind;
    public final Function2 save;
    public final Function1 restore;
    public final boolean flag;

    public FieldDescriptor2(int kind, Function2 save, Function1 restore, boolean flag) {
        this.kind = kind;
        this.save = save;
        this.restore = restore;
        this.flag = flag;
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
