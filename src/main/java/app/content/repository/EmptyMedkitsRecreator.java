/*
 * Maps a stored medkit list to Unit. When the list is empty, it logs and has MedkitLocalDataSource
 * delete and reinsert the bundled medkits, so the stream can carry on either way.
 */
package app.content.repository;

import java.util.List;

import app.util.AppExtensionsKt;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Seeds the default medkits when the stored list is empty.
public final class EmptyMedkitsRecreator<T, R> implements Function<T, R> {

    public final MedkitLocalDataSource source;

    public EmptyMedkitsRecreator(MedkitLocalDataSource source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object o) {
        List it = (List) o;
        if (it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        }
        // Only an empty list triggers reseeding, and seedMedkits runs on whatever thread applies
        // this function.
        if (it.isEmpty()) {
            AppExtensionsKt.log(source, "Recreating medkits content");
            source.seedMedkits();
        }
        return Unit.INSTANCE;
    }
}
