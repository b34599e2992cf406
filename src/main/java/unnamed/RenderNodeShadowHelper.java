/*
 * Static pass-throughs that read and set the ambient and spot shadow colours of an Android
 * RenderNode. Callers reach all four RenderNode methods through one helper class.
 */
package unnamed;

import android.graphics.RenderNode;

public abstract class RenderNodeShadowHelper
{
    public static int getAmbientShadowColor(RenderNode node)
    {
        return node.getAmbientShadowColor();
    }

    public static int getSpotShadowColor(RenderNode node)
    {
        return node.getSpotShadowColor();
    }

    public static void setAmbientShadowColor(RenderNode node, int color)
    {
        node.setAmbientShadowColor(color);
    }

    public static void setSpotShadowColor(RenderNode node, int color)
    {
        node.setSpotShadowColor(color);
    }
}
