package app.reminder.editor;

// View state: records each command and forwards it to the attached views.
public class ReminderEditorViewImpl extends v.b.a.o.a_2<ReminderEditorView> implements ReminderEditorView {

    /**
     * Carries the flag so a replay to a view attached later restores the same loading state.
     */
    public class ShowLoadingCommand extends v.b.a.o.b {
        public final boolean loading;

        public ShowLoadingCommand(boolean z) {
            super("showLoading", v.b.a.o.d.c.class);
            this.loading = z;
        }

        @Override
        public void a(v.b.a.i reminderEditorView) {
            ((ReminderEditorView) reminderEditorView).showLoading(this.loading);
        }
    }

    @Override
    public void showLoading(boolean z) {
        // Each call records a new command, so the latest showLoading value is the one stored.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(z);
        v.b.a.o.c<ReminderEditorView> viewCommands = this.a;
        // The command is recorded before any view is called, so views attached later still receive
        // it.
        viewCommands.a(showLoadingCommand).a(viewCommands.a, showLoadingCommand);
        // When c() is true the command stays recorded and is not delivered now; nothing is removed
        // afterwards.
        if (c()) {
            return;
        }
        // Delivers directly to every view in this.b, in order.
        for (ReminderEditorView showLoading : this.b) {
            showLoading.showLoading(z);
        }
        v.b.a.o.c<ReminderEditorView> viewCommands2 = this.a;
        // Runs only after all views were called, giving the strategy a chance to drop or keep the
        // command once it has been delivered.
        viewCommands2.a(showLoadingCommand).b(viewCommands2.a, showLoadingCommand);
    }

    /**
     * The tag "showErrorNoInternetConnection" differs from the method name; it only labels the
     * command.
     */
    public class ShowNoInternetErrorCommand extends v.b.a.o.b {
        public ShowNoInternetErrorCommand() {
            super("showErrorNoInternetConnection", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i reminderEditorView) {
            ((ReminderEditorView) reminderEditorView).showNoConnectionError();
        }
    }

    @Override
    public void showNoConnectionError() {
        // Same record, deliver, then settle sequence as showLoading; the order must stay the same
        // in every method here.
        ShowNoInternetErrorCommand showNoInternetErrorCommand = new ShowNoInternetErrorCommand();
        v.b.a.o.c<ReminderEditorView> viewCommands = this.a;
        viewCommands.a(showNoInternetErrorCommand).a(viewCommands.a, showNoInternetErrorCommand);
        if (c()) {
            return;
        }
        for (ReminderEditorView showNoConnectionError : this.b) {
            showNoConnectionError.showNoConnectionError();
        }
        v.b.a.o.c<ReminderEditorView> viewCommands2 = this.a;
        viewCommands2.a(showNoInternetErrorCommand).b(viewCommands2.a, showNoInternetErrorCommand);
    }

    public class OnReminderDeletedCommand extends v.b.a.o.b {
        public OnReminderDeletedCommand() {
            super("onReminderDeleted", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i reminderEditorView) {
            ((ReminderEditorView) reminderEditorView).onReminderDeleted();
        }
    }

    @Override
    public void onReminderDeleted() {
        // A one-shot result event: it follows the same record, deliver, then settle order, so
        // whether a later view sees it depends on the strategy.
        OnReminderDeletedCommand onReminderDeletedCommand = new OnReminderDeletedCommand();
        v.b.a.o.c<ReminderEditorView> viewCommands = this.a;
        viewCommands.a(onReminderDeletedCommand).a(viewCommands.a, onReminderDeletedCommand);
        if (c()) {
            return;
        }
        for (ReminderEditorView onReminderDeleted : this.b) {
            onReminderDeleted.onReminderDeleted();
        }
        v.b.a.o.c<ReminderEditorView> viewCommands2 = this.a;
        viewCommands2.a(onReminderDeletedCommand).b(viewCommands2.a, onReminderDeletedCommand);
    }

