package com.bitmovin.player.core.dash;

import java.util.ArrayList;

import unnamed.id1;
import unnamed.yc8;

public abstract class ManifestUtils {

    /**
     * The input manifest is only read. Callers get a new id1 whose period list is a separate
     * ArrayList.
     */
    public static id1 withUtcTiming(id1 manifest, yc8 utcTiming) {

        // Builds a copy of the manifest with its periods and the given UTC timing element
        ArrayList copiedPeriods = new ArrayList<>();
        for (int i = 0; i < manifest.m.size(); i++) {
            copiedPeriods.add(manifest.b(i));
        }

        id1 updatedManifest = new id1(
                manifest.a, manifest.b, manifest.c, manifest.d, manifest.e, manifest.f,
                manifest.g, manifest.h, manifest.l, utcTiming, manifest.j, manifest.k, copiedPeriods
        );

        return updatedManifest;
    }
}
