/*
 * Adapter callback for drug properties that keeps a reference to the drug fragment.
 */
package app.drug.detail;

import app.ui.drugproperty.DrugPropertyAdapter;

public final class DialogCallback implements DrugPropertyAdapter.Callback {

	public final DrugFragment drugFragment;

	public DialogCallback(DrugFragment par) {
		drugFragment = par;
	}
}
