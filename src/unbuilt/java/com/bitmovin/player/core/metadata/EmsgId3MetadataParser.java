/*
 * Converts a zz4 metadata container into the public Metadata type, choosing ID3 or emsg handling
 * from the class of its first entry. For ID3, each non-null entry goes through toId3Frame, which
 * maps each known frame class to its public frame type and recurses into chapter and
 * table-of-contents sub-frames. Unknown classes yield null and are dropped. For emsg, each za2
 * entry becomes an EventMessage. The three get…Frames helpers only strip null slots from an array
 * before conversion and keep the original order.
 */
package com.bitmovin.player.core.metadata;

import com.bitmovin.player.api.metadata.Metadata;
import com.bitmovin.player.api.metadata.emsg.EventMessage;
import com.bitmovin.player.api.metadata.id3.ApicFrame;
import com.bitmovin.player.api.metadata.id3.BinaryFrame;
import com.bitmovin.player.api.metadata.id3.ChapterFrame;
import com.bitmovin.player.api.metadata.id3.ChapterTocFrame;
import com.bitmovin.player.api.metadata.id3.CommentFrame;
import com.bitmovin.player.api.metadata.id3.GeobFrame;
import com.bitmovin.player.api.metadata.id3.Id3Frame;
import com.bitmovin.player.api.metadata.id3.PrivFrame;
import com.bitmovin.player.api.metadata.id3.TextInformationFrame;
import com.bitmovin.player.api.metadata.id3.UrlLinkFrame;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.b53;
import unnamed.cp0;
import unnamed.d70;
import unnamed.dx0;
import unnamed.jl;
import unnamed.mp3;
import unnamed.o66;
import unnamed.qf6;
import unnamed.tb8;
import unnamed.vo0;
import unnamed.wo0;
import unnamed.yz4;
import unnamed.za2;
import unnamed.zi3;
import unnamed.zu7;
import unnamed.zz4;

public abstract class EmsgId3MetadataParser {
    /**
     * Walks the chapter's n array by index through the qf6.W range and keeps its non-null
     * sub-frames in order; an empty array gives an empty list.
     */
    private static final List getChapterSubFrames(vo0 chapter) {
        mp3 range = qf6.W(0, chapter.n.length);
        ArrayList subFrames = new ArrayList();
        cp0 it = range.iterator();
        while (it.k) {
            int nextInt = it.nextInt();
            zi3 subFrame = chapter.n[nextInt];
            if (subFrame != null) {
                subFrames.add(subFrame);
            }
        }
        return subFrames;
    }

    /**
     * Applies the same filtering as getChapterSubFrames to the table-of-contents entry's m array.
     */
    private static final List getChapterTocSubFrames(wo0 chapterToc) {
        mp3 range = qf6.W(0, chapterToc.m.length);
        ArrayList subFrames = new ArrayList();
        cp0 it = range.iterator();
        while (it.k) {
            int nextInt = it.nextInt();
            zi3 subFrame = chapterToc.m[nextInt];
            if (subFrame != null) {
                subFrames.add(subFrame);
            }
        }
        return subFrames;
    }

    /**
     * Applies the same null filtering to the container's entries; toMetadata calls it only after
     * deciding the entry type from index 0.
     */
    private static final List getNonNullFrames(zz4 metadata) {
        mp3 range = qf6.W(0, metadata.h.length);
        ArrayList entries = new ArrayList();
        cp0 it = range.iterator();
        while (it.k) {
            int nextInt = it.nextInt();
            yz4 entry = metadata.h[nextInt];
            if (entry != null) {
                entries.add(entry);
            }
        }
        return entries;
    }

