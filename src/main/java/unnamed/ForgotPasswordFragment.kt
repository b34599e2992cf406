/*
 * Builds the page in code, without a layout file: an email field, a send button and a message line
 * stacked vertically with 16 dp padding. A click trims the address and, if it is empty, shows the
 * hint text. Otherwise it disables the button while a coroutine calls the user API and then shows
 * the sent or failed string.
 */
package unnamed

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import ist.giloo.android.R
import ist.giloo.android.data.model.request.ForgotPasswordRequest
import kotlinx.coroutines.launch

/**
 * The older login screen's password page: an email field; sending asks the backend to mail the
 * member a new password (UserApi.forgotPassword) and says whether it could.
 */
class ForgotPasswordFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val pad = DensityUtil.dpToPx(16.0f)
        val email = EditText(context).apply {
            id = R.id.forgotPasswordEmail
            hint = getString(R.string.forgot_password_hint)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        val message = TextView(context).apply { id = R.id.forgotPasswordMessage }
        val send = Button(context).apply {
            id = R.id.forgotPasswordSend
            text = getString(R.string.forgot_password_send)
        }
        send.setOnClickListener {
            val address = email.text.toString().trim()
            if (address.isEmpty()) {
                message.text = getString(R.string.forgot_password_hint)
                return@setOnClickListener
            }
            // Keeps the button off until the call returns, so repeated taps cannot send several
            // requests at once.
            send.isEnabled = false
            // Runs in the view lifecycle's scope, so the coroutine is cancelled when the
            // fragment's view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                val api = AppDataSource.getInstance().serverSettings.get(UserApi::class.java)
                // A thrown error, a null response and a response whose isSuccess is false all
                // count as failure; only true shows the sent message.
                val sent = runCatching { api.forgotPassword(ForgotPasswordRequest(address)) }.getOrNull()?.isSuccess() == true
                message.text = getString(if (sent) R.string.forgot_password_sent else R.string.forgot_password_failed)
                // The button comes back on after either outcome, so the user can try again.
                send.isEnabled = true
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(email)
            addView(send)
            addView(message)
        }
    }
}
