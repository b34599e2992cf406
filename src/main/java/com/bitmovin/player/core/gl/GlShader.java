/*
 * Compiles one OpenGL ES 2.0 shader of the given type from source and keeps the GL shader id for
 * later use. Before compiling, the source is rewritten to request high float precision when the
 * device reports support for it in that shader stage. Every GLES20 call here needs a current GL
 * context on the calling thread.
 */
package com.bitmovin.player.core.gl;

import android.opengl.GLES20;

class GlShader {

    private int type;
    private int shaderId;

    public GlShader(int type, String shaderSource) {
        this.type = type;
        // The precision rewrite runs before glShaderSource, so the compiled code is the rewritten
        // text and not the caller's original.
        shaderSource = withHighpPrecision(type, shaderSource);

        shaderId = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shaderId, shaderSource);
        GLES20.glCompileShader(shaderId);

        final int[] compileStatus = new int[1];
        GLES20.glGetShaderiv(shaderId, GLES20.GL_COMPILE_STATUS, compileStatus, 0);

        // A status of 0 means compilation failed. The info log is read before the shader is
        // deleted because the log belongs to that shader object. The failure then surfaces as a
        // RuntimeException that carries the shader type and the log.
        if (compileStatus[0] == 0) {
            String infoLog = GLES20.glGetShaderInfoLog(shaderId);
            GLES20.glDeleteShader(shaderId);
            throw new RuntimeException("Could not compile shader " + type + ": " + infoLog);
        }
    }

    public static String withHighpPrecision(int shaderType, String shaderSource) {
        final int[] range = new int[2];
        final int[] precision = new int[1];
        GLES20.glGetShaderPrecisionFormat(shaderType, GLES20.GL_HIGH_FLOAT, range, 0, precision, 0);
        // A zero precision or a zero range bound means GL_HIGH_FLOAT is not available in this
        // stage, so the source is returned unchanged.
        if (precision[0] == 0 || range[0] == 0 || range[1] == 0) {
            // We don't support high precision in this shader type.
            return shaderSource;
        }
        // Every occurrence of the text mediump is replaced, not only precision qualifiers.
        return shaderSource.replaceAll("mediump", "highp");
    }

    public int getShaderId() {
        return shaderId;
    }

}
