/*
 * Converts stored StoryCard entities to medkit models one at a time through
 * MedkitLocalDataSource.toModel. Each element reads its own drug JSON asset, and the output keeps
 * the input order.
 */
package app.content.repository;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.reminder.local.entity.StoryCard;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class MedkitEntityMapper<T, R> implements Function<T, R> {

    public final MedkitLocalDataSource source;

    public MedkitEntityMapper(MedkitLocalDataSource source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object o) {
        List<StoryCard> medkits = (List<StoryCard>) o;
        if (medkits == null) {
            Intrinsics.checkParameterIsNotNull(medkits, "medkits");
            throw null;
        }
        // The list is presized to the input size. An asset error thrown from toModel aborts the
        // whole mapping, and no partial list is returned.
        final Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(medkits, 10));
        for (StoryCard item : medkits) {
            destination.add(source.toModel(item));
        }
        return (List) destination;
    }
}
