package app.usecase;

/**
 * Declares the sign-in use case interface, with an empty body.
 */
public interface SignInUseCase {
}
