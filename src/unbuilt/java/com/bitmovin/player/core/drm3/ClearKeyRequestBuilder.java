/*
 * Builds and reads the JSON used by the ClearKey flow. One path turns a ClearKeyConfig into a
 * license object with a type field and a keys array. The other reads the first key id from an
 * incoming key request's JSON body. Both use the JSON types from the shared serializer registry,
 * and each public method only delegates to a private helper.
 */
package com.bitmovin.player.core.drm3;

import com.bitmovin.player.api.drm.ClearKeyConfig;
import com.bitmovin.player.api.drm.ClearKeyConfigEntry;
import com.bitmovin.player.core.clearkey.ClearKeyEntryJson;
import com.bitmovin.player.core.eventmapping.SerializerRegistry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.bv3;
import unnamed.ev3;
import unnamed.fw3;
import unnamed.ip0;
import unnamed.jc2;
import unnamed.nw3;
import unnamed.tv3;
import unnamed.vv3;
import unnamed.yv3;

public abstract class ClearKeyRequestBuilder {
    public static final String extractKeyId(jc2 keyRequest) {
        return parseKeyIdFromJson(keyRequest);
    }

    private static final String parseKeyIdFromJson(jc2 keyRequest) {
        bv3 json = SerializerRegistry.cafSerializers.getJson();
        // The raw request body is decoded with ip0.a and then parsed as a single JSON element.
        String requestJson = new String(keyRequest.a, ip0.a);
        tv3 element = (tv3) json.a(yv3.a, requestJson);
        // A body that is not a JSON object, or that has no kids field, yields an empty key id
        // instead of an error.
        nw3 jsonObject = element instanceof nw3 ? (nw3) element : null;
        if (jsonObject != null && jsonObject.containsKey("kids")) {
            Object kids = jsonObject.get("kids");
            // Only the first entry of kids is used; any further key ids in the same request are
            // ignored.
            return vv3.b((tv3) ((ev3) kids).h.get(0)).b();
        }
        return "";
    }

    public static final nw3 buildLicenseRequest(ClearKeyConfig clearKeyConfig, String placeholderValue) {
        return createLicenseRequestJson(clearKeyConfig, placeholderValue);
    }

    private static final nw3 createLicenseRequestJson(ClearKeyConfig clearKeyConfig, String placeholderValue) {
        // A LinkedHashMap keeps insertion order, so the resulting object lists type before keys.
        Map linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("type", new fw3("temporary", true));
        ArrayList arrayList = new ArrayList();
        // Entries are converted in config order, one JSON object each, and every entry gets the
        // same placeholder value.
        for (ClearKeyConfigEntry clearKeyConfigEntry : clearKeyConfig.getEntries()) {
            nw3 entryJson = ClearKeyEntryJson.toJson(clearKeyConfigEntry, placeholderValue);
            arrayList.add(entryJson);
        }
        linkedHashMap.put("keys", new ev3(arrayList));
        return new nw3(linkedHashMap);
    }
}
