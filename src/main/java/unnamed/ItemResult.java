package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

/** media3's MediaCodecAdapter: a decoder's codec, driven through its input and output buffers. */
public interface ItemResult {
    int dequeueInputIndex();

    int dequeueOutput(MediaCodec.BufferInfo bufferInfo);

    MediaFormat getOutputFormat2();

    ByteBuffer getInputBufferAt(int index);

    ByteBuffer getOutputBufferAt(int index);

    void queueInput(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInput(int index, CryptoParams cryptoParams, long presentationTimeUs, int flags);

    void releaseOutputBufferRender(int index, boolean render);

    void releaseOutputBufferAt(int index, long renderTimestampNs);

    void flush();

    void release();

    void setFrameRenderedListener(OnFrameRenderedListener listener, Handler handler);

    void setOutputSurfaceTarget(Surface surface);

    void setParameters3(Bundle params);

    void setVideoScaling(int scalingMode);

    /** Whether the codec takes a new input format without being set up again. */
    boolean acceptsFormat(TrackFormat format);
}
