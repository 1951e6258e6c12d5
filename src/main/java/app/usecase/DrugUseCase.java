package app.usecase;

/**
 * Declares the drug use case interface, with an empty body.
 */
public interface DrugUseCase {
}
