package app.ui.selectdrug;

import java.util.List;

import ru.lorvatix.data.model.DrugShortModel;

/**
 * Records each view command in the command cache, then delivers it to attached views.
 */
public class SelectDrugViewState extends v.b.a.o.a_2<SelectDrugView> implements SelectDrugView {

  @Override
  public void showLoading(final boolean loading) {
    ShowLoadingCommand command = new ShowLoadingCommand(loading);
    v.b.a.o.c<SelectDrugView> cache = a;
    // The command is recorded before delivery so a view attached later can replay it.
    cache.a(command).a(cache.a, command);

    // Delivery and the post-delivery step are skipped when c() is true.
    if (c()) {
      return;
    }

    for (SelectDrugView view : b) {
        view.showLoading(loading);

    }

    v.b.a.o.c<SelectDrugView> cache1 = a;
    // Runs the cache step that follows delivery for this command's strategy.
    cache1.a(command).b(cache1.a, command);

  }

  public class ShowLoadingCommand extends v.b.a.o.b {
    public final boolean loading;

    public ShowLoadingCommand(boolean loading) {
      // Uses the same strategy class as displayResult; the error commands use a different one.
      super("showLoading", v.b.a.o.d.b.class);
      this.loading = loading;
    }

    @Override
    public void a(v.b.a.i view) {
      ((SelectDrugView) view).showLoading(loading);
    }
  }
  @Override
  public void showNoConnectionError() {
    ShowNoInternetConnectionCommand command = new ShowNoInternetConnectionCommand();
    v.b.a.o.c<SelectDrugView> cache = a;
    cache.a(command).a(cache.a, command);

    if (c()) {
      return;
    }

    for (SelectDrugView view : b) {
        view.showNoConnectionError();

    }

    v.b.a.o.c<SelectDrugView> cache1 = a;
    cache1.a(command).b(cache1.a, command);

  }

  public class ShowNoInternetConnectionCommand extends v.b.a.o.b {

    public ShowNoInternetConnectionCommand() {
      super("showErrorNoInternetConnection", v.b.a.o.d.c.class);

    }

    @Override
    public void a(v.b.a.i view) {
      ((SelectDrugView) view).showNoConnectionError();
    }
  }
  @Override
  public void displayResult(final List<DrugShortModel> drugs) {
    DisplayResultCommand command = new DisplayResultCommand(drugs);
    v.b.a.o.c<SelectDrugView> cache = a;
    cache.a(command).a(cache.a, command);

    if (c()) {
      return;
    }

    for (SelectDrugView view : b) {
        view.displayResult(drugs);

    }

    v.b.a.o.c<SelectDrugView> cache1 = a;
    cache1.a(command).b(cache1.a, command);

  }

  public class DisplayResultCommand extends v.b.a.o.b {
    public final List<DrugShortModel> drugs;

    public DisplayResultCommand(List<DrugShortModel> drugs) {
      super("displayResult", v.b.a.o.d.b.class);
      this.drugs = drugs;
    }

    @Override
    public void a(v.b.a.i view) {
      ((SelectDrugView) view).displayResult(drugs);
    }
  }
  @Override
  public void showRequestError() {
    ShowErrorUndefinedCommand command = new ShowErrorUndefinedCommand();
    v.b.a.o.c<SelectDrugView> cache = a;
    cache.a(command).a(cache.a, command);

    if (c()) {
      return;
    }

    for (SelectDrugView view : b) {
        view.showRequestError();

    }

    v.b.a.o.c<SelectDrugView> cache1 = a;
    cache1.a(command).b(cache1.a, command);

  }

  public class ShowErrorUndefinedCommand extends v.b.a.o.b {

    public ShowErrorUndefinedCommand() {
      super("showErrorUndefined", v.b.a.o.d.c.class);

    }

    @Override
    public void a(v.b.a.i view) {
      ((SelectDrugView) view).showRequestError();
    }
  }
}
