/*
 * Builds the Data Matrix version list from ZXing's own decoder table instead of a copy kept here.
 * When the class loads, readAll uses reflection to read the private VERSIONS array and each
 * version's error correction blocks and block groups. It converts them into DataMatrixVersion,
 * DataMatrixECBlocks and DataMatrixECB objects, keeping ZXing's order. The result is the static
 * array h.
 */
package unnamed;

import com.google.zxing.datamatrix.decoder.Version;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * A Data Matrix symbol version under its compiled field names: a number, b and c rows and columns,
 * d and e the data region's rows and columns, f its error correction blocks, g its codewords.
 * h lists all versions; they are read from ZXing's own version table.
 */
public final class DataMatrixVersion {
    /**
     * Filled once, at class initialisation. If readAll throws, the class fails to initialise, and
     * every later use of it fails too.
     */
    public static final DataMatrixVersion[] h = readAll();

    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;
    public final DataMatrixECBlocks f;
    public final int g;

    public DataMatrixVersion(int a, int b, int c, int d, int e, DataMatrixECBlocks f, int g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    private static DataMatrixVersion[] readAll() {
        try {
            // VERSIONS is a static field, so it is read with get(null) once its access check has
            // been switched off.
            Field table = Version.class.getDeclaredField("VERSIONS");
            table.setAccessible(true);
            Version[] versions = (Version[]) table.get(null);
            Method ecBlocksOf = Version.class.getDeclaredMethod("getECBlocks");
            ecBlocksOf.setAccessible(true);
            DataMatrixVersion[] all = new DataMatrixVersion[versions.length];
            for (int v = 0; v < versions.length; v++) {
                Version version = versions[v];
                Object blocks = ecBlocksOf.invoke(version);
                // These methods are looked up on the runtime class of each blocks object, because
                // getECBlocks returns it only as Object.
                Method ecCodewords = blocks.getClass().getDeclaredMethod("getECCodewords");
                ecCodewords.setAccessible(true);
                Method groupsOf = blocks.getClass().getDeclaredMethod("getECBlocks");
                groupsOf.setAccessible(true);
                Object[] groups = (Object[]) groupsOf.invoke(blocks);
                DataMatrixECB[] converted = new DataMatrixECB[groups.length];
                for (int i = 0; i < groups.length; i++) {
                    Method count = groups[i].getClass().getDeclaredMethod("getCount");
                    count.setAccessible(true);
                    Method data = groups[i].getClass().getDeclaredMethod("getDataCodewords");
                    data.setAccessible(true);
                    // Each group becomes a (count, data codewords) pair. The Integer results of
                    // invoke are unboxed into the ints the constructor takes.
                    converted[i] = new DataMatrixECB((Integer) count.invoke(groups[i]), (Integer) data.invoke(groups[i]));
                }
                // The fields keep ZXing's order: number, symbol rows and columns, data region rows
                // and columns, the error correction blocks, then total codewords.
                all[v] = new DataMatrixVersion(version.getVersionNumber(), version.getSymbolSizeRows(), version.getSymbolSizeColumns(),
                        version.getDataRegionSizeRows(), version.getDataRegionSizeColumns(),
                        new DataMatrixECBlocks((Integer) ecCodewords.invoke(blocks), converted), version.getTotalCodewords());
            }
            return all;
        } catch (ReflectiveOperationException e) {
            // Any missing or renamed member in ZXing's classes ends up here, as an unchecked
            // exception raised while the class loads.
            throw new IllegalStateException("ZXing's Data Matrix version table can't be read", e);
        }
    }
}
