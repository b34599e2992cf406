package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * An image request as its decode options are built from it: context, bitmap config and
 * transformations, scale, cache policies (1 enabled, 2 read only, 3 write only, 4 disabled),
 * headers and parameters, and its defaults.
 */
public class DrawableSpec {
    public Context context;
    public Bitmap.Config config = Bitmap.Config.ARGB_8888;
    public List<Object> transformations = new ArrayList<>();
    public boolean allowHardware = true;
    public boolean allowRgb565;
    public boolean premultiplied = true;
    public boolean allowInexactSize = true;
    public int scale = 1;
    public int memoryCachePolicy = 1;
    public int diskCachePolicy = 1;
    public int networkCachePolicy = 1;
    public String diskCacheKey;
    public Map<String, String> headers;
    public Map<String, Object> parameters;
    public RequestDefaults defaults = new RequestDefaults();
}
