package app.usecase;

/**
 * Declares the app settings use case interface, which has no members.
 */
public interface AppSettingsUseCase {
}
