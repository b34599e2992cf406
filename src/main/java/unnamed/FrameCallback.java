/*
 * Receives each ready frame as width, height, int data and a flag, plus reset and release signals.
 */
package unnamed;

public interface FrameCallback {
    void onFrameReady(int width, int height, int[] yuv_data, boolean hdr10);

    void onReset();

    void onRelease();
}
