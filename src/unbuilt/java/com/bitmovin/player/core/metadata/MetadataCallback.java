/*
 * Single-method callback that receives a zz4 container, a boxed Integer and an nv4.
 */
package com.bitmovin.player.core.metadata;

import unnamed.nv4;
import unnamed.zz4;

public interface MetadataCallback {
    void onMetadata(zz4 metadata, Integer num, nv4 sourceInfo);
}
