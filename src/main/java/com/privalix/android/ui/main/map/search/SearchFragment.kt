/*
 * Search runs in MapViewModel; this fragment only sends keywords and listens for the results. A
 * search button or the keyboard's search action trims the field, records which field was used and
 * calls searchKeyword. The searchResult observer refills the result list and swaps the history
 * layout for it. Any picked row, whether a result, a recent place or a favourite, becomes a
 * PoiInfo. That PoiInfo is stored on the IO dispatcher and then set on the map's LiveData before
 * the fragment pops itself. All database work runs in the view's lifecycle scope, so it stops when
 * the view is destroyed.
 */
package com.privalix.android.ui.main.map.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.privalix.android.databinding.FragmentSearchBinding
import com.privalix.android.databinding.ItemFavoritePlaceBinding
import com.privalix.android.databinding.ItemRecentKeywordBinding
import com.privalix.android.databinding.ItemSearchPoiBinding
import com.privalix.android.db.FavoritePlace
import com.privalix.android.db.PlaceDatabase
import com.privalix.android.db.RecentPlace
import com.privalix.android.ui.base.BaseFragment
import com.privalix.android.ui.main.map.MapViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.PoiInfo
import poi.PoiItem

/**
 * Keyword search over the map: the results are listed here and put on the map (MapViewModel's
 * searchResult); a picked result is kept as a recent place and handed to the map, as the
 * departure when the departure field was searched. With no results shown, the recent places and
 * the favourites are listed.
 */
class SearchFragment : BaseFragment<FragmentSearchBinding>(SearchBindingInflater) {

