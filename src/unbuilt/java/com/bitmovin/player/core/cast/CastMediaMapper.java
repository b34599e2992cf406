/*
 * Maps a SourceConfig and RemoteControlConfig into the pieces a Cast MediaInfo needs: metadata
 * with title, description and poster, the source URL, and custom data holding a DRM config and
 * credential flags, serialized to JSON. The public methods are thin entry points over private
 * mappers; CastMediaInfoBuilder calls customDataOf and passes the result to jsonOf, and calls
 * metadataOf with a media type. DRM configs are reduced to one of three protection systems, and
 * ClearKey keys are packed into a data URI in place of a license URL.
 */
package com.bitmovin.player.core.cast;

import android.net.Uri;
import android.os.BaseBundle;

import com.bitmovin.player.api.casting.GoogleCastMediaType;
import com.bitmovin.player.api.casting.RemoteControlConfig;
import com.bitmovin.player.api.drm.ClearKeyConfig;
import com.bitmovin.player.api.drm.ClearKeyConfigEntry;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.casting.data.caf.CafDrmConfig;
import com.bitmovin.player.casting.data.caf.CafSourceOptions;
import com.bitmovin.player.casting.data.caf.MediaInfoCustomData;
import com.bitmovin.player.core.drm.DrmSystem;
import com.bitmovin.player.core.media.Base64Encoder;
import com.bitmovin.player.core.media.ClearKeyEntryMapper;
import com.bitmovin.player.core.eventmapping.SerializerRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import unnamed.AnalyticsParams;
import unnamed.BaseTransitionHelper;
import unnamed.Checks;
import unnamed.CurrentUserKt;
import unnamed.DrmUuids;
import unnamed.EmptyMaps;
import unnamed.JsonArrayElement;
import unnamed.JsonObjectElement;
import unnamed.JsonValue;
import unnamed.MapSizing;
import unnamed.MediaMetadataTitle;
import unnamed.PosterImage;
import unnamed.TextCharsets;
import unnamed.ThrowHelpers;

public abstract class CastMediaMapper {
   /**
    * Picks the protection system by comparing the DRM UUID with the Widevine, ClearKey and
    * PlayReady constants in that order; any other UUID is handed to throwIllegalArgumentMessage
    * with the text "Unknown DRM system: " and the UUID. The license URL, filtered headers and
    * withCredentials flag are then carried into a CafDrmConfig.
    */
   private static final CafDrmConfig toCafDrmConfig(DrmConfig config, boolean withCredentials) {
      UUID uuid = config.getUuid();

      DrmSystem protectionSystem;
      if(CurrentUserKt.areEqual(uuid, DrmUuids.WIDEVINE)) {
          protectionSystem = DrmSystem.Widevine;
      } else if (CurrentUserKt.areEqual(uuid, DrmUuids.CLEARKEY)) {
          protectionSystem = DrmSystem.Clearkey;
      } else {
         if (!CurrentUserKt.areEqual(uuid, DrmUuids.PLAYREADY)) {
            ThrowHelpers.throwIllegalArgumentMessage("Unknown DRM system: ", config.getUuid());
            return null;
         } else {
              protectionSystem = DrmSystem.Playready;
         }
      }

      // For a ClearKeyConfig the keys are sent as a data URI instead of getLicenseUrl; a null from
      // either path becomes an empty string, so CafDrmConfig always receives a string.
      String clearKeyUriOrLicenseUrl = config instanceof ClearKeyConfig ? clearKeyDataUri((ClearKeyConfig)config) : config.getLicenseUrl();
      String licenseUrl;
      if (clearKeyUriOrLicenseUrl == null) {
         licenseUrl = "";
      } else {
         licenseUrl = clearKeyUriOrLicenseUrl;
      }

      // Headers without a name are dropped, missing values become empty strings
      Map<String, String> headers = config.getHttpHeaders();
      Map headerMap;
      if(headers != null) {
         // First pass: copy only entries whose key is non-null, keeping insertion order through
         // LinkedHashMap.
         LinkedHashMap namedHeaders = new LinkedHashMap();
         Iterator iterator = headers.entrySet().iterator();

         while(true) {
            if(!iterator.hasNext()) {
               // The result map is sized from the filtered count, and the iterator is switched to
               // the filtered entries for the second pass. Example: {"A":"x", null:"y", "B":null}
               // ends as {"A":"x", "B":""}.
               headerMap = new LinkedHashMap(MapSizing.capacityFor(namedHeaders.size()));
               iterator = namedHeaders.entrySet().iterator();
               break;
            }

            Map.Entry header = (Map.Entry)iterator.next();
            if(header.getKey() != null) {
               namedHeaders.put(header.getKey(), header.getValue());
            }
         }

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            Object key = entry.getKey();
            String val = (String)entry.getValue();
            String value;
            if(val == null) {
               value = "";
            } else {
               value = val;
            }

            headerMap.put(key, value);
         }
      } else {
         // With no headers at all, the shared map from EmptyMaps is used rather than a new map.
         headerMap = EmptyMaps.instance;
      }

