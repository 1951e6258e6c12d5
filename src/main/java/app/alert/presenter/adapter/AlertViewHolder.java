/*
 * Holds the inflated AlertItemView so that binding can reach its alertView, which also serves as
 * the row's itemView.
 */
package app.alert.presenter.adapter;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class AlertViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final AlertItemView alertItem;

    public AlertViewHolder(@NotNull AlertItemView alertItem) {
        super(alertItem.alertView);

        this.alertItem = alertItem;
    }
}
