package app.review;

/**
 * Buffers the review-options commands in the same way, recording each one before it is delivered
 * to any attached view.
 */
public class ReviewOptionsViewState extends v.b.a.o.a_2<ReviewOptionsView> implements ReviewOptionsView {

    public class ShowGooglePlayCommand extends v.b.a.o.b {
        public ShowGooglePlayCommand() {
            super("showGooglePlay", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((ReviewOptionsView) view).showGooglePlay();
        }
    }

    public class OpenTextReviewCommand extends v.b.a.o.b {
        /**
         * The rating is stored with the command so that a replay opens the text review with the
         * same value.
         */
        public final int rating;

        public OpenTextReviewCommand(int rating) {
            super("openTextReview", v.b.a.o.d.c.class);
            this.rating = rating;
        }

        @Override
        public void a(v.b.a.i view) {
            ((ReviewOptionsView) view).openTextReview(rating);
        }
    }

    public class ReviewOptionsNoInternetCommand extends v.b.a.o.b {
        public ReviewOptionsNoInternetCommand() {
            // This command's tag is shared with the review-post screen's no-connection command,
            // but each view state keeps its own buffer.
            super("showErrorNoInternetConnection", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((ReviewOptionsView) view).showNoConnectionError();
        }
    }

    public class ReviewOptionsUndefinedErrorCommand extends v.b.a.o.b {
        public ReviewOptionsUndefinedErrorCommand() {
            super("showErrorUndefined", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((ReviewOptionsView) view).showRequestError();
        }
    }

    public class ShowReviewCommand extends v.b.a.o.b {
        public ShowReviewCommand() {
            super("showReview", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((ReviewOptionsView) view).showReview();
        }
    }

    @Override
    public void showGooglePlay() {
        ShowGooglePlayCommand command = new ShowGooglePlayCommand();
        v.b.a.o.c<ReviewOptionsView> viewCommands = a;
        // The command is recorded before the early return below, so a call made while no view is
        // attached is still kept for later delivery.
        viewCommands.a(command).a(viewCommands.a, command);
        if (c()) {
            return;
        }
        for (ReviewOptionsView view : b) {
            view.showGooglePlay();
        }
        v.b.a.o.c<ReviewOptionsView> afterCommands = a;
        afterCommands.a(command).b(afterCommands.a, command);
    }

    @Override
    public void openTextReview(int rating) {
        OpenTextReviewCommand command = new OpenTextReviewCommand(rating);
        v.b.a.o.c<ReviewOptionsView> viewCommands = a;
        viewCommands.a(command).a(viewCommands.a, command);
        if (c()) {
            return;
        }
        for (ReviewOptionsView view : b) {
            view.openTextReview(rating);
        }
        v.b.a.o.c<ReviewOptionsView> afterCommands = a;
        afterCommands.a(command).b(afterCommands.a, command);
    }

    @Override
    public void showNoConnectionError() {
        ReviewOptionsNoInternetCommand command = new ReviewOptionsNoInternetCommand();
        v.b.a.o.c<ReviewOptionsView> viewCommands = a;
        viewCommands.a(command).a(viewCommands.a, command);
        if (c()) {
            return;
        }
        for (ReviewOptionsView view : b) {
            view.showNoConnectionError();
        }
        v.b.a.o.c<ReviewOptionsView> afterCommands = a;
        afterCommands.a(command).b(afterCommands.a, command);
    }

    @Override
    public void showRequestError() {
        ReviewOptionsUndefinedErrorCommand command = new ReviewOptionsUndefinedErrorCommand();
        v.b.a.o.c<ReviewOptionsView> viewCommands = a;
        viewCommands.a(command).a(viewCommands.a, command);
        if (c()) {
            return;
        }
        for (ReviewOptionsView view : b) {
            view.showRequestError();
        }
        v.b.a.o.c<ReviewOptionsView> afterCommands = a;
        afterCommands.a(command).b(afterCommands.a, command);
    }

    @Override
    public void showReview() {
        ShowReviewCommand command = new ShowReviewCommand();
        v.b.a.o.c<ReviewOptionsView> viewCommands = a;
        viewCommands.a(command).a(viewCommands.a, command);
        if (c()) {
            return;
        }
        for (ReviewOptionsView view : b) {
            view.showReview();
        }
        v.b.a.o.c<ReviewOptionsView> afterCommands = a;
        afterCommands.a(command).b(afterCommands.a, command);
    }
}