    /**
     * Each branch copies fields into the matching public frame. Fields passed through getClass
     * throw NullPointerException when null, while unchecked ones, such as a description or apic.k,
     * pass through as they are. An unrecognised class returns null, and every caller skips a null
     * result.
     */
    private static final Id3Frame toId3Frame(zi3 frame) {
        if (frame instanceof jl) {
            jl apic = (jl) frame;
            String mimeType = apic.i;
            mimeType.getClass();
            String description = apic.j;
            byte[] pictureData = apic.l;
            pictureData.getClass();
            return new ApicFrame(mimeType, description, apic.k, pictureData);
        }
        if (frame instanceof d70) {
            String id = frame.h;
            id.getClass();
            byte[] data = ((d70) frame).i;
            data.getClass();
            return new BinaryFrame(id, data);
        }
        if (frame instanceof vo0) {
            vo0 chapter = (vo0) frame;
            String chapterId = chapter.i;
            chapterId.getClass();
            int startTime = chapter.j;
            int endTime = chapter.k;
            long startOffset = chapter.l;
            long endOffset = chapter.m;
            // Sub-frames are converted recursively, so chapters and tables of contents nest to any
            // depth. Unrecognised sub-frames are left out of the array rather than stored as null.
            Iterable chapterSubFrames = getChapterSubFrames(chapter);
            ArrayList converted = new ArrayList();
            Iterator it = chapterSubFrames.iterator();
            while (it.hasNext()) {
                Id3Frame id3Frame = toId3Frame((zi3) it.next());
                if (id3Frame != null) {
                    converted.add(id3Frame);
                }
            }
            Id3Frame[] subFrames = (Id3Frame[]) converted.toArray(new Id3Frame[0]);
            return new ChapterFrame(chapterId, startTime, endTime, startOffset, endOffset, subFrames);
        }
        if (frame instanceof wo0) {
            wo0 chapterToc = (wo0) frame;
            String elementId = chapterToc.i;
            elementId.getClass();
            boolean isRoot = chapterToc.j;
            boolean isOrdered = chapterToc.k;
            String[] children = chapterToc.l;
            children.getClass();
            Iterable chapterTocSubFrames = getChapterTocSubFrames(chapterToc);
            ArrayList converted = new ArrayList();
            Iterator it = chapterTocSubFrames.iterator();
            while (it.hasNext()) {
                Id3Frame id3Frame = toId3Frame((zi3) it.next());
                if (id3Frame != null) {
                    converted.add(id3Frame);
                }
            }
            Id3Frame[] subFrames = (Id3Frame[]) converted.toArray(new Id3Frame[0]);
            return new ChapterTocFrame(elementId, isRoot, isOrdered, children, subFrames);
        }
        if (frame instanceof dx0) {
            dx0 comment = (dx0) frame;
            String language = comment.i;
            language.getClass();
            String description = comment.j;
            description.getClass();
            String text = comment.k;
            text.getClass();
            return new CommentFrame(language, description, text);
        }
        if (frame instanceof b53) {
            b53 geob = (b53) frame;
            String mimeType = geob.i;
            mimeType.getClass();
            String filename = geob.j;
            filename.getClass();
            String description = geob.k;
            description.getClass();
            byte[] data = geob.l;
            data.getClass();
            return new GeobFrame(mimeType, filename, description, data);
        }
        if (frame instanceof o66) {
            o66 priv = (o66) frame;
            String owner = priv.i;
            owner.getClass();
            byte[] privateData = priv.j;
            privateData.getClass();
            return new PrivFrame(owner, privateData);
        }
        if (frame instanceof zu7) {
            String id = frame.h;
            id.getClass();
            zu7 textInformation = (zu7) frame;
            String description = textInformation.i;
            String value = textInformation.j;
            value.getClass();
            return new TextInformationFrame(id, description, value);
        }
        // As in the text-information branch, only the url is null-checked here; the description
        // may be null.
        if (!(frame instanceof tb8)) {
            return null;
        }
        String id = frame.h;
        id.getClass();
        tb8 urlLink = (tb8) frame;
        String description = urlLink.i;
        String url = urlLink.j;
        url.getClass();
        return new UrlLinkFrame(id, description, url);
    }

    public static final Metadata toMetadata(zz4 metadata, double time) {
        metadata.getClass();
        // Index 0 is read without a length check, so an empty entry array throws
        // ArrayIndexOutOfBoundsException. A null first entry matches neither branch and makes the
        // result null.
        yz4 firstEntry = metadata.h[0];
        ArrayList entries;
        // Only entries of the first entry's kind survive. In a mixed array such as [ID3 frame, za2
        // event], the za2 entry fails the zi3 instanceof check and is dropped; the reverse happens
        // in the emsg branch.
        if (firstEntry instanceof zi3) {
            Iterable nonNullFrames = getNonNullFrames(metadata);
            entries = new ArrayList();
            Iterator it = nonNullFrames.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                zi3 id3Entry = next instanceof zi3 ? (zi3) next : null;
                Id3Frame id3Frame = id3Entry != null ? toId3Frame(id3Entry) : null;
                if (id3Frame != null) {
                    entries.add(id3Frame);
                }
            }
        } else if (firstEntry instanceof za2) {
            Iterable nonNullFrames = getNonNullFrames(metadata);
            entries = new ArrayList();
            Iterator it = nonNullFrames.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                za2 eventEntry = next instanceof za2 ? (za2) next : null;
                EventMessage eventMessage = null;
                if (eventEntry != null) {
                    // Fields h, i and l go through Objects.requireNonNull, so a za2 with any of
                    // them null throws NullPointerException instead of being skipped.
                    long duration = eventEntry.j;
                    // An unset duration is reported as null
                    eventMessage = new EventMessage(Objects.requireNonNull(eventEntry.h), Objects.requireNonNull(eventEntry.i),
                            duration == -9223372036854775807L ? null : Long.valueOf(duration), eventEntry.k,
                            Objects.requireNonNull(eventEntry.l));
                }
                if (eventMessage != null) {
                    entries.add(eventMessage);
                }
            }
        } else {
            entries = null;
        }
        // A recognised first entry always yields a Metadata, even when every entry was dropped and
        // the list is empty. Null comes only from an unrecognised or null first entry.
        if (entries != null) {
            return new Metadata(entries, time);
        }
        return null;
    }
}
