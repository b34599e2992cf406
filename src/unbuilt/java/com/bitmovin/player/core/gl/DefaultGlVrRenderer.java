/*
 * Draws panoramic video from an external texture by rendering one full-screen quad per eye, with
 * the fragment shader mapping each pixel's view direction to equirectangular texture coordinates.
 * onSurfaceCreated compiles the shaders, looks up the uniforms, uploads the quad and creates the
 * ExternalTexture, whose SurfaceTexture goes to the render listener. onSurfaceChanged records the
 * view size. onDrawFrame runs the update callbacks, builds the inverse projection rotated by the
 * player's viewing direction, latches a new frame if one arrived and draws one or two eyes.
 * onDrawFrame and release need onSurfaceCreated to have run first, on the GL thread.
 */
package com.bitmovin.player.core.gl;

import static android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
import static android.opengl.GLES20.*;

import android.opengl.Matrix;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.vr.VrContentType;
import com.bitmovin.player.api.vr.VrRenderer;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;
import com.bitmovin.player.core.internal.vr.GlVrRenderer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.HashSet;
import java.util.Set;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Default GlVrRenderer
 */
class DefaultGlVrRenderer implements GlVrRenderer {

    /**
     * A fullscreen quad that will have the video texture rendered onto it
     */
    private final static float[] QUAD_VERTICES = {
            -1.0f, -1.0f,
            +1.0f, -1.0f,
            +1.0f, +1.0f,
            -1.0f, +1.0f
    };

    /**
     * Two triangles, 0-1-2 and 0-2-3, that together cover the quad in QUAD_VERTICES.
     */
    private final static short[] QUAD_INDICES = {
            0, 1, 2,
            0, 2, 3
    };

    /**
     * Receives the SurfaceTexture in onSurfaceCreated; a listener set after that call is not given
     * it.
     */
    private RenderListener renderListener;

