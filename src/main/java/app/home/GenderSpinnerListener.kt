/*
 * Reacts to gender spinner selections by storing the chosen Gender in the owner's HomePresenter
 * and enabling the save button.
 */
package app.home

import android.view.View
import android.widget.AdapterView

internal class GenderSpinnerListener(
        private val owner: ProfileFragment
) : AdapterView.OnItemSelectedListener {

    // number of selection events to ignore before reacting
    private var skipCount = 1

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // This is a post-decrement: the first call sees 1 and returns, leaving 0, and every later
        // call goes through.
        if (skipCount-- > 0) return

        val gender = parent?.getItemAtPosition(position) as Gender
        (owner.presenter as HomePresenter).setGender(gender)
        owner.presenter.viewState.enableSaveButton()
    }

}
