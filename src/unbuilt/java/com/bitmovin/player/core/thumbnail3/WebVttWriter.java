/*
 * Writes thumbnails as WebVTT: a WEBVTT header, then for each thumbnail a blank line, a start -->
 * end timing line and the thumbnail text.
 */
package com.bitmovin.player.core.thumbnail3;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.media.TimeConverter;
import com.bitmovin.player.core.media.ValueComparator;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Iterator;
import java.util.List;

import unnamed.Functions;

public abstract class WebVttWriter {

    public static final void writeWebVtt(OutputStream downloadStream, List thumbnails) throws IOException {
        // Uses the platform default charset; closing this writer also closes downloadStream, so
        // the caller must not reuse that stream afterwards.
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(downloadStream);
        try {
            outputStreamWriter.write("WEBVTT\n");
            Iterator it = thumbnails.iterator();
            while (it.hasNext()) {
                Thumbnail thumbnail = (Thumbnail) it.next();
                outputStreamWriter.write("\n");
                // Start and end go through secondsToMillis before formatting.
                outputStreamWriter.write(ValueComparator.formatTime(TimeConverter.secondsToMillis(thumbnail.getStart())) + " --> " + ValueComparator.formatTime(TimeConverter.secondsToMillis(thumbnail.getEnd())));
                outputStreamWriter.write("\n");
                outputStreamWriter.write(thumbnail.getText());
                outputStreamWriter.write("\n");
            }
            outputStreamWriter.flush();
        } catch (Throwable th) {
            try {
                throw th;
            } catch (Throwable th2) {
                Functions.closeSuppressed(outputStreamWriter, th);
                throw th2;
            }
        }
        // Reached only on success, because the failure path has already closed the writer.
        outputStreamWriter.close();
    }
}
