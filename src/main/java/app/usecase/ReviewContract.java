package app.usecase;

/**
 * Declares the review contract interface, which declares no methods.
 */
public interface ReviewContract {
}
