/*
 * Shows a bottom popup listing conversation modes for a given type and sends the user to a chat
 * screen, or opens the mode's link, when one is tapped. onCreate first sets up the list and its
 * click handler, then asks the view model for the modes, and its callback fills the adapter. The
 * click handler saves the tapped entity in selectedEntity and checks its link for markers in a
 * fixed order. It then starts the matching activity with rid1 and rid2 as extras, and the popup is
 * dismissed on every path.
 */
package com.talletra.goddess.ui.main.kotlin.popup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.beans.ConversationModeEntity
import com.talletra.goddess.databinding.PopupSelectConversationModeBinding
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.main.kotlin.adapter.ConversationModeAdapter
import com.talletra.goddess.ui.main.kotlin.chat.activity.AudioChatActivity
import com.talletra.goddess.ui.main.kotlin.chat.activity.ChatActivity
import com.talletra.goddess.ui.main.kotlin.chat.activity.GuoXueChatActivity
import com.talletra.goddess.ui.main.kotlin.chat.activity.ZiWeiChatActivity
import com.talletra.goddess.ui.main.kotlin.vm.VoiceChatViewModel
import com.talletra.goddess.util.RouteUtils
import com.lxj.xpopup.core.BottomPopupView
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider
import app.ui.show
import win.regin.user.UserInfoUtils

/**
 * type picks which modes the view model fetches; rid1 and rid2 default to "0" and are passed
 * unchanged as string extras to every chat screen, though not to the archive screen.
 */
class SelectConversationModePop(
    context: Context,
    val type: Int,
    val rid1: String = "0",
    val rid2: String = "0"
) :
    BottomPopupView(context) {

    /**
     * Created lazily on its first use in onCreate, so the click listener and the later setList
     * call share this one instance.
     */
    private val adapter by lazy {
        ConversationModeAdapter()
    }

    /**
     * Binds to the view with id root inside the inflated layout, so it must only be read once the
     * popup's content exists, as in onCreate.
     */
    private val binding by viewBinding(PopupSelectConversationModeBinding::bind, R.id.root)

    /**
     * Built directly rather than through a provider, so it lives only as long as this popup
     * object.
     */
    private val viewModel by lazy {
        VoiceChatViewModel()
    }

    override fun getImplLayoutId() = R.layout.popup_select_conversation_mode

    override fun onCreate() {
        super.onCreate()

        with(binding) {
            adapter.also {
                recyclerView.adapter = it
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.addItemDecoration(
                    RecycleViewDivider.Builder(context)
                        .setHeightResource(com.talletra.goddess.libbase.R.dimen.dp_10)
                        .setColor(Color.TRANSPARENT)
                        .build()
                )
                // Checks run top to bottom and the first match wins. For example, a link holding
                // both "aichat_type=1" and "pay_order" opens GuoXueChatActivity and shows no
                // toast.
                adapter.setOnItemClickListener { adapter, view, position ->
                    selectedEntity = adapter.data[position] as ConversationModeEntity
                    // The link of the selected mode decides which screen is opened
                    if (selectedEntity!!.link.contains("aichat_type=0")) {
                        val intent = Intent(context, ChatActivity::class.java)
                        intent.putExtras(Bundle().apply {
                            putString("rid1", rid1)
                            putString("rid2", rid2)
                            putInt("aiChatType", 0)
                        })
                        // The new-task flag lets startActivity work when context is not an
                        // Activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                        // Only these three chat branches close the host Activity; the voice and
                        // link branches leave it open.
                        if (context is Activity) {
                            (context as Activity).finish()
                        }
                    } else if (selectedEntity!!.link.contains("aichat_type=1")) {
                        val intent = Intent(context, GuoXueChatActivity::class.java)
                        intent.putExtras(Bundle().apply {
                            putString("rid1", rid1)
                            putString("rid2", rid2)
                            putInt("aiChatType", 1)
                        })
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                        if (context is Activity) {
                            (context as Activity).finish()
                        }
                    } else if (selectedEntity!!.link.contains("aichat_type=2")) {
                        val intent = Intent(context, ZiWeiChatActivity::class.java)
                        intent.putExtras(Bundle().apply {
                            putString("rid1", rid1)
                            putString("rid2", rid2)
                            putInt("aiChatType", 2)
                        })
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                        if (context is Activity) {
                            (context as Activity).finish()
                        }
                    } else if (selectedEntity!!.link.contains("call_aichat")) {
                        // Voice chat needs an archive; without one the user is sent to create it
                        if (!UserInfoUtils.getArchivesIdOrNull().isNullOrEmpty()) {
                            val intent = Intent(context, AudioChatActivity::class.java)
                            intent.putExtras(Bundle().apply {
                                putString("rid1", rid1)
                                putString("rid2", rid2)
                            })
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        } else {
                            // A null or empty archive id leads here, and the archive screen gets
                            // no rid extras.
                            val intent = Intent(context, AddArchivesActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        }
                    } else {
                        // Any link without a known marker is handed to RouteUtils together with
                        // the entity's target.
                        RouteUtils.openLink(
                            context,
                            selectedEntity!!.target,
                            selectedEntity!!.link
                        )
                        // The toast is shown after openLink has already been called for the same
                        // link.
                        if (selectedEntity!!.link.contains("pay_order")) {
                            ToastUtils.showShort("需要订阅会员才可体验此功能")
                        }
                    }
                    // Runs after every branch, including the archive redirect, so each tap closes
                    // the popup.
                    dismiss()
                }
            }

            sureBtn.show()
            // The list stays empty until this asynchronous callback replaces the adapter's data
            // with the fetched modes.
            viewModel.getConversationMode(type) {
                adapter.setList(it)
            }
        }
    }

    /**
     * Written only by the click handler and read in that same handler, so it always holds the most
     * recently tapped mode.
     */
    private var selectedEntity: ConversationModeEntity? = null

}
