package unnamed

/** The profile's NFT page (ProfileNftsFragment): the screen that its presenter's NFT list call reports to. */
interface ProfileNftsView : ActivityRef
