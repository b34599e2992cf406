package unnamed

import androidx.lifecycle.ViewModel

/**
 * The view model of the member's profile edit page (EditProfileFragment): ClickDispatcher kind 9
 * hands it the page's two texts, and DispatchingSuspendLambda kind 9 sends them as the update.
 */
class EditProfileViewModel : ViewModel()
