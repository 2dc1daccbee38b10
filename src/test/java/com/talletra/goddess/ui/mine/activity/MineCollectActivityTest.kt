/*
 * Covers the collections screen and the detail screens it opens, under Robolectric, with a local
 * reply server that reads from a temp directory, an in-memory Room database and a Koin module.
 * Each test writes the replies it needs before calling start, which points the API service at the
 * server and builds the activity with its forward extra. The rows helper waits until both the
 * adapter and the laid-out list hold the expected count. Some tests go on from the recorded
 * intents to build the topic and video screens, or drive the video adapter by itself. tearDown
 * stops Koin, the database and the server and resets the shared user state: the uid preference,
 * the user-id live data and the archive id.
 */
package com.talletra.goddess.ui.mine.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.viewpager2.widget.ViewPager2
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.Replies
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import com.google.android.material.bottomsheet.BottomSheetBehavior
import appserver.ReplyServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.R
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.beans.goddess.GoddessVideoDetailListEntity
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.libbase.before_base.EventCenter
import com.talletra.goddess.ui.goddess.activity.GoddessTopicDetailActivity
import com.talletra.goddess.ui.goddess.activity.GoddessVideoVerticalActivity
import com.talletra.goddess.ui.goddess.adapter.GoddessVideoVerticalAdapter
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import com.talletra.goddess.ui.mine.fragment.MineAddressCollectFragment
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import eventbus.EventBusHelper
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files

