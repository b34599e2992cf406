package unnamed;

import android.content.Context;

import com.google.zxing.common.BitMatrix;

/**
 * Two roles under one compiled name. Made with an int: the Data Matrix bit reader of ZXing's decoder
 * (a the symbol's data region, b the modules already read, c its version); o reads one module and
 * p one codeword placed in the standard "utah" shape. Made with a context: the context with the pool
 * and factory that a provider hands out together (a, b, c).
 */
public final class hv4 {
    public Object a;
    public Object b;
    public Object c;

    public hv4(int kind) {
    }

    public hv4(Context context, ObjectPool pool, ObjectPool factory) {
        this.a = context;
        this.b = pool;
        this.c = factory;
    }

    /** Reads the module at (row, column), wrapping around the symbol's edges as the placement rules say. */
    public boolean o(int row, int column, int numRows, int numColumns) {
        if (row < 0) {
            row += numRows;
            column += 4 - ((numRows + 4) & 0x07);
        }
        if (column < 0) {
            column += numColumns;
            row += 4 - ((numColumns + 4) & 0x07);
        }
        if (row >= numRows) {
            row -= numRows;
        }
        ((BitMatrix) b).set(column, row);
        return ((BitMatrix) a).get(column, row);
    }

    /** Reads the eight modules of one codeword whose last bit sits at (row, column). */
    public int p(int row, int column, int numRows, int numColumns) {
        int currentByte = 0;
        int[][] offsets = {{-2, -2}, {-2, -1}, {-1, -2}, {-1, -1}, {-1, 0}, {0, -2}, {0, -1}, {0, 0}};
        for (int[] offset : offsets) {
            currentByte <<= 1;
            if (o(row + offset[0], column + offset[1], numRows, numColumns)) {
                currentByte |= 1;
            }
        }
        return currentByte;
    }
}
