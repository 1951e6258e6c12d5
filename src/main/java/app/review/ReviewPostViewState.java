package app.review;

/**
 * Buffers view commands so a view that attaches later, or re-attaches, can be replayed the calls
 * made while it was away.
 */
public class ReviewPostViewState extends v.b.a.o.a_2<ReviewPostView> implements ReviewPostView {

    public class ShowLoadingCommand extends v.b.a.o.b {
        public final boolean loading;

        public ShowLoadingCommand(boolean loading) {
            // The second argument selects the replay strategy for this command, and every command
            // in this class passes the same one.
            super("showLoading", v.b.a.o.d.c.class);
            this.loading = loading;
        }

        @Override
        public void a(v.b.a.i view) {
            ((ReviewPostView) view).showLoading(loading);
        }
    }

    @Override
    public void showLoading(boolean value) {
        // Each call first records the command, then delivers it to the attached views if there are
        // any, then runs the post-delivery hook on the same command.
        ShowLoadingCommand command = new ShowLoadingCommand(value);
        v.b.a.o.c<ReviewPostView> viewCommands = a;
        viewCommands.a(command).a(viewCommands.a, command);
        // When this returns early the command is only kept in the buffer, and it reaches a view
        // once one attaches.
        if (c()) {
            return;
        }
        for (ReviewPostView view : b) {
            view.showLoading(value);
        }
        v.b.a.o.c<ReviewPostView> afterCommands = a;
        afterCommands.a(command).b(afterCommands.a, command);
    }

    public class ReviewPostedCommand extends v.b.a.o.b {
        public ReviewPostedCommand() {
            super("onReviewPosted", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((ReviewPostView) view).onReviewPosted();
        }
    }

    public class ReviewPostNoInternetCommand extends v.b.a.o.b {
        public ReviewPostNoInternetCommand() {
            super("showErrorNoInternetConnection", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((ReviewPostView) view).showNoConnectionError();
        }
    }

    public class ReviewPostUndefinedErrorCommand extends v.b.a.o.b {
        public ReviewPostUndefinedErrorCommand() {
            super("showErrorUndefined", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((ReviewPostView) view).showRequestError();
        }
    }

    @Override
    public void onReviewPosted() {
        ReviewPostedCommand command = new ReviewPostedCommand();
        v.b.a.o.c<ReviewPostView> viewCommands = a;
        viewCommands.a(command).a(viewCommands.a, command);
        if (c()) {
            return;
        }
        for (ReviewPostView view : b) {
            view.onReviewPosted();
        }
        v.b.a.o.c<ReviewPostView> afterCommands = a;
        afterCommands.a(command).b(afterCommands.a, command);
    }

    @Override
    public void showNoConnectionError() {
        ReviewPostNoInternetCommand command = new ReviewPostNoInternetCommand();
        v.b.a.o.c<ReviewPostView> viewCommands = a;
        viewCommands.a(command).a(viewCommands.a, command);
        if (c()) {
            return;
        }
        for (ReviewPostView view : b) {
            view.showNoConnectionError();
        }
        v.b.a.o.c<ReviewPostView> afterCommands = a;
        afterCommands.a(command).b(afterCommands.a, command);
    }

    @Override
    public void showRequestError() {
        ReviewPostUndefinedErrorCommand command = new ReviewPostUndefinedErrorCommand();
        v.b.a.o.c<ReviewPostView> viewCommands = a;
        viewCommands.a(command).a(viewCommands.a, command);
        if (c()) {
            return;
        }
        for (ReviewPostView view : b) {
            view.showRequestError();
        }
        v.b.a.o.c<ReviewPostView> afterCommands = a;
        afterCommands.a(command).b(afterCommands.a, command);
    }
}
