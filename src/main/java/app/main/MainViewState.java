package app.main;

import app.intake.IntakeModel;
import java.util.List;
import ru.lorvatix.data.model.StoriesModel;

/**
 * View state that records each view call as a command before sending it to the attached views.
 */
public class MainViewState extends v.b.a.o.a_2<MainView> implements MainView {

  @Override
  public void showLoading(boolean loading) {
    // Every method follows one order: record the command, return early if c() is true, call each
    // view, then record again through the second hook. A command recorded in the first step stays
    // in the history even on the early return.
    MainViewState mainViewState = this;

    ShowLoadingCommand viewCommand = new ShowLoadingCommand(loading);
    v.b.a.o.c<MainView> viewCommands = mainViewState.a;
    viewCommands.a(viewCommand).a(viewCommands.a, viewCommand);

    // When c() is true the views are not called now; the command recorded above is what remains
    // for them.
    if (mainViewState.c()) {
      return;
    }

    for (MainView view : mainViewState.b) {
      view.showLoading(loading);
    }

    // Runs only after all views were called, so the second hook sees a command that has already
    // reached them.
    v.b.a.o.c<MainView> viewCommands2 = mainViewState.a;
    viewCommands2.a(viewCommand).b(viewCommands2.a, viewCommand);
  }

  /**
   * Each command carries the arguments of one view call so it can be replayed later by a(...).
   */
  public class ShowLoadingCommand extends v.b.a.o.b {
    public final boolean loading;

    public ShowLoadingCommand(boolean loading) {
      // The class passed here sets how this command is kept in the history; it is the same for
      // every command except the two error ones.
      super("showLoading", v.b.a.o.d.b.class);
      this.loading = loading;
    }

    @Override
    public void a(v.b.a.i viewCommands) {
      ((MainView) viewCommands).showLoading(loading);
    }
}

  @Override
  public void displayReminders(f0.c.a.f date, List<IntakeModel> intakes) {
    MainViewState mainViewState = this;

    DisplayRemindersCommand viewCommand = new DisplayRemindersCommand(date, intakes);
    v.b.a.o.c<MainView> viewCommands = mainViewState.a;
    viewCommands.a(viewCommand).a(viewCommands.a, viewCommand);
    
    if (mainViewState.c()) {
      return;
    }

    for (MainView view : mainViewState.b) {
      view.displayReminders(date, intakes);
    }

    v.b.a.o.c<MainView> viewCommands2 = mainViewState.a;
    viewCommands2.a(viewCommand).b(viewCommands2.a, viewCommand);
  }

  public class DisplayRemindersCommand extends v.b.a.o.b {
    public final f0.c.a.f date;
    public final List<IntakeModel> intakes;

    public DisplayRemindersCommand(f0.c.a.f date, List<IntakeModel> intakes) {
      super("displayReminders", v.b.a.o.d.b.class);
      this.date = date;
      this.intakes = intakes;
    }

    @Override
    public void a(v.b.a.i viewCommands) {
      ((MainView) viewCommands).displayReminders(date, intakes);
    }
}

  @Override
  public void setStoriesList(List<StoriesModel> stories) {
    MainViewState mainViewState = this;

    SetStoriesListCommand viewCommand = new SetStoriesListCommand(stories);
    v.b.a.o.c<MainView> viewCommands = mainViewState.a;
    viewCommands.a(viewCommand).a(viewCommands.a, viewCommand);
    
    if (mainViewState.c()) {
      return;
    }

    for (MainView view : mainViewState.b) {
      view.setStoriesList(stories);
    }

    v.b.a.o.c<MainView> viewCommands2 = mainViewState.a;
    viewCommands2.a(viewCommand).b(viewCommands2.a, viewCommand);
  }

  public class SetStoriesListCommand extends v.b.a.o.b {
    public final List<StoriesModel> stories;

    public SetStoriesListCommand(List<StoriesModel> stories) {
      super("setStoriesList", v.b.a.o.d.b.class);
      this.stories = stories;
    }

    @Override
    public void a(v.b.a.i viewCommands) {
      ((MainView) viewCommands).setStoriesList(stories);
    }
}

