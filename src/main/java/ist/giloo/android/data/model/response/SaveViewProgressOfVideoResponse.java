/*
 * Declares no fields, so Gson skips every key and the instance carries no data.
 */
package ist.giloo.android.data.model.response;

public class SaveViewProgressOfVideoResponse {
}
