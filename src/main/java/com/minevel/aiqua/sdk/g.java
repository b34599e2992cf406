package com.minevel.aiqua.sdk;

import unnamed.CustomInAppData;
import unnamed.InAppController;

/**
 * The push SDK's listener of a custom in-app message (its compiled name): j the controller that
 * shows it (its message, activity and store), n the message's data (h its id).
 */
public final class g {
    public final InAppController j;
    public final CustomInAppData n;

    public g(InAppController j, CustomInAppData n) {
        this.j = j;
        this.n = n;
    }
}
