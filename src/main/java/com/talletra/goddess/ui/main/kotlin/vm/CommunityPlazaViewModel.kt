/*
 * Holds the state of a community post composer as Compose state and sends it to the consult
 * service. The UI writes content, avatar, zodiacSign, relationType and archives directly.
 * uploadImg appends server paths to a private list, and publishContent later sends that list as
 * JSON. getPublishIntro replaces the built-in defaultIntro and rebuilds tabNames, and
 * publishContent reads publishIntro to pick the data type for the chosen tab. Requests go through
 * launchComposeRequest, and their success blocks update state or close the top activity.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import app.network.api.ConsultApi
import com.blankj.utilcode.util.ActivityUtils
import com.talletra.goddess.base.compose.BaseComposeViewModel
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.beans.PublishIntroEntity
import com.talletra.goddess.beans.RandomAvatar
import app.network.ImagePartFactory
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.mivizo.project.mvvm.core.network.HttpClientManager
import eventbus.MessageBus
import kotlinx.coroutines.launch
import app.di.RetrofitClientManager
import service.UploadApi
import win.regin.base.common.JsonUtils

class CommunityPlazaViewModel : BaseComposeViewModel() {

    // 通过懒加载实例化 接口
    private val service by lazy { RetrofitClientManager.getService(ConsultApi::class.java) }

    var content by mutableStateOf("")
    var avatar by mutableStateOf<RandomAvatar?>(null)

    val tags = mutableStateListOf<String>()
    /**
     * publishContent sends only the ids of the first two entries, and any further entries are
     * ignored.
     */
    val archives = mutableStateListOf<ArchivesInfo>()

    var tabIndex by mutableStateOf(1)
    /**
     * zodiacSign and relationType stay 0 until chosen, and publishContent treats 0 as unselected
     * on tab 1.
     */
    var zodiacSign by mutableStateOf(0)
    var relationType by mutableStateOf(0)

    /**
     * Stays empty until getPublishIntro returns a non-null result, and then holds exactly three
     * names in data1, data2, data3 order.
     */
    val tabNames = ArrayList<String>()
    // 默认的
    private val defaultIntro = PublishIntroEntity(
        PublishIntroEntity.Data1("(星盘信息便于咨询师回复，仅咨询师可查看)",
            "/zyhsapp/pxyz/avatar/avatar3.png", 2, 180, "描述你遇到的人和事，看看平行时空里的TA，遇到和你相同的情况时，TA会怎么做？", 4, PublishIntroEntity.IntroData("每个人都是独特的个体，也因此都应该被尊重！\r\n但是不同的经历和后天塑造，会有不同的思维和行动方式\r\n当你迷茫、无助时，不如来看看平行时空里的TA会怎么选择。", "/zyhsapp/pxyz/pxyz_tip.png", "#你会怎么做告示贴#"), "你人怪好佬", "你会怎么做"),
        PublishIntroEntity.Data2(80, "聊聊你遇到的人和事～", 2, listOf(
            PublishIntroEntity.RelationData(1, "自己"),
            PublishIntroEntity.RelationData(8, "男生"),
            PublishIntroEntity.RelationData(9, "女生"),
            PublishIntroEntity.RelationData(2, "恋人"),
            PublishIntroEntity.RelationData(3, "朋友"),
            PublishIntroEntity.RelationData(4, "同事"),
            PublishIntroEntity.RelationData(5, "亲人"),
            PublishIntroEntity.RelationData(6, "老板"),
            PublishIntroEntity.RelationData(7, "前任")
        ), listOf(
            PublishIntroEntity.SignData(1, "白羊座"),
            PublishIntroEntity.SignData(2, "金牛座"),
            PublishIntroEntity.SignData(3, "双子座"),
            PublishIntroEntity.SignData(4, "巨蟹座"),
            PublishIntroEntity.SignData(5, "狮子座"),
            PublishIntroEntity.SignData(6, "处女座"),
            PublishIntroEntity.SignData(7, "天秤座"),
            PublishIntroEntity.SignData(8, "天蝎座"),
            PublishIntroEntity.SignData(9, "射手座"),
            PublishIntroEntity.SignData(10, "摩羯座"),
            PublishIntroEntity.SignData(11, "水瓶座"),
            PublishIntroEntity.SignData(12, "双鱼座")
        ), "星座讨论"),
        PublishIntroEntity.Data3(listOf(
            PublishIntroEntity.CandleData("#FFF4F8", "#FDDCE8", "点亮好运蜡烛", 0, "empty", "好运蜡烛", "#24252A", 1, "local"),
            PublishIntroEntity.CandleData("#FFFBF1", "#F5E1AF", "点亮能量加持", 1, "empty", "能量加持", "#24252A", 1, "local"),
            PublishIntroEntity.CandleData("#FBFBFC", "#E6E6E6", "未点亮福报蜡烛", 0, "请前往社区互动完成隐藏任务", "福报蜡烛(1/10)", "#8A8C97", 0, "toast")
        ), 200, "聊聊你的愿望、期许吧～", 5, PublishIntroEntity.IntroData("许愿蜡烛源于一种古老的仪式。点燃蜡烛的瞬间,就是在与宇宙的能量对话,将内心的愿望通过光明传递出去。\r\n点亮福报蜡烛需要在广场中完成隐藏的福报任务获得（善语结善缘）", "/zyhsapp/pxyz/pxyz_tip.png", "点亮好运蜡烛"), "许愿"
        ), 5
    )

    /**
     * Starts as defaultIntro so that publishContent has data types before the network intro
     * arrives. A null response from getPublishIntro sets it to null, after which publishContent
     * falls back to the literal types 4, 2 and 5.
     */
    var publishIntro by mutableStateOf<PublishIntroEntity?>(defaultIntro)

    /**
     * Server paths of uploaded images, sent as a JSON array when publishing.
     */
    private val images = ArrayList<String>()

    /**
     * onSuccess runs only after a successful request, following the refreshCommunityCommentForId
     * call, and it never runs on failure.
     */
    fun commentAdd(id: String, content: String, dataType: Int, onSuccess: () -> Unit) {
        launchComposeRequest({
            service.postComment(id, content, dataType)
        }, onSuccess = {
            MessageBus.get("refreshCommunityCommentForId").post(it)
            onSuccess.invoke()
        })

    }

    // 发布内容
    fun publishContent(selectedIndex: Int) {
        // Empty content stops here with a toast before any request is made, but whitespace-only
        // content is not empty and passes.
        if (content.isEmpty()) {
            ToastUtils.showShortSafe("请输入内容")
            return
        }
        // Only tab 1 requires both a relation and a sign, and the other tabs may send 0 for both.
        if (selectedIndex == 1) {
            if (relationType == 0 || zodiacSign == 0) {
                ToastUtils.showShortSafe("请选择星座关系～")
                return
            }
        }
        val data = publishIntro
        // For example, selectedIndex 2 with the default intro gives data3.data_type 5, and any
        // index other than 0 or 1 takes the third branch.
        val dataType = when (selectedIndex) {
            0 -> data?.data1?.data_type ?: 4
            1 -> data?.data2?.data_type ?: 2
            else -> data?.data3?.data_type ?: 5
        }
        // The first archive id is sent as the first id and the second as the second, so a one-item
        // list sends null for the second and an empty list sends null for both.
        launchComposeRequest({
            service.publishContent(
                dataType,
                content,
                JsonUtils.toJson(images),
                if (archives.isEmpty()) null else archives[0].id,
                if (archives.size > 1) archives[1].id else null,
                avatar?.nickname ?: "",
                avatar?.avatar_id ?: 0,
                zodiacSign,
                relationType,
            )
        }, onSuccess = {
            MessageBus.get("refreshCommunity").post(
                when (selectedIndex) {
                    // The tab index maps to a different refresh code (0 gives 3, 1 gives 2, any
                    // other index gives 0), and then the top activity is finished.
                    0 -> 3
                    1 -> 2
                    else -> 0
                }
            )
            ActivityUtils.getTopActivity().finish()
        })
    }


    // 随机获取头像
    fun getRandomAvatar() {
        // avatar is replaced only on success, and until then publishContent sends an empty
        // nickname and avatar id 0.
        launchComposeRequest({
            service.getRandomAvatar()
        }, onSuccess = {
            avatar = it
        })
    }

    /**
     * onSuccess runs only for a non-null result, after publishIntro and tabNames are updated.
     */
    fun getPublishIntro(onSuccess: (PublishIntroEntity) -> Unit) {
        launchComposeRequest({
            service.getPublishIntro()
        }, onSuccess = {
            publishIntro = it
            if (it != null) {
                // tabNames is cleared first, so repeated calls keep exactly three names.
                tabNames.clear()
                tabNames.add(it.data1.tab_name)
                tabNames.add(it.data2.tab_name)
                tabNames.add(it.data3.tab_name)
            }
            it?.let { data ->
                onSuccess(data)
            }
        })
    }


    fun uploadImg(path: String) {
        // This runs outside launchComposeRequest, so failures are handled here: a non-ok response
        // or any exception shows the same toast and adds nothing to images. Each call launches its
        // own coroutine, so with several uploads the images list follows completion order, not
        // call order.
        viewModelScope.launch {
            try {
                val uploadService = HttpClientManager.create(UploadApi::class.java)
                // The file is sent under the multipart field name "file".
                val part = ImagePartFactory.prepareFilePart("file", path)
                val response = uploadService.uploadFile(1, part)
                if (response.ok) {
                    val data = response.data
                    LogUtils.e("上传成功：${data?.path}")
                    images.add(data?.path ?: "")
                } else {
                    ToastUtils.showShortSafe("上传图片失败，请重试～")
                }
                LogUtils.e("uploadImg:${JsonUtils.toJson(images)}")
            } catch (e: Exception) {
                ToastUtils.showShortSafe("上传图片失败，请重试～")
                LogUtils.e("e:${JsonUtils.toJson(e)}")
            }
        }
    }
}
