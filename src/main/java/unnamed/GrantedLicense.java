package unnamed;

import java.util.Map;

/** A granted license: the key it was asked for and the features it enables. */
public final class GrantedLicense {
    public final String licenseKey;
    public final Map<String, Object> features;

    public GrantedLicense(String licenseKey, Map<String, Object> features) {
        this.licenseKey = licenseKey;
        this.features = features;
    }
}
