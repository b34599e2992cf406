/*
 * Base for formatters that write a prefix and a zero-padded number, both from an index computed
 * from two inputs and the source's options.
 */
package unnamed;

public abstract class NumberFormatter extends FieldDecoder {
    public abstract void appendPrefix(int i, StringBuilder sb);

    public abstract int computeValue(int i);

    public NumberFormatter(Options options) {
        super(options);
    }

    public final void appendPadded(int i, int i2, StringBuilder sb) {
        int computeIndex = DataSource.computeIndex(i, i2, (Options) ((DataSource) source).source);
        appendPrefix(computeIndex, sb);
        int computeValue = computeValue(computeIndex);
        int i3 = 100000;
        // Left-pads the value with zeros to six digits
        for (int i4 = 0; i4 < 5; i4++) {
            // e.g. 42: dividing by 100000, 10000, 1000 and 100 gives 0 but by 10 gives 4, so four
            // zeros precede it: 000042; values of 100000 or more get none.
            if (computeValue / i3 == 0) {
                sb.append('0');
            }
            i3 /= 10;
        }
        sb.append(computeValue);
    }
}
