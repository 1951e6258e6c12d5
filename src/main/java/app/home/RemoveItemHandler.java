package app.home;

/**
 * Removes the row at the given position from the fragment's drug adapter; the adapter then
 * notifies its listener.
 */
public final class RemoveItemHandler extends a0.r.c.k implements a0.r.b.b {
    public final ProfileFragment owner;

    @Override
    public Object a(Object it) {
        int position = ((Number) it).intValue();
        ProfileFragment.getDrugsAdapter(this.owner).removeAt(position);
        return a0.n.a;
    }

    public RemoveItemHandler(ProfileFragment owner) {
        super(1);
        this.owner = owner;
    }
}
