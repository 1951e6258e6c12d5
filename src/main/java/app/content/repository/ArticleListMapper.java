/*
 * Maps a list of stored Article entities to ArticleModel objects in the same order, for use as an
 * RxJava Function.
 */
package app.content.repository;

import kotlin.collections.CollectionsKt;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.reminder.local.entity.Article;
import ru.lorvatix.data.model.ArticleModel;

/**
 * Transform simple list to the model list.
 */
public final class ArticleListMapper<T, R> implements Function<T, R> {

  public static final ArticleListMapper INSTANCE = new ArticleListMapper<>();

  @Override
  public Object apply(Object o) {
    Iterable articles = (List) o;
    if (articles == null) {
      Intrinsics.checkParameterIsNotNull(articles, "articles");
      throw null;
    }

    // collectionSizeOrDefault uses the list's size as the initial capacity and falls back to 10
    // only for an iterable that is not a collection.
    Collection model = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(articles, 10));
    for (Article article : (Iterable<Article>) articles) {
      // A null element stops the whole mapping with an exception, and no partial list is returned.
      if (article == null) {
        Intrinsics.checkParameterIsNotNull(article, "$this$toModel");
        throw null;
      }
      // Copies id, both titles, the three resource names and the favourite flag; no field is
      // transformed.
      ArticleModel articleModel = new ArticleModel(article.getId(), article.thumbnailTitle, article.title,
          article.articleTextResName, article.thumbnailResName, article.imageResName, article.isFavorite());
      model.add(articleModel);
    }
    return model;
  }
}
