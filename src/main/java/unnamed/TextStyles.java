/*
 * Builds the app's Material 3 Typography once, when the class is initialized, from fifteen text
 * styles in three weights: bold for the largest sizes, medium for the middle and label sizes and
 * normal for body text. The Typography constructor takes its styles by position, so the order of
 * the arguments decides which slot each style fills.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

public abstract class TextStyles {

    /**
     * Assigned once in the static block below.
     */
    public static final Typography textStyles;

    static {
        FontWeight quicksandBold = FontWeight.Companion.getBold();
        // Letter spacing is in em, relative to font size: -0.00390625 em at 64 sp is -0.25 sp, and
        // a line height of 80 sp over 64 sp gives a 1.25 ratio.
        TextStyle h1 = TextStyleFactory.style(AwaitKt.intSp(64), quicksandBold, AwaitKt.em(-0.00390625), AwaitKt.doubleSp(80.0), 16645977);
        TextStyle h2 = TextStyleFactory.style(AwaitKt.intSp(52), quicksandBold, AwaitKt.unspecifiedEm(), AwaitKt.doubleSp(63.96), 16645977);
        TextStyle h3 = TextStyleFactory.style(AwaitKt.intSp(44), quicksandBold, AwaitKt.unspecifiedEm(), AwaitKt.doubleSp(51.919999999999995), 16645977);

        FontWeight quicksandMedium = FontWeight.Companion.getMedium();
        TextStyle buttonBig = TextStyleFactory.style(AwaitKt.intSp(40), quicksandMedium, AwaitKt.unspecifiedEm(), AwaitKt.doubleSp(52.0), 16645977);
        TextStyle buttonMedium = TextStyleFactory.style(AwaitKt.intSp(36), quicksandMedium, AwaitKt.unspecifiedEm(), AwaitKt.doubleSp(43.92), 16645977);
        TextStyle buttonSmall = TextStyleFactory.style(AwaitKt.intSp(32), quicksandMedium, AwaitKt.unspecifiedEm(), AwaitKt.doubleSp(40.0), 16645977);
        TextStyle descBig = TextStyleFactory.style(AwaitKt.intSp(28), quicksandMedium, AwaitKt.unspecifiedEm(), AwaitKt.doubleSp(36.120000000000005), 16645977);
        TextStyle descBold = TextStyleFactory.style(AwaitKt.intSp(24), quicksandMedium, AwaitKt.unspecifiedEm(), AwaitKt.doubleSp(31.92), 16645977);
        TextStyle descRegular = TextStyleFactory.style(AwaitKt.intSp(20), quicksandMedium, AwaitKt.unspecifiedEm(), AwaitKt.doubleSp(28.0), 16645977);

        FontWeight quicksandRegular = FontWeight.Companion.getNormal();
        // 0.03125 em at 16 sp adds 0.5 sp of spacing; the styles below follow the same scheme,
        // with 0.01786 em at 14 sp about 0.25 sp and 0.03333 em at 12 sp about 0.4 sp.
        TextStyle bodyL = TextStyleFactory.style(AwaitKt.intSp(16), quicksandRegular, AwaitKt.em(0.03125), AwaitKt.doubleSp(24.0), 16645977);
        TextStyle bodyM = TextStyleFactory.style(AwaitKt.intSp(14), quicksandRegular, AwaitKt.em(0.01786), AwaitKt.doubleSp(20.02), 16645977);
        TextStyle bodyS = TextStyleFactory.style(AwaitKt.intSp(12), quicksandRegular, AwaitKt.em(0.03333), AwaitKt.doubleSp(15.96), 16645977);

        TextStyle textMedium = TextStyleFactory.style(AwaitKt.intSp(14), quicksandMedium, AwaitKt.em(0.01786), AwaitKt.doubleSp(20.02), 16645977);
        TextStyle textSmall = TextStyleFactory.style(AwaitKt.intSp(12), quicksandMedium, AwaitKt.em(0.03333), AwaitKt.doubleSp(15.96), 16645977);
        // The smallest style: 0.04 em at 10 sp is 0.4 sp of spacing.
        TextStyle body = TextStyleFactory.style(AwaitKt.intSp(10), quicksandMedium, AwaitKt.em(0.04), AwaitKt.doubleSp(16.0), 16645977);

        // By position, h1 to h3 fill displayLarge to displaySmall, the button styles fill the
        // headline slots, the desc styles the title slots, bodyL to bodyS the body slots and the
        // last three the label slots.
        textStyles = new Typography(h1, h2, h3, buttonBig, buttonMedium, buttonSmall, descBig, descBold, descRegular, bodyL, bodyM, bodyS, textMedium, textSmall, body);
    }
}
