/*
 * Builds a row of tappable icon-and-title items and keeps one of them highlighted. setItems stores
 * the icons, titles and colors, inflates one item per normal icon and wires each click to
 * updateSelection. updateSelection restyles every item by its index and reports the chosen one to
 * the listener. setItems must run before updateSelection, since the item list is only created
 * there.
 */
package com.melvitix.tools.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.melvitix.tools.R

class BottomNavigationBar(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * Set in init from the view's context and used for its layoutInflater, so the bar needs an
     * Activity context or the cast throws ClassCastException.
     */
    private lateinit var activity: Activity
    private var normalIcons: IntArray? = null
    private var selectedIcons: IntArray? = null
    private var titles: Array<String>? = null
    private var onSelectListener: OnSelectListener? = null
    private var items: List<NavItem>? = null
    private var selectedTextColor = 0
    private var normalTextColor = 0
    private var layoutParams: LayoutParams? = null

    fun setOnSelectListener(listener: OnSelectListener?) {
        onSelectListener = listener
    }

    // Builds an item per normal icon, each an equal share of the width, and selects the first.
    fun setItems(
        titles: Array<String>?,
        normalIcons: IntArray,
        selectedIcons: IntArray?,
        normalTextColor: Int,
        selectedTextColor: Int
    ) {
        this.titles = titles
        this.normalIcons = normalIcons
        this.selectedIcons = selectedIcons
        this.normalTextColor = normalTextColor
        this.selectedTextColor = selectedTextColor
        layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
        removeAllViews()
        // The item count follows normalIcons alone. A non-empty selectedIcons is read at the same
        // positions, so it needs at least as many entries. An empty normalIcons gives no items,
        // and the later updateSelection does nothing.
        items = normalIcons.indices.map { i ->
            val view = activity.layoutInflater.inflate(R.layout.bottom_navigation_item, this, false)
            view.setOnClickListener { updateSelection(i) }
            addView(view, layoutParams)
            NavItem(view, i)
        }
        // This initial selection also notifies a listener that was set before setItems, with index
        // 0.
        updateSelection(0)
    }

    // Highlights the item at selectedIndex, resets the others and notifies the listener.
    fun updateSelection(selectedIndex: Int) {
        for (i in items!!.indices) {
            val iv = items!![i].view.findViewById<ImageView>(R.id.iv)
            val tv: TextView = items!![i].view.findViewById(R.id.tv)
            if (i == selectedIndex) {
                if (selectedIcons != null && selectedIcons!!.isNotEmpty()) {
                    iv.setImageResource(selectedIcons!![i])
                } else {
                    iv.setImageResource(normalIcons!![i])
                }
                if (titles != null && titles?.size!! > i) {
                    var textColor = selectedTextColor
                    // Zero counts as no color: the selected item falls back to normalTextColor,
                    // and if both are 0 the TextView keeps its current color.
                    if (textColor == 0) {
                        textColor = normalTextColor
                    }
                    if (textColor != 0) {
                        tv.setTextColor(textColor)
                    }
                    tv.text = titles?.get(i)
                } else {
                    tv.visibility = GONE
                }
                // Fires on every call, including a click on the item that is already selected.
                if (onSelectListener != null) {
                    onSelectListener!!.onSelect(items!![i].view, i)
                }
            } else {
                iv.setImageResource(normalIcons!![i])
                if (titles != null && titles?.size!! > i) {
                    if (normalTextColor != 0) {
                        tv.setTextColor(normalTextColor)
                    }
                    tv.text = titles?.get(i)
                } else {
                    tv.visibility = GONE
                }
            }
        }
    }

    interface OnSelectListener {
        fun onSelect(view: View?, index: Int)
    }

    inner class NavItem(var view: View, var index: Int)

    init {
        activity = getContext() as Activity
    }
}
