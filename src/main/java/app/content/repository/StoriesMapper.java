/*
 * Converts stored story sections into StoriesModel objects, each with its StoriesDataModel items,
 * for an RxJava map step. Every section's stories header supplies id, title, image name and
 * completed flag. Each StoryLink in its items becomes a data model whose button action is looked
 * up by actionId. Input order is kept, and a null list, section, link or items list throws.
 */
package app.content.repository;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.reminder.local.entity.StoriesSection;
import app.reminder.local.entity.StoryLink;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import ru.lorvatix.data.model.StoriesButtonAction;
import ru.lorvatix.data.model.StoriesDataModel;
import ru.lorvatix.data.model.StoriesModel;

public final class StoriesMapper<T, R> implements Function<T, R> {
    public static final StoriesMapper INSTANCE = new StoriesMapper();

    @Override
    public Object apply(Object obj) {
        Iterable<StoriesSection> iterable = (List) obj;
        if (iterable != null) {
            // The result is sized to the input's size, or to 10 if the input is not a Collection.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) iterable, 10));
            for (StoriesSection storiesSection : iterable) {
                // A null section fails the Kotlin check for the toModel receiver, so one bad entry
                // fails the whole list.
                if (storiesSection == null) {
                    Intrinsics.checkParameterIsNotNull(storiesSection, "$this$toModel");
                    throw null;
                }
                long id = storiesSection.getStories().getId();
                String str = storiesSection.getStories().title;
                String str2 = storiesSection.getStories().imageResName;
                // The local named timestamp holds isCompleted() and fills the fourth StoriesModel
                // argument.
                boolean timestamp = storiesSection.getStories().isCompleted();
                Iterable iterable2 = storiesSection.items;
                // A null items list throws the Kotlin uninitialized-property error naming
                // storiesData, not a null-parameter error.
                if (iterable2 != null) {
                    Iterable<StoryLink> iterable3 = iterable2;
                    ArrayList<StoriesDataModel> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) iterable3, 10));
                    for (StoryLink storyLink : iterable3) {
                        if (storyLink == null) {
                            Intrinsics.checkParameterIsNotNull(storyLink, "$this$toModel");
                            throw null;
                        }
                        // StoriesButtonAction.Companion.getById turns the stored actionId into an
                        // action, so each link keeps its id, timestamp, texts and image name.
                        arrayList3.add(new StoriesDataModel(storyLink.getId(), storyLink.getTimestamp(), storyLink.title, storyLink.subtitle, storyLink.imageResName, StoriesButtonAction.Companion.getById(storyLink.actionId)));
                    }
                    arrayList.add(new StoriesModel(id, str, str2, timestamp, arrayList3));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("storiesData");
                    throw null;
                }
            }
            // Sections come out in input order, one StoriesModel per StoriesSection.
            return (List) arrayList;
        }
        Intrinsics.checkParameterIsNotNull(iterable, "stories");
        throw null;
    }
}
