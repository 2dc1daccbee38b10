/*
 * Backs an astrologer's profile screen with Compose state. loadHomePage fetches the profile and
 * sets name and follow status. When the profile's case data carries a signed credential string, it
 * decrypts that string into the video player token. follow sends a follow or unfollow and then
 * posts to the "RefreshFollow" bus. loadComments pages through comments, keeping currentPage,
 * total and canLoadMore in step with the server's paging fields. Each request runs through
 * launchComposeRequest, and state changes only in its success block.
 */
package com.talletra.goddess.ui.consult.vm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.base.compose.replaceOrAddAll
import com.talletra.goddess.beans.Comment
import com.talletra.goddess.beans.HomePageEntity
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.SecretSRAUtils
import com.talletra.goddess.model_bean.player.VideoPlayerTokenEntity
import com.talletra.goddess.ui.meditation.MeditatePlay
import com.mivizo.project.mvvm.core.base.BaseViewModel
import eventbus.MessageBus
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONException
import org.json.JSONObject
import app.di.RetrofitClientManager
import api.ChatApi

class NewAstrologerViewmodel : BaseViewModel() {

    /**
     * The ChatApi service is created on first use, not when the view model is built.
     */
    private val serviceLazy = lazy { RetrofitClientManager.getService(ChatApi::class.java) }
    private val service by serviceLazy
    var homePage by mutableStateOf<HomePageEntity?>(null)
    var followed by mutableStateOf(false)
    var tabSelected by mutableStateOf(0)
    var progressFraction by mutableStateOf(0f)
    var name by mutableStateOf("")
    val caseDataFlow = MutableStateFlow<HomePageEntity.CaseDataList?>(null)
    var playState: MeditatePlay by mutableStateOf(MeditatePlay.PREPARED)

    /**
     * Plain field rather than observable state, so changing it never triggers recomposition.
     */
    var currentPage = 1
    var canLoadMore by mutableStateOf(false)
    val comments = mutableStateListOf<Comment>()
    var total by mutableStateOf(0)

    fun follow(id: Int, type: Int) {
        launchComposeRequest({
            service.follow(id, type)
        }, {
            // Type 1 sets followed to true; any other type sets it to false.
            followed = type == 1
            MessageBus.get<Boolean?>("RefreshFollow")
                .post(null)
        })
    }


    fun loadComments(astr_Id: Int, isLoadingMore: Boolean = false) {
        launchComposeRequest(
            {
                val page = if (isLoadingMore) {
                    // The next page is requested; currentPage is only set from the server's
                    // current_page in the success block.
                    currentPage.plus(1)
                } else {
                    // A fresh load always restarts at page 1.
                    1
                }
                service.getCommentList(astr_Id, page)
            },
            {
                currentPage = it.current_page
                total = it.total.toInt()
                // For example, current_page 2 with last_page 3 leaves more to load, while page 3
                // of 3 stops paging.
                canLoadMore = it.current_page < it.last_page
                LogUtils.e("canLoadMore:$canLoadMore tabSelected:$tabSelected")
                // Loading more appends the new page; a fresh load replaces the list through
                // replaceOrAddAll.
                if (isLoadingMore) {
                    comments.addAll(it.data)
                } else {
                    comments.replaceOrAddAll(it.data)
                }
            }
        )
    }

    fun loadHomePage(id: Int) {
        launchComposeRequest({
            service.getHomePage(id)
        }, {
            homePage = it
            name = it.name
            followed = (it.followStatus == 1)
            // Only a non-null, non-empty sts_sign is passed on for decryption.
            it.case_data?.sts_sign?.let {
                if (it.isNotEmpty()) {
                    saveStsToken(it)
                }
            }
        }, {
            // errors are ignored here
        }
        )
    }

    // Decrypts the signed STS credentials and stores them as the video player token.
    fun saveStsToken(sts_sign: String) {
        val androidKey = "AES_KEY_PLACEHOLDER"
        val androidIV = "AES_IV_PLACEHOLDER"
        // Decrypts with AES and PKCS5 padding, using the key and IV above.
        val data = SecretSRAUtils.decryptAESPKCS5Padding(sts_sign, androidKey, androidIV)
        try {
            // The decrypted text must be a JSON object holding all four fields. Bad JSON or a
            // missing field throws JSONException, which is caught below, and then no token is
            // stored.
            val jsonObject = JSONObject(data)
            val accessKeyId = jsonObject.getString("AccessKeyId")
            val accessKeySecret = jsonObject.getString("AccessKeySecret")
            val expiration = jsonObject.getString("Expiration")
            val securityToken = jsonObject.getString("SecurityToken")
            // The constructor takes the secret before the key ID, so the argument order differs
            // from the order the fields are read.
            UserInstance.playerToken = (
                VideoPlayerTokenEntity(
                    accessKeySecret,
                    accessKeyId,
                    expiration,
                    securityToken
                )
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


}
