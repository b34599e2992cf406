/*
 * Encodes a MetricsReport by handing each of its four fields, paired with a named descriptor, to
 * the encoding context passed in. Each descriptor carries a FieldTag numbered 1 to 4 under
 * TagAnnotation and is built once at class load. Fields are written in the order window,
 * logSourceMetrics, globalMetrics, appNamespace.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class MetricsReportEncoder implements ri5 {
    public static final MetricsReportEncoder INSTANCE = new MetricsReportEncoder();
    public static final EncodedField windowDescriptor;
    public static final EncodedField logSourceMetricsDescriptor;
    public static final EncodedField globalMetricsDescriptor;
    public static final EncodedField appNamespaceDescriptor;

    static {
        HashMap hashMap = n81.w(TagAnnotation.class, new FieldTag(1));
        windowDescriptor = new EncodedField("window", n81.x(hashMap));
        hashMap = n81.w(TagAnnotation.class, new FieldTag(2));
        logSourceMetricsDescriptor = new EncodedField("logSourceMetrics", n81.x(hashMap));
        hashMap = n81.w(TagAnnotation.class, new FieldTag(3));
        globalMetricsDescriptor = new EncodedField("globalMetrics", n81.x(hashMap));
        hashMap = n81.w(TagAnnotation.class, new FieldTag(4));
        appNamespaceDescriptor = new EncodedField("appNamespace", n81.x(hashMap));
    }

    @Override
    public final void a(Object object, Object object2) throws IOException {
        MetricsReport obj = (MetricsReport) object;
        si5 context = (si5) object2;
        context.a(windowDescriptor, obj.window);
        context.a(logSourceMetricsDescriptor, obj.logSourceMetrics);
        context.a(globalMetricsDescriptor, obj.globalMetrics);
        context.a(appNamespaceDescriptor, obj.appNamespace);
    }
}
