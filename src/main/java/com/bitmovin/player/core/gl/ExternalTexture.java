/*
 * Wraps one GL external-OES texture and the SurfaceTexture attached to it, so a producer can write
 * frames into the SurfaceTexture and a renderer can sample them. The constructor makes GL calls
 * and must run on a thread with a current GL context. onFrameAvailable sets a flag that the
 * renderer polls through isFrameAvailable. updateTexImage clears that flag, latches the newest
 * frame into the texture and refreshes transformMatrix.
 */
package com.bitmovin.player.core.gl;

import static android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
import static android.opengl.GLES20.*;

import android.graphics.SurfaceTexture;
import android.opengl.Matrix;

import java.nio.IntBuffer;

/**
 * Represents a GL_TEXTURE_EXTERNAL_OES texture
 */
class ExternalTexture implements SurfaceTexture.OnFrameAvailableListener {
    /**
     * Column-major 4x4 matrix filled by SurfaceTexture.getTransformMatrix; it is the identity
     * until the first updateTexImage.
     */
    protected float[] transformMatrix = new float[16];

    private int textureId;
    private SurfaceTexture surfaceTexture;

    private boolean frameAvailable;

    /**
     * Create new instance of {@link ExternalTexture}
     */
    public ExternalTexture() {
        IntBuffer buffer = IntBuffer.allocate(1);
        glGenTextures(1, buffer);

        this.textureId = buffer.get(0);

        glBindTexture(GL_TEXTURE_EXTERNAL_OES, this.textureId);
        glTexParameteri(GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_MAG_FILTER, GL_LINEAR);
        glTexParameteri(GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_MIN_FILTER, GL_LINEAR);
        glTexParameteri(GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
        glTexParameteri(GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);

        Matrix.setIdentityM(transformMatrix, 0);

        // The SurfaceTexture is attached to the texture name generated above, so each latched
        // frame lands in that texture.
        this.surfaceTexture = new SurfaceTexture(buffer.get(0));
        this.surfaceTexture.setOnFrameAvailableListener(this);
    }

    /**
     * Get texture id
     */
    public int getTextureId() {
        return textureId;
    }

    /**
     * Get created surface texture
     */
    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    /**
     * Check if frame is available
     */
    public boolean isFrameAvailable() {
        return frameAvailable;
    }

    /**
     * Release surface texture
     */
    public void release() {
        this.surfaceTexture.release();
    }

    /**
     * Update texture image
     */
    public void updateTexImage() {
        // Cleared before latching, so a frame signalled during the update sets the flag again and
        // is latched on the next call.
        frameAvailable = false;

        this.surfaceTexture.updateTexImage();
        this.surfaceTexture.getTransformMatrix(transformMatrix);
    }

    /**
     * On frame available listener
     */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        frameAvailable = true;
    }
}
