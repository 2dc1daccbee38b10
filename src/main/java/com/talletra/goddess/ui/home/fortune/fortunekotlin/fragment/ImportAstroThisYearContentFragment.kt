/*
 * Shows a keyword line and a content text that arrive through the arguments Bundle built by
 * newInstance. The text is bound in onResume rather than once at creation, so it is reapplied each
 * time the fragment resumes. A missing key shows as an empty string.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.databinding.AdapterImportAstroThisYearViewPagerBinding
import win.regin.base.BaseVmFragment

class ImportAstroThisYearContentFragment(private val layoutId14: Int = R.layout.adapter_import_astro_this_year_view_pager) :
    BaseVmFragment() {

    private val binding: AdapterImportAstroThisYearViewPagerBinding by viewBinding(AdapterImportAstroThisYearViewPagerBinding::bind, R.id.root)

    /**
     * Returns a new fragment instead of filling the receiver. The key strings must match the ones
     * read in onResume.
     */
    fun newInstance(keywords: String, content: String): ImportAstroThisYearContentFragment {
        val args = Bundle()
        args.putString("keywords", keywords)
        args.putString("content", content)
        val fragment = ImportAstroThisYearContentFragment()
        fragment.setArguments(args)
        return fragment
    }

    override fun initData() {
    }

    override fun createObserver() {
    }

    override val layoutId: Int get() = layoutId14

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onResume() {
        super.onResume()
        // binding resolves from the view with id root, so this needs the fragment's view to exist
        // when onResume runs.
        binding.apply {
            //解析数据
            content.text = arguments?.getString("content") ?: ""
            secondaryText.text = arguments?.getString("keywords") ?: ""
        }
    }

}
