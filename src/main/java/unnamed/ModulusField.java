/*
 * Builds exp and log tables so that multiplication modulo a prime becomes addition of logarithms
 * modulo modulus-1. add and subtract work directly on residues from 0 to modulus-1.
 */
package unnamed;

/**
 * The PDF417 field of integers modulo a prime (ZXing's ModulusGF, 929 with generator 3), with
 * its zero and one polynomials (RoleHolder kind 6).
 */
public final class ModulusField {
    public static final ModulusField PDF417_GF = new ModulusField(929, 3);

    public final int[] expTable;
    public final int[] logTable;
    public final RoleHolder zero;
    public final RoleHolder one;
    public final int modulus;

    public ModulusField(int modulus, int generator) {
        this.modulus = modulus;
        expTable = new int[modulus];
        logTable = new int[modulus];
        int x = 1;
        for (int i = 0; i < modulus; i++) {
            expTable[i] = x;
            x = (x * generator) % modulus;
        }
        // This stops at modulus-1 because, for a prime modulus, expTable[modulus-1] would repeat
        // 1. logTable[0] is never read, since multiply returns early on zero.
        for (int i = 0; i < modulus - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new RoleHolder(this, new int[] {0});
        one = new RoleHolder(this, new int[] {1});
    }

    public int add(int a, int b) {
        return (a + b) % modulus;
    }

    public int subtract(int a, int b) {
        // Adding modulus first keeps the result non-negative when a is less than b: for 2 minus 5,
        // (929+2-5)%929 = 926.
        return (modulus + a - b) % modulus;
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (modulus - 1)];
    }
}
