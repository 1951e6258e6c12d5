/*
 * Shows a list of intakes as alert cards in a RecyclerView and passes each card's button taps to
 * the current AlertActionListener. Binding fills in the title, time, unit image, description and a
 * future or missed state from the IntakeModel at that position.
 */
package app.alert.presenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.intake.IntakeModel;
import app.util.AppExtensionsKt;
import ru.lorvatix.data.model.DrugUnit;
import ru.lorvatix.data.model.IntakeStatus;
import ru.lorvatix.util.view.AlertView;

public final class AlertAdapter extends RecyclerView.Adapter<AlertViewHolder> {

    @NotNull
    public List<IntakeModel> items;
    /**
     * The listener is read at bind time. Setting it later only reaches rows that are bound
     * afterwards, and while it is null every click is ignored.
     */
    public AlertView.AlertActionListener listener;

    public AlertAdapter(@NotNull List<IntakeModel> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NotNull
    @Override
    public AlertViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // viewType is ignored because there is only one layout. Each holder wraps a newly inflated
        // AlertItemView attached to the parent.
        LayoutInflater inflater;
        AlertItemView alertItem;
        AlertViewHolder holder;
        inflater = LayoutInflater.from(parent.getContext());
        alertItem = new AlertItemView(inflater, parent);
        holder = new AlertViewHolder(alertItem);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NotNull AlertViewHolder holder, int position) {
        final IntakeModel intake = items.get(position);
        // Capturing the listener in a local fixes it for this row's click lambdas until the row is
        // bound again.
        final AlertView.AlertActionListener listener = this.listener;

        AlertItemView alertItem = holder.alertItem;
        alertItem.alertView.setDrugTitle(intake.name);
        alertItem.alertView.setAlarmTime(intake.time);
        DrugUnit drugUnit = intake.unit;
        // The unit image is set only when the intake has a unit.
        if (drugUnit != null) {
            alertItem.alertView.setUnitImage(drugUnit.getDrawableResId());
        }
        AlertView alertView = alertItem.alertView;
        Context context = alertView.getContext();
        alertView.setDescriptionLine1(AppExtensionsKt.buildIntakeDescription(context, intake));
        IntakeStatus status = intake.status;
        // A null status throws here, since a switch on an enum needs a value. Statuses other than
        // IN_FUTURE and MISSED are logged by name and leave the card's state untouched.
        switch (status) {
            case IN_FUTURE:
                alertItem.alertView.showInFutureState();
                break;
            case MISSED:
                alertItem.alertView.showMissedState();
                break;
            default:
                AppExtensionsKt.logError(alertItem, "Invalid intake status: " + intake.status.name());
                break;
        }

        // Each button reports the intake bound at this position, not the current one, until the
        // row is bound again.
        alertItem.alertView.getCloseButton().setOnClickListener(v -> {
            if (listener != null) {
                listener.onCloseClick(intake);
            }
        });
        alertItem.alertView.getSnoozeButton().setOnClickListener(v -> {
            if (listener != null) {
                listener.onSnoozeClick(intake);
            }
        });
        alertItem.alertView.getTakeButton().setOnClickListener(v -> {
            if (listener != null) {
                listener.onTakeClick(intake);
            }
        });
        alertItem.alertView.getCancelButton().setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancelClick(intake);
            }
        });
    }
}
