package com.privalix.android.ui.main.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model2.EventData
import com.bumptech.glide.Glide
import com.privalix.android.common.extensions.openWebPopup
import com.privalix.android.databinding.FragmentStoreBinding
import com.privalix.android.databinding.ItemEventListBinding
import com.privalix.android.ui.base.BaseFragment

/** The store tab: the running events (StoreViewModel, first page) as banners; a banner opens its page. */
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
            binding.rvEventList.adapter = EventAdapter(events)
        }
        storeViewModel.loadEventList()
    }

    private inner class EventAdapter(val events: List<EventData.EventItem>) : RecyclerView.Adapter<EventAdapter.Holder>() {
        inner class Holder(val binding: ItemEventListBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemEventListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = events.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val event = events[position]
            holder.binding.eventTitle.text = event.TCampaignName
            holder.binding.eventDate.text = "${event.DStart} ~ ${event.DEnd}"
            Glide.with(holder.binding.eventImage).load(event.thumbnail).into(holder.binding.eventImage)
            holder.binding.root.setOnClickListener { requireActivity().openWebPopup(event.URL, event.TCampaignName) }
        }
    }
}
