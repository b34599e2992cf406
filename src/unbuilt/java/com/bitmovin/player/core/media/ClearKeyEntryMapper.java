/*
 * Builds a JSON Web Key set entry for a ClearKey DRM key from a config entry that holds a hex key
 * id and a hex key. Both values go through HexUtils: they are padded to an even length, decoded to
 * bytes and Base64 encoded. When the config has no key id, the caller-supplied id is used instead.
 */
package com.bitmovin.player.core.media;

import com.bitmovin.player.api.drm.ClearKeyConfigEntry;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.JwkEntry;
import unnamed.JwkNull;
import unnamed.JwkSet;
import unnamed.JwkString;
import unnamed.JwkValue;

public abstract class ClearKeyEntryMapper {
    public static final JwkSet createClearKeyJwk(ClearKeyConfigEntry clearKeyConfigEntry, String str) {
        Map map = new LinkedHashMap();
        String decodeKid = decodeKid(clearKeyConfigEntry);
        // The fallback str is used as given, with no hex decoding or Base64 encoding.
        if (decodeKid == null) {
            decodeKid = str;
        }
        // The map keeps insertion order, so the JWK fields come out as kty, kid, k; kty is always
        // the symmetric-key type oct.
        JwkEntry jwkEntry = (JwkEntry) map.put("kty", new JwkString("oct", true));
        JwkEntry jwkEntry2 = (JwkEntry) map.put("kid", new JwkString(decodeKid, true));
        String encodeKey = encodeKey(clearKeyConfigEntry);
        JwkValue keyValue;
        if (encodeKey == null) {
            keyValue = JwkNull.INSTANCE;
        } else {
            keyValue = new JwkString(encodeKey, true);
        }
        JwkEntry jwkEntry3 = (JwkEntry) map.put("k", keyValue);
        return new JwkSet(map);
    }

    /**
     * Returns null when the config has no key id; otherwise an odd-length id gets a leading zero,
     * e.g. abc becomes 0abc, which decodes to the bytes 0x0a and 0xbc before encoding.
     */
    public static final String decodeKid(ClearKeyConfigEntry clearKeyConfigEntry) {
        String kid = clearKeyConfigEntry.getKid();
        String str = null;
        if (kid != null) {
            String padHex = HexUtils.padHex(kid);
            if (padHex != null) {
                byte[] hexToBytes = HexUtils.hexToBytes(padHex);
                if (hexToBytes != null) {
                    str = HexUtils.toBase64(hexToBytes);
                }
            }
        }
        return str;
    }

    /**
     * Applies the same pad, decode and encode chain as decodeKid to the key, but has no null
     * branch of its own.
     */
    public static final String encodeKey(ClearKeyConfigEntry clearKeyConfigEntry) {
        return HexUtils.toBase64(HexUtils.hexToBytes(HexUtils.padHex(clearKeyConfigEntry.getKey())));
    }
}
