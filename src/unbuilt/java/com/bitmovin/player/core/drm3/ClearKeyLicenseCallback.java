/*
 * Produces ClearKey license responses itself instead of sending requests on. A request JSON is
 * built once from the ClearKeyConfig with a marker in it. Each key request then combines that
 * template with the key id read from the request.
 */
package com.bitmovin.player.core.drm3;

import com.bitmovin.player.api.drm.ClearKeyConfig;

import java.util.UUID;

import unnamed.gr4;
import unnamed.ip0;
import unnamed.jc2;
import unnamed.lc2;
import unnamed.on7;

public final class ClearKeyLicenseCallback implements gr4 {
    private final String requestTemplate;

    public ClearKeyLicenseCallback(ClearKeyConfig config) {
        // The same marker literal is passed to the builder here and used again in
        // executeKeyRequest, so the two strings must stay identical.
        this.requestTemplate = ClearKeyRequestBuilder.buildLicenseRequest(config, "{{BIT-PLACEHOLDER}}").toString();
    }

    @Override
    public byte[] executeKeyRequest(UUID uuid, jc2 request) {
        String keyId = ClearKeyRequestBuilder.extractKeyId(request);
        String template = this.requestTemplate;
        // on7.M receives the template, the marker and the extracted key id. Its result is encoded
        // with ip0.a and returned as the response body.
        byte[] bytes = on7.M(template, "{{BIT-PLACEHOLDER}}", keyId).getBytes(ip0.a);
        return bytes;
    }

    @Override
    public byte[] executeProvisionRequest(UUID uuid, lc2 request) {
        // Provisioning has no support here; every call throws.
        throw new UnsupportedOperationException();
    }
}
