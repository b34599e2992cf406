/*
 * Brush that returns the same stored Shader for any requested size.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderBrush extends BrushBase {
    public final Shader shader;

    public ShaderBrush(Shader shader) {
        this.shader = shader;
    }

    @Override // unnamed.BrushBase
    public final Shader createShader(long j) {
        return this.shader;
    }
}
