/*
 * Kotlin coroutine frame for BitmapProcessor.process. Its fields hold that function's locals and
 * progress across suspension, so the function can continue where it stopped.
 */
package unnamed;



import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.bumptech.glide.RequestBuilder;
import android.graphics.Bitmap;

public final class ContinuationHolder extends ContinuationImpl {

    public Object result;

    public BitmapProcessor processor;

    public int state;

    public DrawableSpec source;

    public Bitmap bitmap;

    public RequestBuilder request;

    public ImageCache cache;

    public final BitmapProcessor owner;

    public ContinuationHolder(BitmapProcessor owner, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // tells BitmapProcessor.process that it is being resumed
        this.state |= 0x80000000;
        // Process is entered again with this same frame, so the fields saved before suspending are
        // available there.
        return BitmapProcessor.process(this.owner, null, 0, this);
    }
}
