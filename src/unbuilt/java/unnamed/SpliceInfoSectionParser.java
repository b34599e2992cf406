/*
 * Parses a binary splice info section into metadata holding at most one splice command. parse
 * keeps a timestamp adjuster across calls, resets both readers over the buffer and reads the
 * header with the bit reader. It then moves the byte reader past the header and hands it to the
 * helper for the command type. The insert and time-signal helpers map their times to local times
 * through the shared adjuster, while the schedule helper keeps raw values. The reader and adjuster
 * fields are reused on every call, so one instance cannot parse two sections at the same time.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SpliceInfoSectionParser extends Functions {
    public final ParsableByteArray byteReader = new ParsableByteArray();
    public final ParsableBitArray bitReader = new ParsableBitArray();
    public TimestampAdjuster timestampAdjuster;

    @Override
    public final Metadata parse(MetadataInputBuffer section, ByteBuffer buffer) {
        TimestampAdjuster timestampAdjuster = this.timestampAdjuster;
        // The adjuster is rebuilt only when it is missing or the buffer's subsample offset has
        // changed, and it is then primed with timeUs minus that offset. Example: timeUs 5000000
        // and offset 1000000 prime it with 4000000.
        if (timestampAdjuster == null || section.subsampleOffsetUs != timestampAdjuster.getTimestampOffsetUs()) {
            this.timestampAdjuster = new TimestampAdjuster(section.timeUs);
            this.timestampAdjuster.adjustSampleTimestamp(section.timeUs - section.subsampleOffsetUs);
        }

        byte[] data = buffer.array();
        int limit = buffer.limit();
        // Both readers view the same backing array up to the limit, so the section is read from
        // index 0 whatever the buffer's position.
        this.byteReader.reset(data, limit);
        this.bitReader.reset(data, limit);
        this.bitReader.skipBits(39);

        // Joins a 1-bit high part and a 32-bit low part into a 33-bit value, and the mask keeps
        // the low part unsigned. Example: high bit 1 and low part 0 give 4294967296.
        long ptsAdjustment = (long) this.bitReader.readBits(1) << 32 | (this.bitReader.readBits(32) & 0xFFFFFFFFL);

        this.bitReader.skipBits(20);

        // commandLength is used only by the private command branch.
        int commandLength = this.bitReader.readBits(12);
        int commandType = this.bitReader.readBits(8);

        // The bit reader has consumed 39 + 33 + 20 + 12 + 8 = 112 bits, which equals these 14
        // bytes, so the byte reader lands on the command body.
        this.byteReader.skipBytes(14);

        SpliceCommand command;
        // Any type other than 0, 4, 5, 6 and 255 yields no command and empty metadata.
        switch (commandType) {
            case 0:
                command = new SpliceNullCommand();
                break;
            case 4:
                command = parseSpliceScheduleCommand(this.byteReader);
                break;
            case 5:
                command = parseSpliceInsertCommand(this.byteReader, ptsAdjustment, this.timestampAdjuster);
                break;
            case 6:
                command = parseTimeSignalCommand(this.byteReader, ptsAdjustment, this.timestampAdjuster);
                break;
            case 255:
                long id = this.byteReader.readUnsignedInt();
                // The body after the 4-byte identifier is commandLength - 4 bytes, so a length of
                // 10 gives 6 bytes. A length below 4 throws NegativeArraySizeException.
                byte[] commandBytes = new byte[commandLength - 4];
                this.byteReader.readBytes(commandBytes, 0, commandBytes.length);
                command = new PrivateCommand(id, commandBytes, ptsAdjustment);
                break;
            default:
                command = null;
        }

        if (command == null) {
            return new Metadata();
        }
        return new Metadata(new MetadataEntry[]{command});
    }

    private static TimeSignalCommand parseTimeSignalCommand(ParsableByteArray byteReader, long ptsAdjustment, TimestampAdjuster timestampAdjuster) {
        // The splice time is read relative to ptsAdjustment and also mapped to a local time
        // through the shared adjuster; both values are stored.
        long ptsTime = TimeSignalCommand.parseSpliceTime(ptsAdjustment, byteReader);
        long localTime = timestampAdjuster.adjustTsTimestamp(ptsTime);
        return new TimeSignalCommand(ptsTime, localTime);
    }

    private static SpliceInsertCommand parseSpliceInsertCommand(ParsableByteArray byteReader, long ptsAdjustment, TimestampAdjuster timestampAdjuster) {
        long pts;
        boolean outOfNetwork;
        boolean programSplice;
        boolean spliceImmediate;
        int availNum;
        int availsExpected;
        boolean autoReturn;
        // -9223372036854775807 is used as the absent value for times and durations, and any field
        // not present in the data keeps it.
        long duration = -9223372036854775807L;
        List<InsertComponentSplice> spliceComponents = Collections.EMPTY_LIST;
        int uniqueId;
        long id = byteReader.readUnsignedInt();
        // When the cancel bit is set, no further bytes of the command are read and every other
        // field takes its default.
        boolean cancelled = (byteReader.readUnsignedByte() & 0x80) != 0;

        if (!cancelled) {
            int flags = byteReader.readUnsignedByte();
            outOfNetwork = (flags & 0x80) != 0;
            programSplice = (flags & 0x40) != 0;
            boolean durationFlag = (flags & 0x20) != 0;
            spliceImmediate = (flags & 0x10) != 0;

            // A program-wide splice carries a single time only when it is not immediate; an
            // immediate splice keeps the absent value.
            if (programSplice && !spliceImmediate) {
                pts = TimeSignalCommand.parseSpliceTime(ptsAdjustment, byteReader);
            } else {
                pts = -9223372036854775807L;
            }

            // Each component carries a tag and, unless the splice is immediate, its own time.
            // Example: count 2, not immediate, reads tag, time, tag, time.
            if (!programSplice) {
                int count = byteReader.readUnsignedByte();
                ArrayList<InsertComponentSplice> comps = new ArrayList<>(count);
                for (int index = 0; index < count; ++index) {
                    int componentTag = byteReader.readUnsignedByte();
                    long componentPts = -9223372036854775807L;
                    if (!spliceImmediate) {
                        componentPts = TimeSignalCommand.parseSpliceTime(ptsAdjustment, byteReader);
                    }
                    comps.add(new InsertComponentSplice(componentTag, componentPts, timestampAdjuster.adjustTsTimestamp(componentPts)));
                }
                spliceComponents = comps;
            }

            if (durationFlag) {
                long durationByte = byteReader.readUnsignedByte();
                autoReturn = (durationByte & 0x80L) != 0L;
                // The top bit of the first byte is the auto-return flag, and its low bit plus the
                // next 32 bits form a 33-bit count scaled by 1000/90. Example: 90000 becomes
                // 1000000.
                duration = ((durationByte & 1L) << 32 | byteReader.readUnsignedInt()) * 1000L / 90L;
            } else {
                autoReturn = false;
            }

            // These three trailing fields are read on every non-cancelled command, so all earlier
            // optional parts must be consumed exactly for them to line up.
            uniqueId = byteReader.readUnsignedShort();
            availNum = byteReader.readUnsignedByte();
            availsExpected = byteReader.readUnsignedByte();
        } else {
            pts = -9223372036854775807L;
            duration = -9223372036854775807L;
            outOfNetwork = false;
            programSplice = false;
            spliceImmediate = false;
            autoReturn = false;
            uniqueId = 0;
            availNum = 0;
            availsExpected = 0;
        }

        return new SpliceInsertCommand(id, cancelled, outOfNetwork, programSplice, spliceImmediate, pts, timestampAdjuster.adjustTsTimestamp(pts), spliceComponents, autoReturn, duration, uniqueId, availNum, availsExpected);
    }

    /**
     * Each event follows the insert layout, but times are read as plain 32-bit values and are
     * neither offset by ptsAdjustment nor passed through the adjuster.
     */
    private static SpliceScheduleCommand parseSpliceScheduleCommand(ParsableByteArray byteReader) {
        int spliceCount = byteReader.readUnsignedByte();
        ArrayList<ScheduleEvent> events = new ArrayList<>(spliceCount);
        for (int eventIndex = 0; eventIndex < spliceCount; eventIndex++) {
            long id = byteReader.readUnsignedInt();
            boolean durNeg = (byteReader.readUnsignedByte() & 128) != 0;
            long spliceTime;
            ArrayList<ScheduleComponentSplice> comps = new ArrayList<>();
            long duration;
            boolean auto;
            int unique;
            int avail;
            int expected;
            boolean out;
            boolean pro;
            // A set cancel bit leaves the event with defaults and no components, and reading moves
            // straight to the next event's bytes.
            if (durNeg) {
                pro = false;
                out = false;
                spliceTime = -9223372036854775807L;
                duration = spliceTime;
                auto = false;
                unique = 0;
                avail = 0;
                expected = 0;
            } else {
                int flags = byteReader.readUnsignedByte();
                out = ((flags & 128) != 0);
                pro = ((flags & 64) != 0);
                boolean rem = ((flags & 32) != 0);
                if (pro) {
                    spliceTime = byteReader.readUnsignedInt();
                } else {
                    spliceTime = -9223372036854775807L;
                }
                if (!pro) {
                    int componentCount = byteReader.readUnsignedByte();
                    ArrayList<ScheduleComponentSplice> comp = new ArrayList<>(componentCount);
                    for (int componentIndex = 0; componentIndex < componentCount; componentIndex++) {
                        comp.add(new ScheduleComponentSplice(byteReader.readUnsignedByte(), byteReader.readUnsignedInt()));
                    }
                    comps = comp;
                }
                if (rem) {
                    long durReg = byteReader.readUnsignedByte();
                    auto = (durReg & 128L) != 0L;
                    // Uses the same 33-bit count and 1000/90 scaling as insert durations, so 90000
                    // becomes 1000000.
                    duration = ((durReg & 1L) << 32) | byteReader.readUnsignedInt();
                    duration = duration * 1000L / 90L;
                } else {
                    auto = false;
                    duration = -9223372036854775807L;
                }
                unique = byteReader.readUnsignedShort();
                avail = byteReader.readUnsignedByte();
                expected = byteReader.readUnsignedByte();
            }
            ScheduleEvent event = new ScheduleEvent(id, durNeg, out, pro, comps, spliceTime, auto, duration, unique, avail, expected);
            events.add(event);
        }
        return new SpliceScheduleCommand(events);
    }
}
