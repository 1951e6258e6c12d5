package app.usecase;

/**
 * Declares the reminder use case interface, with an empty body.
 */
public interface ReminderUseCase {
}
