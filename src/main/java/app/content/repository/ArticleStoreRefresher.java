/*
 * Runs as an RxJava Function on a list of articles; it re-seeds the store when that list is empty
 * and otherwise does nothing.
 */
package app.content.repository;

import kotlin.Unit;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import app.util.AppExtensionsKt;

public final class ArticleStoreRefresher<T, R> implements Function<T, R> {

  public final ArticleStore store;

  public ArticleStoreRefresher(ArticleStore store) {
    this.store = store;
  }

  @Override
  public Object apply(Object o) {
    List articles = (List) o;
    if (articles == null) {
      Intrinsics.checkParameterIsNotNull(articles, "it");
      throw null;
    } else {
      // Seeding runs synchronously inside apply, on whichever thread the stream calls it from.
      if (articles.isEmpty()) {
        AppExtensionsKt.logDebug(this.store, "Recreating articles content");
        this.store.seedArticles();
      }
      return Unit.INSTANCE;
    }
  }
}
