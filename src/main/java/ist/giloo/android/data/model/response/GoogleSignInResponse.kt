/*
 * Holds the Google sign-in reply and turns its device strings into LoginUserResponse.DevicesInfo
 * objects. Each string is Base64-decoded as UTF-8 text, parsed by Gson into a ParseDevicesInfo,
 * then wrapped together with the original encoded string.
 */
package ist.giloo.android.data.model.response

import android.util.Base64
import com.google.gson.Gson
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

class GoogleSignInResponse(
    @SerializedName("is_new_member") val isNewMember: Boolean?,
    @SerializedName("token") val token: String?,
    @SerializedName("devicesInfo")
    val devicesInfo: List<String?>?
) {

    // Each entry is Base64-encoded JSON describing one device.
    fun getDevicesInfoList(): ArrayList<LoginUserResponse.DevicesInfo> {
        return ArrayList<LoginUserResponse.DevicesInfo>().apply {
            // A null list gives an empty result, and null entries are skipped, so the result can
            // be shorter than the input.
            devicesInfo?.forEach { jsonStr ->
                if (jsonStr != null) {
                    // A malformed Base64 string makes decode throw IllegalArgumentException, which
                    // aborts the whole list rather than skipping that entry.
                    Base64.decode(jsonStr.toByteArray(Charsets.UTF_8), Base64.DEFAULT).toString(Charsets.UTF_8)
                        .let {
                            // The cast assumes fromJson returns a ParseDevicesInfo; any other result
                            // throws ClassCastException.
                            Gson().fromJson(
                                it,
                                LoginUserResponse.ParseDevicesInfo::class.java
                            ) as LoginUserResponse.ParseDevicesInfo
                        }.let { parseDevicesInfo ->
                            LoginUserResponse.DevicesInfo(parseDevicesInfo, jsonStr)
                        }.let { devicesInfo ->
                            add(devicesInfo)
                        }
                }
            }
        }
    }

}
