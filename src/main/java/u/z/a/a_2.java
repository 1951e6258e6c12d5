package u.z.a;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base adapter that supplies the pages of a pager and informs registered
 * observers when the data backing it changes.
 */
public abstract class a_2 {
    /**
     * A single extra observer, kept apart from the registered ones. Set it only through
     * b(DataSetObserver), which holds the same lock.
     */
    public DataSetObserver b_3;
    public final DataSetObservable a = new DataSetObservable();

    /**
     * Create the page for the given position.
     *
     * @param container The containing View in which the page will be shown.
     * @param position The page position to be instantiated.
     * @return Returns an Object representing the new page.
     */
    public Object a(ViewGroup container, int position) {
        // The ViewGroup overloads forward to the deprecated View ones. Those throw unless
        // overridden, so a subclass must override one form of each.
        return a((View) container, position);
    }

    public void b(ViewGroup container) {
        b((View) container);
    }

    /**
     * Unregister an observer from callbacks related to the adapter's data changing.
     *
     * @param observer The {@link DataSetObserver} which will be unregistered.
     */
    public void c(DataSetObserver observer) {
        a.unregisterObserver(observer);
    }

    /**
     * Remove a page for the given position.
     *
     * @param container The containing View from which the page will be removed.
     * @param position The page position to be removed.
     * @param object The same object that was returned when the page was created.
     */
    public void a(ViewGroup container, int position, Object object) {
        a((View) container, position, object);
    }

    public void b(ViewGroup container, int position, Object object) {
        b((View) container, position, object);
    }

    public void a(ViewGroup container) {
        a((View) container);
    }

    /**
     * This method should be called by the application if the data backing this adapter has changed
     * and associated views should update.
     */
    public void b() {
        // The lock pairs with the setter, so the observer is not replaced mid-call.
        synchronized (this) {
            if (b_3 != null) {
                b_3.onChanged();
            }
        }
        // Registered observers are notified after the extra one and outside the lock.
        a.notifyChanged();
    }

    @Deprecated
    public Object a(View container, int position) {
        throw new UnsupportedOperationException(
                "Required method instantiateItem was not overridden");
    }

    @Deprecated
    public void a(View container, int position, Object object) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    /**
     * Register an observer to receive callbacks related to the adapter's data changing.
     *
     * @param observer The {@link DataSetObserver} which will receive callbacks.
     */
    public void a(DataSetObserver observer) {
        a.registerObserver(observer);
    }

    /**
     * Replaces any earlier observer, since only one is held. Passing null clears it.
     */
    public void b(DataSetObserver observer) {
        synchronized (this) {
            this.b_3 = observer;
        }
    }

    public abstract int a();

    public int a(Object object) {
        return -1;
    }

    /**
     * The default implementation returns null.
     */
    public CharSequence a(int position) {
        return null;
    }

    public void a(Parcelable state, ClassLoader loader) {
    }

    @Deprecated
    public void a(View container) {
    }

    public abstract boolean a(View view, Object object);

    /**
     * Returns the proportional width of a given page; the default is the full width.
     */
    public float b(int position) {
        return 1.0F;
    }

    @Deprecated
    public void b(View container) {
    }

    @Deprecated
    public void b(View container, int position, Object object) {
    }

    public Parcelable c() {
        return null;
    }
}
