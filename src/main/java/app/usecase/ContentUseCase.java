package app.usecase;

/**
 * Declares the content use case interface; implementers need no methods.
 */
public interface ContentUseCase {
}
