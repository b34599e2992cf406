/*
 * Builds nine shared ModelPair constants once, when the class is initialized. Six pairs (one, two,
 * three, four, seven, eight) take both halves from TrackedField; three (five, six, nine) take both
 * from LogOnFailure.
 */
package unnamed;

public abstract class PairConstants {
    public static final ModelPair pairEight;
    public static final ModelPair pairFive;
    public static final ModelPair pairFour;
    public static final ModelPair pairNine;
    public static final ModelPair pairOne;
    public static final ModelPair pairSeven;
    public static final ModelPair pairSix;
    public static final ModelPair pairThree;
    public static final ModelPair pairTwo;

    static {
        // Each pair joins the matching first and second field of one source, so a new pair needs
        // both fields declared there.
        pairOne = new ModelPair(TrackedField.pairOneFirst, TrackedField.pairOneSecond);
        pairTwo = new ModelPair(TrackedField.pairTwoFirst, TrackedField.pairTwoSecond);
        pairThree = new ModelPair(TrackedField.pairThreeFirst, TrackedField.pairThreeSecond);
        pairFour = new ModelPair(TrackedField.pairFourFirst, TrackedField.pairFourSecond);
        pairFive = new ModelPair(LogOnFailure.pairFiveFirst, LogOnFailure.pairFiveSecond);
        pairSix = new ModelPair(LogOnFailure.pairSixFirst, LogOnFailure.pairSixSecond);
        pairSeven = new ModelPair(TrackedField.pairSevenFirst, TrackedField.pairSevenSecond);
        pairEight = new ModelPair(TrackedField.pairEightFirst, TrackedField.pairEightSecond);
        pairNine = new ModelPair(LogOnFailure.pairNineFirst, LogOnFailure.pairNineSecond);
    }
}
