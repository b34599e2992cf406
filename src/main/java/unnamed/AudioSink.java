/*
 * Declares the audio output operations a sink supports: configuring it, starting it, writing timed
 * buffers with flags, flushing, resetting, changing parameters and shutting it down.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.decoder.CryptoInfo;

public interface AudioSink {
    void configure(int inputEncoding, CryptoInfo audioFormatXY, long streamIndex, int enableOffload);

    void flush();

    void reset();

    void setParameters(Bundle parameters);

    void shutdown();

    void start();

    void writeBuffer(int buffer, int offset, long timeUs, int flags);
}
