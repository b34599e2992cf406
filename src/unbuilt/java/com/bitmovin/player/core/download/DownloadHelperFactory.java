/*
 * Builds ux1 helper objects around one vr4 media item made from a URI and MIME type, using fresh
 * builders, an empty stream-key list and fixed defaults. Both createDownloadHelper overloads
 * assemble the same item and hand it to ux1.d. They differ in the parameters they pass and in the
 * context and data-source arguments. createFromParts skips item assembly and calls the ux1
 * constructor directly.
 */
package com.bitmovin.player.core.download;

import android.content.Context;
import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import unnamed.an6;
import unnamed.cs4;
import unnamed.jo1;
import unnamed.kd8;
import unnamed.lk1;
import unnamed.lr4;
import unnamed.nr4;
import unnamed.or4;
import unnamed.pp1;
import unnamed.pr4;
import unnamed.pv4;
import unnamed.qp1;
import unnamed.qr4;
import unnamed.rr4;
import unnamed.sr4;
import unnamed.to6;
import unnamed.ux1;
import unnamed.vr4;
import unnamed.we1;
import unnamed.x78;

public abstract class DownloadHelperFactory {
    /**
     * This overload passes null for the last two ux1.d arguments. Instead of ux1.n, it uses
     * parameters built from the context, copied, then given q set to true and x set to false.
     */
    public static final ux1 createDownloadHelper(Uri uri, String mimeType, Context context) {
        uri.getClass();
        mimeType.getClass();
        context.getClass();
        lr4 clippingBuilder = new lr4();
        lk1 drmBuilder = new lk1();
        List streamKeys = Collections.emptyList();
        an6 subtitleConfigurations = an6.l;
        pr4 liveBuilder = new pr4();
        sr4 requestMetadata = sr4.d;
        // The check holds when the builder's Uri field is null or its UUID field is set. Only a
        // set UUID makes the item carry an or4; otherwise null is passed.
        x78.q(((Uri) drmBuilder.e) == null || ((UUID) drmBuilder.d) != null);
        rr4 localConfiguration = new rr4(uri, mimeType, ((UUID) drmBuilder.d) != null ? new or4(drmBuilder) : null, null, streamKeys, null, subtitleConfigurations, null, -9223372036854775807L);
        vr4 mediaItem = new vr4("", new nr4(clippingBuilder), localConfiguration, new qr4(liveBuilder), cs4.J, requestMetadata);
        qp1 defaultParameters = ux1.n;
        // Requires kd8.O, given the URI and the item's MIME type, to return 4 before any
        // parameters are built.
        x78.m(kd8.O(uri, localConfiguration.b) == 4);
        pp1 contextParametersBuilder = new pp1(context);
        qp1 contextParameters = new qp1(contextParametersBuilder);
        pp1 parametersBuilder = new pp1(contextParameters);
        parametersBuilder.q = true;
        parametersBuilder.x = false;
        return ux1.d(mediaItem, new qp1(parametersBuilder), null, null);
    }

    /**
     * Uses ux1.n unchanged and supplies a jo1 built from the context plus the caller's factory,
     * where the first overload passes null.
     */
    public static final ux1 createDownloadHelper(Uri uri, String mimeType, Context context, we1 dataSourceFactory) {
        uri.getClass();
        mimeType.getClass();
        context.getClass();
        dataSourceFactory.getClass();
        lr4 clippingBuilder = new lr4();
        lk1 drmBuilder = new lk1();
        List streamKeys = Collections.emptyList();
        an6 subtitleConfigurations = an6.l;
        pr4 liveBuilder = new pr4();
        sr4 requestMetadata = sr4.d;
        x78.q(((Uri) drmBuilder.e) == null || ((UUID) drmBuilder.d) != null);
        return ux1.d(new vr4("", new nr4(clippingBuilder), new rr4(uri, mimeType, ((UUID) drmBuilder.d) != null ? new or4(drmBuilder) : null, null, streamKeys, null, subtitleConfigurations, null, -9223372036854775807L), new qr4(liveBuilder), cs4.J, requestMetadata), ux1.n, new jo1(context), dataSourceFactory);
    }

    /**
     * mediaSource is not null-checked and reaches the ux1 constructor as given.
     */
    public static final ux1 createFromParts(vr4 mediaItem, pv4 mediaSource, qp1 parameters, to6 rendererCapabilities) {
        mediaItem.getClass();
        parameters.getClass();
        rendererCapabilities.getClass();
        return new ux1(mediaItem, mediaSource, parameters, rendererCapabilities);
    }
}
