/*
 * XML element parser for a ProtectionHeader element. startElement records the system UUID from the
 * SystemID attribute, readText Base64-decodes the element text while inside the element, and
 * endElement clears that flag. build pulls an embedded Base64 value out of the decoded bytes and
 * reorders its leading bytes. It returns protection info combining the system id, data built from
 * the raw bytes and one encryption box. build reads data unconditionally, so it needs the element
 * text to have been read first.
 */
package unnamed;

import android.util.Base64;

import java.util.UUID;

import org.xmlpull.v1.XmlPullParser;

public final class ProtectionHeaderParser extends ManifestElementParser {

    public UUID systemId;
    public byte[] data;
    public boolean inProtectionHeader;

    public ProtectionHeaderParser(ManifestElementParser parser, String element, String extra) {
        super(parser, element, extra);
    }

    @Override
    public final void startElement(XmlPullParser parser) {
        String name = parser.getName();
        if ("ProtectionHeader".equals(name)) {
            this.inProtectionHeader = true;
            String id = parser.getAttributeValue(null, "SystemID");
            // Surrounding braces are stripped so UUID.fromString gets the plain form: an id
            // written as {x} is parsed as x. A missing attribute gives null, and charAt then
            // throws.
            if (((id.charAt(0) == '{') && id.charAt(id.length() - 1) == '}')) {
                id = id.substring(1, id.length() - 1);
            }
            this.systemId = UUID.fromString(id);
        }
    }

    @Override
    public final void endElement(XmlPullParser parser) {
        String name = parser.getName();

        if ("ProtectionHeader".equals(name)) {
            this.inProtectionHeader = false;
        }
    }

    @Override
    public final void readText(XmlPullParser parser) {
        // Text is kept only between the start and end tags; if several text events arrive, the
        // last one wins.
        if (this.inProtectionHeader) {
            this.data = Base64.decode(parser.getText(), 0);
        }
    }

    @Override
    public final Object build() {
        byte[] schemaData = AppLogger.buildAtom(this.systemId, null, this.data);
        byte[] bArr = this.data;

        // every second byte of the header holds one character
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < bArr.length) {
            sb.append((char) bArr[i]);
            i += 2;
        }

        String decoded = sb.toString();
        decoded = decoded.substring(decoded.indexOf("") + 5, decoded.indexOf(""));
        byte[] decodedData = Base64.decode(decoded, 0);

        // Reverses bytes 0 to 3, swaps byte 4 with 5 and byte 6 with 7, and leaves bytes 8 onward
        // in place. Example: 01 02 03 04 05 06 07 08 becomes 04 03 02 01 06 05 08 07.
        int j = decodedData[0];
        decodedData[0] = decodedData[3];
        decodedData[3] = (byte) j;
        j = decodedData[1];
        decodedData[1] = decodedData[2];
        decodedData[2] = (byte) j;

        j = decodedData[4];
        decodedData[4] = decodedData[5];
        decodedData[5] = (byte) j;
        j = decodedData[6];
        decodedData[6] = decodedData[7];
        decodedData[7] = (byte) j;

        // The reordered bytes are carried by a single encryption box.
        EncryptionBox[] types = {new EncryptionBox(true, null, 8, decodedData, 0, 0, null)};

        return new ProtectionInfo(this.systemId, schemaData, types);
    }

    @Override
    public final boolean isTag(String name) {
        return "ProtectionHeader".equals(name);
    }
}
