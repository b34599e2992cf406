/*
 * Turns a subtitle Cue into VttProperties. Line, position and size are converted from the cue's
 * fractional form to percentages, and the cue's anchor, vertical and text-alignment enums are
 * mapped to their Vtt counterparts. The nested WhenMappings tables translate each enum ordinal to
 * a small key, and the private to* helpers switch on that key, sending null and any unmapped
 * constant to a fallback. toVttProperties is the only public entry point. It calls each helper
 * once per cue, and the anchor-type table serves both line and position alignment.
 */
package com.bitmovin.player.core.serialization;

import android.text.Layout;

import com.bitmovin.player.api.media.subtitle.Cue;
import com.bitmovin.player.media.subtitle.vtt.VttAlign;
import com.bitmovin.player.media.subtitle.vtt.VttLine;
import com.bitmovin.player.media.subtitle.vtt.VttLineAlign;
import com.bitmovin.player.media.subtitle.vtt.VttPosition;
import com.bitmovin.player.media.subtitle.vtt.VttPositionAlign;
import com.bitmovin.player.media.subtitle.vtt.VttProperties;
import com.bitmovin.player.media.subtitle.vtt.VttVertical;

public abstract class CueConverter {

    /**
     * Each table is sized to its enum's values() and indexed by ordinal. Unassigned entries stay
     * 0, which no helper treats as a match, so those constants take the helper's default branch.
     */
    public abstract static class WhenMappings {
        public static final int[] $SwitchMap$com$bitmovin$player$api$media$subtitle$Cue$AnchorType;
        public static final int[] $SwitchMap$com$bitmovin$player$api$media$subtitle$Cue$VerticalType;
        public static final int[] $SwitchMap$android$text$Layout$Alignment;

        static {
            int[] anchorTypes = new int[Cue.AnchorType.values().length];
            // Catching NoSuchFieldError lets the table still build if a constant is absent from
            // the enum at run time; that slot is simply left at 0.
            try {
                anchorTypes[Cue.AnchorType.AnchorTypeMiddle.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                anchorTypes[Cue.AnchorType.AnchorTypeEnd.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                anchorTypes[Cue.AnchorType.AnchorTypeStart.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            $SwitchMap$com$bitmovin$player$api$media$subtitle$Cue$AnchorType = anchorTypes;
            int[] verticalTypes = new int[Cue.VerticalType.values().length];
            try {
                verticalTypes[Cue.VerticalType.VerticalTypeLeftToRight.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                verticalTypes[Cue.VerticalType.VerticalTypeRightToLeft.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            $SwitchMap$com$bitmovin$player$api$media$subtitle$Cue$VerticalType = verticalTypes;
            int[] alignments = new int[Layout.Alignment.values().length];
            try {
                alignments[Layout.Alignment.ALIGN_NORMAL.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                alignments[Layout.Alignment.ALIGN_OPPOSITE.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            $SwitchMap$android$text$Layout$Alignment = alignments;
        }
    }

    /**
     * Middle gives Center and End gives End. Start, null and any other constant fall through to
     * Start.
     */
    private static final VttLineAlign toLineAlign(Cue.AnchorType anchorType) {
        int key = anchorType == null ? -1 : WhenMappings.$SwitchMap$com$bitmovin$player$api$media$subtitle$Cue$AnchorType[anchorType.ordinal()];
        if (key == 1) {
            return VttLineAlign.Center;
        }
        if (key != 2) {
            return VttLineAlign.Start;
        }
        return VttLineAlign.End;
    }

    public static final VttProperties toVttProperties(Cue cue) {
        VttLine vttLine;
        float line = cue.getLine();
        // -Float.MAX_VALUE marks an unset dimension
        if (line == -3.4028235E38f) {
            vttLine = VttLine.Auto.INSTANCE;
        } else if (cue.getLineType() == Cue.LineType.LineTypeNumber) {
            vttLine = new VttLine.LineValue(cue.getLine());
        } else {
            vttLine = new VttLine.LineValue(cue.getLine() * 100.0f);
        }
        // Line alignment comes from the anchor only for fraction lines. Number lines and other
        // types use Start.
        VttLineAlign vttLineAlign = cue.getLineType() == Cue.LineType.LineTypeFraction ? toLineAlign(cue.getLineAnchor()) : VttLineAlign.Start;
        // An unset position becomes Auto. Otherwise the fraction is scaled, so 0.25 becomes a
        // position of 25.
        VttPosition vttPosition = cue.getFractionalPosition() == -3.4028235E38f ? VttPosition.Auto.INSTANCE : new VttPosition.PositionValue(cue.getFractionalPosition() * 100.0f);
        VttVertical vertical = toVertical(cue.getVerticalType());
        boolean numberLine = cue.getLineType() == Cue.LineType.LineTypeNumber;
        // Size is scaled the same way, so 0.8 becomes 80, and an unset size becomes 100. The
        // number-line flag, text alignment and position anchor are passed alongside.
        return new VttProperties(vertical, vttLine, vttLineAlign, numberLine, cue.getSize() != -3.4028235E38f ? cue.getSize() * 100.0f : 100.0f, toTextAlign(cue.getTextAlignment()), vttPosition, toPositionAlign(cue.getPositionAnchor()));
    }

    private static final VttVertical toVertical(Cue.VerticalType verticalType) {
        // LeftToRight and RightToLeft map across directly. Null or any other vertical type yields
        // Unset.
        int key = verticalType == null ? -1 : WhenMappings.$SwitchMap$com$bitmovin$player$api$media$subtitle$Cue$VerticalType[verticalType.ordinal()];
        if (key == 1) {
            return VttVertical.LeftToRight;
        }
        if (key != 2) {
            return VttVertical.Unset;
        }
        return VttVertical.RightToLeft;
    }

    private static final VttAlign toTextAlign(Layout.Alignment alignment) {
        // ALIGN_NORMAL maps to Start and ALIGN_OPPOSITE to End. ALIGN_CENTER, null and any other
        // alignment yield Center.
        int key = alignment == null ? -1 : WhenMappings.$SwitchMap$android$text$Layout$Alignment[alignment.ordinal()];
        if (key == 1) {
            return VttAlign.Start;
        }
        if (key != 2) {
            return VttAlign.Center;
        }
        return VttAlign.End;
    }

    private static final VttPositionAlign toPositionAlign(Cue.AnchorType anchorType) {
        // Unlike toLineAlign, Start has its own key here. Middle gives Center, End gives LineRight
        // and Start gives LineLeft, while null or an unmapped anchor gives Auto.
        int key = anchorType == null ? -1 : WhenMappings.$SwitchMap$com$bitmovin$player$api$media$subtitle$Cue$AnchorType[anchorType.ordinal()];
        if (key == 1) {
            return VttPositionAlign.Center;
        }
        if (key == 2) {
            return VttPositionAlign.LineRight;
        }
        if (key != 3) {
            return VttPositionAlign.Auto;
        }
        return VttPositionAlign.LineLeft;
    }
}
