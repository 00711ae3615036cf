/*
 * Shows the store tab: a list of event banners loaded by StoreViewModel, and a set of buttons that
 * each open a web page in a popup. The view model's mErrorState toggles the loading layer, and its
 * eventImageList replaces the list, switching between the empty view and the list. The first load
 * runs when the view is created. The closed-events link runs the same load with "END", so ended
 * events arrive through the same observer and replace the running ones.
 */
package com.privalix.android.ui.main.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model2.EventData
import com.bumptech.glide.Glide
import com.privalix.android.common.extensions.openWebPopup
import com.privalix.android.databinding.FragmentStoreBinding
import com.privalix.android.databinding.ItemEventListBinding
import com.privalix.android.helper.accessoriesPath
import com.privalix.android.helper.buildFullUrl
import com.privalix.android.helper.eventListPath
import com.privalix.android.helper.hotDealPath
import com.privalix.android.helper.modelAllPath
import com.privalix.android.helper.onlineQuotePath
import com.privalix.android.helper.storeUrl
import com.privalix.android.ui.base.BaseFragment

/**
 * The store tab: the running events (StoreViewModel, first page) as banners, a banner opens its page;
 * "closed events" lists the ended ones, "more" opens the event page; each product button opens its web page.
 */
class StoreFragment : BaseFragment<FragmentStoreBinding>(FragmentStoreBinding::inflate) {

    private lateinit var storeViewModel: StoreViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        storeViewModel = ViewModelProvider(this)[StoreViewModel::class.java]
        binding.rvEventList.layoutManager = LinearLayoutManager(context)

        storeViewModel.mErrorState.observe(viewLifecycleOwner) { state ->
            if (state == 3) showLoading() else hideLoading()
        }
        storeViewModel.eventImageList.observe(viewLifecycleOwner) { events ->
            binding.rlNoEvent.visibility = if (events.isEmpty()) View.VISIBLE else View.GONE
            binding.rlEventList.visibility = if (events.isEmpty()) View.GONE else View.VISIBLE
            // A fresh adapter is made for each delivery, so each new list fully replaces the last
            // one on screen.
            binding.rvEventList.adapter = EventAdapter(events)
        }
        storeViewModel.loadEventList()

        // Through openPage, each button's own label becomes the popup's title.
        binding.btnNewCarDetail.setOnClickListener { openPage(buildFullUrl(modelAllPath), binding.btnNewCarDetail) }
        binding.btnMakeMyCarDetail.setOnClickListener { openPage(buildFullUrl(onlineQuotePath), binding.btnMakeMyCarDetail) }
        binding.btnDisplayAndTestDetail.setOnClickListener { openPage(buildFullUrl(hotDealPath), binding.btnDisplayAndTestDetail) }
        binding.btnAccessoryShoopingDetail.setOnClickListener { openPage(buildFullUrl(accessoriesPath), binding.btnAccessoryShoopingDetail) }
        // This button opens storeUrl as it stands, instead of a path joined by buildFullUrl.
        binding.btnTheOriginStoreDetail.setOnClickListener { openPage(storeUrl, binding.btnTheOriginStoreDetail) }
        binding.tvEventMore.setOnClickListener { openPage(buildFullUrl(eventListPath), binding.tvEventMore) }
        binding.tvClosedEvent.setOnClickListener { storeViewModel.loadEventList("END") }
    }

    private fun openPage(url: String, button: TextView) {
        requireActivity().openWebPopup(url, button.text.toString())
    }

    /**
     * Holds the list it was given and is never updated in place; the next delivery gets a new
     * adapter.
     */
    private inner class EventAdapter(val events: List<EventData.EventItem>) : RecyclerView.Adapter<EventAdapter.Holder>() {
        inner class Holder(val binding: ItemEventListBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemEventListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = events.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val event = events[position]
            holder.binding.eventTitle.text = event.TCampaignName
            // Start and end appear as the two strings arrive, joined by " ~ ".
            holder.binding.eventDate.text = "${event.DStart} ~ ${event.DEnd}"
            // Glide loads the thumbnail into the banner image, tied to that view.
            Glide.with(holder.binding.eventImage).load(event.thumbnail).into(holder.binding.eventImage)
            // Tapping a banner opens the event's own URL in the web popup, titled with the
            // campaign name.
            holder.binding.root.setOnClickListener { requireActivity().openWebPopup(event.URL, event.TCampaignName) }
        }
    }
}
