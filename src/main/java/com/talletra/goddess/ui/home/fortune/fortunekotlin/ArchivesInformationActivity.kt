/*
 * Shows a profile screen built from the UnLockRecodeInfo passed in the launching intent. The first
 * info entry supplies a circular avatar, a name and a list of title/content pairs, and each pair
 * is inflated as one row into firstLayout. All the work happens in initView, while createObserver
 * and initData do nothing.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.databinding.ActivityArchivesInformationLayoutBinding
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.model_bean.report.UnLockRecodeInfo
import com.talletra.goddess.mvvm.util.StringUtil
import win.regin.base.BaseVmActivity

class ArchivesInformationActivity(
    private val layoutId: Int = R.layout.activity_archives_information_layout
) : BaseVmActivity() {

    private val binding by viewBinding(ActivityArchivesInformationLayoutBinding::bind, com.kwad.sdk.R.id.root)

    /**
     * The extra must be present under this key, because a missing extra fails the non-null cast
     * the first time the property is read.
     */
    private val unlockRecodeInfo by lazy { intent.getSerializableExtra("unlock_recode_info") as UnLockRecodeInfo }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("档案信息")
        val binding = binding
        val unlockRecodeInfo = unlockRecodeInfo

        // Only the first entry of info is read, and a null info list skips the avatar, the name
        // and all rows.
        unlockRecodeInfo.info?.getOrNull(0)?.let {
            binding.avatarImage.loadCircleImage(StringUtil.getWholeUrl(it.avatar), R.drawable.icon_default_girl)
            binding.firstText.text = it.name
        }
        // Clearing the layout first stops rows from piling up if initView runs again on the same
        // layout.
        if(binding.firstLayout.childCount>0) {
            binding.firstLayout.removeAllViews()
        }
      unlockRecodeInfo.info?.getOrNull(0)?.info_list?.forEach {
          val view =LayoutInflater.from(this).inflate(R.layout.item_archives_frist,null)
          view.findViewById<TextView>(R.id.tvTitle).text = it.title
          view.findViewById<TextView>(R.id.tvContent).text = it.content
          binding.firstLayout.addView(view)
      }

    }

    override fun createObserver() {

    }

    override fun initData() {

    }
}