    /**
     * Scoped to the activity, so searchResult, pickedPlace and pickedDeparture are the same
     * objects the map screen observes.
     */
    private lateinit var mapViewModel: MapViewModel
    /**
     * These three lists are handed to the adapters by reference, so they are always cleared and
     * refilled in place and never reassigned.
     */
    private val results = ArrayList<PoiItem>()
    private val recents = ArrayList<RecentPlace>()
    private val favorites = ArrayList<FavoritePlace>()
    /**
     * Set by each search and read by pick to choose pickedDeparture or pickedPlace; a recent or
     * favourite picked before any search goes to pickedPlace.
     */
    private var forDeparture = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapViewModel = ViewModelProvider(requireActivity())[MapViewModel::class.java]
        with(binding) {
            titleLayout.leftBtn.setOnClickListener { close() }
            rvSearchResult.layoutManager = LinearLayoutManager(requireContext())
            rvSearchResult.adapter = ListAdapter(results, ItemSearchPoiBinding::inflate) { b, poi ->
                b.tvPoiName.text = poi.name
                // Null address parts are dropped before joining, e.g. "Seoul", null, "Jung-gu"
                // gives "Seoul Jung-gu".
                b.tvPoiAddress.text = listOfNotNull(poi.upperAddrName, poi.middleAddrName, poi.lowerAddrName).joinToString(" ")
                b.root.setOnClickListener { pick(poi) }
            }
            rvRecentSearch.layoutManager = LinearLayoutManager(requireContext())
            rvRecentSearch.adapter = ListAdapter(recents, ItemRecentKeywordBinding::inflate) { b, recent ->
                b.tvPoiName.text = recent.name
                // Recent places carry no PoiItem, so a PoiInfo is built directly, with an empty
                // string for a missing road address.
                b.root.setOnClickListener { pick(PoiInfo(recent.poiId, recent.name, recent.addressRoad ?: "", recent.lat, recent.lon)) }
                // Deleting a row goes to the database, and the list is then reloaded rather than
                // edited locally.
                b.ivDeleteRecent.setOnClickListener { deleteRecent(recent) }
            }
            rvFavorite.layoutManager = LinearLayoutManager(requireContext())
            rvFavorite.adapter = ListAdapter(favorites, ItemFavoritePlaceBinding::inflate) { b, favorite ->
                b.poiName.text = favorite.name
                b.root.setOnClickListener { pick(PoiInfo(favorite.poiId, favorite.name, favorite.addressRoad ?: "", favorite.lat, favorite.lon)) }
            }
            ivSearchArrival.setOnClickListener { search(etArrivalKeyword, false) }
            etArrivalKeyword.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { search(etArrivalKeyword, false); true } else false
            }
            // Clearing the field leaves the shown results and forDeparture unchanged.
            ivDeleteArrival.setOnClickListener { etArrivalKeyword.setText("") }
            ivSearchDeparture.setOnClickListener { search(etDepartureKeyword, true) }
            etDepartureKeyword.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { search(etDepartureKeyword, true); true } else false
            }
            ivDeleteDeparture.setOnClickListener { etDepartureKeyword.setText("") }
        }
        // Each emission replaces the whole list, hence notifyDataSetChanged; nothing here switches
        // back to the history layout.
        mapViewModel.searchResult.observe(viewLifecycleOwner) { pois ->
            results.clear()
            results.addAll(pois)
            binding.rvSearchResult.adapter?.notifyDataSetChanged()
            binding.clSearchResult.visibility = View.VISIBLE
            binding.clHistoryLayout.visibility = View.GONE
        }
        loadHistory()
    }

    private fun search(field: EditText, departure: Boolean) {
        // Blank input, e.g. "   ", trims to empty and sends no request, but forDeparture is still
        // updated first.
        val keyword = field.text?.toString()?.trim().orEmpty()
        forDeparture = departure
        if (keyword.isNotEmpty()) mapViewModel.searchKeyword(keyword)
    }

    private fun loadHistory() {
        // With no database or DAO the history lists stay empty and no empty notices are set.
        val dao = PlaceDatabase.getInstance(requireContext())?.favoriteRecentDao() ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            // Both queries run in one IO block; the pair is then used back on the main thread to
            // fill the lists.
            val (recent, favorite) = withContext(Dispatchers.IO) { dao.recents to dao.favorites }
            updateRecentSearch(recent, favorite)
        }
    }

    /** Lists the recent places and the favourites, each with its empty notice. */
    fun refreshRecentSearch(recent: List<RecentPlace>, favorite: List<FavoritePlace>) {
        recents.clear()
        recents.addAll(recent)
        favorites.clear()
        favorites.addAll(favorite)
        with(binding) {
            rvRecentSearch.adapter?.notifyDataSetChanged()
            rvFavorite.adapter?.notifyDataSetChanged()
            // The empty notices follow the incoming lists, so each list shows either rows or its
            // notice, never both.
            rlRecentEmpty.visibility = if (recent.isEmpty()) View.VISIBLE else View.GONE
            rlFavoriteEmpty.visibility = if (favorite.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun deleteRecent(recent: RecentPlace) {
        val dao = PlaceDatabase.getInstance(requireContext())?.favoriteRecentDao() ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            // The delete finishes before the reload starts, so the reload sees the row already
            // gone.
            withContext(Dispatchers.IO) { dao.deleteRecent(recent) }
            loadHistory()
        }
    }

    private fun pick(poi: PoiItem) {
        // Missing id or name become "", and a null or unparsable coordinate string becomes 0.0.
        pick(PoiInfo(poi.id ?: "", poi.name ?: "", listOfNotNull(poi.upperAddrName, poi.middleAddrName, poi.lowerAddrName).joinToString(" "),
            poi.latitude?.toDoubleOrNull() ?: 0.0, poi.longitude?.toDoubleOrNull() ?: 0.0))
    }

    /** Keeps the place as a recent one and hands it to the map. */
    private fun pick(place: PoiInfo) {
        // A null DAO only skips storing the recent place; the place is still handed to the map.
        val dao = PlaceDatabase.getInstance(requireContext())?.favoriteRecentDao()
        // One timestamp is captured so both time fields of the recent place get the same value.
        val now = System.currentTimeMillis()
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // The insert finishes before the place is handed to the map and the fragment
                // closes; if the view is destroyed first, neither happens.
                dao?.insertRecent(RecentPlace(place.name, place.poiId, place.address, place.address, place.lat, place.lon, now, now))
            }
            (if (forDeparture) mapViewModel.pickedDeparture else mapViewModel.pickedPlace).value = place
            close()
        }
    }

    private fun close() {
        parentFragmentManager.popBackStack()
    }

    /** A list of [items], each row on its own binding (the map's charger sheet uses it too). */
    class ListAdapter<T, B : ViewBinding>(
        private val items: List<T>,
        private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
        private val bind: (B, T) -> Unit
    ) : RecyclerView.Adapter<ListAdapter.Holder<B>>() {
        class Holder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

        /**
         * attachToRoot is false because RecyclerView attaches the row itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * The size is read live from the shared list, so in-place refills show up after a notify.
         */
        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder<B>, position: Int) = bind(holder.binding, items[position])
    }
}
