package unnamed;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

/**
 * Holds one wrapped object. Wrapping a Galois field it is the Reed-Solomon corrector of that field
 * (correct fixes the codewords in place and tells how many it fixed); wrapping a toolbar's action
 * bar it is the toolbar's menu item listener.
 */
public final class WrapperHolder implements ToolbarMenuItemClickListener {
    public final Object wrapped;

    public WrapperHolder(Object wrapped) {
        this.wrapped = wrapped;
    }

    public int correct(int[] received, int twoS) throws ReedSolomonException {
        return new ReedSolomonDecoder((GenericGF) wrapped).decodeWithECCount(received, twoS);
    }
}
