package app.sections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.sections.decoration.ItemDecoration;

/**
 * Creates and binds {@link BinderViewHolder} to data models
 *
 * @param <M>  model which is use in model section
 * @param <VH> {@link BinderViewHolder} which items will be bound to
 * @see ListSection
 * @see BinderViewHolder
 */
public abstract class ItemBinder<M, VH extends BinderViewHolder<M>> {

    /**
     * Decorations stored here are not applied by any code in this class; sections draw their own
     * decorations.
     */
    public List<ItemDecoration> decorations = new ArrayList<>();

    public ItemBinder() {
    }

    /**
     * Inflates without attaching to the parent, as RecyclerView expects; the parent is still
     * passed so layout params are read.
     */
    public View inflate2(ViewGroup parent, int res) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        return inflater.inflate(res, parent, false);
    }

    /**
     * A null decoration leaves the list empty; a non-null one becomes its only entry.
     */
    public ItemBinder(ItemDecoration decoration) {
        if (decoration != null) {
            if (decorations == null)
                decorations = new ArrayList<ItemDecoration>();

            decorations.add(decoration);
        }
    }

    /**
     * Defaults to one span per item.
     */
    public int getSpanSize() {
        return 1;
    }

    /**
     * Returns a boolean which indicates if this binder accept the model or not
     */
    public boolean matches(Object model) {
        return a(model);
    }

    public VH createViewHolder(ViewGroup parent) {
        return (VH) a(parent);
    }

    public void bindViewHolder(VH holder, M item) {
        a(holder, item);
    }

    // A binder implements either matches / createViewHolder / bindViewHolder or the same three
    // steps under their short names below; each default passes on to the other form.

    public boolean a(Object model) {
        throw new IllegalStateException("matches(Object) is not implemented by " + getClass().getName());
    }

    public BinderViewHolder a(ViewGroup parent) {
        throw new IllegalStateException("createViewHolder(ViewGroup) is not implemented by " + getClass().getName());
    }

    public void a(BinderViewHolder holder, Object item) {
        throw new IllegalStateException("bindViewHolder is not implemented by " + getClass().getName());
    }

    /**
     * Same as {@link #inflate2(ViewGroup, int)}.
     */
    public View inflate(ViewGroup parent, int res) {
        return inflate2(parent, res);
    }

    /**
     * Short name of {@link #inflate2(ViewGroup, int)}.
     */
    public View a(ViewGroup parent, int res) {
        return inflate2(parent, res);
    }
}
