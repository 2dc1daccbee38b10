/*
 * Shows a fixed list of questions supplied by the host and turns a tap on one into the next
 * screen. initView builds the adapter over the given list and wires its item click to
 * onQuestionItemClick. It also sets a layout manager that never scrolls vertically and adds
 * transparent 15dp spacing between rows. A tap first tells the host's QuestionClickListener, then
 * opens login, archive creation or the question guide depending on the user's state. Only the
 * question guide receives the question id.
 */
package com.talletra.goddess.ui.mine.reports.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseFragmentKt
import com.talletra.goddess.databinding.FragmentQuestionLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity
import com.talletra.goddess.libbase.base.DividerDecoration
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.model_bean.report.QuestionList
import com.talletra.goddess.trackLinkPage
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.mine.reports.activity.QuestionGuideActivity
import com.talletra.goddess.ui.mine.reports.adapter.HotQuestionRecyclerAdapter
import com.mivizo.project.mvvm.core.base.BaseViewModel
import java.io.Serializable

class QuestionFragment(
    private val question: MutableList<QuestionList> = mutableListOf(),
    private val clickListener: QuestionClickListener? = null
) :
    BaseFragmentKt<FragmentQuestionLayoutBinding>() {
    private lateinit var hotQuestionRecyclerAdapter: HotQuestionRecyclerAdapter

    init {
        // The questions travel in the arguments, which the framework hands back to the fragment it
        // recreates through the no-argument constructor after a rotation or process death.
        arguments = Bundle().apply { putSerializable("question", ArrayList(question)) }
    }

    override fun getLayoutId() = R.layout.fragment_question_layout

    @Suppress("UNCHECKED_CAST")
    override fun initViews() {
        hotQuestionRecyclerAdapter =
            HotQuestionRecyclerAdapter(question_list = requireArguments().getSerializable("question") as ArrayList<QuestionList>)
        binding.recyclerView.adapter = hotQuestionRecyclerAdapter
        hotQuestionRecyclerAdapter.setOnItemClickListener { adapter, view, position ->
            onQuestionItemClick(adapter, view, position)
        }
        // Returning false from canScrollVertically stops the list from scrolling vertically by
        // itself, so its rows move only with whatever contains it.
        binding.recyclerView.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // The divider is transparent, so it acts purely as a 15dp gap, converted to pixels,
        // between rows.
        binding.recyclerView.addItemDecoration(
            DividerDecoration.Builder(context)
                .setHeight(DisplayUtils.dp2px(15f).toFloat()).setColor(Color.TRANSPARENT).build()
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun onQuestionItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The host is told before any navigation, so it hears about every tap, including those
        // that end up at login or archive creation; a fragment the framework recreated has no
        // listener to tell.
        clickListener?.onQuestionClick()
        // The cast holds because the adapter was built in initView from the arguments' list of
        // QuestionList.
        val item = adapter.data[position] as QuestionList
        // When the fragment is detached, context is null and the tap stops here, after the host
        // callback, with no screen opened.
        val context = context ?: return
        // qid carries the item's gid as a String, so the guide screen must read it with getString,
        // not getInt or getLong.
        val pairs = arrayOf<Pair<String, Any?>>(
            "qid" to item.gid.toString(),
            "forward_address_name" to "定制报告全部问题页"
        )
        // Login is checked before the current archive, so a logged-out user is always sent to
        // login and never to archive creation.
        if (UserInstance.isLoggedOut) {
            trackLinkPage("")
            val intent = Intent(context, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } else if (UserInstance.archivesInfo == null) {
            val intent = Intent(context, AddArchivesActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } else {
            val intent = Intent(context, QuestionGuideActivity::class.java)
            if (pairs.isNotEmpty()) {
                // Copy each pair into the extras according to the type of its value
                val bundle = Bundle()
                for (pair in pairs) {
                    // Branch order matters: String and the boxed number types are also
                    // Serializable, so they are tested first to keep their typed extras. A null
                    // value, or one of a type not listed, is skipped without error.
                    when (val value = pair.second) {
                        is Int -> bundle.putInt(pair.first, value)
                        is Float -> bundle.putFloat(pair.first, value)
                        is Double -> bundle.putDouble(pair.first, value)
                        is Long -> bundle.putLong(pair.first, value)
                        is Boolean -> bundle.putBoolean(pair.first, value)
                        is String -> bundle.putString(pair.first, value)
                        is Array<*> -> bundle.putStringArray(pair.first, value as Array<String>)
                        is List<*> -> bundle.putStringArrayList(pair.first, value as ArrayList<String>)
                        is Serializable -> bundle.putSerializable(pair.first, value)
                        is Parcelable -> bundle.putParcelable(pair.first, value)
                    }
                }
                intent.putExtras(bundle)
            }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun initData() {
    }

    override fun initListeners() {

    }

    override fun getCurrentViewModel(): BaseViewModel? = null

    /**
     * Implemented by the host, and called once per row tap before any navigation.
     */
    interface QuestionClickListener {
        fun onQuestionClick()
    }
}
