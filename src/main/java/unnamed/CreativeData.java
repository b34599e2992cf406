package unnamed;

/** The account removal screen's form section: its root, two buttons, the email input and the info text. */
public final class CreativeData {
    public final Object root;
    public final Object firstButton;
    public final Object secondButton;
    public final Object emailInput;
    public final Object infoText;

    public CreativeData(Object root, Object firstButton, Object secondButton, Object emailInput, Object infoText) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.emailInput = emailInput;
        this.infoText = infoText;
    }
}
