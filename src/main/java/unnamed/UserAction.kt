package unnamed

/** What a shopper did that the campaign SDK logs: a tap on a campaign, or on the cart button. */
enum class UserAction {
    CAMPAIGN_CLICK,
    CART_BUTTON_CLICK
}
