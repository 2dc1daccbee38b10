/*
 * Shows a web page for the current archive id and lets the user pick a different archive. A state
 * flow holds that id, starting from UserInstance. Each new id reloads the web view and sets the
 * title to the archive's name. Tapping the title opens ArchivesChoiceAndPackageActivity with
 * request code 3011, and the chosen id comes back through onActivityResult into the flow.
 */
package com.talletra.goddess.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.gson.Gson
import com.talletra.goddess.R
import com.talletra.goddess.beans.ShareXingxiuCardEntity
import com.talletra.goddess.databinding.ActivityXingXiuLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.talletra.goddess.kt.ui.astrolable.view.ShareXingxiuCardDialog
import com.talletra.goddess.util.showPopup
import eventbus.MessageBus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import win.regin.base.BaseVmActivity

class XingXiuActivity(private val layoutId: Int = R.layout.activity_xing_xiu_layout) : BaseVmActivity() {

    override fun getLayoutId(): Int = layoutId

    override fun createObserver() {
        // The page's share-card call, as XingXiuFragment shows it.
        MessageBus.get<String>("commonJsToNativeShareXingxiuCard").observe(this) {
            ShareXingxiuCardDialog(this, Gson().fromJson(it, ShareXingxiuCardEntity::class.java)).showPopup()
        }
    }

    private val binding:ActivityXingXiuLayoutBinding by viewBinding(ActivityXingXiuLayoutBinding::bind, R.id.root)
    /**
     * The flow only emits a new value when the id changes, so choosing the same archive again does
     * not reload the page.
     */
    val archivesIdFlow = MutableStateFlow(UserInstance.mineArchivesId)
    override fun initData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 3011 that carries data updates the flow; a missing
        // "archives_id" extra sets null, which the collector skips.
        if (resultCode== Activity.RESULT_OK &&data!=null&&requestCode==3011){
            val archiveId=data.getStringExtra("archives_id")
            archivesIdFlow.value=archiveId
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHeadVisibility(false)

        binding.title.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {

                v.isClickable=false
                // The picker receives this single "forward_address_name" extra.
                val pairs= arrayOf<Pair<String,String>>(
                    "forward_address_name" to "星盘")
                val intent= Intent(this@XingXiuActivity, ArchivesChoiceAndPackageActivity::class.java)
                val bundle= bundleOf(*pairs)
                intent.putExtras(bundle)
                startActivityForResult(intent, 3011)
                // Re-enable the title after a short delay to avoid opening the page twice
                v.postDelayed(object : Runnable{
                    override fun run() {
                        v.isClickable=true
                    }
                },1000L)
            }
        })
        lifecycleScope.launch {
            // The flow first delivers its current value, so the starting archive loads as soon as
            // the activity is created.
            archivesIdFlow.collect {
                it?.let {
                    binding.webView.loadUrl("https://h5.example/web/xingxiu/index?rid=${it}")
                    // If the manager has no info for this id, the title keeps its previous text.
                    val archivesInfo=get<ArchivesListManager>().getArchivesInfo(it)
                    archivesInfo?.let {
                        binding.title.text=it.name
                    }

                }
            }
        }

    }
}
