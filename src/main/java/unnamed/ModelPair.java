package unnamed;

import androidx.compose.animation.core.TwoWayConverter;
import kotlin.jvm.functions.Function1;

/**
 * Compose's two-way converter: the function from a value to its animation vector and the one
 * back.
 */
public final class ModelPair implements TwoWayConverter {
    public final Function1 convertToVector;
    public final Function1 convertFromVector;

    public ModelPair(Function1 convertToVector, Function1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }

    @Override
    public final Function1 getConvertToVector() {
        return this.convertToVector;
    }

    @Override
    public final Function1 getConvertFromVector() {
        return this.convertFromVector;
    }
}
