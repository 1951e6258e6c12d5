/*
 * Reacts to a loaded stories list. When the list is empty it asks StoriesInitializer to populate
 * the stories again, and in every case it emits Unit, so downstream steps only learn that the
 * check ran.
 */
package app.content.repository;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppExtensionsKt;

public final class StoriesRecreateTrigger<T, R> implements Function<T, R> {
    public final StoriesInitializer storiesRepository;

    public StoriesRecreateTrigger(StoriesInitializer storiesRepository) {
        this.storiesRepository = storiesRepository;
    }

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        if (list != null) {
            // Only an empty list triggers populateStories; a non-empty list leaves the stored
            // content untouched.
            if (list.isEmpty()) {
                AppExtensionsKt.logDebug(this.storiesRepository, "Recreating stories content");
                this.storiesRepository.populateStories();
            }
            return Unit.INSTANCE;
        }
        // A null list fails the Kotlin non-null check, which throws and names the stories
        // parameter.
        Intrinsics.checkParameterIsNotNull(list, "stories");
        throw null;
    }
}
