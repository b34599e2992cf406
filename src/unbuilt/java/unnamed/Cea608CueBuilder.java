/*
 * Accumulates one caption cue from finished rows, the row being typed and style changes keyed by
 * character position, then turns it into a styled and positioned cue. appendChar and backspace
 * edit the pending row and keep style positions in step with it. buildSpannedText converts the
 * style entries into underline, italic and color spans. build joins the finished rows and the
 * pending row, then derives the horizontal anchor and position from indent and mode, and the line
 * from rowIndex. A 32-column row underlies both the append limit and the position arithmetic.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class Cea608CueBuilder {
   public int indent;
   public int indentOffset;
   public final StringBuilder pendingText;
   public int rowCount;
   /**
    * Starts at 15; build turns values above 7 into a negative line.
    */
   public int rowIndex;
   /**
    * Style changes, each applying from its position up to the next entry's position or to the end
    * of the text.
    */
   public final ArrayList<StyleEntry> styleSpans;
   /**
    * build checks only for modes 1 and 2.
    */
   public int mode;
   public final ArrayList<SpannableString> completedLines;

    public Cea608CueBuilder(int mode, int rowCount) {
      this.styleSpans = new ArrayList<>();
      this.completedLines = new ArrayList<>();
      this.pendingText = new StringBuilder();
      this.mode = mode;
      this.styleSpans.clear();
      this.completedLines.clear();
      this.pendingText.setLength(0);
      this.rowIndex = 15;
      this.indent = 0;
      this.indentOffset = 0;
      this.rowCount = rowCount;
   }

   public void appendChar(char c) {
      // Characters beyond 32 are silently dropped.
      if (this.pendingText.length() < 32) {
         StringBuilder text = this.pendingText;
         text.append(c);
      }

   }

   public void backspace() {
      int length = this.pendingText.length();
      if (length > 0) {
        this.pendingText.delete(length - 1, length);

         // Moves back only the entries sitting at the old end, so they stay within the shortened
         // text, e.g. an entry at 5 moves to 4 when the length drops from 5 to 4; the scan stops
         // at the first entry elsewhere.
         for(int i = this.styleSpans.size() - 1; i >= 0; --i) {
            StyleEntry entry = this.styleSpans.get(i);
            if (entry.position != length) {
               break;
            }

            --entry.position;
         }
      }

   }

   /**
    * Opens a span where a style turns on and closes it where the style turns off; spans still open
    * at the end run to the text's length. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE and style 2 is
    * italic.
    */
   public SpannableString buildSpannedText() {
      SpannableStringBuilder builder = new SpannableStringBuilder(this.pendingText);
      int length = builder.length();
      int underlineStart = -1;
      int italicStart = -1;
      int currentColor = -1;
      int nextColor = -1;
      int index = 0;
      int colorStart = 0;
      boolean italic = false;

      while (index < this.styleSpans.size()) {
         StyleEntry entry = this.styleSpans.get(index);
         boolean underline = entry.underline;
         int type = entry.type;
         // Type 8 keeps both italic and color unchanged, type 7 turns italic on and keeps the
         // color, and any other type turns italic off and takes its color from StyleTable.
         // Underline always comes from the entry.
         if (type != 8) {
            italic = type == 7;
            if (type != 7) {
               nextColor = StyleTable.COLORS[type];
            }
         }

         int position = entry.position;
         index++;
         int nextPosition;
         if (index < this.styleSpans.size()) {
            nextPosition = (this.styleSpans.get(index)).position;
         } else {
            nextPosition = length;
         }

         // Several style changes at the same position: only the last one applies
         if (position == nextPosition) {
            continue;
         }

         if (underlineStart != -1 && !underline) {
            builder.setSpan(new UnderlineSpan(), underlineStart, position, 33);
            underlineStart = -1;
         } else if (underlineStart == -1 && underline) {
            underlineStart = position;
         }

         if (italicStart != -1 && !italic) {
            builder.setSpan(new StyleSpan(2), italicStart, position, 33);
            italicStart = -1;
         } else if (italicStart == -1 && italic) {
            italicStart = position;
         }

         // A span is closed and a new one opened only when the color changes, so a run of entries
         // with the same color produces one span.
         if (nextColor != currentColor) {
            if (currentColor != -1) {
               builder.setSpan(new ForegroundColorSpan(currentColor), colorStart, position, 33);
            }

            currentColor = nextColor;
            colorStart = position;
         }
      }

      // A style that starts at the very end covers no text and gets no span.
      if (underlineStart != -1 && underlineStart != length) {
         builder.setSpan(new UnderlineSpan(), underlineStart, length, 33);
      }

      if (italicStart != -1 && italicStart != length) {
         builder.setSpan(new StyleSpan(2), italicStart, length, 33);
      }

      if (colorStart != length && currentColor != -1) {
         builder.setSpan(new ForegroundColorSpan(currentColor), colorStart, length, 33);
      }

      return new SpannableString(builder);
   }

   /**
    * A positionAnchor of Integer.MIN_VALUE means unset, and the anchor is then chosen from the
    * padding; returns null when there is no text at all.
    */
   public CaptionCue build(int positionAnchor) {
      SpannableStringBuilder builder = new SpannableStringBuilder();

      for(int i = 0; i < this.completedLines.size(); ++i) {
         SpannableString line = this.completedLines.get(i);
        builder.append((CharSequence)line);
        builder.append('\n');
      }

      builder.append(buildSpannedText());
      if (builder.length() == 0) {
         return null;
      } else {
         // Padding counts columns: the length includes earlier rows and their newlines, e.g.
         // indent 4, no offset and 10 characters give start 4, end 18 and delta -14, so the anchor
         // is 0.
         int startPadding = this.indent + this.indentOffset;
         int endPadding = 32 - startPadding - builder.length();
         int paddingDelta = startPadding - endPadding;
         if (positionAnchor == Integer.MIN_VALUE) {
            // Mode 2 centers when the two paddings differ by fewer than 3 columns or the text
            // overruns the row.
            if (this.mode == 2 && (Math.abs(paddingDelta) < 3 || endPadding < 0)) {
               positionAnchor = 1;
            } else if (this.mode == 2 && paddingDelta > 0) {
               positionAnchor = 2;
            } else {
               positionAnchor = 0;
            }
         }

         float position;
         if (positionAnchor != 1) {
            int offset;
            if (positionAnchor != 2) {
               offset = startPadding;
            } else {
               offset = 32 - endPadding;
            }

            // Columns map into the middle 80% of the width: column 0 gives 0.1 and column 32 gives
            // 0.9, e.g. offset 4 gives 0.2.
            position = (float)offset / 32.0F * 0.8F + 0.1F;
         } else {
            position = 0.5F;
         }

         int line = this.rowIndex;
         if (line > 7) {
            line += -17;
         } else if (this.mode == 1) {
            line -= this.rowCount - 1;
         }

        return new CaptionCue(builder, Layout.Alignment.ALIGN_NORMAL, null, null, (float)line, 1, Integer.MIN_VALUE, position, positionAnchor, Integer.MIN_VALUE, -3.4028235E38F, -3.4028235E38F, -3.4028235E38F, false, -16777216, Integer.MIN_VALUE, 0.0F);
      }
   }

   public boolean isEmpty() {
      return this.styleSpans.isEmpty() && this.completedLines.isEmpty() && this.pendingText.length() == 0;
   }
}