/** My collections, opened as the Mine tab opens it: its entries open the topic, video and article details, the topic shows its text and the video plays on its page, and a finger likes their comments and opens a comment's menu, replies and reply entry; chosen entries are deleted; the places tab lists the archive's saved places, one is renamed, a second place's rename box holds its own name, and a place's share link carries its latitude and longitude and its sheet's entries say their channels. */
@RunWith(RobolectricTestRunner::class)
class MineCollectActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val replies = Files.createTempDirectory("collect").toFile()
    /**
     * The path includes the api/ prefix, e.g. reply("api/v16/collect", …) writes
     * api/v16/collect.json under the replies directory.
     */
    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(json) }
    private val server = ReplyServer.start(replies)
    /**
     * allowMainThreadQueries is needed because the screens run on Robolectric's main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, XznsDatabase::class.java).allowMainThreadQueries().build()

    init {
        // The single's lambda is lazy in Koin, so the archives service is fetched from
        // RetrofitClientManager on first injection, not when the test is constructed; stopKoin in
        // tearDown lets the next instance start again.
        startKoin { modules(module { single { ArchivesListManager(RetrofitClientManager.getService(service.ArchivesPackageService::class.java), db.archivesInfoDao(), db.archivesDao(), db.listsWithCatDao()) } }) }
    }

    private fun start(): MineCollectActivity {
        // The steps run in this order: the base-URL property is set before the service is rebuilt,
        // and both happen before the activity is built.
        Replies.start().stop()
        System.setProperty("goddess.baseUrl", server.baseUrl()); Replies.rebuildApiService(); apiCallbacksOnMainThread()
        val intent = Intent(app, MineCollectActivity::class.java).putExtra("forward_address_name", "我的")
        return Robolectric.buildActivity(MineCollectActivity::class.java, intent).setup().get()
    }

    @After
    fun tearDown() {
        stopKoin(); db.close(); server.stop(); System.clearProperty("goddess.baseUrl")
        // A test that logs in as u1 leaves the uid in preferences and live data; clearing both
        // here keeps later tests logged out.
        AppContextHolder.init(app); UserInstance.preferences.edit().remove("uid").commit(); UserInstance.userIdLiveData.value = null
        UserInstance.mineArchivesId = null
    }

    /** The list's first [count] rows once the adapter holds [count] (the loading view stands in the list's place until the reply). */
    private fun rows(activity: MineCollectActivity, id: Int, count: Int): List<View> {
        fun list() = activity.findViewById<RecyclerView>(id)
        // list() is looked up again on each poll, and a missing list counts as not ready;
        // requiring childCount as well makes sure the rows are laid out, not only held by the
        // adapter.
        Replies.waitFor { list()?.let { (it.adapter as BaseQuickAdapter<*, *>).data.size == count && it.childCount >= count } == true }
        return (0 until count).map { list().getChildAt(it) }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun entriesOpenTheirDetails() {
        reply("api/v16/collect", """{"code":200,"data":{"current_page":1,"last_page":1,"data":[
            {"id":"1","aid":"31","type":3,"title":"Topic"},{"id":"2","aid":"32","type":2,"content_type":2,"title":"Video"},{"id":"3","aid":"33","type":1,"title":"Article"}]}}""")
        reply("api/v32/article_comment_detail", """{"code":200,"data":{"current_page":1,"last_page":1,"theme_info":{"id":"31","content":"Venus rising"},"data":[{"id":"c1",
            "nickname":"Reader","content":"Nice","reply_num":1,"reply_list":[{"id":"r1","nickname1":"Ann","content":"Agreed"}],"goddess_reply":{"id":"g1","nickname":"Vega","content_type":1,"content":"Thanks"}}]}}""")
        reply("api/v16/gooddess/comment_good", """{"code":200,"data":null}""")
        AppContextHolder.init(app); UserInstance.preferences.edit().putString("uid", "u1").commit(); UserInstance.userIdLiveData.value = "u1"
        val activity = start()
        // Each click is followed at once by nextStartedActivity, so the intents stay in row order:
        // topic, video, article.
        val intents = rows(activity, R.id.collect_recyclerView, 3).map { row ->
            row.performClick()
            shadowOf(activity).nextStartedActivity
        }
        // The class name is cut after its last dot, e.g.
        // ".ui.goddess.activity.GoddessTopicDetailActivity" gives GoddessTopicDetailActivity; the
        // id is read from contentId, and articleId is used only when contentId is absent.
        val opened = intents.map { it.component!!.shortClassName.substringAfterLast('.') + ":" + (it.getStringExtra("contentId") ?: it.getStringExtra("articleId")) }
        assertEquals(listOf("GoddessTopicDetailActivity:31", "GoddessVideoVerticalActivity:32", "ArticleDetailsActivity:33"), opened)

        // the topic opens and shows its text
        val topic = Robolectric.buildActivity(GoddessTopicDetailActivity::class.java, intents[0]).setup().get()
        val text = topic.findViewById<TextView>(R.id.topic_content)
        Replies.waitFor { text.text.toString() == "Venus rising" }
        assertEquals("Venus rising", text.text.toString())
        val comment = topic.findViewById<TextView>(R.id.btn_comment)
        assertTrue(comment.isShown && comment.width > 0 && comment.height > 0 && comment.text.toString() == "写评论")
        // a finger likes its comment and the goddess's reply, opens the comment's menu, its replies and its reply entry
        val topicComments = topic.findViewById<RecyclerView>(R.id.recyclerview)
        fun topicRow() = Replies.rowOf(topicComments, 1)
        // Liking the comment should raise its count to 1 and select the thumb icon.
        tap(topicRow().findViewById(R.id.layoutThumb))
        Replies.waitFor { topicRow().findViewById<TextView>(R.id.tvThumb).text.toString() == "1" }
        assertTrue(topicRow().findViewById<View>(R.id.ivThumb).isSelected)
        // The second like targets the goddess reply g1, which the server should see as type=2.
        tap(topicRow().findViewById(R.id.layoutReplyThumb))
        Replies.waitFor { topicRow().findViewById<TextView>(R.id.tvReplyHintNum).text.toString() == "1" }
        // Each body line is cut after its second space, dropping the method and path, so only the
        // form bodies are compared: id=c1&type=1, then id=g1&type=2.
        assertEquals(listOf("id=c1&type=1", "id=g1&type=2"), server.bodies.filter { it.contains("comment_good") }.map { it.substringAfter(' ').substringAfter(' ') })
        tap(topicRow().findViewById(R.id.tvDisplay))
        assertTrue(shadowOf(app).latestPopupWindow.isShowing) // its word is the first commit's ""
        shadowOf(app).latestPopupWindow.dismiss()
        // The reply-count area opens the replies screen for comment c1.
        tap(topicRow().findViewById(R.id.layoutHintReplyNum))
        assertEquals("c1", shadowOf(topic).nextStartedActivity.getStringExtra("commentId"))
        assertSeen(topicRow().findViewById(R.id.tvReply), "回复")
        tap(topicRow().findViewById(R.id.tvReply))
        assertTrue(topic.supportFragmentManager.findFragmentByTag("article_interact_tag")!!.isAdded)

        // the video opens on its page and puts the player in the page's video box
        reply("api/v32/video/list", """{"code":200,"data":{"current_page":1,"last_page":1,"data":[{"aid":"32","title":"Video","author":"Ann","avatar":"a.png","video_url":"v.mp4","thumb":"t.png"}]}}""")
        val video = Robolectric.buildActivity(GoddessVideoVerticalActivity::class.java, intents[1]).setup().get()
        // A ViewPager2's first child is its inner RecyclerView; the first page's video box is null
        // until that page is bound.
        fun box() = (video.findViewById<ViewPager2>(R.id.viewPager).getChildAt(0) as RecyclerView).getChildAt(0)?.findViewById<FrameLayout>(R.id.video_layout)
        Replies.waitFor { (box()?.childCount ?: 0) > 0 }
        // The aid from the collect row (32) must reach the video list request as aid=32.
        assertTrue(server.requests.contains("GET /api/v32/video/list?page=1&type=2&aid=32"))
        assertEquals(1, box()!!.childCount)
        val write = video.findViewById<TextView>(R.id.comment_bg)
        assertTrue(write.isShown && write.width > 0 && write.height > 0 && write.text.toString() == "写评论")
        // the page fills the pager's share of the phone and shows its author; its comment count opens the comment sheet
        val page = (video.findViewById<ViewPager2>(R.id.viewPager).getChildAt(0) as RecyclerView).getChildAt(0)
        // Heights are in pixels: at xxhdpi the 780dp screen is 2340 px tall, so 780 px is a third
        // of it, and the check rules out a page shrunk to a small box; the message shows the
        // actual height.
        assertTrue("${page.height}", page.height > 780)
        val info = page.findViewById<View>(R.id.videoInfoView)
        assertSeen(info.findViewById(R.id.tv_author_id), "Ann")
        tap(info.findViewById(R.id.layout_goddess_video_comment_text))
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(video.findViewById<View>(R.id.bottom_sheet_layout)).state)
        // a finger likes a comment there, opens its menu, its replies and its reply entry
        val videoComments = video.findViewById<RecyclerView>(R.id.recyclerview)
        Replies.waitFor { (videoComments.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
        fun videoRow() = Replies.rowOf(videoComments, 1)
        tap(videoRow().findViewById(R.id.rl_good_lay))
        Replies.waitFor { videoRow().findViewById<TextView>(R.id.tv_good_num).text.toString() == "1" }
        assertTrue(videoRow().findViewById<View>(R.id.iv_good).isSelected)
        // That makes three likes in all: the two from the topic plus this one.
        assertEquals(3, server.bodies.count { it.contains("comment_good") })
        tap(videoRow().findViewById(R.id.iv_expand))
        assertTrue(shadowOf(app).latestPopupWindow.isShowing) // its word is the first commit's ""
        shadowOf(app).latestPopupWindow.dismiss()
        tap(videoRow().findViewById<ViewGroup>(R.id.ll_reply_part).getChildAt(0))
        assertEquals("c1", shadowOf(video).nextStartedActivity.getStringExtra("commentId"))
        tap(videoRow().findViewById(R.id.rl_reply_lay))
        assertTrue(video.supportFragmentManager.findFragmentByTag("article_video_tag")!!.isAdded)
        // The reply dialog is dismissed so that the sheet's close image can be tapped next.
        video.supportFragmentManager.findFragmentByTag("article_video_tag")!!.let { (it as androidx.fragment.app.DialogFragment).dismissNow() }
        // the sheet's close image at the head of the comments closes it
        tap(video.findViewById<View>(R.id.recyclerview).findViewById(R.id.video_cover_image))
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(video.findViewById<View>(R.id.bottom_sheet_layout)).state)
    }

    /** A second batch of videos reaches the video pager as rows inserted after the first batch. */
    @Test
    fun aSecondBatchOfVideosIsInsertedAfterTheFirst() {
        val adapter = GoddessVideoVerticalAdapter(app)
        val inserted = mutableListOf<Pair<Int, Int>>()
        // The observer records each inserted range as a (start, count) pair.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += positionStart to itemCount }
        })
        adapter.appendItems(listOf(GoddessVideoDetailListEntity()))
        adapter.appendItems(listOf(GoddessVideoDetailListEntity(), GoddessVideoDetailListEntity()))
        // The first append inserts 1 row at 0; the second inserts 2 rows starting at 1, after the
        // first batch.
        assertEquals(listOf(0 to 1, 1 to 2), inserted)
    }

    /** A video row that leaves the pager while the whole list is being bound again does so without a crash. */
    @Test
    fun aVideoRowLeavingWhileTheListIsBoundAgainLeavesQuietly() {
        val adapter = GoddessVideoVerticalAdapter(app)
        val pager = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app); this.adapter = adapter }
        // The list is measured and laid out at exactly 360×780 px so that the row is really
        // attached before the rebind.
        fun layout() = pager.run { measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(780, View.MeasureSpec.EXACTLY)); layout(0, 0, 360, 780) }
        adapter.appendItems(listOf(GoddessVideoDetailListEntity().apply { video_url = "v.mp4" }))
        layout()
        // This rebinds the whole list; the layout that follows detaches and reattaches the video
        // row while it is being bound again.
        adapter.notifyDataSetChanged()
        layout()
        assertEquals(1, pager.childCount)
    }

    /** A comment deleted on its replies page leaves the topic's comment list, and the next comment takes its row. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aCommentDeletedOnItsRepliesPageLeavesTheTopicsComments() {
        reply("api/v32/article_comment_detail", """{"code":200,"data":{"current_page":1,"last_page":1,"theme_info":{"id":"31","content":"Venus rising"},"data":[
            {"id":"c1","nickname":"Reader","content":"Nice"},{"id":"c2","nickname":"Ann","content":"Agreed"}]}}""")
        Replies.start().stop()
        System.setProperty("goddess.baseUrl", server.baseUrl()); Replies.rebuildApiService(); apiCallbacksOnMainThread()
        // contentId 31 matches the theme_info id of the comment-detail reply written above.
        val topic = Robolectric.buildActivity(GoddessTopicDetailActivity::class.java, Intent(app, GoddessTopicDetailActivity::class.java).putExtra("contentId", "31")).setup().get()
        val comments = topic.findViewById<RecyclerView>(R.id.recyclerview)
        Replies.waitFor { (comments.adapter as BaseQuickAdapter<*, *>).data.size == 2 }
        tap(Replies.rowOf(comments, 1).findViewById(R.id.layoutHintReplyNum))
        assertEquals("c1", shadowOf(topic).nextStartedActivity.getStringExtra("commentId"))
        // Posting the delete event for c1 stands in for the deletion made on the replies page.
        EventBusHelper.getDefault().post(EventCenter(BaseRequestCode.DELETE_COMMENT_EVENTCODE, "c1"))
        // Idling runs whatever the post queued on the main looper before the row is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Row 1 now shows c2's content, so c1 has been removed from the list.
        assertEquals("Agreed", Replies.rowOf(comments, 1).findViewById<TextView>(R.id.tvContent).text.toString())
    }

    @Test
    fun chosenEntriesAreDeleted() {
        reply("api/v16/collect", """{"code":200,"data":{"current_page":1,"last_page":1,"data":[{"id":"1","aid":"31","type":1,"title":"Venus"},{"id":"2","aid":"32","type":1,"title":"Mars"}]}}""")
        val activity = start()
        rows(activity, R.id.collect_recyclerView, 2)
        // This puts the list into edit mode, which makes the rows bind again; that is why they are
        // fetched anew below.
        activity.findViewById<View>(R.id.icon_save).performClick()
        shadowOf(Looper.getMainLooper()).idle() // the rows are bound again in edit mode
        // Row 1 is Mars, whose collect id is 2.
        rows(activity, R.id.collect_recyclerView, 2)[1].performClick()
        shadowOf(Looper.getMainLooper()).idle() // ButterKnife takes one click per frame
        activity.findViewById<View>(R.id.collect_deleteall).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ensure).performClick()
        assertEquals("Venus", rows(activity, R.id.collect_recyclerView, 1)[0].findViewById<TextView>(R.id.tv_title).text.toString())
        // The deletion carries the collect id (2), not the item's aid (32).
        assertEquals("DELETE /api/v16/collect?ids=2", server.requests.last())
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun thePlacesTabListsTheArchivesPlaces() {
        // An empty collect reply keeps the default tab's list empty, so it does not clash with the
        // places list.
        reply("api/v16/collect", """{"code":200,"data":{"current_page":1,"last_page":1,"data":[]}}""")
        reply("api/v4/collect", """{"code":200,"data":{"current_page":1,"last_page":1,"rids":["9"],"data":[{"id":"3","name":"Hangzhou","type":1,"des":"West Lake","longitude":120.15,"latitude":30.28},
            {"id":"4","name":"Bund","type":1,"des":"Shanghai","longitude":121.49,"latitude":31.24}]}}""")
        val activity = start()
        // The archive id is set before the tab opens, so the places request carries rid=9.
        UserInstance.mineArchivesId = "9"
        activity.findViewById<View>(R.id.tab_address).performClick()
        // Note the lowercase v: collect_recyclerview is the places tab's list, not the collections
        // list collect_recyclerView.
        val place = rows(activity, R.id.collect_recyclerview, 2)[0]
        assertEquals("Hangzhou", place.findViewById<TextView>(R.id.tv_name).text.toString())
        place.findViewById<View>(R.id.card_view).performClick()
        assertEquals("Hangzhou", shadowOf(activity).nextStartedActivity.getStringExtra("poiName"))
        // The listing request is still the last one, which shows that clicking the card sent no
        // request.
        assertEquals("GET /api/v4/collect?page=1&rid=9", server.requests.last())
        // its menu renames it: the rename dialog's buttons are seen and its confirm sends the name
        place.findViewById<View>(R.id.tv_delete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.name_setting).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val rename = ShadowDialog.getLatestDialog()
        for ((id, word) in listOf(R.id.btn_ensure to "确定", R.id.btn_cancel to "取消"))
            rename.findViewById<TextView>(id).let { assertTrue(word, it.isShown && it.width > 0 && it.height > 0 && it.text.toString() == word) }
        // The typed name reaches the PUT body as id=3&name=Home.
        rename.findViewById<TextView>(R.id.dialog_edittext).text = "Home"
        rename.findViewById<View>(R.id.btn_ensure).performClick()
        Replies.waitFor { server.requests.last() == "PUT /api/v4/collect" }
        assertEquals("PUT /api/v4/collect", server.requests.last())
        // then the second place's rename box holds its own name, and 确定 keeps it for that place
        tap(rows(activity, R.id.collect_recyclerview, 2)[1].findViewById(R.id.tv_delete))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.name_setting))
        val second = ShadowDialog.getLatestDialog()
        assertEquals("Bund", second.findViewById<TextView>(R.id.dialog_edittext).text.toString())
        tap(second.findViewById(R.id.btn_ensure))
        // The test waits on the body rather than the request line, because both renames send the
        // same PUT line.
        Replies.waitFor { server.bodies.last().endsWith("id=4&name=Bund") }
        assertEquals(listOf("id=3&name=Home", "id=4&name=Bund"), server.bodies.filter { it.startsWith("PUT") }.map { it.substringAfter(' ').substringAfter(' ') })
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aPlacesShareLinkCarriesItsLatitudeAndLongitude() {
        reply("api/v16/collect", """{"code":200,"data":{"current_page":1,"last_page":1,"data":[]}}""")
        reply("api/v4/collect", """{"code":200,"data":{"current_page":1,"last_page":1,"rids":["9"],"data":[{"id":"3","name":"Hangzhou","type":1,"des":"West Lake","longitude":120.15,"latitude":30.28}]}}""")
        // The archive row's id "9" matches mineArchivesId and the reply's rids.
        db.archivesInfoDao().insertAll(listOf(ArchivesInfo("9", "甲", 1, 1990, 5, 12, 8, 30, 8, null, null, null, null, null, null, "", 0,
            0, 0, 0, 0, 0, 0, null, null, 0, "u", "", "", "", "", "", "", "", "", "", "", "", "", 1, null, 0, false, "J")))
        val activity = start()
        UserInstance.mineArchivesId = "9"
        tap(activity.findViewById(R.id.tab_address))
        tap(rows(activity, R.id.collect_recyclerview, 1)[0].findViewById(R.id.tv_delete))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.share))
        // the share sheet holds the link it hands to the chosen channel
        fun Any.field(name: String): Any = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)!!
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<MineAddressCollectFragment>().single().field("shareView")
        // The code takes the url text after "token=", decodes it as URL-safe Base64 and parses the
        // result as JSON, whose lat and lng must equal the place's 30.28 and 120.15.
        val link = JSONObject(String(Base64.decode((sheet.field("url") as String).substringAfter("token="), Base64.URL_SAFE)))
        assertEquals(listOf(30.28, 120.15), listOf(link.getDouble("lat"), link.getDouble("lng")))
        // each channel's entry says its channel, and a finger on 微信 goes to WeChat
        val entries = ShadowDialog.getLatestDialog()
        for ((id, word) in listOf(R.id.share_wechat to "微信", R.id.share_wei_circle to "朋友圈", R.id.share_weibo to "微博", R.id.share_qq to "QQ好友", R.id.share_qq_zone to "QQ空间"))
            assertSeen(entries.findViewById(id), word)
        tap(entries.findViewById(R.id.share_wechat))
        // Under Robolectric, the toast is the only result of this tap that the test can see.
        assertEquals("您还未安装微信客户端！", ShadowToast.getTextOfLatestToast())
    }
}
