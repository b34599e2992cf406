/*
 * Declares the contract for creating download state, persisting it with a context, and building a
 * download manager from a context and a request handler.
 */
package com.bitmovin.player.core.download4;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import unnamed.eq6;
import unnamed.gq6;
import unnamed.jq6;

public interface DownloadManagerFactory {

    @NotNull
    eq6 createState();

    void persistState(@NotNull eq6 state, @NotNull Context context);

    @NotNull
    jq6 createDownloadManager(@NotNull Context context, @NotNull gq6 requestHandler);

}
