package unnamed;

/**
 * The Data Matrix text decoding tables and helpers under their compiled names: a_3 the C40 basic set,
 * b the C40 (and Text) shift 2 set, c the Text basic set, d the Text shift 2 set, e the Text shift 3
 * set; J splits two codewords into three C40/Text values, S undoes the Base 256 randomising.
 */
public final class n68 {
    public static final char[] a_3 = {
        '*', '*', '*', ' ', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
        'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T',
        'U', 'V', 'W', 'X', 'Y', 'Z'
    };

    public static final char[] b = {
        '!', '"', '#', '$', '%', '&', '\'', '(', ')', '*', '+', ',', '-', '.', '/', ':', ';', '<', '=', '>',
        '?', '@', '[', '\\', ']', '^', '_'
    };

    public static final char[] c = {
        '*', '*', '*', ' ', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
        'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't',
        'u', 'v', 'w', 'x', 'y', 'z'
    };

    public static final char[] d = b;

    public static final char[] e = {
        '`', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S',
        'T', 'U', 'V', 'W', 'X', 'Y', 'Z', '{', '|', '}', '~', (char) 127
    };

    private n68() {
    }

    public static void J(int firstByte, int secondByte, int[] result) {
        int fullBitValue = (firstByte << 8) + secondByte - 1;
        int temp = fullBitValue / 1600;
        result[0] = temp;
        fullBitValue -= temp * 1600;
        temp = fullBitValue / 40;
        result[1] = temp;
        result[2] = fullBitValue - temp * 40;
    }

    public static int S(int randomizedCodeword, int position) {
        int pseudoRandomNumber = ((149 * position) % 255) + 1;
        int value = randomizedCodeword - pseudoRandomNumber;
        return value >= 0 ? value : value + 256;
    }
}
