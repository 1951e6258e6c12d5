/*
 * Displays notification settings as RecyclerView rows. Each row shows a title, a subtitle and a
 * switch bound to one NotificationSetting in items. Toggling the switch, directly or by tapping
 * the row, writes enabled and a recomputed subtitle back into that setting and reports it through
 * the listener. A bind with a payload only resyncs the switch. items is public and mutable, and
 * the adapter itself never calls a notify method.
 */
package app.settings.notification2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView;

import app.settings.notification.NotificationSetting;


import me.pills2.app.R;

class NotificationSettingsAdapter(val listener: Listener) :
    RecyclerView.Adapter<NotificationSettingsAdapter.SettingsViewHolder>() {
    interface Listener {
        fun onSettingSwitched(notificationSetting: NotificationSetting)
    }

    @JvmField
    var items = mutableListOf<NotificationSetting>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(
            R.layout.item_settings_notification,
            parent,
            false
        )
        return SettingsViewHolder(view)
    }

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Any non-empty payload, whatever it holds, takes the light path that only sets the switch; an
     * empty list means a full bind.
     */
    override fun onBindViewHolder(
        holder: SettingsViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            holder.updateCheck(items[position])
        } else {
            holder.bind(items[position])
        }
    }

    override fun getItemCount(): Int = items.size

    inner class SettingsViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: NotificationSetting) = with(item) {
            view.settings_title.text = view.context.getString(titleRes)
            view.settings_subtitle.text = view.context.getString(subtitleRes)
            // The old listener is removed first, so setting isChecked on a recycled row fires no
            // callback that would write into the previous item or notify the listener.
            view.settings_switch.setOnCheckedChangeListener(null)
            view.settings_switch.isChecked = enabled
            // Tapping the row flips the switch, which runs the checked-change listener below, so
            // both routes share one update path.
            view.settings_root.setOnClickListener {
                view.settings_switch.isChecked = !view.settings_switch.isChecked
            }
            view.settings_switch.setOnCheckedChangeListener { _, isChecked ->
                enabled = isChecked
                subtitleRes = getSubtitle()
                view.settings_subtitle.text = view.context.getString(subtitleRes)

                listener.onSettingSwitched(this)
            }
        }

        /**
         * The listener from bind() stays attached, so a changed value here also updates the item
         * and calls onSettingSwitched; an unchanged value fires nothing.
         */
        fun updateCheck(item: NotificationSetting) {
            view.settings_switch.isChecked = item.enabled
        }
    }
}

/**
 * Row views are found by id on every access rather than cached, and the !! throws if the row
 * layout lacks the id.
 */
private val View.settings_title: TextView get() = findViewById<TextView>(R.id.settings_title)!!

private val View.settings_subtitle: TextView get() = findViewById<TextView>(R.id.settings_subtitle)!!

private val View.settings_switch: CompoundButton get() = findViewById<CompoundButton>(R.id.settings_switch)!!

private val View.settings_root: View get() = findViewById<View>(R.id.settings_root)!!
