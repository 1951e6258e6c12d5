/*
 * Swipe callback of arity one: given a row position as an untyped Number, it narrows it to int and
 * removes that row from the fragment's favorites adapter.
 */
package app.favorites.drug;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoveItemHandler extends Lambda implements Function1 {
    public RemoveItemHandler(FavoritesDrugFragment favoritesDrugFragment) {
        super(1);
        this.fragment = favoritesDrugFragment;
    }

    public final Object invoke(Object position) {
        FavoritesDrugFragment.getFavoritesAdapterOf(fragment).removeAt(((Number) position).intValue());
        return Unit.INSTANCE;
    }

    public final FavoritesDrugFragment fragment;

}
