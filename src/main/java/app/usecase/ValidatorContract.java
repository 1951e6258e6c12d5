/*
 * Marker interface implemented by QuestionValidator; it declares no methods.
 */
package app.usecase;

public interface ValidatorContract {
}
