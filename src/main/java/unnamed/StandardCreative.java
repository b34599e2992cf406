/*
 * Parses a notification creative from a JSON-like parameter object, entirely in the constructor,
 * into final fields. Strings are read with optString defaults. Booleans and the notification id
 * are read inside try blocks, so a missing or mistyped key keeps the preset default. Actions and
 * payload come from optArray and optObject. Equality is the identity of the source object, the
 * hash code is that object's hashCode, and toString prints only that object.
 */
package unnamed;

public final class StandardCreative {

	public final AnalyticsParams jsonObject;

	/**
	 * The only mutable field; it starts as the channelId value or an empty string.
	 */
	public String channelId;

	public final String accentColor;

	public final String title;

	public final String message;

	public final String subText;

	public final boolean headsUp;

	public final String bgColor;

	public final String textColor;

	public final String imageUrl;

	public final boolean extraFlag;

	public final boolean resizeImage;

	public final boolean showTextOnly;

	public final long notificationId;

	public final String deepLink;

	public final JsonArray actions;

	public final boolean poll;

	public final String bigImageUrl;

	public final boolean compatibleNetworkType;

	public final String soundUrl;

	public final AnalyticsParams payload;

	@Override
	public final boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof StandardCreative))
			return false;
		// Source objects are compared by reference, so creatives parsed from equal but distinct
		// objects are unequal.
		if (!(this.jsonObject == ((StandardCreative) other).jsonObject))
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		return this.jsonObject.hashCode();
	}

	@Override
	public final String toString() {
		return new StringBuilder().append("StandardCreative(jsonObject=").append(this.jsonObject).append(')').toString();
	}

	// Missing or malformed boolean and long keys fall back to the defaults below.
	public StandardCreative(AnalyticsParams jsonObject) {
		this.jsonObject = jsonObject;
		String s = jsonObject.optString("channelId", "");
		this.channelId = s;
		String s2 = jsonObject.optString("accentColor", "");
		this.accentColor = s2;
		try {
			jsonObject.getBoolean("pileUp");
		} catch (Exception e) {
		}
		// Title and message fall back to placeholder text rather than an empty string.
		String s3 = jsonObject.optString("title", "Empty title");
		this.title = s3;
		String s4 = jsonObject.optString("message", "Empty message");
		this.message = s4;
		String s5 = jsonObject.optString("subText", "");
		this.subText = s5;
		boolean headsUp = false;
		try {
			headsUp = jsonObject.getBoolean("headsUp");
		} catch (Exception e) {
		}
		this.headsUp = headsUp;
		String s6 = jsonObject.optString("bgColor", "");
		this.bgColor = s6;
		String s7 = jsonObject.optString("textColor", "");
		this.textColor = s7;
		String s8 = jsonObject.optString("imageUrl", "");
		this.imageUrl = s8;
		boolean extraFlag = false;
		try {
			extraFlag = jsonObject.getBoolean("q10CF");
		} catch (Exception e) {
		}
		this.extraFlag = extraFlag;
		// Unlike the other flags, resizeImage and compatibleNetworkType default to true when
		// absent or unreadable.
		boolean resizeImage = true;
		try {
			resizeImage = jsonObject.getBoolean("resize_image");
		} catch (Exception e) {
		}
		this.resizeImage = resizeImage;
		boolean showTextOnly = false;
		try {
			showTextOnly = jsonObject.getBoolean("showTextOnly");
		} catch (Exception e) {
		}
		this.showTextOnly = showTextOnly;
		// -1 stands for no notification id when the key is missing or not readable as a long.
		long notificationId = -1L;
		try {
			notificationId = jsonObject.getLong("notificationId");
		} catch (Exception e) {
		}
		this.notificationId = notificationId;
		String s9 = jsonObject.optString("deepLink", "");
		this.deepLink = s9;
		this.actions = jsonObject.optArray("actions");
		boolean poll = false;
		try {
			poll = jsonObject.getBoolean("poll");
		} catch (Exception e) {
		}
		this.poll = poll;
		String s10 = jsonObject.optString("bigImageUrl", "");
		this.bigImageUrl = s10;
		boolean compatibleNetworkType = true;
		try {
			compatibleNetworkType = jsonObject.getBoolean("isCompatibleNetworkType");
		} catch (Exception e) {
		}
		this.compatibleNetworkType = compatibleNetworkType;
		String s11 = jsonObject.optString("soundUrl", "");
		this.soundUrl = s11;
		this.payload = jsonObject.optObject("qgPayload");
		jsonObject.optString("bgColor2", "");
		jsonObject.optString("bgGif", "");
		// Logs the whole source object at debug level once every field is set.
		Log2.instance.debug("jsonObject: %s", this.jsonObject);
	}
}