      return new CafDrmConfig(protectionSystem, licenseUrl, headerMap, withCredentials);
   }

   /**
    * Builds metadata of the type mapped from mediaType. Title and description are always written,
    * as empty strings when the source lacks them, so both keys are present in every result.
    */
   private static final MediaMetadataTitle toMediaMetadata(SourceConfig config, GoogleCastMediaType mediaType) {
      MediaMetadataTitle mediaMetadata = new MediaMetadataTitle(toMetadataType(mediaType));
      String title = config.getTitle();
      String text;
      if(title == null) {
         text = "";
      } else {
         text = title;
      }

      // Each key passes requireKeyType with 1 before its string is put into the bundle.
      MediaMetadataTitle.requireKeyType(1, "title");
      ((BaseBundle)mediaMetadata.bundle).putString("title", text);
      String description = config.getDescription();
      if(description == null) {
         text = "";
      } else {
         text = description;
      }

      MediaMetadataTitle.requireKeyType(1, "description");
      ((BaseBundle)mediaMetadata.bundle).putString("description", text);
      String posterSource = config.getPosterSource();
      // A poster is added only when a poster source is set; its URI is parsed as given and both
      // size arguments are 0.
      if(posterSource != null) {
         mediaMetadata.images.add(new PosterImage(Uri.parse(posterSource),0, 0));
      }

      return mediaMetadata;
   }

   /**
    * Null custom data maps to null, which toMediaInfo turns into no custom data; otherwise the
    * data is encoded with the CAF serializer's JSON instance and wrapped in AnalyticsParams built
    * from that string.
    */
   private static final AnalyticsParams toJson(MediaInfoCustomData customData) {
      if(customData != null) {
          Object serializerMarker = AnalyticsParams.sentinel;
          BaseTransitionHelper json = SerializerRegistry.cafSerializers.json();
          json.getClass();
         String encoded = json.encodeToString(MediaInfoCustomData.Companion.serializer(), customData);
         return new AnalyticsParams(encoded);
      } else {
         return null;
      }
   }

   /**
    * DRM data is included only when the source has a DrmConfig, using the license-request
    * credential flag; the source metadata is passed as is, and CafSourceOptions takes the
    * segment-request flag first, then the manifest-request flag.
    */
   private static final MediaInfoCustomData toCustomData(SourceConfig config, RemoteControlConfig remoteControlConfig) {
       DrmConfig drmConfig;
      return new MediaInfoCustomData((drmConfig = config.getDrmConfig()) != null ? toCafDrmConfig(drmConfig, remoteControlConfig.getSendDrmLicenseRequestsWithCredentials()) : null, config.getMetadata(), new CafSourceOptions(remoteControlConfig.getSendSegmentRequestsWithCredentials(), remoteControlConfig.getSendManifestRequestsWithCredentials()));
   }

   private static final String extractUrl(SourceConfig config) {
      return config.getUrl();
   }

   /**
    * The four public methods below each delegate straight to one private mapper; urlOf returns
    * getUrl, so matchesUrl and the MediaInfo content ID share one value.
    */
   public static final MediaInfoCustomData customDataOf(SourceConfig sourceConfig, RemoteControlConfig remoteControlConfig) {
      return toCustomData(sourceConfig, remoteControlConfig);
   }

   public static final MediaMetadataTitle metadataOf(SourceConfig sourceConfig, GoogleCastMediaType mediaType) {
      return toMediaMetadata(sourceConfig, mediaType);
   }

   public static final AnalyticsParams jsonOf(MediaInfoCustomData customData) {
      return toJson(customData);
   }

   public static final String urlOf(SourceConfig config) {
      return extractUrl(config);
   }

   // Builds a base64 JSON data URI that carries the ClearKey keys
   private static final String clearKeyDataUri(ClearKeyConfig config) {
      // Each entry is turned into JSON by ClearKeyEntryMapper with an empty-string second argument
      // and collected under "keys", giving an object of the form {"keys":[...]}; with no entries
      // the array is empty.
      LinkedHashMap<String, JsonValue> dictionary = new LinkedHashMap<>();
      ArrayList keys = new ArrayList();
      for (ClearKeyConfigEntry entryKey : config.getEntries()) {
          keys.add(ClearKeyEntryMapper.toJson(entryKey, ""));
      }
      dictionary.put("keys", new JsonArrayElement(keys));
      // The JSON text is encoded as UTF-8 before base64, so the URI is the fixed prefix followed
      // by the base64 of those bytes.
      byte[] bytes = new JsonObjectElement(dictionary).toString().getBytes(TextCharsets.utf8);
      bytes.getClass();
      return "data:application/json;base64," + Base64Encoder.encode(bytes);
   }

   /**
    * Maps each Cast media type to its metadata type code: Generic 0, Movie 1, TvShow 2, MusicTrack
    * 3; for example TvShow yields 2. Any other value goes to Checks.unreachable.
    */
   private static final int toMetadataType(GoogleCastMediaType type) {
      switch (type) {
         case Generic:
            return 0;
         case Movie:
            return 1;
         case TvShow:
            return 2;
         case MusicTrack:
            return 3;
         default:
            Checks.unreachable();
            return 0;
      }
   }
}
