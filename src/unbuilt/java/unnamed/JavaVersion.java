/*
 * Version value with a strict flag, plus two shared constants: CURRENT, built from 1, 8, 0, and
 * NEXT, the version after it. NEXT moves from minor 9 to major 2 and otherwise adds one to the
 * minor. isAtLeast first raises the given version to a baseline, which is CURRENT for strict
 * versions and NEXT otherwise, and then compares this version against the result.
 */
package unnamed;

import java.util.Arrays;

public final class JavaVersion extends VersionNumbers {
    public static final JavaVersion CURRENT = new JavaVersion(new int[] { 1, 8, 0 }, false);
    public static final JavaVersion NEXT;

    static {
        int minor = CURRENT.minor;
        int major = CURRENT.major;
        if (major == 1 && minor == 9) {
            NEXT = new JavaVersion(new int[] { 2, 0, 0 }, false);
        }
        else {
            NEXT = new JavaVersion(new int[] { major, minor + 1, 0 }, false);
        }

        new JavaVersion(new int[0], false);
    }

    public final boolean strict;

    public JavaVersion(int[] parts, boolean strict) {
        // The parts array is copied, so later changes to the caller's array do not reach this
        // version.
        super(Arrays.copyOf(parts, parts.length));
        this.strict = strict;
    }

    public final boolean isAtLeast(JavaVersion ver) {
        // Throws NullPointerException when ver is null.
        ver.getClass();
        VersionNumbers version = CURRENT;
        int minor = this.minor;
        int major = this.major;
        boolean compatible = false;
        if (major == 2 && minor == 0 && version.major == 1 && version.minor == 8) {
            return true;
        }
        else {
            if (!strict) {
                version = NEXT;
            }

            // Compare against whichever of the two versions is higher.
            int baseMajor = version.major;
            int otherMajor = ver.major;
            if (baseMajor > otherMajor || baseMajor >= otherMajor && version.minor > ver.minor) {
                ver = (JavaVersion) version;
            }

            // Major 1 with minor 0, and any major 0, never pass; other versions pass when they are
            // not above the raised ver. For example, a non-strict 1.9 checked against ver 1.5,
            // with a NEXT of 1.9, has ver raised to 1.9 and gives true, while 1.10 gives false.
            if (major != 1 || minor != 0) {
                int currentMajor = major;
                if (major == 0) {
                    return false;
                }
                else if (currentMajor <= ver.major && (currentMajor < ver.major || minor <= ver.minor)) {
                    compatible = true;
                }

                return compatible;
            }
            else {
                return false;
            }
        }
    }
}
