/*
 * Shows a paged list of orders limited to the FNB, RETAIL and OIL kinds, and opens a detail popup
 * when one is tapped. onViewCreated takes the activity-scoped view model, builds the list with an
 * empty adapter, then requests page 1. Each page goes through showOrderList, which filters it,
 * appends the matches to the adapter's items and records the total page count. Scrolling to the
 * bottom raises mPage and calls fetchPage, guarded by isLoading and totalPage.
 */
package com.privalix.android.ui.payment.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privalix.android.databinding.FragmentIcpOrderBinding
import com.privalix.android.ui.base.BaseFragment
import com.privalix.android.ui.popup.FullLayerPopupActivity
import app.model2.OrderListData

class OrderTabAllFragment : BaseFragment<FragmentIcpOrderBinding>(FragmentIcpOrderBinding::inflate) {

    private lateinit var icpOrderViewModel: IcpOrderViewModel
    private lateinit var mAdapter: OrderAdapter
    /**
     * Read from the totPageValue of a page's first unfiltered item, so it is the server's page
     * count, not a count of the filtered rows.
     */
    private var totalPage = 0
    private var orderList: ArrayList<OrderListData.OrderItem> = ArrayList()
    /**
     * Starts at 1 because loadFirstPage requests page 1 directly; the scroll listener raises it
     * before each fetchPage call.
     */
    var mPage = 1
    /**
     * Set in fetchPage and cleared only in its onSuccess; loadFirstPage leaves it untouched.
     */
    private var isLoading = false

    private fun fetchPage() {
        // Only requests while mPage does not exceed totalPage, and totalPage stays 0 until a page with
        // matching items arrives, so nothing is fetched before that.
        if (mPage <= totalPage) {
            isLoading = true
            icpOrderViewModel.loadOrders(mPage.toString(), "", object :
                IcpOrderViewModel.ResultCallback {
                override fun onSuccess(result: Any?) {
                    // Cleared before the null check, so a null result still lets the next scroll
                    // request a page.
                    isLoading = false
                    if(result != null){
                        val orderItems = (result as ArrayList<OrderListData.OrderItem>)
                        showOrderList(orderItems)
                    }
                }
            })
        }
    }

    private fun initRecyclerView() {

        // FNB / RETAIL / OIL 만 남김
        val filteredList = ArrayList<OrderListData.OrderItem>()
        for (item in orderList) {
            if (
                item.bizKindValue == "FNB" ||
                item.bizKindValue == "RETAIL" ||
                item.bizKindValue == "OIL"
            ) {
                filteredList.add(item)
            }
        }

        // The adapter starts from this filtered copy; later pages are appended to mAdapter.items
        // by showOrderList.
        mAdapter = OrderAdapter(requireContext(), filteredList)

        binding.orderList.apply {
            mAdapter.setOnItemClickListener(object : OrderAdapter.ItemClickListener {
                override fun onItemClick(item: OrderListData.OrderItem) {
                    val intent = Intent(activity, FullLayerPopupActivity::class.java)

                    // OIL orders open the oil detail screen; FNB and RETAIL share another screen,
                    // which also receives the partner name as bizCorp.
                    if(item.bizKindValue == "OIL"){
                        intent.putExtra("FRAGMENT", "orderDetailOil")
                        intent.putExtra("noOrder", item.noOrder)
                        intent.putExtra("bizKind", item.bizKindValue)
                    }else {
                        intent.putExtra("FRAGMENT", "orderDetailFnbRetail")
                        intent.putExtra("noOrder", item.noOrder)
                        intent.putExtra("bizKind", item.bizKindValue)
                        intent.putExtra("bizCorp", item.nmPartnerValue)
                    }
                    startActivity(intent)


                }
            })

            mAdapter.updateItems(filteredList)

            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)

            // With totalPage 3, reaching the bottom raises mPage from 1 to 2, then from 2 to 3,
            // fetching each; at 3 the check mPage < totalPage fails and paging stops.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Advances mPage at the bottom only when no page is loading and more pages
                    // remain.
                    if (!recyclerView.canScrollVertically(1) && !isLoading && mPage < totalPage) { // 다음 페이지 요청 (페이징)
                        mPage++
                        fetchPage()
                    }
                }
            })
        }
    }

    private fun showOrderList(orderItems: ArrayList<OrderListData.OrderItem>) {

        // FNB / RETAIL / OIL 만 필터링
        val filteredList = ArrayList<OrderListData.OrderItem>()
        for (item in orderItems) {
            if (
                item.bizKindValue == "FNB" ||
                item.bizKindValue == "RETAIL" ||
                item.bizKindValue == "OIL"
            ) {
                filteredList.add(item)
            }
        }

        // A page with no matches shows the empty layout only when nothing was listed before, so
        // rows from earlier pages stay visible.
        if (filteredList.isEmpty()) {
            if (mAdapter.items.isEmpty()) {
                binding.orderList.visibility = View.GONE
                binding.emptyLayout.visibility = View.VISIBLE
            }
            mAdapter.notifyDataSetChanged()
        } else {
            binding.orderList.visibility = View.VISIBLE
            binding.emptyLayout.visibility = View.GONE

            mAdapter.items.addAll(filteredList)
            mAdapter.notifyDataSetChanged()

            // Runs only for pages with at least one match; a first item with totPageValue "3" sets
            // totalPage to 3.
            totalPage = orderItems[0].totPageValue.toInt()
        }
    }

    /**
     * Requests page 1 without setting isLoading or resetting mPage; because showOrderList appends,
     * another call adds page 1's rows again.
     */
    fun loadFirstPage() {
        icpOrderViewModel.loadOrders("1", "", object :
            IcpOrderViewModel.ResultCallback {
            override fun onSuccess(result: Any?) {
                if(result != null) {
                    val orderItems = result as ArrayList<OrderListData.OrderItem>
                    showOrderList(orderItems)
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        icpOrderViewModel = ViewModelProvider(requireActivity()).get(IcpOrderViewModel::class.java)

        // Must come before loadFirstPage, since showOrderList reads the lateinit mAdapter.
        initRecyclerView()

        loadFirstPage()
    }





    companion object {
        /**
         * Takes no arguments; the fragment reads nothing from a bundle.
         */
        fun newInstance(): OrderTabAllFragment {
            return OrderTabAllFragment()
        }
    }
}
