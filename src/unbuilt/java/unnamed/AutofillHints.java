/*
 * Resolves the standard autofill hint names through ViewFinder.find in a static initializer, which
 * runs once when the class is first used, and publishes the password hint as a constant.
 */
package unnamed;

public final class AutofillHints {
    /**
     * Single shared instance; the class has no per-instance state.
     */
    public static final AutofillHints INSTANCE = new AutofillHints();
    /**
     * Assigned in the static block below, so the first read triggers class initialization and
     * every lookup in that block.
     */
    public static final AutofillHint PASSWORD;

    static {
        // The lookups run in source order; a failure in any one aborts class initialization, and
        // later uses of the class then fail to load it.
        ViewFinder.find("username");
        PASSWORD = ViewFinder.find("password");
        ViewFinder.find("emailAddress");
        ViewFinder.find("newUsername");
        ViewFinder.find("newPassword");
        ViewFinder.find("postalAddress");
        ViewFinder.find("postalCode");
        ViewFinder.find("creditCardNumber");
        ViewFinder.find("creditCardSecurityCode");
        ViewFinder.find("creditCardExpirationDate");
        ViewFinder.find("creditCardExpirationMonth");
        ViewFinder.find("creditCardExpirationYear");
        ViewFinder.find("creditCardExpirationDay");
        ViewFinder.find("addressCountry");
        ViewFinder.find("addressRegion");
        ViewFinder.find("addressLocality");
        ViewFinder.find("streetAddress");
        ViewFinder.find("extendedAddress");
        ViewFinder.find("extendedPostalCode");
        ViewFinder.find("personName");
        ViewFinder.find("personGivenName");
        ViewFinder.find("personFamilyName");
        ViewFinder.find("personMiddleName");
        ViewFinder.find("personMiddleInitial");
        ViewFinder.find("personNamePrefix");
        ViewFinder.find("personNameSuffix");
        ViewFinder.find("phoneNumber");
        ViewFinder.find("phoneNumberDevice");
        ViewFinder.find("phoneCountryCode");
        ViewFinder.find("phoneNational");
        ViewFinder.find("gender");
        ViewFinder.find("birthDateFull");
        ViewFinder.find("birthDateDay");
        ViewFinder.find("birthDateMonth");
        ViewFinder.find("birthDateYear");
        ViewFinder.find("smsOTPCode");
    }
}
