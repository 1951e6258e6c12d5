/*
 * Analogs list adapter that reuses DrugSearchAdapter unchanged and adds nothing.
 */
package app.analogs.view;

import app.search3.DrugSearchAdapter;

public final class AnalogsAdapter extends DrugSearchAdapter {

}
