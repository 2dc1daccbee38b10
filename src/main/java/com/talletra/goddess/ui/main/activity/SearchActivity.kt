/*
 * Search screen that renders a Compose search header and feeds SearchViewModel. onCreate seeds the
 * view model from intent extras and stored user data: query text, first selected tab, search
 * history, login state and archive id. Two event-bus observers then resend the current input as a
 * question. One fires when archives are refreshed and the other after a VIP payment succeeds. Back
 * presses first cancel any loading in progress.
 */
package com.talletra.goddess.ui.main.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.databinding.ActivitySearchLayoutBinding
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.main.vm.SearchViewModel
import eventbus.MessageBus
import win.regin.base.common.JsonUtils
import win.regin.user.UserInfoUtils

/**
 * 搜索
 */
class SearchActivity : BaseComposeActivity() {

    private val binding by viewBinding(ActivitySearchLayoutBinding::bind, R.id.root)

    private val viewModel by viewModels<SearchViewModel>()


    @Composable
    override fun setContentView() {
        SearchScreen()
    }


    /**
     * Both observers are bound to this activity's lifecycle, so events only reach it while it is
     * active.
     */
    override fun createObserver() {
        MessageBus.get("refreshRelationHome")
            .observe(this, Observer<Any> {
                // chatId2 is always refreshed, but the question is resent only when an AI result
                // exists and an archive id is now present.
                viewModel.chatId2.value = UserInfoUtils.getArchivesIdOrNull()
                if (viewModel.aiData != null) {
                    if (!UserInfoUtils.getArchivesIdOrNull().isNullOrEmpty()) {
                        viewModel.sendQuestion(
                            viewModel.inputText.value,
                            UserInfoUtils.getArchivesIdOrNull() ?: "0", viewModel.aiData!!.aichat_type
                        )
                    }
                }

            })

        MessageBus.get("PERSON_VIP_PAY_SUCCESS")
            .observe(this, Observer<Any> {
                // Forces the AI data to aichat_type 1 and status 3, then resends the input with
                // that type; the archive id falls back to "0" when none is stored.
                viewModel.aiData = viewModel.aiData?.copy(aichat_type = 1, status = 3)
                viewModel.sendQuestion(
                    viewModel.inputText.value,
                    UserInfoUtils.getArchivesIdOrNull() ?: "0", viewModel.aiData!!.aichat_type
                )
            })
    }

    /**
     * A press during loading only clears both loading flags and keeps the screen; the next press
     * leaves normally.
     */
    override fun onBackPressed() {
        if (viewModel.loading.value) {
            viewModel.showLoading = false
            viewModel.loading.value = false
            return
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no "search" extra the input starts empty, and with no tab extra the first tab
        // defaults to 0.
        viewModel.inputText.value = intent.getStringExtra("search") ?: ""

        LogUtils.e("mark: pre viewModel.selected.value=${viewModel.firstSearchSelectedTab.value}")
        viewModel.firstSearchSelectedTab.value =
            intent.getIntExtra("first_search_selected_tab", 0)
        LogUtils.e("mark: after viewModel.selected.value=${viewModel.firstSearchSelectedTab.value}")

        // Stored history JSON is appended to the list; nothing is added when no string is stored
        // or parsing yields null.
        UserInfoUtils.getHistoryList()?.let {
            JsonUtils.toList(it)?.let { history ->
                viewModel.history.addAll(history)
            }
        }

        // Login state and archive id are read once here; afterwards only the archive-refresh event
        // updates chatId2.
        viewModel.isLogin.value = UserInfoUtils.isLoggedIn()
        viewModel.chatId2.value = UserInfoUtils.getArchivesIdOrNull()

    }

}
