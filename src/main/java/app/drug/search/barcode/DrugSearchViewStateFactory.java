package app.drug.search.barcode;

/**
 * Gives every presenter a fresh DrugSearchViewState to replay commands.
 */
public class DrugSearchViewStateFactory extends v.b.a.m {
  @Override public v.b.a.o.a_2<? extends v.b.a.i> a() {
    return new DrugSearchViewState();
  }
}
