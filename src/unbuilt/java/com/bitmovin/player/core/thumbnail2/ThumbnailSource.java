/*
 * Contract for turning raw thumbnail bytes and a base URL into a list of thumbnails.
 */
package com.bitmovin.player.core.thumbnail2;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;

import java.util.List;

public interface ThumbnailSource {
    List<Thumbnail> parse(byte[] bytes, String baseUrl);
}
