/*
 * Feeds a spinner with strings from a list; the closed row and the open rows are inflated from the
 * same item layout and show the string in its name text view. Both getView and getDropDownView
 * reuse a recycled row through the holder kept in its tag. They share the holder field, which only
 * points at the last row bound.
 */
package com.privalix.android.ui.main.my.account

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.privalix.android.R

class NftAdapter(private val mContext: Context, private val spinnerItemList: ArrayList<String>) :
    BaseAdapter() {

    /**
     * Overwritten on every bind by both view methods, so after a call returns it refers to no
     * particular row.
     */
    private var holder: ViewHolder? = null

    // getView 에서 생성한 ViewHolder 변수를 사용하기 위해 여기서 선언
    inner class ViewHolder() {
        var textView: TextView? = null
    }

    override fun getCount(): Int {
        // Positions run from 0 up to this size; getItem outside that range throws from the list.
        return spinnerItemList.size
    }

    override fun getItem(position: Int): String  {
        return spinnerItemList[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids are the positions themselves, so an item's id changes if the list is reordered.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView

        // A fresh row gets a new holder stored in its tag; a recycled row must carry one from this
        // adapter, or the cast throws.
        if (view == null) {
            holder = ViewHolder()
            val inflater =
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.item_nft, parent, false)
            holder?.textView = view.findViewById(R.id.tvName)
            view.tag = holder
        } else {
            holder = view.tag as ViewHolder
        }

        holder?.textView?.text = getItem(position)
        return view!!
    }

    override fun getDropDownView(
        position: Int,
        view: View?,
        parent: ViewGroup?
    ): View {
        var convertView: View? = view
        if (convertView == null) {
            holder = ViewHolder()
            val inflater =
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.item_nft, parent, false)
            holder?.textView = convertView.findViewById(R.id.tvName)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        holder?.textView?.text = getItem(position)
        // BaseAdapter's default drop-down view calls getView with this same row, so the row is
        // bound here and then again there.
        return super.getDropDownView(position, convertView, parent)
    }
}
