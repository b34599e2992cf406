/*
 * Maps a manifest element to an HttpRequestType by reading the a field of manifest.f at the given
 * index and passing it to RequestTypeMapper.fromStreamType.
 */
package com.bitmovin.player.core.smoothstreaming;

import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.core.source.RequestTypeMapper;

import unnamed.kj7;

public abstract class ChunkRequestTypes {
    private static final HttpRequestType toRequestType(kj7 manifest, int i) {
        return RequestTypeMapper.fromStreamType(getRequestTypeCode(manifest, i));
    }

    private static final int getRequestTypeCode(kj7 manifest, int i) {
        // An index outside manifest.f throws ArrayIndexOutOfBoundsException.
        return manifest.f[i].a;
    }

    public static final HttpRequestType getRequestType(kj7 manifest, int i) {
        return toRequestType(manifest, i);
    }
}
