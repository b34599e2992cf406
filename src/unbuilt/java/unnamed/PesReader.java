/*
 * Holds reader state for a stream of a given type, with static helpers that read a big-endian int
 * and a 9-byte clock reference from packet data. consume loads a fixed payload into the scratch
 * buffer, marks the first packet as found, and finishes the output.
 */
package unnamed;

public final class PesReader {
    public final int type;
    public final ParsableByteArray scratch;
    public final TimestampAdjuster timestampAdjuster;
    public long firstTimestamp;
    public long lastTimestamp;
    public boolean foundFirstPacket;
    public boolean hasPendingData;
    public long pendingTimestamp;
    public boolean isStarted;

    public PesReader(int type) {
        this.type = type;
        switch (type) {
            case 1:
                this.timestampAdjuster = new TimestampAdjuster(0L);
                // Timestamps start at -9223372036854775807, the same value readScrTimestamp
                // returns when it finds nothing.
                this.firstTimestamp = -9223372036854775807L;
                this.lastTimestamp = -9223372036854775807L;
                this.pendingTimestamp = -9223372036854775807L;
                this.scratch = new ParsableByteArray();
                return;
            default:
                this.timestampAdjuster = new TimestampAdjuster(0L);
                this.firstTimestamp = -9223372036854775807L;
                this.lastTimestamp = -9223372036854775807L;
                this.pendingTimestamp = -9223372036854775807L;
                this.scratch = new ParsableByteArray();
                return;
        }
    }

    public static int readInt(byte[] data, int offset) {
        // Example: the bytes 01 02 03 04 at the offset give 0x01020304.
        return (data[offset + 3] & 255) | (data[offset] & 255) << 24 | (data[offset + 1] & 255) << 16 | (data[offset + 2] & 255) << 8;
    }

    public static long readScrTimestamp(ParsableByteArray payload) {
        int startOffset = payload.position;
        if (payload.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] scrBytes = new byte[9];
        payload.readBytes(scrBytes, 0, scrBytes.length);
        // The position is restored, so reading the reference leaves the payload where it was.
        payload.setPosition(startOffset);
        // The masks test fixed marker bits. The 33-bit value takes 3 bits of byte 0 at bits 30-32
        // and 2 more at 28-29, byte 1 at 20-27, 5 bits of byte 2 at 15-19 and 2 at 13-14, byte 3
        // at 5-12, and 5 bits of byte 4 at 0-4.
        if ((scrBytes[0] & 196) == 68 && ((scrBytes[2] & 4) == 4) && ((scrBytes[4] & 4) == 4) && ((scrBytes[5] & 1) == 1) && (scrBytes[8] & 3) == 3) {
            return ((((((long) scrBytes[0]) & 56) >> 3) << 30) | ((((long) scrBytes[0]) & 3) << 28) | ((((long) scrBytes[1]) & 255) << 20) | (((((long) scrBytes[2]) & 248) >> 3) << 15) | ((((long) scrBytes[2]) & 3) << 13) | ((((long) scrBytes[3]) & 255) << 5) | ((((long) scrBytes[4]) & 248) >> 3));
        }
        return -9223372036854775807L;
    }

    public final void consume(FormatHolder output) {
        switch (type){
            case 0:
                byte[] bArr = ClockUtil.PAYLOAD;
                ParsableByteArray parsableByteArray = this.scratch;
                parsableByteArray.getClass();
                parsableByteArray.setData(bArr, bArr.length);
                foundFirstPacket = true;
                output.finish();
                break;
            default:
                byte[] bArr2 = ClockUtil.PAYLOAD;
                ParsableByteArray parsableByteArray2 = this.scratch;
                parsableByteArray2.getClass();
                parsableByteArray2.setData(bArr2, bArr2.length);
                foundFirstPacket = true;
                output.finish();
                break;
        }
    }
}
