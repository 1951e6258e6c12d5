package app.usecase;

/**
 * Fakes (counterfeit check) use case type; FakesUseCaseImpl implements it.
 */
public interface FakesUseCase {
}
