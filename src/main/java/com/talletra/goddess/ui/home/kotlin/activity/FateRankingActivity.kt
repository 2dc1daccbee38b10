/*
 * Shows a list fetched from FateRankingModel and lets the user change which archive entries it is
 * built from. initData sets up the list and requests details. createObserver renders each detail
 * result and fetches details again after each successful update. The select button opens
 * ArchivesChoiceAndPackageActivity with the current selection. onActivityResult turns the returned
 * ids into one comma-joined string and passes it to the model's update.
 */
package com.talletra.goddess.ui.home.kotlin.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityFateRankingBinding
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.home.kotlin.adapter.FateRankingAdapter
import com.talletra.goddess.ui.home.kotlin.vm.FateRankingModel
import com.gyf.immersionbar.ImmersionBar
import win.regin.base.BaseVmActivity
import win.regin.base.ext.setTextColorRes
import win.regin.base.ext.vmObserver
import win.regin.utils.DisplayUtils2

/**
 * 档案排名
 */
class FateRankingActivity(private val layoutId: Int = R.layout.activity_fate_ranking) : BaseVmActivity() {
    override fun getLayoutId() = layoutId


    private val binding: ActivityFateRankingBinding by viewBinding(ActivityFateRankingBinding::bind, R.id.root)

    private val model by lazy { FateRankingModel() }

    private val adapter = FateRankingAdapter()

    /**
     * Holds the ids last returned by the picker. They are sent back as choiceList so the picker
     * opens with them already chosen. It starts empty, so the first time the picker opens nothing
     * is chosen.
     */
    private var selectedArchives: MutableList<String> = mutableListOf()

    /**
     * The view is inflated against the recycler with attachToRoot false, so it takes the
     * recycler's layout params while the adapter decides when to show it.
     */
    private fun createEmptyView(): View {
        val view = LayoutInflater.from(this).inflate(R.layout.view_fail_empty, binding.listView, false)
        val emptyHint = view.findViewById<TextView>(R.id.tv_empty_hint)
        emptyHint.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_empty, 0, 0)
        emptyHint.text = "还没有选择结缘对象，请在档案中选择"
        emptyHint.setTextColorRes(R.color.font_grey1)
        emptyHint.compoundDrawablePadding = DisplayUtils2.dpToPx(16, this)
        return view
    }

    override fun createObserver() {
        model.detailLiveData.vmObserver(this) {
            onSuccess {
                binding.tvTitle.text = it.title
                adapter.setList(it.list)

                // The 10 matches the multiMaxNum limit given to the picker. If the list is null,
                // the count shows as null.
                binding.textView.text = "请在档案中选择结缘对象 (${it.list?.size}/10)"
            }
        }
        model.updateLiveData.vmObserver(this) {
            onSuccess {
                // Fetching again after the update lets the detail observer redraw the list and the
                // count with the server's new state.
                model.fetchDetail()
            }
        }
    }

    override fun initData() {
        setHeadVisibility(false)
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .init()

        setTitle("幸运结缘")

        binding.listView.layoutManager = LinearLayoutManager(this)
        // The empty view is set before the first fetch, so an empty or missing list shows the hint
        // instead of a blank screen.
        adapter.setEmptyView(createEmptyView())
        binding.listView.adapter = adapter
        model.fetchDetail()
    }

    /**
     * 处理档案返回的数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for the 3021 request started by the select button are handled. A cancelled
        // picker or a null intent leaves the current selection untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == 3021 && data != null) {
            val choiceList = data.getStringArrayExtra("choiceList")
            // If the choiceList extra is missing, the selection is reset to empty rather than left
            // null.
            selectedArchives = choiceList?.toMutableList() ?: mutableListOf()
            try {
                // Example: ["a1", "b2"] becomes "[a1, b2]", then "a1, b2", then "a1,b2". An empty
                // list becomes "". Any whitespace inside an id is removed as well.
                val replace = selectedArchives.toString()
                    .replace("[", "")
                    .replace("]", "")
                    .replace("\\s".toRegex(), "")
                LogUtils.e("当前档案：$replace")

                model.update(replace)
            } catch (e: Exception) {
            }
        }
    }

    override fun onClickListener() {
        // Each button is disabled for one second after a click to prevent repeated clicks
        binding.backButton.setOnClickListener { w ->
            w.isClickable = false
            finish()
            w.postDelayed({ w.isClickable = true }, 1000)
        }

        binding.textView2.setOnClickListener { w ->
            w.isClickable = false
            val pairs = arrayOf(
                "isMultiChoice" to true,
                "isBeldaZoSelect" to true,
                "typePerson" to false,
                "multiMaxNum" to 10,
                "isShowOwner" to false,
                "choiceList" to selectedArchives.toTypedArray(),
            )
            val intent = Intent(this, ArchivesChoiceAndPackageActivity::class.java)
            val bundle = Bundle()
            // Each pair is copied into the Bundle with the put method that matches its value's
            // runtime type. With these pairs, only the Boolean, Int and Array branches run. Values
            // of other types are skipped.
            pairs.forEach { arrayPair ->
                when (arrayPair.second) {
                    is Int -> {
                        bundle.putInt(arrayPair.first, arrayPair.second as Int)
                    }
                    is Float -> {
                        bundle.putFloat(arrayPair.first, arrayPair.second as Float)
                    }
                    is Double -> {
                        bundle.putDouble(arrayPair.first, arrayPair.second as Double)
                    }
                    is Boolean -> {
                        bundle.putBoolean(arrayPair.first, arrayPair.second as Boolean)
                    }
                    is String -> {
                        bundle.putString(arrayPair.first, arrayPair.second as String)
                    }
                    is Array<*> -> {
                        bundle.putStringArray(arrayPair.first, arrayPair.second as Array<String>)
                    }
                    is List<*> -> {
                        bundle.putStringArrayList(arrayPair.first, arrayPair.second as ArrayList<String>)
                    }
                    is Parcelable -> {
                        bundle.putParcelable(arrayPair.first, arrayPair.second as Parcelable)
                    }
                }
            }
            intent.putExtras(bundle)
            // The request code must be the same 3021 that onActivityResult checks, or the picker's
            // answer is ignored.
            startActivityForResult(intent, 3021)

            w.postDelayed({ w.isClickable = true }, 1000)
        }
    }
}
