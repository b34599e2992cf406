package com.bitmovin.player.core.errors2;

import com.bitmovin.player.api.deficiency.OfflineWarningCode;
import com.bitmovin.player.api.deficiency.SourceWarningCode;

public abstract class OfflineWarningMapper {
    // Every source warning maps to the general offline warning.
    public static final OfflineWarningCode toOfflineWarningCode(SourceWarningCode sourceWarningCode) {
        // The argument is never read, so the result is always General.
        return OfflineWarningCode.General;
    }
}
