package app.usecase;

/**
 * Declares the search use case interface; it has no members.
 */
public interface SearchUseCase {
}
