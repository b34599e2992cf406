package ist.giloo.android.data.model.request;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;

/** A new avatar for the signed-in member: the JPEG image's bytes in base64 and its file name. */
public class AvatarUploadRequest {
    @SerializedName("image")
    private final String image;

    @SerializedName("file_name")
    private final String fileName;

    public AvatarUploadRequest(File file) throws IOException {
        this.image = Base64.getEncoder().encodeToString(Files.readAllBytes(file.toPath()));
        this.fileName = file.getName();
    }

    public String getImage() {
        return image;
    }

    public String getFileName() {
        return fileName;
    }
}
