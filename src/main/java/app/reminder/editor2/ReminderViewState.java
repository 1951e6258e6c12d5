package app.reminder.editor2;

/**
 * Records each view command before dispatching it, so views attached later can receive it again.
 */
public class ReminderViewState extends v.b.a.o.a_2<ReminderView> implements ReminderView {

    /**
     * Replays the no-connection error under the "showErrorNoInternetConnection" tag.
     */
    public class NoInternetErrorCommand extends v.b.a.o.b {
        @Override
        public void a(v.b.a.i i) {
            ((ReminderView) i).showNoConnectionError();
        }

        public NoInternetErrorCommand() {
            super("showErrorNoInternetConnection", v.b.a.o.d.c.class);
        }
    }

    public class ReminderDeletedCommand extends v.b.a.o.b {
        @Override
        public void a(v.b.a.i i) {
            ((ReminderView) i).onReminderDeleted();
        }

        public ReminderDeletedCommand() {
            super("onReminderDeleted", v.b.a.o.d.c.class);
        }
    }

    /**
     * Carries the loading flag so the replayed call shows the same state.
     */
    public class ShowLoadingCommand extends v.b.a.o.b {
        public final boolean loading;

        public ShowLoadingCommand(boolean z) {
            super("showLoading", v.b.a.o.d.c.class);
            this.loading = z;
        }

        @Override
        public void a(v.b.a.i i) {
            ((ReminderView) i).showLoading(this.loading);
        }
    }

    public class TaskStatusChangedCommand extends v.b.a.o.b {
        @Override
        public void a(v.b.a.i i) {
            ((ReminderView) i).onTaskStatusChanged();
        }

        public TaskStatusChangedCommand() {
            super("onTaskStatusChanged", v.b.a.o.d.c.class);
        }
    }

    public class UndefinedErrorCommand extends v.b.a.o.b {
        @Override
        public void a(v.b.a.i i) {
            ((ReminderView) i).showRequestError();
        }

        public UndefinedErrorCommand() {
            super("showErrorUndefined", v.b.a.o.d.c.class);
        }
    }

    /**
     * The command is recorded first; it is dispatched to attached views only when c() is false.
     */
    @Override // app.reminder.editor2.ReminderView
    public void showLoading(boolean z) {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(z);
        // The same command object is passed to both strategy calls, so the replay entry matches
        // it.
        this.a.a(showLoadingCommand).a(this.a.a, showLoadingCommand);
        // When c() is true, the command is only recorded and stays queued.
        if (!c()) {
            for (ReminderView view : this.b) {
                view.showLoading(z);
            }
            // Runs after every attached view has handled the command.
            this.a.a(showLoadingCommand).b(this.a.a, showLoadingCommand);
        }
    }

    @Override // app.base.ui.BaseMvpView
    public void showNoConnectionError() {
        NoInternetErrorCommand noInternetErrorCommand = new NoInternetErrorCommand();
        this.a.a(noInternetErrorCommand).a(this.a.a, noInternetErrorCommand);
        if (!c()) {
            for (ReminderView view : this.b) {
                view.showNoConnectionError();
            }
            this.a.a(noInternetErrorCommand).b(this.a.a, noInternetErrorCommand);
        }
    }

    @Override // app.reminder.editor2.ReminderView
    public void onReminderDeleted() {
        ReminderDeletedCommand reminderDeletedCommand = new ReminderDeletedCommand();
        this.a.a(reminderDeletedCommand).a(this.a.a, reminderDeletedCommand);
        if (!c()) {
            for (ReminderView view : this.b) {
                view.onReminderDeleted();
            }
            this.a.a(reminderDeletedCommand).b(this.a.a, reminderDeletedCommand);
        }
    }

    /**
     * Follows the same record, dispatch, then after-apply order as showLoading.
     */
    @Override // app.reminder.editor2.ReminderView
    public void onTaskStatusChanged() {
        TaskStatusChangedCommand taskStatusChangedCommand = new TaskStatusChangedCommand();
        this.a.a(taskStatusChangedCommand).a(this.a.a, taskStatusChangedCommand);
        if (!c()) {
            for (ReminderView view : this.b) {
                view.onTaskStatusChanged();
            }
            this.a.a(taskStatusChangedCommand).b(this.a.a, taskStatusChangedCommand);
        }
    }

    @Override // app.base.ui.BaseMvpView
    public void showRequestError() {
        UndefinedErrorCommand undefinedErrorCommand = new UndefinedErrorCommand();
        this.a.a(undefinedErrorCommand).a(this.a.a, undefinedErrorCommand);
        if (!c()) {
            for (ReminderView view : this.b) {
                view.showRequestError();
            }
            this.a.a(undefinedErrorCommand).b(this.a.a, undefinedErrorCommand);
        }
    }
}
