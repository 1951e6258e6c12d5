/*
 * One-argument Kotlin function that takes a list position as a Number and removes that row from
 * the fragment's drugs adapter. The adapter's removeAt then notifies its DrugClickListener.
 */
package app.home;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RemoveItemHandler extends Lambda implements Function1 {
    public final ProfileFragment owner;

    @Override
    public Object invoke(Object it) {
        int position = ((Number) it).intValue();
        ProfileFragment.getDrugsAdapter(this.owner).removeAt(position);
        return Unit.INSTANCE;
    }

    public RemoveItemHandler(ProfileFragment owner) {
        super(1);
        this.owner = owner;
    }
}
