/*
 * Binds intake reminders in a sectioned list, and each status drives the colours and status icon
 * of a row. matches() claims IntakeModel items, createViewHolder inflates item_reminder, and
 * bindViewHolder runs a separate switch on the status for each of title colour, text colour, time
 * colour and status icon. A click calls rebind() on the holder through ReminderClickListener.
 */
package app.search3;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.intake.IntakeModel;
import app.sections.BinderViewHolder;
import app.sections.ItemBinder;
import app.util.AppExtensionsKt;

import me.pills2.app.R;

import ru.lorvatix.data.model.DrugUnit;
import ru.lorvatix.data.model.IntakeStatus;

public final class ReminderAdapter extends ItemBinder {

    @Override
    public void bindViewHolder(BinderViewHolder vh, Object obj) {
        ReminderViewHolder vh_ = (ReminderViewHolder) vh;
        IntakeModel intake = (IntakeModel) obj;
        if (vh_ == null) {
            Intrinsics.checkParameterIsNotNull(vh_, "holder");
            throw null;
        }
        if (intake == null) {
            Intrinsics.checkParameterIsNotNull(intake, "item");
            throw null;
        }
        // Title colour by status: TAKEN green, MISSED red, IN_FUTURE black.
        int titleColorRes = R.color.primary_black;
        // A null status throws NullPointerException at this switch, as Java enum switches do.
        switch (intake.status) {
            case TAKEN:
                titleColorRes = R.color.primary_green;
                break;
            case MISSED:
                titleColorRes = R.color.primary_red;
                break;
            case IN_FUTURE:
                titleColorRes = R.color.primary_black;
                break;
            // Any status other than the three handled ends binding with
            // NoWhenBranchMatchedException; the same holds for the three switches below.
            default:
                throw new NoWhenBranchMatchedException();
        }
        Context titleContext = vh_.titleView.getContext();
        TextView titleView = vh_.titleView;
        Intrinsics.checkExpressionValueIsNotNull(titleContext, "context");
        titleView.setTextColor(AppExtensionsKt.getColor(titleContext, titleColorRes));
        vh_.titleView.setText(intake.name);

        // Description colour: gray for MISSED and TAKEN, the default text colour for IN_FUTURE.
        int textColorRes = R.color.textview_default_text;
        switch (intake.status) {
            case MISSED:
                textColorRes = R.color.primary_gray;
                break;
            case TAKEN:
                textColorRes = R.color.primary_gray;
                break;
            case IN_FUTURE:
                textColorRes = R.color.textview_default_text;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Context textContext = vh_.textView.getContext();
        TextView textView = vh_.textView;
        Intrinsics.checkExpressionValueIsNotNull(textContext, "context");
        textView.setTextColor(AppExtensionsKt.getColor(textContext, textColorRes));
        // The description line is built from the intake with the text view's context.
        vh_.textView.setText(AppExtensionsKt.createDescriptionLine(textContext, intake));

        // Time colour: gray once taken or missed, black while still in the future.
        int timeColorRes = R.color.primary_black;
        switch (intake.status) {
            case TAKEN:
                timeColorRes = R.color.primary_gray;
                break;
            case IN_FUTURE:
                timeColorRes = R.color.primary_black;
                break;
            case MISSED:
                timeColorRes = R.color.primary_gray;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Context timeContext = vh_.timeView.getContext();
        TextView timeView = vh_.timeView;
        Intrinsics.checkExpressionValueIsNotNull(timeContext, "context");
        timeView.setTextColor(AppExtensionsKt.getColor(timeContext, timeColorRes));
        vh_.timeView.setText(intake.time);

        // This context is needed to read the water string in the IN_FUTURE case.
        Context statusContext = vh_.getStatusImage().getContext();
        DrugUnit unit = intake.unit;
        // With a null unit the drug image is not set, so the view keeps whatever it last
        // displayed.
        if (unit != null) {
            ReminderAdapter.ReminderViewHolder vh_2 = vh_;
            vh_2.imageView.setImageResource(unit.getDrawableResId());
        }
        int statusImageRes = 0;
        switch (intake.status) {
            case TAKEN:
                statusImageRes = R.drawable.ic_status_taken;
                break;
            case MISSED:
                statusImageRes = R.drawable.ic_status_missed;
                break;
            case IN_FUTURE:
                Intrinsics.checkExpressionValueIsNotNull(statusContext, "context");
                // Water reminders are recognised only by a name equal to the localized
                // alert_water_text string, so a name in another language does not match.
                boolean drinkWater = Intrinsics.areEqual((Object) intake.name, (Object) statusContext.getString(R.string.alert_water_text));
                if (drinkWater) {
                    statusImageRes = R.drawable.ic_sound_off;
                } else {
                    // A transparent colour resource blanks the status image for other future
                    // intakes.
                    statusImageRes = android.R.color.transparent;
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The status image is set on every bind, so a recycled row never keeps an earlier item's
        // icon.
        vh_.getStatusImage().setImageResource(statusImageRes);
        vh_.itemView.setOnClickListener(new ReminderClickListener(vh_));
    }

    @Override
    public BinderViewHolder createViewHolder(ViewGroup parent) {
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            throw null;
        }
        // The ItemBinder inflate helper builds the row from item_reminder.
        return new ReminderAdapter.ReminderViewHolder(inflate(parent, R.layout.item_reminder));
    }

    @Override
    public boolean matches(Object obj) {
        if (obj == null) {
            Intrinsics.checkParameterIsNotNull(obj, "item");
            throw null;
        }
        // The list picks this binder for an item only when it is an IntakeModel.
        return obj instanceof IntakeModel;
    }

    /**
     * Looks up its five views once in the constructor; each cast fails if the layout uses another
     * view type under that id.
     */
    public static final class ReminderViewHolder extends BinderViewHolder<IntakeModel> {
        public final ImageView imageView;
        public final ImageView statusImageView;
        public final TextView titleView;
        public final TextView textView;
        public final TextView timeView;

        public ReminderViewHolder(View receiver) {
            super(receiver);
            // checkParameterIsNotNull throws for null, so the throw null is never reached.
            if (receiver == null) {
                Intrinsics.checkParameterIsNotNull(receiver, "itemView");
                throw null;
            }
            View findViewById = receiver.findViewById(R.id.reminder_image);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.id.reminder_image)");
            this.imageView = (ImageView) findViewById;

            View findViewById2 = receiver.findViewById(R.id.reminder_status_image);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "itemView.findViewById(R.id.reminder_status_image)");
            this.statusImageView = (ImageView) findViewById2;

            View findViewById3 = receiver.findViewById(R.id.reminder_title);
            Intrinsics.checkExpressionValueIsNotNull(findViewById3, "itemView.findViewById(R.id.reminder_title)");
            this.titleView = (TextView) findViewById3;

            View findViewById4 = receiver.findViewById(R.id.reminder_text);
            Intrinsics.checkExpressionValueIsNotNull(findViewById4, "itemView.findViewById(R.id.reminder_text)");
            this.textView = (TextView) findViewById4;

            View findViewById5 = receiver.findViewById(R.id.reminder_time);
            Intrinsics.checkExpressionValueIsNotNull(findViewById5, "itemView.findViewById(R.id.reminder_time)");
            this.timeView = (TextView) findViewById5;
        }

        public final ImageView getStatusImage() {
            return this.statusImageView;
        }

        @Override
        public int getViewType() {
            return 4;
        }
    }
}
