/*
 * Binds archive packages into swipeable rows showing avatar, name and member count. Taps on the
 * row and on its edit and delete buttons, and long presses on start, go to the host's listeners.
 */
package com.talletra.goddess.kt.ui.adapter

import com.talletra.goddess.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.libbase.view.swipemenu.EasySwipeMenuLayout
import com.talletra.goddess.model_bean.db.ArchivesPackageInfo
import com.talletra.goddess.mvvm.util.StringUtil
import org.koin.java.KoinJavaComponent

class PackageArchivesAdapter @JvmOverloads constructor(private val isCanDelete: Boolean = true) :
    BaseQuickAdapter<ArchivesPackageInfo, BaseViewHolder>(R.layout.item_package_archives) {

    init {
        addChildClickViewIds(R.id.package_container, R.id.edit_package, R.id.delete_package)
        addChildLongClickViewIds(R.id.tv_start)
    }

    override fun convert(holder: BaseViewHolder, entity: ArchivesPackageInfo) {
        holder.getView<GlideImageView>(R.id.gv_avatar)
            .loadImage(StringUtil.getWholeUrl(entity.avatar), R.drawable.default_bg)
        holder.getView<EasySwipeMenuLayout>(R.id.layout_archives).setCanLeftSwipe(isCanDelete)
        // The member count is fetched from ArchivesListManager through Koin on every bind, so it
        // follows the manager's current data rather than a value stored on the package.
        holder.setText(R.id.tv_eventTitle, entity?.name)
            .setText(
                R.id.tv_member,
                KoinJavaComponent.getKoin().get<ArchivesListManager>().getArchivesListByPackage(
                    entity!!.id
                )?.size.toString()
            )
    }
}
