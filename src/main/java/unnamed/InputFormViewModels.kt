package unnamed

import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

/** The sign-up form's view model, kept in the form fragment's own store and made by Koin. */
@OptIn(KoinInternalApi::class)
fun InputFormFragment.createFormViewModel(): FormValidationViewModel =
    resolveViewModel(
        FormValidationViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null,
        getKoinScope(), null
    )
