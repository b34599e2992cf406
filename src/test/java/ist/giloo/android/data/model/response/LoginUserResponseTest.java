/*
 * Gson reads a login response whose devicesInfo array holds Base64 strings, each encoding a JSON
 * device object. getDevicesInfoList decodes those strings into DevicesInfo entries. The first test
 * checks the decoded fields, the mobile and desktop flags, and that each entry's device uuid is
 * its own encoded string. The second test shows that an entry without userId makes the list read
 * throw.
 */
package ist.giloo.android.data.model.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.google.gson.Gson;

import java.util.List;

import org.junit.Test;

public class LoginUserResponseTest {

    /**
     * NO_WRAP keeps the output on one line, so it can sit inside a JSON string literal.
     */
    private static String encoded(String json) {
        return Base64.encodeToString(json.getBytes(), Base64.NO_WRAP);
    }

    @Test
    public void decodesEachDeviceEntryFromItsBase64Json() {
        String phone = encoded("{\"userId\":7,\"os\":\"Android\",\"browser\":\"App\",\"platform\":\"android\","
                + "\"lastLoginTime\":\"2026-12-01 10:00\",\"device\":\"Mobile\"}");
        // Carries only userId, os and device, so the other fields are optional for decoding.
        String desk = encoded("{\"userId\":7,\"os\":\"Linux\",\"device\":\"Desktop\"}");
        LoginUserResponse response = new Gson().fromJson(
                "{\"token\":\"abc\",\"devicesInfo\":[\"" + phone + "\",\"" + desk + "\"]}", LoginUserResponse.class);

        List<LoginUserResponse.DevicesInfo> devices = response.getDevicesInfoList();

        assertEquals("abc", response.getToken());
        assertEquals(2, devices.size());
        LoginUserResponse.DevicesInfo first = devices.get(0);
        assertEquals(Integer.valueOf(7), first.getUserId());
        assertEquals("Android", first.getOs());
        assertEquals("2026-12-01 10:00", first.getLastLoginTime());
        assertTrue(first.isMobileDeviceType());
        assertFalse(first.isDesktopDeviceType());
        // The uuid is the encoded entry exactly as passed in, not a field from its JSON.
        assertEquals(phone, first.getDeviceUuid());
        assertTrue(devices.get(1).isDesktopDeviceType());
    }

    @Test
    public void anEntryWithoutUserIdCannotBeDecoded() {
        String entry = encoded("{\"os\":\"Android\",\"device\":\"Tablet\"}");
        LoginUserResponse response = new Gson().fromJson(
                "{\"token\":\"abc\",\"devicesInfo\":[\"" + entry + "\"]}", LoginUserResponse.class);

        // Gson parsing at the line above succeeds; the NullPointerException comes only when the
        // entries are decoded.
        assertThrows(NullPointerException.class, response::getDevicesInfoList);
    }
}