    /**
     * Twelve polynomial terms for the vertex shader's DistortionFactor; with all of them zero the
     * factor is 1 and the quad is drawn undistorted.
     */
    private float[] distortionCoefficients = {0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
    /**
     * Upper bound the shader applies to the squared radius before it evaluates the polynomial.
     */
    private float distortionMaxFovSquared = 1.0f;
    /**
     * Indexed by eye number, 0 or 1, in drawEye.
     */
    private float[][] fovOffsets = {
            {1.0f, 1.0f},
            {1.0f, 1.0f}};
    private float[] fovScale = {1.0f, 1.0f};

    /**
     * Set by onSurfaceChanged; both stay 0 until then.
     */
    private int viewWidth;
    private int viewHeight;

    private ExternalTexture texture;
    private ShaderProgram shaderProgram;

    private UniformSetter eyeUniform;
    private UniformSetter samplerUniform;
    private UniformSetter projInverseUniform;
    private UniformSetter contentTypeUniform;
    private UniformSetter distortionCoefficientsUniform;
    private UniformSetter distortionMaxFovSquaredUniform;
    private UniformSetter distortionFovOffsetUniform;
    private UniformSetter distortionFovScaleUniform;
    private int positionAttribLocation;
    private int vertexBufferId;
    private int indexBufferId;

    /**
     * A value of 0 means no frame has been drawn yet, which makes the first frame's delta 0.
     */
    private long lastFrameTimeMillis;
    private long deltaMillis;
    private long frameTimeMillis;

    private FloatBuffer vertexBuffer;
    private ShortBuffer indexBuffer;

    private SourceConfig sourceConfig;

    /**
     * All-zero fallback used when there is no player or when the player reports no direction.
     */
    private static final ViewingDirection DEFAULT_VIEWING_DIRECTION = new ViewingDirection(0.0, 0.0, 0.0);
    private Player player;
    /**
     * A set, so adding the same callback twice registers it only once; iteration order is not
     * defined.
     */
    private Set<VrRenderer.UpdateCallback> updateCallbacks;

    /**
     * Create new instance of {@link DefaultGlVrRenderer}
     */
    public DefaultGlVrRenderer(Player player) {
        this.player = player;

        this.updateCallbacks = new HashSet<>();

        // Direct, native-order buffers that glBufferData reads in onSurfaceCreated, sized at 4
        // bytes per float.
        vertexBuffer = ByteBuffer.allocateDirect(QUAD_VERTICES.length * 4).order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        ((Buffer) vertexBuffer.put(QUAD_VERTICES)).position(0);

        // The position is reset to 0 after filling, so the later upload reads from the first
        // element.
        indexBuffer = ByteBuffer.allocateDirect(QUAD_INDICES.length * 4).order(ByteOrder.nativeOrder())
                .asShortBuffer();
        ((Buffer) indexBuffer.put(QUAD_INDICES)).position(0);
    }

    /**
     * Draws one eye by binding the program, texture and quad, uploading every uniform, then
     * setting the eye's viewport and drawing. eye must be 0 or 1 because it indexes fovOffsets.
     */
    private void drawEye(int eye, float[] projInverse) {
        glUseProgram(shaderProgram.getProgramId());

        glActiveTexture(GL_TEXTURE0);

        glBindTexture(GL_TEXTURE_EXTERNAL_OES, 0);
        glBindTexture(GL_TEXTURE_EXTERNAL_OES, texture.getTextureId());

        ((Buffer) vertexBuffer).position(0);

        glBindBuffer(GL_ARRAY_BUFFER, vertexBufferId);
        // Reads two floats per vertex from offset 0 of the bound vertex buffer object rather than
        // from client memory.
        glVertexAttribPointer(positionAttribLocation, 2, GL_FLOAT, false, 0, 0);
        glEnableVertexAttribArray(positionAttribLocation);

        eyeUniform.setFloat(eye);
        // The sampler reads texture unit 0, matching the glActiveTexture call above.
        samplerUniform.setFloat(0);

        // With no source config the content type falls back to Single; once a config is set,
        // getVrConfig is expected to be non-null.
        VrContentType vrContentType = null;
        if (sourceConfig != null) {
            vrContentType = sourceConfig.getVrConfig().getVrContentType();
        }
        // These numbers must match the fragment shader: 1 selects a per-eye horizontal half, 2 a
        // per-eye vertical half, and anything else one full-frame image.
        switch (vrContentType != null ? vrContentType : VrContentType.Single) {
            case Single:
                contentTypeUniform.setFloat(0);
                break;
            case Sbs:
                contentTypeUniform.setFloat(1);
                break;
            case Tab:
                contentTypeUniform.setFloat(2);
                break;
            default:
                break;
        }

        projInverseUniform.setFloats(projInverse);

        distortionCoefficientsUniform.setFloats(distortionCoefficients);
        distortionMaxFovSquaredUniform.setFloat(distortionMaxFovSquared);
        // Only uDistortionFovOffset differs per eye; the other distortion values are shared by
        // both eyes.
        distortionFovOffsetUniform.setFloats(fovOffsets[eye]);
        distortionFovScaleUniform.setFloats(fovScale);

        // Example with viewWidth 1920 in stereo: eye 0 gets x 0 and width 960, and eye 1 gets x
        // 960 and width 960. In mono, eye 0 spans the full 1920.
        glViewport(viewWidth / 2 * eye, 0, viewWidth / (player != null && player.getVr().isStereo() ? 2 : 1), viewHeight);

        glBindBuffer(GL_ELEMENT_ARRAY_BUFFER, indexBufferId);
        // Draws six unsigned-short indices from offset 0 of the bound element buffer, which covers
        // both triangles.
        glDrawElements(GL_TRIANGLES, 6, GL_UNSIGNED_SHORT, 0);
    }

    @Override
    public void addUpdateCallback(VrRenderer.UpdateCallback callback) {
        this.updateCallbacks.add(callback);
    }

    @Override
    public Player getPlayer() {
        return this.player;
    }

    @Override
    public RenderListener getRenderListener() {
        return this.renderListener;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Example: frames at 1000 ms and 1016 ms give deltaMillis 16, so each callback receives
        // 0.016 seconds.
        frameTimeMillis = System.currentTimeMillis();
        if (lastFrameTimeMillis == 0) {
            lastFrameTimeMillis = frameTimeMillis;
        }
        deltaMillis = frameTimeMillis - lastFrameTimeMillis;
        lastFrameTimeMillis = frameTimeMillis;

        for (VrRenderer.UpdateCallback updateCallback : updateCallbacks) {
            updateCallback.update(deltaMillis / 1000.0);
        }

        float[] proj = new float[16];
        Matrix.setIdentityM(proj, 0);
        // Uses a 90-degree vertical field of view with aspect width/height (1920x1080 gives about
        // 1.78), near plane 0.1 and far plane 10.
        Matrix.perspectiveM(proj, 0, 90f, (viewWidth / 1.0f) / (viewHeight / 1.0f), 0.1f, 10);

        float[] rotationPitch = new float[16];
        Matrix.setIdentityM(rotationPitch, 0);

        float[] rotationYaw = new float[16];
        Matrix.setIdentityM(rotationYaw, 0);

        float[] rotationRoll = new float[16];
        Matrix.setIdentityM(rotationRoll, 0);

        ViewingDirection viewingDirection = getCurrentViewingDirection();
        // Matrix.rotateM takes degrees, so the direction's yaw, pitch and roll are applied as
        // degrees about the y, x and z axes.
        Matrix.rotateM(rotationYaw, 0, (float) viewingDirection.getYaw(), 0.0f, 1.0f, 0.0f);
        Matrix.rotateM(rotationPitch, 0, (float) viewingDirection.getPitch(), 1.0f, 0.0f, 0.0f);
        Matrix.rotateM(rotationRoll, 0, (float) viewingDirection.getRoll(), 0.0f, 0.0f, 1.0f);

        float[] mocapTransform = new float[16];
        Matrix.setIdentityM(mocapTransform, 0);

        float[] swap = new float[16];
        Matrix.setIdentityM(swap, 0);
        // The combined rotation is yaw * pitch * roll, so a vector is rotated by roll first, then
        // pitch, then yaw.
        Matrix.multiplyMM(swap, 0, rotationYaw, 0, rotationPitch, 0);
        Matrix.multiplyMM(mocapTransform, 0, swap, 0, rotationRoll, 0);

        float[] projInverse = new float[16];
        Matrix.invertM(projInverse, 0, proj, 0);

        float[] projInverseMat = new float[16];
        // The shader multiplies each clip-space vertex by this matrix. The inverse projection
        // turns the vertex into a camera-space direction, and the rotation turns that into the
        // direction used to sample the panorama.
        Matrix.multiplyMM(projInverseMat, 0, mocapTransform, 0, projInverse, 0);

        // Only color is cleared, since depth testing is off and one quad covers each viewport.
        glClear(GL_COLOR_BUFFER_BIT);

        // A frame is latched only when the SurfaceTexture has signalled a new one; otherwise the
        // last latched frame is drawn again.
        if (texture.isFrameAvailable()) {
            texture.updateTexImage();
        }

        drawEye(0, projInverseMat);
        // The second eye is drawn only in stereo mode; in mono, eye 0's viewport covers the whole
        // view.
        if (player != null && player.getVr().isStereo()) {
            drawEye(1, projInverseMat);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 arg0, int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;

        glViewport(0, 0, width, height);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Clears to opaque green with depth testing off, because a single quad is drawn per eye.
        glClearColor(0.0f, 1.0f, 0.0f, 1.0f);
        glClearDepthf(1.0f);
        glDisable(GL_DEPTH_TEST);

        // DistortionFactor evaluates 1 + k0*r² + k1*r⁴ + … + k11*r²⁴ in Horner form, with r² first
        // clamped to uDistortionMaxFovSquared. Distort maps the vertex to a tangent-angle point
        // via uDistortionFovScale and uDistortionFovOffset, scales it by that factor and maps it
        // back. With the defaults, corner (-1,-1) becomes tangent point (-1,-1) with r² 2, clamped
        // to 1, and factor 1, so it is unchanged. main places the quad at z = 1 and passes the
        // unprojected, rotated direction to the fragment shader.
        GlShader vertexShader = new GlShader(
                GL_VERTEX_SHADER,
                "precision mediump float;\n" +
                        "\n" +
                        "attribute vec2 aVertexPosition;\n" +
                        "uniform mat4 uProjInverse;\n" +
                        "varying vec3 vDirection;\n" +
                        "\n" +
                        "uniform float uDistortionCoefficients[12];\n" +
                        "uniform float uDistortionMaxFovSquared;\n" +
                        "uniform vec2 uDistortionFovOffset;\n" +
                        "uniform vec2 uDistortionFovScale;\n" +
                        "\n" +
                        "float DistortionFactor(float rSquared) {\n" +
                        "    float ret = 0.0;\n" +
                        "    rSquared = min(uDistortionMaxFovSquared, rSquared);\n" +
                        "    ret = rSquared * (ret + uDistortionCoefficients[11]);\n" +
                        "    ret = rSquared * (ret + uDistortionCoefficients[10]);\n" +
                        "    ret = rSquared * (ret + uDistortionCoefficients[9]);\n" +
                        "    ret = rSquared * (ret + uDistortionCoefficients[8]);\n" +
                        "    ret = rSquared * (ret + uDistortionCoefficients[7]);\n" +
                        "    ret = rSquared * (ret + uDistortionCoefficients[6]);\n" +
                        "    ret = rSquared * (ret + uDistortionCoefficients[5]);\n" +
                        "    ret = rSquared * (ret + uDistortionCoefficients[4]);\n" +
                        "    ret = rSquared * (ret + uDistortionCoefficients[3]);\n" +
                        "    ret = rSquared * (ret + uDistortionCoefficients[2]);\n" +
                        "    ret = rSquared * (ret + uDistortionCoefficients[1]);\n" +
                        "    ret = rSquared * (ret + uDistortionCoefficients[0]);\n" +
                        "    return ret + 1.0;\n" +
                        "}\n" +
                        "\n" +
                        "vec4 Distort(vec4 point) {\n" +
                        "    vec3 pointNdc = point.xyz / point.w;\n" +
                        "    vec2 pointUnitSquare = (pointNdc.xy + vec2(1.0)) / 2.0;\n" +
                        "    vec2 pointTanAngle = pointUnitSquare * uDistortionFovScale - uDistortionFovOffset;\n" +
                        "    float radiusSquared = dot(pointTanAngle, pointTanAngle);\n" +
                        "    float distortionFactor = DistortionFactor(radiusSquared);\n" +
                        "    vec2 distortedPointTanAngle = pointTanAngle * distortionFactor;\n" +
                        "    vec2 distortedPointUnitSquare = (distortedPointTanAngle + uDistortionFovOffset)\n" +
                        "        / uDistortionFovScale;\n" +
                        "    vec3 distortedPointNdc = vec3(distortedPointUnitSquare * 2.0 - vec2(1.0), pointNdc.z);\n" +
                        "    return vec4(distortedPointNdc, 1.0) * point.w;\n" +
                        "}\n" +
                        "\n" +
                        "void main(void) {\n" +
                        "  gl_Position = Distort(vec4(aVertexPosition, 1.0, 1.0));\n" +
                        "  vec4 projective_direction = uProjInverse * gl_Position;\n" +
                        "  vDirection = projective_direction.xyz / projective_direction.w;\n" +
                        " }"
        );

        // The fragment shader turns the direction into theta = atan(x, -z) and phi = atan(-y,
        // length(xz)), then samples u = theta/2π wrapped to [0,1) and v = phi/π + 0.5. Example:
        // direction (0, 0, -1) takes both near-zero branches, so theta = 0 and phi = 0, and it
        // samples (0, 0.5). For content type 1, uEye/2 shifts u; for type 2, eye 0 reads v in
        // [0.5,1] and eye 1 reads v in [0,0.5].
        GlShader fragmentShader = new GlShader(
                GL_FRAGMENT_SHADER,
                "#extension GL_OES_EGL_image_external : require" +
                        "\n" +
                        "precision mediump float;\n" +
                        "\n" +
                        "#define PI 3.1415926535897932384626433832795\n" +
                        "#define TwoPI 6.283185307179586476925286766559\n" +
                        "#define FourPI 12.566370614359172953850573533118\n" +
                        "\n" +
                        "varying vec3 vDirection;\n" +
                        "uniform float uEye;\n" +
                        "uniform float uContentType;\n" +
                        "uniform samplerExternalOES uSampler;\n" +
                        "\n" +
                        "vec4 directionToColor(vec3 direction, float uEye, float uContentType) {\n" +
                        "  float theta = atan(direction.x, direction.z * -1.0);\n" +
                        "  float phi = atan(direction.y * -1.0, length(direction.xz));\n" +
                        "  if (abs(direction.x) < 1e-4 * abs(direction.z)) {\n" +
                        "    theta = 0.5*PI * (1.0 - sign(direction.z * -1.0));\n" +
                        "  }\n" +
                        "  if (abs(direction.y) < 1e-4 * length(direction.xz)) {\n" +
                        "    phi = 0.0;\n" +
                        "  }\n" +
                        "  if (uContentType == 1.) {\n" +
                        "    return texture2D(uSampler, vec2((mod((theta / FourPI) + TwoPI, 1.0) - 0.0333333333333) + (uEye / 2.), phi / PI + 0.5));\n" +
                        "  } else if (uContentType == 2.) {\n" +
                        "    return texture2D(uSampler, vec2(mod(theta / TwoPI, 1.0), ((phi / PI + 0.5) + (1. - uEye))/ 2.));\n" +
                        "  } else {\n" +
                        "    return texture2D(uSampler, vec2(mod(theta / TwoPI, 1.0), phi / PI + 0.5));\n" +
                        "  }\n" +
                        "}\n" +
                        "void main(void) {\n" +
                        "  gl_FragColor = directionToColor(vDirection, uEye, uContentType);\n" +
                        "}"

        );

        // ShaderProgram links both shaders, and attribute and uniform locations can be looked up
        // only after a successful link.
        shaderProgram = new ShaderProgram(vertexShader, fragmentShader);
        positionAttribLocation = glGetAttribLocation(shaderProgram.getProgramId(), "aVertexPosition");

        // Each UniformType must match how drawEye calls that setter, since a setter ignores calls
        // for which its type has no case.
        eyeUniform = new UniformSetter("uEye", UniformSetter.UniformType.FLOAT1, shaderProgram.getProgramId());
        samplerUniform = new UniformSetter("uSampler", UniformSetter.UniformType.INT1, shaderProgram.getProgramId());
        projInverseUniform = new UniformSetter("uProjInverse", UniformSetter.UniformType.MATRIX4_ARRAY, shaderProgram.getProgramId());
        contentTypeUniform = new UniformSetter("uContentType", UniformSetter.UniformType.FLOAT1, shaderProgram.getProgramId());

        distortionCoefficientsUniform = new UniformSetter("uDistortionCoefficients", UniformSetter.UniformType.FLOAT1_ARRAY, shaderProgram.getProgramId());
        distortionMaxFovSquaredUniform = new UniformSetter("uDistortionMaxFovSquared", UniformSetter.UniformType.FLOAT1, shaderProgram.getProgramId());
        distortionFovOffsetUniform = new UniformSetter("uDistortionFovOffset", UniformSetter.UniformType.FLOAT2_ARRAY, shaderProgram.getProgramId());
        distortionFovScaleUniform = new UniformSetter("uDistortionFovScale", UniformSetter.UniformType.FLOAT2_ARRAY, shaderProgram.getProgramId());

        int[] buffers = new int[2];
        // Two buffer objects: [0] holds the quad vertices and [1] the indices that drawEye binds
        // as the element array.
        glGenBuffers(2, buffers, 0);

        vertexBufferId = buffers[0];
        glBindBuffer(GL_ARRAY_BUFFER, vertexBufferId);
        // QUAD_VERTICES.length * 4 bytes means 8 floats, or 32 bytes.
        glBufferData(GL_ARRAY_BUFFER, QUAD_VERTICES.length * 4, vertexBuffer, GL_STATIC_DRAW);

        // The index data is uploaded through the array buffer binding
        indexBufferId = buffers[1];
        glBindBuffer(GL_ARRAY_BUFFER, indexBufferId);
        glBufferData(GL_ARRAY_BUFFER, QUAD_INDICES.length * 2, indexBuffer, GL_STATIC_DRAW);

        // Created here because its constructor makes GL calls, which need this thread's current
        // context; the listener is handed its SurfaceTexture afterwards.
        texture = new ExternalTexture();

        if (this.renderListener != null) {
            this.renderListener.onSurfaceCreated(texture.getSurfaceTexture());
        }
    }

    @Override
    public void release() {
        // Frees the SurfaceTexture and deletes the shader program; glDeleteProgram needs the GL
        // context from onSurfaceCreated to be current.
        texture.release();
        glDeleteProgram(shaderProgram.getProgramId());
    }

    @Override
    public void removeUpdateCallback(VrRenderer.UpdateCallback callback) {
        this.updateCallbacks.remove(callback);
    }

    @Override
    public void setPlayer(Player player) {
        this.player = player;
    }

    @Override
    public void setRenderListener(RenderListener listener) {
        this.renderListener = listener;
    }

    @Override
    public void setSourceConfig(SourceConfig sourceConfig) {
        this.sourceConfig = sourceConfig;
    }

    /**
     * Falls back to DEFAULT_VIEWING_DIRECTION when there is no player or its VR API returns null,
     * as NullVrApi always does.
     */
    private ViewingDirection getCurrentViewingDirection() {
        return player != null && player.getVr().getViewingDirection() != null
                ? player.getVr().getViewingDirection()
                : DEFAULT_VIEWING_DIRECTION;
    }
}