  @Override
  public void openSearchScreen() {
    MainViewState mainViewState = this;

    OpenSearchScreenCommand viewCommand = new OpenSearchScreenCommand();
    v.b.a.o.c<MainView> viewCommands = mainViewState.a;
    viewCommands.a(viewCommand).a(viewCommands.a, viewCommand);
    
    if (mainViewState.c()) {
      return;
    }

    for (MainView view : mainViewState.b) {
      view.openSearchScreen();
    }

    v.b.a.o.c<MainView> viewCommands2 = mainViewState.a;
    viewCommands2.a(viewCommand).b(viewCommands2.a, viewCommand);
  }

  public class OpenSearchScreenCommand extends v.b.a.o.b {
    public OpenSearchScreenCommand() {
      super("openSearchScreen", v.b.a.o.d.b.class);
    }

    @Override
    public void a(v.b.a.i viewCommands) {
      ((MainView) viewCommands).openSearchScreen();
    }
}

  @Override
  public void updateAlarms(List<IntakeModel> intakes) {
    MainViewState mainViewState = this;

    UpdateAlarmsCommand viewCommand = new UpdateAlarmsCommand(intakes);
    v.b.a.o.c<MainView> viewCommands = mainViewState.a;
    viewCommands.a(viewCommand).a(viewCommands.a, viewCommand);

    if (mainViewState.c()) {
      return;
    }

    for (MainView view : mainViewState.b) {
      view.updateAlarms(intakes);
    }

    v.b.a.o.c<MainView> viewCommands2 = mainViewState.a;
    viewCommands2.a(viewCommand).b(viewCommands2.a, viewCommand);
  }

  public class UpdateAlarmsCommand extends v.b.a.o.b {
    public final List<IntakeModel> intakes;

    public UpdateAlarmsCommand(List<IntakeModel> intakes) {
      super("updateAlarms", v.b.a.o.d.b.class);
      this.intakes = intakes;
    }

    @Override
    public void a(v.b.a.i viewCommands) {
      ((MainView) viewCommands).updateAlarms(intakes);
    }
}

  @Override
  public void showNoConnectionError() {
    MainViewState mainViewState = this;

    ShowErrorNoInternetConnectionCommand viewCommand = new ShowErrorNoInternetConnectionCommand();
    v.b.a.o.c<MainView> viewCommands = mainViewState.a;
    viewCommands.a(viewCommand).a(viewCommands.a, viewCommand);
    
    if (mainViewState.c()) {
      return;
    }

    for (MainView view : mainViewState.b) {
      view.showNoConnectionError();
    }

    v.b.a.o.c<MainView> viewCommands2 = mainViewState.a;
    viewCommands2.a(viewCommand).b(viewCommands2.a, viewCommand);
  }

  public class ShowErrorNoInternetConnectionCommand extends v.b.a.o.b {
    public ShowErrorNoInternetConnectionCommand() {
      // The error commands pass a different class from the other commands, so they are kept in the
      // history under a different rule.
      super("showErrorNoInternetConnection", v.b.a.o.d.c.class);
    }

    @Override
    public void a(v.b.a.i viewCommands) {
      ((MainView) viewCommands).showNoConnectionError();
    }
}

  @Override
  public void showRequestError() {
    MainViewState mainViewState = this;

    ShowErrorUndefinedCommand viewCommand = new ShowErrorUndefinedCommand();
    v.b.a.o.c<MainView> viewCommands = mainViewState.a;
    viewCommands.a(viewCommand).a(viewCommands.a, viewCommand);
    
    if (mainViewState.c()) {
      return;
    }

    for (MainView view : mainViewState.b) {
      view.showRequestError();
    }

    v.b.a.o.c<MainView> viewCommands2 = mainViewState.a;
    viewCommands2.a(viewCommand).b(viewCommands2.a, viewCommand);
  }

  public class ShowErrorUndefinedCommand extends v.b.a.o.b {
    public ShowErrorUndefinedCommand() {
      // Uses the same class as the no-connection error command.
      super("showErrorUndefined", v.b.a.o.d.c.class);
    }

    @Override
    public void a(v.b.a.i viewCommands) {
      ((MainView) viewCommands).showRequestError();
    }
  }
}
