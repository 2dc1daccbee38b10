/*
 * Drives the real archives tab inside MainActivity under Robolectric, signed in through SignedIn
 * against one local reply server shared by the whole class. Each test signs in with the same four
 * archives, one of them the user's own, and a package 同学 holding 张三. It then either selects the
 * tab or opens a screen the tab links to. Replies are registered with reply before the request is
 * made. A test asserts on server.requests (method and path) or server.bodies (including form
 * fields). Started activities are caught with SignedIn.next and brought up with open. Rows are
 * found by their visible text after forcing layout.
 */
package com.talletra.goddess.kt.ui.archives

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talletra.goddess.MyApp
import com.talletra.goddess.R
import com.talletra.goddess.beans.view.LetterAndPositionEntity
import com.talletra.goddess.databinding.ActivityAddArchivesBinding
import com.talletra.goddess.databinding.FragmentHomeTabThreeLayoutBinding
import com.talletra.goddess.kt.ui.adapter.ArchivesListAdapter
import com.talletra.goddess.kt.ui.archives.SignedIn.archive
import com.talletra.goddess.kt.ui.archives.SignedIn.find
import com.talletra.goddess.kt.ui.archives.SignedIn.first
import com.talletra.goddess.kt.ui.archives.SignedIn.layout
import com.talletra.goddess.kt.ui.archives.SignedIn.open
import com.talletra.goddess.kt.ui.archives.SignedIn.reply
import com.talletra.goddess.kt.ui.archives.SignedIn.server
import com.talletra.goddess.kt.ui.archives.SignedIn.waitFor
import com.talletra.goddess.kt.ui.fragment.ArchivesFragment
import com.talletra.goddess.kt.ui.fragment.ArchivesPackageFragment
import com.talletra.goddess.kt.ui.home.HomeTabThreeFragment
import com.talletra.goddess.ui.archives.activity.AddPackageNameActivity
import com.talletra.goddess.ui.archives.activity.ArchivesMultiChoiceActivity
import com.talletra.goddess.ui.archives.activity.ArchivesAndWechatInfoActivity
import com.talletra.goddess.ui.archives.activity.PackageArchivesDetailActivity
import com.talletra.goddess.ui.archives.fragment.PersonChildArchivesFragment
import com.talletra.goddess.ui.main.activity.MainActivity
import com.talletra.goddess.ui.main.kotlin.activity.SelfTestActivity
import com.talletra.goddess.util.RouteUtils
import eventbus.MessageBus
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** MainActivity's archives tab and the screens its taps and links open, signed in as LoginActivity does it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class ArchivesScreensTest {
    /**
     * The server is started once for the class, while sign-in state is undone after each test.
     */
    companion object {
        @JvmStatic @BeforeClass
        fun start() = SignedIn.startServer()

        @JvmStatic @AfterClass
        fun stop() = SignedIn.stopServer()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Set by archivesTab. started() reads the next activity launched from it.
     */
    private lateinit var main: MainActivity

    @After
    fun tearDown() = SignedIn.tearDown()

    /**
     * Ids 1 to 4: 我 is the user's own archive, and 张三 is the only one given a sun value. 张三 is the
     * one archive the filter tests expect to remain.
     */
    private val archives = listOf(archive("1", "我", isself = 1), archive("2", "Amy"), archive("3", "张三", sun = "2-5-8"), archive("4", "李四"))

    /** Signs in with four archives and the package 同学 holding 张三, and selects the archives tab. */
    private fun archivesTab(): HomeTabThreeFragment {
        // The package JSON gives package 11 one member, and the link JSON puts archive 3 (张三) in
        // it.
        SignedIn.signIn(archives, """[{"id":11,"name":"同学","avatar":"","count":1,"uid":"u1","status":1}]""", """[{"cid":11,"rid":"3"}]""")
        main = SignedIn.startMain()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_three
        // Idling commits the fragment transaction of the tab switch, so the lookup below can find
        // the tab's fragment.
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.fragments.filterIsInstance<HomeTabThreeFragment>().single()
    }

    /**
     * The archives page is a child of the tab, not of the activity. requireView fails if its view
     * is not made yet.
     */
    private fun archivesPage(tab: HomeTabThreeFragment) = tab.childFragmentManager.fragments.filterIsInstance<ArchivesFragment>().single().requireView()

    /**
     * Picks the list by its adapter type, because the picker screen reuses the same adapter under
     * its own layout.
     */
    private fun rows(view: View) = first(view, RecyclerView::class.java) { it.adapter is ArchivesListAdapter }!!

    /** The shown row of [list] whose name is [name]. */
    private fun row(list: RecyclerView, name: String): View {
        // A RecyclerView creates its children only when laid out, so each poll lays out the whole
        // window first.
        waitFor { layout(list.rootView); find(list, name) != null }
        // single() fails when no shown child, or more than one, holds the name.
        return (0 until list.childCount).map { list.getChildAt(it) }.single { find(it, name) != null }
    }

    private fun started() = SignedIn.next(main)

    /** The list fills the page beside its letter index, once the tab's update-status check has it synced with its sort letters. */
    @Test
    fun theArchivesListIsDrawnWithItsLetterIndex() {
        // With update_status 1, the tab's check counts the list as in step.
        reply("api/v25/recode/update_status", """{"code":200,"msg":"ok","data":{"update_status":1}}""")
        val page = archivesPage(archivesTab())
        @Suppress("UNCHECKED_CAST")
        val index = page.findViewById<RecyclerView>(R.id.id_7f0a13da).adapter as BaseQuickAdapter<LetterAndPositionEntity, *>
        // The index has three letters: A, L and Z, from Amy, 李四 and 张三. The user's own archive
        // adds no entry.
        waitFor { index.data.size == 3 }
        val list = page.findViewById<RecyclerView>(R.id.listView)
        waitFor { layout(main.window.decorView); list.childCount == 4 }
        // Over 1000 px shows the list stretched to fill the page rather than wrapped around its
        // rows.
        assertTrue("list height ${list.height}", list.height > 1000)
        assertEquals(4, list.childCount)
        assertEquals(listOf("A", "L", "Z"), index.data.map { it.letter })
        assertTrue("GET /api/v25/recode/update_status" in server.requests)
        // The count label shows all four archives, the user's own included.
        assertEquals("(4)", page.findViewById<TextView>(R.id.id_7f0a012b).text.toString())
    }

    /** A planet and sign picked by a finger in the filter panel, as wide as the screen, leave the archives that match them. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theFilterLeavesTheMatchingArchives() {
        val page = archivesPage(archivesTab())
        val list = page.findViewById<RecyclerView>(R.id.listView)
        // Waits for the full list first, so the drop to one below is the filter's doing.
        waitFor { list.adapter!!.itemCount == 4 }
        val filter = filterBySecondSign(page)
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals("张三", (list.adapter as ArchivesListAdapter).data.single().name)
        // The filter button now offers to cancel the filter.
        assertEquals("取消过滤", filter.text.toString())
    }

    /** The letter index follows the filter: the filtered list's one letter leads to its row, and cancelling brings the full index back. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theLetterIndexFollowsTheFilter() {
        reply("api/v25/recode/update_status", """{"code":200,"msg":"ok","data":{"update_status":1}}""")
        val page = archivesPage(archivesTab())
        @Suppress("UNCHECKED_CAST")
        val index = page.findViewById<RecyclerView>(R.id.id_7f0a13da).adapter as BaseQuickAdapter<LetterAndPositionEntity, *>
        waitFor { index.data.size == 3 }
        // Kept so that, after the filter is cancelled, the index can be compared with what it was.
        val full = index.data.map { it.letter to it.position }
        val filter = filterBySecondSign(page)
        val list = page.findViewById<RecyclerView>(R.id.listView)
        waitFor { list.adapter!!.itemCount == 1 }
        // Only 张三 is left, so its letter Z points at row 0.
        assertEquals(listOf("Z" to 0), index.data.map { it.letter to it.position })
        // A second of main-looper time passes before the filter button is tapped again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // With a filter set, the same button cancels it.
        tap(filter)
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals(full, index.data.map { it.letter to it.position })
    }

    /** Picks 日 in the second sign in the filter panel of [page], as a finger does, and confirms; returns the filter button. */
    private fun filterBySecondSign(page: View): TextView {
        val filter = page.findViewById<TextView>(R.id.filterArchivesConfig)
        assertSeen(filter, "配置过滤")
        tap(filter)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the panel slides in from the right
        val panel = main.window.decorView.findViewById<View>(R.id.popup_container)
        // w360dp at xxhdpi (3x) is 1080 px, so the panel spans the full screen width.
        assertEquals(1080, panel.width)
        // The first planet row is 日.
        val planet = panel.findViewById<RecyclerView>(R.id.rv_planet).getChildAt(0)
        assertSeen(planet.findViewById(R.id.tv_item_aspect_filter_letter), "日")
        tap(planet)
        tap(panel.findViewById<RecyclerView>(R.id.rv_sign).getChildAt(1)) // the second sign
        // 添加 adds the picked planet and sign as one condition, and 确定 then applies the conditions.
        val add = panel.findViewById<TextView>(R.id.tv_add)
        assertSeen(add, "添加")
        tap(add)
        val confirm = panel.findViewById<TextView>(R.id.btn_confirm)
        assertSeen(confirm, "确定")
        tap(confirm)
        return filter
    }

    /** The add button opens the form; the text parse fills the places, the birth time is picked on its dialog, and the archive is sent. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun anArchiveIsAddedWithAPickedBirthTime() {
        val tab = archivesTab()
        // The tab's add button starts the add form from MainActivity.
        DataBindingUtil.findBinding<FragmentHomeTabThreeLayoutBinding>(tab.requireView())!!.tvAdd.performClick()
        val add = open<Activity>(started())
        // The form's binding is taken from the first child of the content view.
        val form = DataBindingUtil.findBinding<ActivityAddArchivesBinding>((add.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))!!
        // the rows a user taps are laid out with their words, the entries wide with their hints
        listOf(form.footerRightText, form.dateLayout, form.emailLayout, form.titleLayout, form.submitButton).forEach { assertTrue("${it.width}x${it.height}", it.width > 0 && it.height > 0) }
        assertEquals(listOf("识别", "保存"), listOf(form.footerRightText.text.toString(), form.submitButton.text.toString()))
        listOf("出生时间", "出生地点", "现居地").forEach { assertTrue(it, find(add.window.decorView, it) != null) }
        listOf(form.remarkInput, form.numberInput).forEach { assertTrue(it.width >= 1000 && it.hint.isNotEmpty()) }
        // Registered before 识别 is pressed, so the parse request gets this reply.
        reply("api/v25/recode/parse_text", """{"code":200,"msg":"ok","data":{"name":"王五","sex":1,"birth_country":"中国","birth_province":"北京",
            "birth_city":"北京","live_country":"中国","live_province":"上海","live_city":"上海"}}""")
        form.remarkInput.setText("王五 男 北京出生 现居上海")
        form.footerRightText.performClick()
        // Both the place and the name come from the parse reply, and the wait needs both.
        waitFor { form.addressValue.text.isNotEmpty() && form.numberInput.text.toString() == "王五" }
        // Tapping the date row opens the time dialog.
        tap(form.dateLayout)
        val ensure = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_ensure)
        assertSeen(ensure, "确定") // on the phone, under the time and zone wheels
        tap(ensure)
        // Confirming without turning the wheels leaves 1995.01.01 12:00.
        assertEquals("1995.01.01 12:00", form.birthText.text.toString())

        // The reply's data is archive 9's JSON, from which the form takes the new id.
        reply("api/v25/recode", """{"code":200,"msg":"ok","data":${archive("9", "王五")}}""")
        form.submitButton.performClick()
        // The form finishes itself once the server has answered.
        waitFor { add.isFinishing }
        assertTrue(server.requests.contains("POST /api/v25/recode"))
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        // The result hands the new archive's id back to the caller.
        assertEquals("9", shadowOf(add).resultIntent.getStringExtra("archives_id"))
    }

    /** A row of another archive opens the relation page with its scores, for a user whose avatar the Me tab never stored. */
    @Test
    fun aRowOpensTheRelationPage() {
        // Registered before the tab starts, so the relation page's first request gets this reply.
        reply("api/v25/recode/relation_detail", """{"code":200,"msg":"","data":{"btn_data":null,"is_unlock":1,"recode_tip":"","score_data":{"list":[],
            "luck_adversity":[],"score":"88","score_total":"100","score_suffix":"分","tag_desc":"默契","tip":""},"suggest_data":[],"toast_text":"","vip_level":0}}""")
        val list = rows(archivesPage(archivesTab()))
        // Amy is archive 2, not the user's own, so her row leads to the relation page.
        row(list, "Amy").findViewById<View>(R.id.layout_item).performClick()
        val intent = started()
        assertEquals(RelationDetailsActivity::class.java.name, intent.component!!.className)
        val relation = open<Activity>(intent)
        // 默契 is the reply's tag_desc, so seeing it means the scores have been drawn.
        waitFor { find(relation.window.decorView, "默契") != null }
        // The page asks for the relation with the tapped archive's id as rid.
        assertTrue(server.requests.contains("GET /api/v25/recode/relation_detail?rid=2"))
        assertTrue(find(relation.window.decorView, "88") != null)
    }

    /** The package page of the archives tab, its rows laid out. */
    private fun packageList(): RecyclerView {
        val tab = archivesTab()
        // Page 1 of the tab's pager is the package list.
        DataBindingUtil.findBinding<FragmentHomeTabThreeLayoutBinding>(tab.requireView())!!.viewPage.currentItem = 1
        val page = tab.childFragmentManager.fragments.filterIsInstance<ArchivesPackageFragment>().single().requireView()
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until the 同学 row is laid out, so callers can take child 0 as that row.
        row(list, "同学")
        return list
    }

    /** A package row opens the package, renames it and deletes it. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aPackageIsOpenedRenamedAndDeleted() {
        // The delete, background and rename replies are all registered before any tap.
        reply("recode/cat/del", """{"code":200,"msg":"ok","data":null}""")
        reply("api/v18/recode_cat/bg_lists", """{"code":200,"msg":"ok","data":["bg/1.png"]}""")
        reply("recode/cat/edit", """{"code":200,"msg":"ok","data":{"id":11,"name":"同窗","avatar":"bg/1.png","count":1,"uid":"u1","status":1}}""")
        val list = packageList()
        val row = list.getChildAt(0)
        // The member count comes from the package's count of 1.
        assertEquals("1", row.findViewById<TextView>(R.id.tv_member).text.toString())
        row.findViewById<View>(R.id.package_container).performClick()
        started().let {
            assertEquals(PackageArchivesDetailActivity::class.java.name, it.component!!.className)
            assertEquals(listOf(11L, "同学"), listOf(it.getLongExtra("packageId", 0), it.getStringExtra("packageName")))
        }
        // The rename intent is kept and opened only after the delete, so both flows run from one
        // row.
        row.findViewById<View>(R.id.edit_package).performClick()
        val edit = started().also {
            assertEquals(AddPackageNameActivity::class.java.name, it.component!!.className)
            assertEquals("同学", it.getStringExtra("packageName"))
        }
        row.findViewById<View>(R.id.delete_package).performClick()
        // The delete only happens once the confirm dialog's button is clicked.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_ensure).performClick()
        // The row goes once the delete request has been answered.
        waitFor { "POST /recode/cat/del" in server.requests && list.adapter!!.itemCount == 0 }
        assertEquals(0, list.adapter!!.itemCount)
        // the rename page's 保存 sends the new name with the background the server offers
        val rename = open<Activity>(edit)
        rename.findViewById<android.widget.EditText>(R.id.add_package_edittext).setText("同窗")
        val save = rename.findViewById<TextView>(R.id.btn_save)
        assertSeen(save, "保存")
        // Saving waits until the background list has loaded, so the edit carries the server's
        // background.
        waitFor { rename.findViewById<RecyclerView>(R.id.bg_recyclerView).adapter!!.itemCount == 1 } // the server's backgrounds have come
        tap(save)
        waitFor { rename.isFinishing }
        // The edit is sent as a form body holding the encoded new name and id=11.
        assertTrue(server.bodies.any { it.startsWith("POST /recode/cat/edit ") && "name=%E5%90%8C%E7%AA%97" in it && "id=11" in it })
    }

    /** A package's refresh shows its loading until the server's list is stored, then the list as the server has it. */
    @Test
    fun aPackagesRefreshEndsWithTheServersList() {
        // Opens the package detail of 同学 from its row.
        packageList().getChildAt(0).findViewById<View>(R.id.package_container).performClick()
        val detail = open<FragmentActivity>(started())
        val list = first(detail.window.decorView, RecyclerView::class.java) { it.id == R.id.person_archives_recyclerView }!!
        row(list, "张三")
        // The refresh reply is the same four archives with 张三 renamed 张小三. Seeing the new name
        // proves the list was reloaded from the server.
        reply("api/v25/recode", """{"code":200,"msg":"ok","data":[${archives.joinToString(",").replace("张三", "张小三")}]}""")
        detail.supportFragmentManager.fragments.filterIsInstance<PersonChildArchivesFragment>().single().onRefresh() // as the list's pull does
        // The refresh shows a loading dialog at once, before the reply comes.
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        row(list, "张小三")
        // The loading dialog hides only after the new list is stored and shown.
        waitFor { !loading.isShowing }
        assertTrue(!loading.isShowing)
    }

    /** The package menu's 添加已有档案 opens the multi-choice list; a tick adds Amy to the package's 张三, and 完成 moves both in. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun archivesAreTickedIntoAPackage() {
        reply("recode/index/move_in_cat", """{"code":200,"msg":"ok","data":null}""")
        packageList().getChildAt(0).findViewById<View>(R.id.package_container).performClick()
        val detail = open<Activity>(started())
        // The menu icon opens a popup window, taken from the application's shadow.
        tap(detail.findViewById(R.id.icon_image))
        val menu = shadowOf(app).latestPopupWindow.contentView
        assertSeen(menu.findViewById(R.id.id_7f0a01d7), "创建新档案")
        val move = menu.findViewById<TextView>(R.id.id_7f0a01db)
        assertSeen(move, "添加已有档案")
        tap(move)
        // The multi-choice screen is launched from the detail activity, so it is read from there,
        // not from main.
        val intent = SignedIn.next(detail)
        assertEquals(ArchivesMultiChoiceActivity::class.java.name, intent.component!!.className)
        val choice = open<Activity>(intent)
        val list = choice.findViewById<RecyclerView>(R.id.person_archives_recyclerView)
        // 张三 starts ticked as the package's member, so ticking Amy makes two.
        tap(row(list, "Amy").findViewById(R.id.select_archive_cb))
        val done = choice.findViewById<TextView>(R.id.icon_save)
        assertSeen(done, "完成（2）")
        tap(done)
        waitFor { choice.isFinishing }
        // The move sends both ids joined by a dash, 3 then 2, with the package id 11.
        assertTrue(server.bodies.any { it.startsWith("POST /recode/index/move_in_cat ") && "id=3-2" in it && "cid=11" in it })
    }

    /** A package opens its archives, and an archive of it opens its self-test with the sign info's buttons. */
    @Test
    fun aPackagesArchiveOpensItsSelfTest() {
        // The self-test screen builds its buttons from this reply, and "Natal" is the one to look
        // for.
        reply("api/v32/astro/sign_info", """{"code":200,"data":{"button_info":{"title":"Tools","buttons":[{"name":"Natal","target":"local","link":"natal"}]}}}""")
        packageList().getChildAt(0).findViewById<View>(R.id.package_container).performClick()
        val detail = open<Activity>(started())
        val archives = first(detail.window.decorView, RecyclerView::class.java) { it.id == R.id.person_archives_recyclerView }!!
        // Tapping an archive inside a package opens its self-test, not the relation page.
        row(archives, "张三").findViewById<View>(R.id.swipe_item).performClick()
        val intent = SignedIn.next(detail)
        assertEquals(SelfTestActivity::class.java.name, intent.component!!.className)
        assertEquals("3", intent.getStringExtra("rid"))
        val selfTest = open<Activity>(intent)
        waitFor { find(selfTest.window.decorView, "Natal") != null }
        // The self-test asks for the sign info with the archive's id as rid.
        assertTrue(server.requests.contains("GET /api/v32/astro/sign_info?rid=3"))
    }

    /** The shared picker hands back the archive whose row is tapped. */
    @Test
    fun thePickerHandsBackTheTappedArchive() {
        // Only for the sign-in and stored archives; the picker is started directly below.
        archivesTab()
        val extras = android.os.Bundle().apply { putString("returnPage", "place_order"); putString("forward_address_name", "确认订单页") }
        val picker = open<Activity>(Intent(app, ArchivesChoiceAndPackageActivity::class.java).putExtras(extras))
        // 李四 is archive 4.
        row(rows(picker.window.decorView), "李四").findViewById<View>(R.id.layout_item).performClick()
        // Checked without waiting: the row's click finishes the picker at once.
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals("4", shadowOf(picker).resultIntent.getStringExtra("archives_id"))
    }

    /** The live screens' back-or-confirm event reaching the open picker leaves it picking. */
    @Test
    fun thePickerOutlivesTheLiveScreensSelectionEvent() {
        archivesTab()
        val extras = android.os.Bundle().apply { putString("returnPage", "place_order") }
        val picker = open<Activity>(Intent(app, ArchivesChoiceAndPackageActivity::class.java).putExtras(extras))
        // Posts the live screens' event while the picker is open, and idling delivers it.
        MessageBus.get<Any?>("selectBackOrConfirm").post(null)
        shadowOf(Looper.getMainLooper()).idle()
        // The picker still answers a tap after the event, handing back 李四.
        row(rows(picker.window.decorView), "李四").findViewById<View>(R.id.layout_item).performClick()
        assertEquals("4", shadowOf(picker).resultIntent.getStringExtra("archives_id"))
    }

    /** The identify-love page's archive choice shows the friends' own filled-in data, and a friend picked fills its slot. */
    @Test
    fun anInvitedFriendsArchiveIsShownAndPicked() {
        // An empty history page and one friend, 小红 with id w1, for the second tab.
        reply("api/v7/identify_love", """{"code":200,"data":{"current_page":1,"last_page":1,"data":[]}}""")
        reply("api/v7/wechat_recode", """{"code":200,"data":{"current_page":1,"last_page":1,"data":[{"id":"w1","name":"小红","avatar":"","sun_moon_asc":"日巨蟹"}]}}""")
        archivesTab()
        // Opens the identify-love page through the app's local route. jump returns true when the
        // route is handled.
        assertTrue(RouteUtils.jump(main, "local", "identify_love"))
        val identify = open<Activity>(started())
        val header = identify.findViewById<View>(R.id.history_recyclerview)
        // The right avatar opens the archive and friend chooser.
        header.findViewById<View>(R.id.right_avatar_view).performClick()
        val pick = SignedIn.next(identify)
        assertEquals(ArchivesAndWechatInfoActivity::class.java.name, pick.component!!.className)
        val choice = open<Activity>(pick)
        // The second tab shows the friends' own filled-in archives.
        choice.findViewById<View>(R.id.archives_info_tab2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Both tabs may hold a list with this id, so only the shown one is taken.
        val friends = first(choice.window.decorView, RecyclerView::class.java) { it.id == R.id.recyclerView && it.isShown }!!
        row(friends, "小红").findViewById<View>(R.id.ll_wechat_item).performClick()
        assertEquals("w1", shadowOf(choice).resultIntent.getStringExtra("wechatArchivesId"))
        // Hands the chooser's result to the identify page as Android would, so the slot is filled
        // from it.
        shadowOf(identify).receiveResult(pick, Activity.RESULT_OK, shadowOf(choice).resultIntent)
        assertEquals("小红", header.findViewById<TextView>(R.id.right_name_text).text.toString())
    }
}
