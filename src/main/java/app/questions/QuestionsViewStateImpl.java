/*
 * Implements QuestionsView on the presenter side by turning each call into a command object. Each
 * command is first recorded through the holder in field a. When c() returns false, the command is
 * also delivered at once to every view in b and then passed to the holder's b step. Each command's
 * a(view) repeats the original call on the view it is given.
 */
package app.questions;

public class QuestionsViewStateImpl extends v.b.a.o.a_2<QuestionsView> implements QuestionsView {

    /**
     * Each command passes a tag string and v.b.a.o.d.c.class to its super constructor; all six
     * commands here use that same class.
     */
    public class DisplayQuestionsCommand extends v.b.a.o.b {
        public DisplayQuestionsCommand() {
            super("displayQuestions", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((QuestionsView) view).displayQuestions();
        }
    }

    /**
     * The tag is "displayDoneMessage" although the view method is showDoneMessage. The message is
     * kept so that a(view) can repeat the call with it.
     */
    public class DisplayDoneMessageCommand extends v.b.a.o.b {
        public final String message;

        public DisplayDoneMessageCommand(String message) {
            super("displayDoneMessage", v.b.a.o.d.c.class);
            this.message = message;
        }

        @Override
        public void a(v.b.a.i view) {
            ((QuestionsView) view).showDoneMessage(this.message);
        }
    }

    /**
     * Keeps the requested flag so a repeat gives the view the same true or false.
     */
    public class ShowLoadingCommand extends v.b.a.o.b {
        public final boolean loading;

        public ShowLoadingCommand(boolean loading) {
            super("showLoading", v.b.a.o.d.c.class);
            this.loading = loading;
        }

        @Override
        public void a(v.b.a.i view) {
            ((QuestionsView) view).showLoading(this.loading);
        }
    }

    public class ShowErrorNoInternetCommand extends v.b.a.o.b {
        public ShowErrorNoInternetCommand() {
            super("showErrorNoInternetConnection", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((QuestionsView) view).showNoConnectionError();
        }
    }

    public class ShowErrorUndefinedCommand extends v.b.a.o.b {
        public ShowErrorUndefinedCommand() {
            super("showErrorUndefined", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((QuestionsView) view).showRequestError();
        }
    }

    public class ShowErrorValidationCommand extends v.b.a.o.b {
        public ShowErrorValidationCommand() {
            super("showErrorValidation", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((QuestionsView) view).showValidationError();
        }
    }

    @Override
    public void displayQuestions() {
        // Every method below follows the same order. It records through a(command).a(...) first;
        // then, only when c() is false, it calls each view in b and finishes with
        // a(command).b(...). When c() is true the command is only recorded.
        DisplayQuestionsCommand displayQuestionsCommand = new DisplayQuestionsCommand();
        v.b.a.o.c<QuestionsView> viewCommands = this.a;
        viewCommands.a(displayQuestionsCommand).a(viewCommands.a, displayQuestionsCommand);
        if (!c()) {
            for (QuestionsView view : b) {
                view.displayQuestions();
            }
            v.b.a.o.c<QuestionsView> viewCommands2 = this.a;
            viewCommands2.a(displayQuestionsCommand).b(viewCommands2.a, displayQuestionsCommand);
        }
    }

    @Override
    public void showValidationError() {
        ShowErrorValidationCommand showErrorValidationCommand = new ShowErrorValidationCommand();
        v.b.a.o.c<QuestionsView> viewCommands = this.a;
        viewCommands.a(showErrorValidationCommand).a(viewCommands.a, showErrorValidationCommand);
        if (!c()) {
            for (QuestionsView view : b) {
                view.showValidationError();
            }
            v.b.a.o.c<QuestionsView> viewCommands2 = this.a;
            viewCommands2.a(showErrorValidationCommand).b(viewCommands2.a, showErrorValidationCommand);
        }
    }

    @Override
    public void showLoading(boolean show) {
        // A new command is built per call, so showLoading(true) followed by showLoading(false)
        // produce two commands, each with its own flag.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(show);
        v.b.a.o.c<QuestionsView> viewCommands = this.a;
        viewCommands.a(showLoadingCommand).a(viewCommands.a, showLoadingCommand);
        if (!c()) {
            for (QuestionsView view : b) {
                view.showLoading(show);
            }
            v.b.a.o.c<QuestionsView> viewCommands2 = this.a;
            viewCommands2.a(showLoadingCommand).b(viewCommands2.a, showLoadingCommand);
        }
    }

    @Override
    public void showNoConnectionError() {
        ShowErrorNoInternetCommand showErrorNoInternetCommand = new ShowErrorNoInternetCommand();
        v.b.a.o.c<QuestionsView> viewCommands = this.a;
        viewCommands.a(showErrorNoInternetCommand).a(viewCommands.a, showErrorNoInternetCommand);
        if (!c()) {
            for (QuestionsView view : b) {
                view.showNoConnectionError();
            }
            v.b.a.o.c<QuestionsView> viewCommands2 = this.a;
            viewCommands2.a(showErrorNoInternetCommand).b(viewCommands2.a, showErrorNoInternetCommand);
        }
    }

    @Override
    public void showDoneMessage(String message) {
        // message passes through unchecked. A null reaches DisplayDoneMessageCommand and the
        // views, and QuestionsFragment rejects it there.
        DisplayDoneMessageCommand displayDoneMessageCommand = new DisplayDoneMessageCommand(message);
        v.b.a.o.c<QuestionsView> viewCommands = this.a;
        viewCommands.a(displayDoneMessageCommand).a(viewCommands.a, displayDoneMessageCommand);
        if (!c()) {
            for (QuestionsView view : b) {
                view.showDoneMessage(message);
            }
            v.b.a.o.c<QuestionsView> viewCommands2 = this.a;
            viewCommands2.a(displayDoneMessageCommand).b(viewCommands2.a, displayDoneMessageCommand);
        }
    }

    @Override
    public void showRequestError() {
        // showRequestError and showNoConnectionError are not declared in QuestionsView itself, so
        // the calls on views resolve to methods inherited from BaseMvpView.
        ShowErrorUndefinedCommand showErrorUndefinedCommand = new ShowErrorUndefinedCommand();
        v.b.a.o.c<QuestionsView> viewCommands = this.a;
        viewCommands.a(showErrorUndefinedCommand).a(viewCommands.a, showErrorUndefinedCommand);
        if (!c()) {
            for (QuestionsView view : b) {
                view.showRequestError();
            }
            v.b.a.o.c<QuestionsView> viewCommands2 = this.a;
            viewCommands2.a(showErrorUndefinedCommand).b(viewCommands2.a, showErrorUndefinedCommand);
        }
    }
}
