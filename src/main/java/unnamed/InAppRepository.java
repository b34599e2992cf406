package unnamed;

import android.app.Application;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The SDK's in-app messages, by notification id. An update (see MultiTaskFunction) starts with
 * prepareUpdate, which keeps the held messages as previousMessages so that each new one can be
 * merged with its earlier self, adds the new ones, and ends with commitUpdate, which writes them to
 * the app's files (inapp_messages.json) as the JSON they came in.
 */
public final class InAppRepository {
    public final Application application;
    public Map<String, InAppMessage2> currentMessages;
    public LinkedHashMap<String, InAppMessage2> previousMessages;
    public final ArrayList<InAppMessage2> messages = new ArrayList<>();

    public InAppRepository(Application application) {
        this.application = application;
    }

    public void prepareUpdate() {
        if (currentMessages != null) {
            previousMessages = new LinkedHashMap<>(currentMessages);
        }
        messages.clear();
    }

    public void addMessage(InAppMessage2 message) {
        messages.add(message);
    }

    /**
     * A message sent again keeps the newer copy; a message whose newer copy has already ended is
     * dropped (null).
     */
    public static InAppMessage2 mergeMessages(InAppMessage2 newer, InAppMessage2 older) {
        if (System.currentTimeMillis() >= newer.endTime * 1000) {
            return null;
        }
        return newer;
    }

    public void commitUpdate() throws IOException {
        JsonArray array = new JsonArray();
        for (InAppMessage2 message : messages) {
            array.add(message.json);
        }
        File file = new File(application.getFilesDir(), "inapp_messages.json");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(array.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
