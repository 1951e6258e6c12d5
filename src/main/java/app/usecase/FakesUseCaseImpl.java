/*
 * Holds a RemoteDataSource as the fakes use case; construction fails with an Intrinsics exception
 * naming fakesRepository when the argument is null.
 */
package app.usecase;

import app.content.repository.RemoteDataSource;
import kotlin.jvm.internal.Intrinsics;

public final class FakesUseCaseImpl implements FakesUseCase {
    public final RemoteDataSource fakesRepository;

    public FakesUseCaseImpl(RemoteDataSource remoteDataSource) {
        if (remoteDataSource != null) {
            this.fakesRepository = remoteDataSource;
        } else {
            Intrinsics.checkParameterIsNotNull(remoteDataSource, "fakesRepository");
            throw null;
        }
    }
}
