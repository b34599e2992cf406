/*
 * Defines the VR renderer contract used with a GL surface, with a listener for the created
 * SurfaceTexture, a player slot and release; the default instance comes from GlRendererFactory.
 */
package com.bitmovin.player.core.internal.vr

import android.graphics.SurfaceTexture
import android.opengl.GLSurfaceView
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.vr.VrRenderer
import com.bitmovin.player.core.internal.InternalBitmovinApi
import com.bitmovin.player.core.gl.GlRendererFactory

@InternalBitmovinApi
interface GlVrRenderer : VrRenderer, GLSurfaceView.Renderer {
    var renderListener: RenderListener?

    var player: Player?

    fun release()

    interface RenderListener {
        /**
         * Is called when the [GlVrRenderer]'s [SurfaceTexture] is created.
         */
        fun onSurfaceCreated(texture: SurfaceTexture)
    }
}

@InternalBitmovinApi
fun createDefaultGlRenderer(): GlVrRenderer = GlRendererFactory.create()
