// Stand-in for the video player SDK's VAST ad data types (not served by any registry; ads are not rebuilt).
package com.bitmovin.player.api.advertising.vast

import com.bitmovin.player.api.advertising.AdData

class AdSystem(val name: String, val version: String?)

class Advertiser(val id: String?, val name: String)

class UniversalAdId(val value: String, val idRegistry: String)

class Creative(val adId: String?, val id: String?, val universalAdId: UniversalAdId?)

class AdPricing(val value: Double?, val model: String, val currency: String)

class AdSurvey(val uri: String, val type: String?)

interface VastAdData : AdData {
    val adTitle: String?
    val adSystem: AdSystem?
    val wrapperAdIds: Array<String>?
    val adDescription: String?
    val advertiser: Advertiser?
    val apiFramework: String?
    val creative: Creative?
    val codec: String?
    val minSuggestedDuration: Double?
    val pricing: AdPricing?
    val survey: AdSurvey?
}
