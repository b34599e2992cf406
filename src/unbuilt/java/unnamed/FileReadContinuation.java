/*
 * Resumption frame for FileOps.read: on resume it stores the result, sets the top bit of label,
 * and calls FileOps.read again with null arguments and itself as continuation.
 */
package unnamed;

import java.io.File;

public final class FileReadContinuation extends ContinuationFrame {
    public File file;
    public Object result;
    public int label;

    public FileReadContinuation(ContinuationHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FileOps.read(null, null, this);
    }
}
