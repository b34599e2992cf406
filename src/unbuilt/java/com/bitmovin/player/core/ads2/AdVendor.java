/*
 * The ad integrations an ad can route to; loaders and players are looked up by this value.
 */
package com.bitmovin.player.core.ads2;

import unnamed.Avenir;
import unnamed.EnumEntries;

public enum AdVendor {
    Bitmovin,
    Ima,
    Progressive;

    private static final EnumEntries allVendors = Avenir.enumEntries(values());
}