    public class OnReminderUpdatedCommand extends v.b.a.o.b {
        public OnReminderUpdatedCommand() {
            super("onReminderUpdated", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i reminderEditorView) {
            ((ReminderEditorView) reminderEditorView).onReminderUpdated();
        }
    }

    @Override
    public void onReminderUpdated() {
        OnReminderUpdatedCommand onReminderUpdatedCommand = new OnReminderUpdatedCommand();
        v.b.a.o.c<ReminderEditorView> viewCommands = this.a;
        viewCommands.a(onReminderUpdatedCommand).a(viewCommands.a, onReminderUpdatedCommand);
        if (c()) {
            return;
        }
        for (ReminderEditorView onReminderUpdated : this.b) {
            onReminderUpdated.onReminderUpdated();
        }
        v.b.a.o.c<ReminderEditorView> viewCommands2 = this.a;
        viewCommands2.a(onReminderUpdatedCommand).b(viewCommands2.a, onReminderUpdatedCommand);
    }

    public class OnReminderCreatedCommand extends v.b.a.o.b {
        public OnReminderCreatedCommand() {
            super("onReminderCreated", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i reminderEditorView) {
            ((ReminderEditorView) reminderEditorView).onReminderCreated();
        }
    }

    @Override
    public void onReminderCreated() {
        OnReminderCreatedCommand onReminderCreatedCommand = new OnReminderCreatedCommand();
        v.b.a.o.c<ReminderEditorView> viewCommands = this.a;
        viewCommands.a(onReminderCreatedCommand).a(viewCommands.a, onReminderCreatedCommand);
        if (c()) {
            return;
        }
        for (ReminderEditorView onReminderCreated : this.b) {
            onReminderCreated.onReminderCreated();
        }
        v.b.a.o.c<ReminderEditorView> viewCommands2 = this.a;
        viewCommands2.a(onReminderCreatedCommand).b(viewCommands2.a, onReminderCreatedCommand);
    }

    public class ShowLimitErrorCommand extends v.b.a.o.b {
        public ShowLimitErrorCommand() {
            super("showLimitError", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i reminderEditorView) {
            ((ReminderEditorView) reminderEditorView).showLimitError();
        }
    }

    @Override
    public void showLimitError() {
        // Recorded before delivery like the rest, so an error raised while no view is attached can
        // still reach one later.
        ShowLimitErrorCommand showLimitErrorCommand = new ShowLimitErrorCommand();
        v.b.a.o.c<ReminderEditorView> viewCommands = this.a;
        viewCommands.a(showLimitErrorCommand).a(viewCommands.a, showLimitErrorCommand);
        if (c()) {
            return;
        }
        for (ReminderEditorView showLimitError : this.b) {
            showLimitError.showLimitError();
        }
        v.b.a.o.c<ReminderEditorView> viewCommands2 = this.a;
        viewCommands2.a(showLimitErrorCommand).b(viewCommands2.a, showLimitErrorCommand);
    }

    /**
     * The tag "showErrorUndefined" differs from the method it calls, showRequestError.
     */
    public class ShowUndefinedErrorCommand extends v.b.a.o.b {
        public ShowUndefinedErrorCommand() {
            super("showErrorUndefined", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i reminderEditorView) {
            ((ReminderEditorView) reminderEditorView).showRequestError();
        }
    }

    @Override
    public void showRequestError() {
        // Same sequence as the other commands; only the view method that gets called differs.
        ShowUndefinedErrorCommand showUndefinedErrorCommand = new ShowUndefinedErrorCommand();
        v.b.a.o.c<ReminderEditorView> viewCommands = this.a;
        viewCommands.a(showUndefinedErrorCommand).a(viewCommands.a, showUndefinedErrorCommand);
        if (c()) {
            return;
        }
        for (ReminderEditorView showRequestError : this.b) {
            showRequestError.showRequestError();
        }
        v.b.a.o.c<ReminderEditorView> viewCommands2 = this.a;
        viewCommands2.a(showUndefinedErrorCommand).b(viewCommands2.a, showUndefinedErrorCommand);
    }
}
