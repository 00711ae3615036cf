/*
 * Help screen for the main area. When its view is created, it fetches an activity-scoped
 * HelpViewModel and then sets up the title bar and five tappable rows. Each row opens a new screen
 * through an Intent. One row starts a native talk activity, and the other four start
 * WebPopupActivity with a page address and a title. No state is kept between taps, so each tap
 * builds a fresh Intent.
 */
package com.privalix.android.ui.main.help

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.privalix.android.R
import com.privalix.android.common.extensions.setLightStatusBar
import com.privalix.android.databinding.FragmentHelpBinding
import com.privalix.android.helper.buildFullUrl
import com.privalix.android.helper.agcenterEmailPath
import com.privalix.android.helper.callTalkPath
import com.privalix.android.helper.faqPath
import com.privalix.android.helper.noticeNewsPath
import com.privalix.android.helper.withBaseUrl
import com.privalix.android.helper.angelcenter.AngelCenterTalkActivity
import com.privalix.android.ui.base.BaseFragment
import com.privalix.android.ui.web.WebPopupActivity

class HelpFragment : BaseFragment<FragmentHelpBinding>(
    FragmentHelpBinding::inflate
) {
    /**
     * Assigned in onViewCreated; a lateinit property has no default, so reading it before then
     * throws.
     */
    private lateinit var helpViewModel: HelpViewModel

    /**
     * Runs on every view creation, so a rebuilt view gets its title and listeners again; each
     * listener passes the tapped row to a handler that does not use it.
     */
    private fun setUpViews() {
        setLightStatusBar(requireActivity(), requireActivity(), false)
        binding.titleLayout.title.text = getString(R.string.menu_help)
        binding.titleLayout.title.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_000000_ffffff
            )
        )

        // Rows map one-to-one to handlers, and a row left without a listener here would do nothing
        // when tapped.
        binding.sectionCustomerServiceCenter.rlAngelCanterTalk.setOnClickListener { v -> openAngelCenter(v) }
        binding.sectionCustomerServiceCenter.rlCallConsulting.setOnClickListener { v -> openCallConsulting(v) }
        binding.sectionFaq.rlFaq.setOnClickListener { v -> openFaq(v) }
        binding.sectionEmailConsulting.rlEmailConsulting.setOnClickListener { v -> openEmailConsult(v) }
        binding.sectionNotice.rlNotice.setOnClickListener { v -> openNewsletter(v) }

    }

    /**
     * Uses requireContext, which throws if the fragment is not attached.
     */
    private fun openAngelCenter(view: View) {
        val intent = Intent(requireContext(), AngelCenterTalkActivity::class.java)
        startActivity(intent)
    }

    /**
     * WebPopupActivity gets its page under the "url" extra and its heading under "title", and can
     * find them only under these exact keys. This address and the FAQ one are built with
     * buildFullUrl, while the email and notice addresses use withBaseUrl.
     */
    private fun openCallConsulting(view: View) {
        val intent = Intent(context, WebPopupActivity::class.java)
        intent.putExtra(
            "url",
            buildFullUrl(callTalkPath)
        )
        intent.putExtra("title", getString(R.string.section_call_consulting_title))
        startActivity(intent)
    }

    /**
     * Same two extras as the call page, put in the other order; a Bundle is keyed, so the order
     * makes no difference.
     */
    private fun openFaq(view: View) {
        val intent = Intent(context, WebPopupActivity::class.java)
        intent.putExtra("title", getString(R.string.faq))
        intent.putExtra(
            "url",
            buildFullUrl(faqPath)
        )
        startActivity(intent)
    }

    private fun openEmailConsult(view: View) {
        val intent = Intent(context, WebPopupActivity::class.java)
        intent.putExtra(
            "url",
            withBaseUrl(agcenterEmailPath)
        )
        intent.putExtra("title", getString(R.string.email_consult))
        startActivity(intent)
    }

    private fun openNewsletter(view: View) {
        val intent = Intent(context, WebPopupActivity::class.java)
        intent.putExtra(
            "url",
            withBaseUrl(noticeNewsPath)
        )
        intent.putExtra("title", getString(R.string.label_news_letter))
        startActivity(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping the provider to the hosting activity gives every fragment of that activity the
        // same HelpViewModel, and it outlives this fragment's view being rebuilt.
        helpViewModel = ViewModelProvider(requireActivity()).get(
            HelpViewModel::class.java
        )
        // Runs after super.onViewCreated and after the view model has been fetched.
        setUpViews()
    }
}
