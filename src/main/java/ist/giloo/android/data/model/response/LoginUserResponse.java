/*
 * Login reply holding a token and a String array of device entries, each being Base64 text that
 * wraps a JSON object. getDevicesInfoList turns that array into DevicesInfo objects: it decodes
 * each entry, lets Gson read the JSON into ParseDevicesInfo, copies the fields across through the
 * static extract methods and keeps the original encoded string as the device UUID.
 * ParseDevicesInfo only carries parsed JSON; DevicesInfo is what callers receive and query for the
 * device type.
 */
package ist.giloo.android.data.model.response;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LoginUserResponse {
    /**
     * Kept as the raw encoded strings; decoding happens on demand, so each call to
     * getDevicesInfoList decodes every entry again.
     */
    @SerializedName("devicesInfo")
    private String[] devicesInfo;

    @SerializedName("token")
    private String token;

    public static class DevicesInfo {

        private int userId;

        private String os;

        private String browser;

        private String platform;

        private String lastLoginTime;

        private String deviceType;

        /**
         * Not read from the JSON: the parsing constructor receives the encoded entry string
         * itself, which then serves as this device's identifier.
         */
        private String deviceUuid;

        /**
         * The decoded JSON must contain userId, because extractUserId returns an Integer that is
         * unboxed into the int field and a null throws NullPointerException; parseDevicesInfo
         * itself must be non-null for the same reason.
         */
        public DevicesInfo (ParseDevicesInfo parseDevicesInfo, String deviceUuid){
            userId = ParseDevicesInfo.extractUserId(parseDevicesInfo);
            os = ParseDevicesInfo.extractOs(parseDevicesInfo);
            browser = ParseDevicesInfo.extractBrowser(parseDevicesInfo);
            platform = ParseDevicesInfo.extractPlatform(parseDevicesInfo);
            lastLoginTime = ParseDevicesInfo.extractLastLoginTime(parseDevicesInfo);
            deviceType = ParseDevicesInfo.extractDevice(parseDevicesInfo);
            this.deviceUuid = deviceUuid;
        }

        public String getBrowser() {
            return browser;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getDeviceUuid() {
            return deviceUuid;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public String getOs() {
            return os;
        }

        public String getPlatform() {
            return platform;
        }

        public Integer getUserId() {
            return userId;
        }

        /**
         * Exact, case-sensitive match on the device value from the JSON, and a null type gives
         * false; for "desktop" or "Desktop " all three checks return false.
         */
        public  boolean isDesktopDeviceType() {

            if (deviceType == null )
                return false;
            return deviceType.equals("Desktop");
        }

        public  boolean isMobileDeviceType() {

            if (deviceType == null )
                return false;
            return deviceType.equals("Mobile");
        }

        public  boolean isTabletDeviceType() {

            if (deviceType == null )
                return false;
            return deviceType.equals("Tablet");
        }
        public void setBrowser(String browser) {
            this.browser = browser;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setDeviceUuid(String deviceUuid) {
            this.deviceUuid = deviceUuid;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public void setOs(String os) {
            this.os = os;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        /**
         * Unboxes into the int field, so passing null throws NullPointerException.
         */
        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public DevicesInfo (int userId, String os, String browser, String platform, String lastLoginTime, String deviceType, String deviceUuid){
            this.userId = userId;
            this.os = os;
            this.browser = browser;
            this.platform = platform;
            this.lastLoginTime = lastLoginTime;
            this.deviceType = deviceType;
            this.deviceUuid = deviceUuid;
        }
        /**
         * Placeholder instance: userId -1 and every string null, so each device-type check returns
         * false.
         */
        public DevicesInfo (){
            this.userId = -1;
            this.os = null;
            this.browser = null;
            this.platform = null;
            this.lastLoginTime = null;
            this.deviceType = null;
            this.deviceUuid = null;
        }
    }

    /**
     * Gson target for one decoded entry; the JSON key device lands here and DevicesInfo stores it
     * as deviceType.
     */
    public static class ParseDevicesInfo {

        @SerializedName("userId")
        private  Integer userId;

        @SerializedName("os")
        private String os;

        @SerializedName("browser")
        private String browser;

        @SerializedName("platform")
        private String platform;

        @SerializedName("lastLoginTime")
        private String lastLoginTime;

        @SerializedName("device")
        private String device;

        /**
         * These static extractors return the same fields as the instance getters below, and each
         * throws NullPointerException when given null.
         */
        public static String extractBrowser (ParseDevicesInfo parseDevicesInfo){
            return parseDevicesInfo.browser;
        }
        public static String extractDevice (ParseDevicesInfo parseDevicesInfo){
            return parseDevicesInfo.device;
        }
        public static String extractLastLoginTime (ParseDevicesInfo parseDevicesInfo){
            return parseDevicesInfo.lastLoginTime;
        }

        public static String extractOs (ParseDevicesInfo parseDevicesInfo){
            return parseDevicesInfo.os;
        }
        public static String extractPlatform (ParseDevicesInfo parseDevicesInfo){
            return parseDevicesInfo.platform;
        }
        public static Integer extractUserId (ParseDevicesInfo parseDevicesInfo){
            return parseDevicesInfo.userId;
        }

        public String getBrowser() {
            return browser;
        }

        public String getDevice() {
            return device;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public String getOs() {
            return os;
        }

        public String getPlatform() {
            return platform;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setBrowser(String browser) {
            this.browser = browser;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public void setOs(String os) {
            this.os = os;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }
    }
    /**
     * devicesInfo must be non-null, or reading its length throws. Output order and size match the
     * array, and an empty array gives an empty list. Base64.decode throws IllegalArgumentException
     * on bad padding and Gson throws on malformed JSON, either one aborting the whole list.
     */
    public ArrayList<DevicesInfo> getDevicesInfoList() {

        ArrayList<DevicesInfo> devicesInfoArrayList = new ArrayList<>();

        for (int i = 0; i < devicesInfo.length; i++) {

            // each entry is Base64-encoded JSON
            String decoded = new String(Base64.decode(devicesInfo[i].getBytes(), 0));

            // Decoding used flag 0, which is Base64.DEFAULT, and the platform default charset.
            // Gson returns null for empty input, which would then fail inside the DevicesInfo
            // constructor.
            ParseDevicesInfo parseDevicesInfo = new Gson().fromJson(decoded, ParseDevicesInfo.class);

            // The local name shadows the array field, so this.devicesInfo[i] is needed to reach
            // the raw encoded string stored as the UUID.
            DevicesInfo devicesInfo = new DevicesInfo(parseDevicesInfo, this.devicesInfo[i]);

            devicesInfoArrayList.add(devicesInfo);

        }

        return devicesInfoArrayList;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
