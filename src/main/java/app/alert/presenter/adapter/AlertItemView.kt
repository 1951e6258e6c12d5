/*
 * Inflates the item_alertview layout without attaching it to the parent, and exposes the root,
 * cast to AlertView, as a Java field.
 */
package app.alert.presenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import me.pills2.app.R

import ru.lorvatix.util.view.AlertView

/**
 *  * ViewHolder contains one item - AlertView
 */

class AlertItemView(layoutInflater: LayoutInflater, group: ViewGroup?)  {

    @JvmField val alertView: AlertView = layoutInflater.inflate(R.layout.item_alertview, group, false) as AlertView

}
