/*
 * Hosts the article list fragments in WholeArticleActivity under Robolectric. The constructor sets
 * up the app helpers, every network client, the Koin modules and a ReplyServer over a temp folder.
 * Each test either adds one fragment to the activity through listOf, which waits for the list to
 * fill and then pauses the host, or opens the page by its route and builds the started activity
 * from the recorded intent. Assertions read adapter contents, tab check states and the exact
 * request lines, such as which cid was taken from the category reply. tearDown stops Koin and the
 * server, since each test instance starts both again.
 */
package com.talletra.goddess.ui.main.kotlin.fragment

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.R
import com.talletra.goddess.beans.CommunityPlazaEntity
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.home.adapter.HomeArticleAdapter
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.main.activity.WholeArticleActivity
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import com.talletra.goddess.ui.main.kotlin.getModules
import com.google.android.material.tabs.TabLayout
import com.talletra.goddess.util.RouteUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The article page (route whole_article) tabs the article categories and lists the first one's articles; the list fragments in that host: the whole list, the article list under its type tabs and the video list each load their first page. */
@RunWith(RobolectricTestRunner::class)
class ArticleListFragmentsTest {
    private val replies = Files.createTempDirectory("articles").toFile()
    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(json) }
    /**
     * Declared after replies, so the folder exists when the server starts.
     */
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        // The property, the rebuilt api service and both client managers all get the same server
        // URL, here without a trailing slash.
        System.setProperty("goddess.baseUrl", server.baseUrl())
        Replies.rebuildApiService()
        apiCallbacksOnMainThread()
        RetrofitClientManager.init(false, server.baseUrl())
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        // Started for each test instance; stopKoin in tearDown is needed because startKoin throws
        // while another Koin application is running.
        startKoin { androidContext(app); modules(getModules()) }
        // Two categories with ids 3 and 5: tab index 1 must request cid=5, and an index past the
        // end falls back to cid=3.
        reply("api/v13/article_category", """{"code":200,"msg":"","data":[{"id":3,"name":"Love"},{"id":5,"name":"Work"}]}""")
        reply("api/v32/article_lists", """{"code":200,"msg":"","data":{"current_page":1,"last_page":1,"data":[{"id":"a1","title":"Stars"}]}}""")
        val item = """{"id":"v1","type":2,"title":"A","introduction":"i","author":"au","name":"n","avatar":"","avatar_adorn":"","tag":"t",
            "thumb":"","time":"t","user_des":"u","badge":[]}"""
        // last_page is 2 and the page has two items, so the list shows both plus a load-more row
        // for the page still to come.
        reply("api/v25/goddess_state/list", """{"code":200,"msg":"","data":{"current_page":1,"last_page":2,"data":[$item, $item]}}""")
    }

    @After
    fun tearDown() {
        stopKoin(); server.stop()
    }

    /**
     * A member named listOf that takes one Fragment; calls such as listOf(false, true) do not fit
     * it and still reach the standard library's listOf.
     */
    private fun listOf(fragment: Fragment): Pair<WholeArticleActivity, RecyclerView> {
        val controller = Robolectric.buildActivity(WholeArticleActivity::class.java).setup()
        val activity = controller.get()
        // commitNow makes the fragment's view exist at once, so requireView and findViewById below
        // work.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until the adapter holds more than one item.
        Replies.waitFor { (list.adapter?.itemCount ?: 0) > 1 }
        controller.pause() // each fragment reports its time on screen with the host's referrer
        return activity to list
    }

    @Test
    fun theWholeListLoadsItsFirstPageOfVideosAndArticles() {
        val (_, list) = listOf(ArticleAllFragment())
        assertEquals(2 + 1, list.adapter!!.itemCount) // two items and the load-more row
        assert(server.requests.contains("GET /api/v25/goddess_state/list?page=1&type=1"))
    }

    @Test
    fun theWholeListsSkeletonGoesWhenItsFirstPageArrives() {
        val fragment = ArticleAllFragment()
        listOf(fragment)
        // replyList is hidden once the first page has arrived.
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.replyList).visibility)
    }

    @Test
    fun theArticleListChecksTheChosenTypeTabAndLoadsItsArticles() {
        val fragment = ArticleDetailsFragment(1)
        val (_, list) = listOf(fragment)
        val tabs = fragment.requireView().findViewById<RecyclerView>(R.id.replyList).adapter as
            com.chad.library.adapter.base.BaseQuickAdapter<CommunityPlazaEntity.Tab, *>
        // ArticleDetailsFragment(1) checks the second tab, whose id 5 is the cid requested below.
        assertEquals(listOf(false, true), tabs.data.map { it.isCheck })
        assert(server.requests.contains("GET /api/v32/article_lists?cid=5&page=1"))
        assertEquals(listOf("Stars"), (list.adapter as HomeArticleAdapter).data.map { it.title })
    }

    @Test
    fun aStartingTabPastTheLastTypeChecksTheFirstAndLoadsItsArticles() {
        val fragment = ArticleDetailsFragment(2)
        listOf(fragment)
        val tabs = fragment.requireView().findViewById<RecyclerView>(R.id.replyList).adapter as
            com.chad.library.adapter.base.BaseQuickAdapter<CommunityPlazaEntity.Tab, *>
        // With only two types, index 2 is out of range, so the first tab is checked and cid 3 is
        // requested.
        assertEquals(listOf(true, false), tabs.data.map { it.isCheck })
        assert(server.requests.contains("GET /api/v32/article_lists?cid=3&page=1"))
    }

    @Test
    fun theVideoListAppendsTheFirstPageAndLeavesMoreToLoad() {
        val (_, list) = listOf(ArticleVideoFragment())
        assertEquals(2 + 1, list.adapter!!.itemCount)
        assert(server.requests.contains("GET /api/v25/goddess_state/list?page=1&type=2"))
    }

    @Test
    fun theArticlePageOpenedByItsRouteTabsTheCategoriesAndListsTheFirstOnesArticles() {
        // Written here, before the page opens, since only the route-opened page requests the v16
        // list.
        reply("api/v16/article_lists", """{"code":200,"msg":"","data":{"current_page":1,"last_page":1,"data":[{"id":"a2","title":"Love stars"}]}}""")
        // Cleared so the tabs must come from the category reply rather than from types already
        // held in UserInstance.
        UserInstance.articleTypes = null
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        RouteUtils.jump(app, "local", "whole_article")
        // nextStartedActivity is the intent the route jump started, so the activity is built with
        // the extras the route put on it.
        val activity = Robolectric.buildActivity(WholeArticleActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        Replies.waitFor { (activity.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as HomeArticleAdapter?)?.data?.isNotEmpty() == true }
        assertEquals(listOf("Love", "Work"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(listOf("Love stars"), (activity.findViewById<RecyclerView>(R.id.recyclerView).adapter as HomeArticleAdapter).data.map { it.title })
        // The first category's id 3 is the cid of the page's first list request.
        assert(server.requests.contains("GET /api/v16/article_lists?cid=3&page=1"))
    }
}
