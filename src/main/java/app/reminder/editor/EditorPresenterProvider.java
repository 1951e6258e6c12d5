/*
 * Gives Moxy a new ReminderEditorViewImpl as the view state each time it asks.
 */
package app.reminder.editor;

public class EditorPresenterProvider
extends com.arellomobile.mvp.ViewStateProvider {
    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new ReminderEditorViewImpl();
    }
}
