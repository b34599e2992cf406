/*
 * Extends ng3 so that a pluggable Interceptor can rewrite license request bodies before they are
 * executed and license responses after they return. With no interceptor set, requests and
 * responses pass through unchanged. Data sources of type KeyRequestDataSource receive the request
 * body before use.
 */
package com.bitmovin.player.core.drm3;

import com.bitmovin.player.core.http.KeyRequestDataSource;

import java.util.Arrays;
import java.util.UUID;

import unnamed.cg3;
import unnamed.hr4;
import unnamed.jc2;
import unnamed.ng3;
import unnamed.xe1;

public class DrmRequestInterceptor extends ng3 {
    /**
     * Null means no transformation; setInterceptor can set, replace or clear it at any time.
     */
    private Interceptor interceptor;

    public interface Interceptor {
        byte[] transformRequest(byte[] request);
        byte[] transformResponse(byte[] response);
    }

    public DrmRequestInterceptor(String defaultLicenseServerUrl, cg3 dataSourceFactory) {
        super(defaultLicenseServerUrl, false, dataSourceFactory);
    }

    public void setInterceptor(Interceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public byte[] executeKeyRequest(UUID uuid, jc2 request) throws hr4 {
        if (interceptor != null) {
            byte[] data = interceptor.transformRequest(request.a);
            // A new jc2 is built only when the body actually changed, and it copies the other
            // three fields of the original request.
            if (!Arrays.equals(data, request.a)) {
                request = new jc2(data, request.b, request.c, request.d);
            }
        }

        // The superclass performs the actual request with the possibly rewritten body.
        byte[] data = super.executeKeyRequest(uuid, request);

        if (interceptor != null) {
            // The response transform runs on whatever the superclass returned; if the request
            // throws, this step is skipped.
            data = interceptor.transformResponse(data);
        }

        return data;
    }

    @Override
    public void preprocessDataSource(xe1 dataSource, byte[] body) {
        // Only KeyRequestDataSource instances are given the body; other data sources are left as
        // they are.
        if (dataSource instanceof KeyRequestDataSource) {
            ((KeyRequestDataSource) dataSource).setRequestBody(body);
        }
    }
}
