/*
 * Supplies UserAccount instances for injection. It holds one provider per constructor dependency
 * and builds a new account on each get.
 */
package app.usecase;

import javax.inject.Provider;

import app.content.repository.ArticleStore;
import app.content.repository.MedkitLocalDataSource;
import app.content.repository.StoriesInitializer;
import app.content.repository.TimeZoneInfo;
import app.session.SessionStorage;
import dagger.internal.Factory;

public final class UserAccountFactory implements Factory {
    public final Provider<ArticleStore> articleRepositoryProvider;
    public final Provider<FcmTokenContract> firebaseUseCaseProvider;
    public final Provider<MedkitLocalDataSource> medkitRepositoryProvider;
    public final Provider<SessionStorage> sessionStorageProvider;
    public final Provider<StoriesInitializer> storiesRepositoryProvider;
    public final Provider<TimeZoneInfo> userRepositoryProvider;

    public UserAccountFactory(Provider<SessionStorage> provider, Provider<TimeZoneInfo> provider2, Provider<StoriesInitializer> provider3, Provider<ArticleStore> provider4, Provider<MedkitLocalDataSource> provider5, Provider<FcmTokenContract> provider6) {
        this.sessionStorageProvider = provider;
        this.userRepositoryProvider = provider2;
        this.storiesRepositoryProvider = provider3;
        this.articleRepositoryProvider = provider4;
        this.medkitRepositoryProvider = provider5;
        this.firebaseUseCaseProvider = provider6;
    }

    /**
     * A static shortcut that takes the six providers in the constructor's order and returns a new
     * factory.
     */
    public static UserAccountFactory create(Provider<SessionStorage> provider, Provider<TimeZoneInfo> provider2, Provider<StoriesInitializer> provider3, Provider<ArticleStore> provider4, Provider<MedkitLocalDataSource> provider5, Provider<FcmTokenContract> provider6) {
        UserAccountFactory userAccountFactory = new UserAccountFactory(provider, provider2, provider3, provider4, provider5, provider6);
        return userAccountFactory;
    }

    @Override
    public UserAccount get() {
        // Each call pulls one fresh value from every provider, in constructor order. The
        // FcmTokenContract provider has to yield an FcmTokenManager, because saveUser casts it to
        // that type.
        UserAccount userAccount = new UserAccount((SessionStorage) this.sessionStorageProvider.get(), (TimeZoneInfo) this.userRepositoryProvider.get(), (StoriesInitializer) this.storiesRepositoryProvider.get(), (ArticleStore) this.articleRepositoryProvider.get(), (MedkitLocalDataSource) this.medkitRepositoryProvider.get(), (FcmTokenContract) this.firebaseUseCaseProvider.get());
        return userAccount;
    }
}
