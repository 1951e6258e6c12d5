package app.drug.detail

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import me.pills2.app.R

/**
 * Tells that the drug is sold on prescription. A single dismiss button with no listener; the
 * dialog only informs (the same dialog as ReceiptClickListener builds).
 */
class ReceiptAlertDialog : DialogFragment() {

    /**
     * Built in onCreateDialog so the fragment can rebuild it after recreation. A null button
     * listener still dismisses the dialog on tap.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.drug_receipt_dialog_message)
            .setPositiveButton(R.string.common_understood, null)
            .create()
    }

    companion object {
        /**
         * Tag for showing and finding this fragment; keep it stable so an already shown dialog can
         * be found.
         */
        const val TAG = "receipt_alert"
    }
}
