/*
 * Gson fills the code, message and status keys of a JSON reply into three private string fields.
 */
package ist.giloo.android.data.model.response;

import com.google.gson.annotations.SerializedName;

public class DeviceTokenResponse {

  @SerializedName("code")
  private String code;
  @SerializedName("message")
  private String message;
  @SerializedName("status")
  private String status;

}
