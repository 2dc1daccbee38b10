/*
 * Invitation popup that renders ConsultationInvitationContent in a ComposeView and reacts to its
 * Boolean result. Any result dismisses the popup. If the result is true and the user is logged in,
 * it opens AudioChatDetailsActivity with showDialog and astroId as id. If the user is not logged
 * in, it opens LoginActivity instead.
 */
package com.talletra.goddess.ui.consult.popup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.ui.platform.ComposeView
import com.talletra.goddess.R
import com.talletra.goddess.beans.HomePageEntity
import com.talletra.goddess.ui.consult.activity.AudioChatDetailsActivity
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.lxj.xpopup.core.BasePopupView
import win.regin.user.UserInfoUtils
import java.io.Serializable

/**
 * 咨询邀约
 */
class ConsultationInvitationPopUpWindow(
    context: Context, private val homePageEntity: HomePageEntity,
    private val astroId: Int
) : BasePopupView(context) {


    override fun getInnerLayoutId(): Int {
        return R.layout.conultation_invitation_pop_layout
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ComposeView>(R.id.composeView).setContent {
            ConsultationInvitationPopUpWindowContent(homePageEntity) {
                dismiss()
                if (it) {
                    // Extras are built as name-value pairs and then copied into a Bundle by their
                    // runtime type below.
                    val pairs = arrayOf<Pair<String, Any?>>(
                        "showDialog" to true,
                        "id" to astroId
                    )
                    // 已登录则进入详情页，否则跳转登录
                    if (UserInfoUtils.isLoggedIn()) {
                        val intent = Intent(context, AudioChatDetailsActivity::class.java)
                        if (pairs.isNotEmpty()) {
                            val bundle = Bundle()
                            for (pair in pairs) {
                                // Branch order matters because Int, Boolean and String are also
                                // Serializable, so their specific put methods must be checked
                                // first. Here showDialog goes through putBoolean and id through
                                // putInt. A value that matches no branch, such as null, is
                                // dropped.
                                when (val second = pair.second) {
                                    is Int -> bundle.putInt(pair.first, second)
                                    is Float -> bundle.putFloat(pair.first, second)
                                    is Double -> bundle.putDouble(pair.first, second)
                                    is Long -> bundle.putLong(pair.first, second)
                                    is Boolean -> bundle.putBoolean(pair.first, second)
                                    is String -> bundle.putString(pair.first, second)
                                    is Array<*> -> bundle.putStringArray(pair.first, second as Array<String>)
                                    is List<*> -> bundle.putStringArrayList(pair.first, second as ArrayList<String>)
                                    is Serializable -> bundle.putSerializable(pair.first, second)
                                    is Parcelable -> bundle.putParcelable(pair.first, second)
                                }
                            }
                            intent.putExtras(bundle)
                        }
                        // NEW_TASK is set because context may not be an Activity, and starting an
                        // activity from a non-Activity context requires this flag.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    } else {
                        // The login screen gets no extras, so the chosen astroId is not carried
                        // through login.
                        val intent = Intent(context, LoginActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }
                }
            }
        }
    }

}
