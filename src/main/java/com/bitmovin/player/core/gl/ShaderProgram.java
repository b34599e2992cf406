package com.bitmovin.player.core.gl;

import static android.opengl.GLES20.*;

import unnamed.Checks;

class ShaderProgram {

    private int programId;

    /**
     * Create new instance of {@link ShaderProgram}
     */
    public ShaderProgram(GlShader... shaders) {
        // A program id of 0 means creation failed.
        programId = glCreateProgram();

        if (programId == 0) {
            Checks.error("failed creating program");
        }

        // Attach the given shaders to the new program
        int numberOfShaders = shaders.length;
        for (int i = 0; i < numberOfShaders; i++) {
            GlShader shader = shaders[i];
            glAttachShader(programId, shader.getShaderId());
        }

        // Link new program
        glLinkProgram(programId);

        int[] linkStatus = new int[1];
        glGetProgramiv(programId, GL_LINK_STATUS, linkStatus, 0);
        // Deleting the program on a failed link stops the id from leaking before the error is
        // raised.
        if (linkStatus[0] != GL_TRUE) {
            glDeleteProgram(programId);

            Checks.error("failed creating program");
        }
    }

    /**
     * Get program id
     */
    public int getProgramId() {
        return programId;
    }
}
