/*
 * Builds a message dialog whose text comes from the arguments Bundle that newInstance fills; the
 * OK callback lives only in a field.
 */
package app.ui.error

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Shows a message with an OK button; OK runs the optional dismiss callback. Callers show it with
 * the tag "TAG_ERROR_DIALOG".
 */
class ErrorDialog : DialogFragment() {

    /**
     * The callback is not kept in the arguments. A dialog the framework recreates from saved state
     * starts with null here, so OK just closes it unless the callback is set again.
     */
    private var onDismiss: (() -> Unit)? = null

    fun setOnDismissClicked(onDismiss: (() -> Unit)?) {
        this.onDismiss = onDismiss
    }

    /**
     * requireArguments throws if the fragment was created without arguments, as newInstance
     * provides.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setMessage(requireArguments().getString(ARG_MESSAGE))
            .setPositiveButton(android.R.string.ok) { _, _ -> onDismiss?.invoke() }
            .create()
    }

    companion object {
        private const val ARG_MESSAGE = "ARG_MESSAGE"

        @JvmStatic
        fun newInstance(message: String, onDismiss: (() -> Unit)?): ErrorDialog {
            val dialog = ErrorDialog()
            dialog.arguments = Bundle().apply { putString(ARG_MESSAGE, message) }
            dialog.setOnDismissClicked(onDismiss)
            return dialog
        }
    }
}
