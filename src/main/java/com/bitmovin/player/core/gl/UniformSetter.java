/*
 * Sends a value to one uniform of a linked program, choosing the GL upload call from the
 * UniformType given at construction.
 */
package com.bitmovin.player.core.gl;

import static android.opengl.GLES20.*;

class UniformSetter {

    public enum UniformType {
        INT1,
        FLOAT1,
        FLOAT2_ARRAY,
        FLOAT1_ARRAY,
        MATRIX4_ARRAY
    }

    private int location;
    private UniformType type;

    /**
     * Create new instance of {@link UniformSetter}
     */
    public UniformSetter(String uniformName, UniformType type, int program) {
        this.type = type;

        // Looked up once; a name that is not an active uniform of the program yields -1, and GL
        // ignores uploads to location -1.
        location = glGetUniformLocation(program, uniformName);
    }

    /**
     * Set uniform type of float data type
     */
    public void setFloat(float data) {
        // Types with no case here, such as FLOAT1_ARRAY, upload nothing.
        switch (this.type) {
            case INT1:
                // The cast truncates toward zero, so 0.0f becomes sampler unit 0.
                glUniform1i(location, (int) data);
                break;
            case FLOAT1:
                glUniform1f(location, data);
                break;
            case FLOAT2_ARRAY:
                glUniform2fv(location, 1, new float[]{data}, 0);
                break;
            case MATRIX4_ARRAY:
                glUniformMatrix2fv(location, 1, false, new float[]{data}, 0);
                break;
        }
    }

    /**
     * Set uniform by type of float array data type
     */
    public void setFloats(float[] data) {
        // INT1 and FLOAT1 have no case here, so calling this on such setters uploads nothing.
        switch (this.type) {
            case FLOAT1_ARRAY:
                glUniform1fv(location, 1, data, 0);
                break;
            case FLOAT2_ARRAY:
                glUniform2fv(location, 1, data, 0);
                break;
            case MATRIX4_ARRAY:
                glUniformMatrix4fv(location, 1, false, data, 0);
                break;
        }
    }
}
