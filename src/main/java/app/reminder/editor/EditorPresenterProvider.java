package app.reminder.editor;

/**
 * Supplies the view-state object for the editor presenter; a new instance is made on each call.
 */
public class EditorPresenterProvider
extends v.b.a.m {
    @Override
    public v.b.a.o.a_2<? extends v.b.a.i> a() {
        return new ReminderEditorViewImpl();
    }
}
