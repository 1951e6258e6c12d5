package app.drug.search.barcode;

import ru.lorvatix.data.model.DrugModel;

/**
 * Sends each view call to all attached views and keeps it as a command, so views that attach later
 * receive it again.
 */
public class DrugSearchViewState extends v.b.a.o.a_2<DrugSearchView> implements DrugSearchView {
  /**
   * Each method repeats the same steps: register the command before dispatch, return early when
   * c() is true, call each view, and then run the strategy's post-dispatch hook. Keep this order
   * in any new method.
   */
  @Override public void showLoading(boolean loading) {
    ShowLoadingCommand command = new ShowLoadingCommand(loading);
    v.b.a.o.c<DrugSearchView> viewCommands = a;
    viewCommands.a(command).a(viewCommands.a, command);
    // When c() is true, the command stays recorded but no view is called, and the post-dispatch
    // hook is skipped.
    if (c()) return;
    for (DrugSearchView view : b) {
      view.showLoading(loading);
    }
    // The command field is read again, so the post-dispatch hook uses the current queue.
    viewCommands = a;
    viewCommands.a(command).b(viewCommands.a, command);
  }

  @Override public void onDrugFound(DrugModel drug) {
    ShowDrugFoundCommand command = new ShowDrugFoundCommand(drug);
    v.b.a.o.c<DrugSearchView> viewCommands = a;
    viewCommands.a(command).a(viewCommands.a, command);
    if (c()) return;
    for (DrugSearchView view : b) {
      view.onDrugFound(drug);
    }
    viewCommands = a;
    viewCommands.a(command).b(viewCommands.a, command);
  }

  @Override public void openConnectUs() {
    OpenConnectUsCommand command = new OpenConnectUsCommand();
    v.b.a.o.c<DrugSearchView> viewCommands = a;
    viewCommands.a(command).a(viewCommands.a, command);
    if (c()) return;
    for (DrugSearchView view : b) {
      view.openConnectUs();
    }
    viewCommands = a;
    viewCommands.a(command).b(viewCommands.a, command);
  }

  @Override public void displayDrugNotFound() {
    DisplayDrugNotFoundCommand command = new DisplayDrugNotFoundCommand();
    v.b.a.o.c<DrugSearchView> viewCommands = a;
    viewCommands.a(command).a(viewCommands.a, command);
    if (c()) return;
    for (DrugSearchView view : b) {
      view.displayDrugNotFound();
    }
    viewCommands = a;
    viewCommands.a(command).b(viewCommands.a, command);
  }

  @Override public void showError(String message) {
    ShowErrorCommand command = new ShowErrorCommand(message);
    v.b.a.o.c<DrugSearchView> viewCommands = a;
    viewCommands.a(command).a(viewCommands.a, command);
    if (c()) return;
    for (DrugSearchView view : b) {
      view.showError(message);
    }
    viewCommands = a;
    viewCommands.a(command).b(viewCommands.a, command);
  }

  @Override public void showNoConnectionError() {
    ShowNoConnectionErrorCommand command = new ShowNoConnectionErrorCommand();
    v.b.a.o.c<DrugSearchView> viewCommands = a;
    viewCommands.a(command).a(viewCommands.a, command);
    if (c()) return;
    for (DrugSearchView view : b) {
      view.showNoConnectionError();
    }
    viewCommands = a;
    viewCommands.a(command).b(viewCommands.a, command);
  }

  @Override public void showRequestError() {
    ShowRequestErrorCommand command = new ShowRequestErrorCommand();
    v.b.a.o.c<DrugSearchView> viewCommands = a;
    viewCommands.a(command).a(viewCommands.a, command);
    if (c()) return;
    for (DrugSearchView view : b) {
      view.showRequestError();
    }
    viewCommands = a;
    viewCommands.a(command).b(viewCommands.a, command);
  }

  /**
   * Every command uses the same strategy class; the tag string is what tells the commands apart in
   * the queue.
   */
  public class OpenConnectUsCommand extends v.b.a.o.b {
    public OpenConnectUsCommand() {
      super("openConnectUs", v.b.a.o.d.c.class);
    }

    @Override public void a(v.b.a.i view) {
      ((DrugSearchView) view).openConnectUs();
    }
  }

  public class DisplayDrugNotFoundCommand extends v.b.a.o.b {
    public DisplayDrugNotFoundCommand() {
      super("displayDrugNotFound", v.b.a.o.d.c.class);
    }

    @Override public void a(v.b.a.i view) {
      ((DrugSearchView) view).displayDrugNotFound();
    }
  }

  public class ShowDrugFoundCommand extends v.b.a.o.b {
    public final DrugModel drug;

    public ShowDrugFoundCommand(DrugModel drug) {
      super("onDrugFound", v.b.a.o.d.c.class);
      this.drug = drug;
    }

    @Override public void a(v.b.a.i view) {
      ((DrugSearchView) view).onDrugFound(drug);
    }
  }

  public class ShowLoadingCommand extends v.b.a.o.b {
    public final boolean loading;

    public ShowLoadingCommand(boolean loading) {
      super("showLoading", v.b.a.o.d.c.class);
      this.loading = loading;
    }

    @Override public void a(v.b.a.i view) {
      ((DrugSearchView) view).showLoading(loading);
    }
  }

  public class ShowErrorCommand extends v.b.a.o.b {
    public final String message;

    public ShowErrorCommand(String message) {
      super("showError", v.b.a.o.d.c.class);
      this.message = message;
    }

    @Override public void a(v.b.a.i view) {
      ((DrugSearchView) view).showError(message);
    }
  }

  /**
   * The tag differs from the method name; change both the tag and the method together if either is
   * renamed.
   */
  public class ShowNoConnectionErrorCommand extends v.b.a.o.b {
    public ShowNoConnectionErrorCommand() {
      super("showErrorNoInternetConnection", v.b.a.o.d.c.class);
    }

    @Override public void a(v.b.a.i view) {
      ((DrugSearchView) view).showNoConnectionError();
    }
  }

  public class ShowRequestErrorCommand extends v.b.a.o.b {
    public ShowRequestErrorCommand() {
      super("showErrorUndefined", v.b.a.o.d.c.class);
    }

    @Override public void a(v.b.a.i view) {
      ((DrugSearchView) view).showRequestError();
    }
  }
}
