package ist.giloo.android.data.model.response;

import unnamed.JsonKey;

/**
 * Has no accessors, so the fields are never read or written from Java. Only the mapper touches
 * them.
 */
public class DeviceTokenResponse {

  @JsonKey("code")
  private String code;
  @JsonKey("message")
  private String message;
  @JsonKey("status")
  private String status;

}
