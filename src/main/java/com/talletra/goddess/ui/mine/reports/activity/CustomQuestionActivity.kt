/*
 * Lets the user write a custom question, pick two archive records, and send both on to order
 * placement. initView fills the first slot from UserInstance's current archive and wires up the
 * taps. Each slot opens ArchivesChoiceAndPackageActivity with its own request code, and
 * onActivityResult uses that code to decide which slot to update. It stores the returned id in
 * archivesId1 or archivesId2 and redraws that slot through loadArchivesInfo. The submit button
 * checks these lateinit ids, which are the state shared between the callbacks and startPlaceOrder,
 * and then builds the order extras.
 */
package com.talletra.goddess.ui.mine.reports.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.talletra.goddess.R
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.databinding.ActivityCustomQuestionLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity
import com.talletra.goddess.ui.mine.activity.WebViewActivity
import com.talletra.goddess.util.AvatarHelper
import com.mivizo.project.mvvm.core.base.BaseViewModel
import org.koin.android.ext.android.get

class CustomQuestionActivity : BaseActivityKt()
{
    /**
     * Reads the "gid" extra only on first access and caches it. It is null when the launching
     * intent has no such extra. startPlaceOrder forwards the value unchanged.
     */
    private val gidLazy = lazy {
        intent?.getStringExtra("gid")
    }
    /**
     * The first access to binding calls setContentView, so the layout is inflated when initView
     * first touches binding. Setting lifecycleOwner lets data-bound views observe with this
     * activity's lifecycle.
     */
    private val bindingLazy = lazy {
        DataBindingUtil.setContentView<ActivityCustomQuestionLayoutBinding>(this, R.layout.activity_custom_question_layout).apply {
            this.lifecycleOwner = this@CustomQuestionActivity
        }
    }
    private val binding by bindingLazy
    private val gid by gidLazy
    /**
     * Slot ids. archivesId1 comes from the current user archive or the first chooser result, and
     * archivesId2 only from the second chooser result. Code reads archivesId2 only behind an
     * isInitialized check, because it stays unset until a second archive is chosen.
     */
    private lateinit var archivesId1: String
    private lateinit var archivesId2: String

    override fun initListener()
    {

    }

    override fun getViewModel(): BaseViewModel? = null

    override fun initData()
    {

    }

    override fun initView()
    {
        // The toolbar's title text is restyled as a small grey link that opens WebViewActivity.
        // The page address goes in the "address" extra.
        binding.toolbar.apply {
            this.leftButton.setOnClickListener {
                finish()
            }
            subtitleText.text = getString(R.string.custom_option)
            titleText.apply {
                text = getString(R.string.custom_option_rule)
                setTextColor(Color.parseColor("#999999"))
                textSize = 12f
                visibility = View.VISIBLE
                setOnClickListener {
                    val intent_web = Intent(this@CustomQuestionActivity, WebViewActivity::class.java)
                    val bundle_web = Bundle()
                    bundle_web.putString(
                        "address",
                        "https://app.example/web/custom_report/rule"
                    )
                    intent_web.putExtras(bundle_web)
                    startActivity(intent_web, bundle_web)
                }
            }
        }

        binding.questionEdit.addTextChangedListener(object : TextWatcher
                                         {
                                             override fun beforeTextChanged(
                                                 sequence: CharSequence?,
                                                 start: Int,
                                                 count: Int,
                                                 after: Int
                                             )
                                             {

                                             }

                                             override fun onTextChanged(
                                                 sequence: CharSequence?,
                                                 start: Int,
                                                 before: Int,
                                                 count: Int
                                             )
                                             {

                                             }

                                             override fun afterTextChanged(sequence: Editable?)
                                             {
                                                 // The counter and cursor update only for lengths 0
                                                 // through 30. At 31 or more characters, the count
                                                 // label keeps the last value it showed. Moving the
                                                 // selection to the end keeps the cursor after the
                                                 // last character.
                                                 if(sequence != null && sequence.length < 31)
                                                 {
                                                     binding.questionEdit.setSelection(sequence.length)
                                                     binding.wordCountText.text = sequence.length.toString()
                                                 }
                                             }
                                         })

        // If UserInstance has no archive, the first slot keeps its layout defaults and archivesId1
        // stays uninitialized until a chooser result arrives.
        val archivesInfo = UserInstance.archivesInfo
        if(archivesInfo != null)
        {
            binding.firstAvatar.loadCircleImage(StringUtil.getWholeUrl(archivesInfo.avatar), R.drawable.icon_placeholder_circle)
            // When isself is 1, this path appends the self marker to the full name.
            // loadArchivesInfo instead replaces the name with the marker.
            binding.firstNameText.text = archivesInfo.name + if (archivesInfo.isself == 1) "(自己)" else ""
            // Birth time is shown as year.MM.DD HH:mm, with every part except the year padded by
            // formatTwoDigits. For example, 1995/3/7 8:05 becomes "1995.03.07 08:05".
            binding.firstBirthTimeText.text = "${archivesInfo.year}.${formatTwoDigits(archivesInfo.month)}.${formatTwoDigits(archivesInfo.day)} ${formatTwoDigits(archivesInfo.hour)}:${formatTwoDigits(archivesInfo.minute)}"
            // Birth place is the concatenation of province, country and city in that order, with
            // no separator.
            binding.firstBirthPlaceText.text = archivesInfo.birth_province + archivesInfo.birth_country + archivesInfo.birth_city

            AvatarHelper.attach(binding.firstArchivesLayout, this)
            AvatarHelper.attach(binding.secondArchivesLayout, this)
            archivesId1 = archivesInfo.id
        }

        binding.firstArchivesLayout.setOnClickListener {
            // Extras for the first-slot chooser. returnPage tells the chooser which screen
            // launched it. This slot sends no previously checked id.
            val pairs = arrayOf<Pair<String, Any?>>(
                Pair("isCheck", false),
                Pair("returnPage", "custom_question"),
                Pair("forward_address_name", "定制报告-自定义问题下单介绍页")
            )
            val intent = Intent(this, ArchivesChoiceAndPackageActivity::class.java)
            val bundle = Bundle()
            // Copy each extra into the bundle according to its value type
            for (pair in pairs)
            {
                // A value of null matches no branch, so that key is left out of the bundle
                // entirely. A type not listed here is also dropped without notice. The Array and
                // List casts assume string elements.
                when (val second = pair.second)
                {
                    is Int -> bundle.putInt(pair.first, second)
                    is Float -> bundle.putFloat(pair.first, second)
                    is Double -> bundle.putDouble(pair.first, second)
                    is Boolean -> bundle.putBoolean(pair.first, second)
                    is String -> bundle.putString(pair.first, second)
                    is Array<*> -> bundle.putStringArray(pair.first, second as Array<String>)
                    is List<*> -> bundle.putStringArrayList(pair.first, second as ArrayList<String>)
                    is Parcelable -> bundle.putParcelable(pair.first, second)
                }
            }
            intent.putExtras(bundle)
            // The request code identifies the first slot, and onActivityResult routes the returned
            // id by it.
            startActivityForResult(intent, BaseRequestCode.COMPOSITE_EXPLAIN_SINGLE_CHOICE_ARCHIVES_REQUESTCODE_CUSTOMQUESTION1)
        }
        binding.secondArchivesLayout.setOnClickListener {
            val mapOf = mutableMapOf(
                Pair("isCheck", false),
                Pair("returnPage", "custom_question")
            )
            if(::archivesId2.isInitialized)
                mapOf["checkedArchivesId1"] = archivesId2
            // checkedArchivesId1 carries the current second-slot id when one exists. Otherwise it
            // is null and the loop below omits it. For example, on the first tap no id has been
            // picked, so the bundle holds only isCheck and returnPage.
            val pairs = arrayOf<Pair<String, Any?>>(
                Pair("isCheck", false),
                Pair("returnPage", "custom_question"),
                Pair("checkedArchivesId1", if (::archivesId2.isInitialized) archivesId2 else null)
            )
            val intent = Intent(this, ArchivesChoiceAndPackageActivity::class.java)
            val bundle = Bundle()
            // Copy each extra into the bundle according to its value type
            for (pair in pairs)
            {
                when (val second = pair.second)
                {
                    is Int -> bundle.putInt(pair.first, second)
                    is Float -> bundle.putFloat(pair.first, second)
                    is Double -> bundle.putDouble(pair.first, second)
                    is Boolean -> bundle.putBoolean(pair.first, second)
                    is String -> bundle.putString(pair.first, second)
                    is Array<*> -> bundle.putStringArray(pair.first, second as Array<String>)
                    is List<*> -> bundle.putStringArrayList(pair.first, second as ArrayList<String>)
                    is Parcelable -> bundle.putParcelable(pair.first, second)
                }
            }
            intent.putExtras(bundle)
            // The second-slot request code makes onActivityResult write to archivesId2 and redraw
            // the lower slot.
            startActivityForResult(intent, BaseRequestCode.COMPOSITE_EXPLAIN_SINGLE_CHOICE_ARCHIVES_REQUESTCODE_CUSTOMQUESTION2)
        }
        binding.submitButton.setOnClickListener {
            // Validation order: an empty question is rejected first, then a missing first archive.
            // Identical ids are rejected only when both slots are set. Any other case goes to
            // startPlaceOrder, even when no second archive was chosen.
            if(TextUtils.isEmpty(binding.questionEdit.text))
            {
                Toast.makeText(this, "请输入问题内容", Toast.LENGTH_SHORT).show()
            }else if(!::archivesId1.isInitialized)
            {
                Toast.makeText(this, "请选择档案", Toast.LENGTH_SHORT).show()
            }else if(::archivesId1.isInitialized && ::archivesId2.isInitialized && archivesId1 == archivesId2)
            {
                Toast.makeText(this, "两个档案不能选择一样的哦！", Toast.LENGTH_SHORT).show()
            }else
                startPlaceOrder()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.e("onActivityResult")
        // A result is applied only when the result is RESULT_OK, the request code matches one of
        // the two slot codes, and the data carries an archives_id. Cancelled or empty results
        // leave the slot and its id unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == BaseRequestCode.COMPOSITE_EXPLAIN_SINGLE_CHOICE_ARCHIVES_REQUESTCODE_CUSTOMQUESTION1 && data != null)
        {
            val id = data.getStringExtra("archives_id")
            if(id != null){
                // The id is stored before the view is redrawn, so the submit check sees the new
                // value even if the lookup in loadArchivesInfo finds no record.
                archivesId1 = id
                loadArchivesInfo(id, true)
            }
        }else if (resultCode == Activity.RESULT_OK && requestCode == BaseRequestCode.COMPOSITE_EXPLAIN_SINGLE_CHOICE_ARCHIVES_REQUESTCODE_CUSTOMQUESTION2 && data != null)
        {
            val id = data.getStringExtra("archives_id")
            if(id != null){
                archivesId2 = id
                loadArchivesInfo(id, false)
            }
        }
    }

    /**
     * Reads archivesId1 with no isInitialized check, so it must already have been assigned by
     * initView or onActivityResult. archive_id2 is added only when a second archive was picked.
     * The g_type value 15 and isCustom=true are passed as they stand to MinePlaceOrderActivity.
     */
    private fun startPlaceOrder()
    {
        val bundle = Bundle()
        bundle.putInt("g_type", 15)
        bundle.putString("gid", gid)
        bundle.putString("archive_id", archivesId1)
        if(::archivesId2.isInitialized)
            bundle.putString("archive_id2", archivesId2)
        bundle.putString("problem", binding.questionEdit.text.toString())
        bundle.putBoolean("isCustom", true)
        bundle.putString("forward_address_name", "定制报告-自定义问题下单介绍页")
        val intent = Intent(this, MinePlaceOrderActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Pads by testing integer division: any num from 0 to 9 gives num/10 == 0 and gains a leading
     * zero. For example, 7 becomes "07" and 12 stays "12".
     */
    private fun formatTwoDigits(num: Int): String{
        if((num/10) == 0)
            return "0$num"
        return num.toString()
    }

    /**
     * An empty id, or an id that ArchivesListManager (resolved through Koin's get) cannot find,
     * leaves the slot as it was.
     */
    private fun loadArchivesInfo(archivesId: String, isArchives1: Boolean){
        if(!TextUtils.isEmpty(archivesId))
        {
            val archivesInfo = get<ArchivesListManager>().getArchivesInfo(archivesId)

            if (archivesInfo != null)
            {
                // Names other than the user's own are passed through
                // StringUtil.keepArchivesNameLength with a limit of 6 before display.
                val archiveName = if(archivesInfo.isself == 1)
                    "自己"
                else
                    StringUtil.keepArchivesNameLength(archivesInfo.name, 6)
                val avatarUrl = StringUtil.getWholeUrl(archivesInfo.avatar)
                val date = "${archivesInfo.year}.${formatTwoDigits(archivesInfo.month)}.${formatTwoDigits(archivesInfo.day)} ${formatTwoDigits(archivesInfo.hour)}:${formatTwoDigits(archivesInfo.minute)}"
                var provinceCountryCity = archivesInfo.birth_province + archivesInfo.birth_country + archivesInfo.birth_city
                if(isArchives1){
                    binding.firstNameText.text = archiveName
                    binding.firstAvatar.loadCircleImage(avatarUrl,R.drawable.icon_placeholder_circle)
                    binding.firstBirthTimeText.text = date
                    binding.firstBirthPlaceText.text = provinceCountryCity
                }else{
                    binding.secondNameText.text = archiveName
                    binding.secondAvatar.loadCircleImage(avatarUrl,R.drawable.icon_placeholder_circle)
                    binding.secondBirthTimeText.text = date
                    binding.secondBirthPlaceText.text = provinceCountryCity
                    // Filling the second slot hides the add prompt and shows the info layout. The
                    // first slot is always visible, so it needs no such toggle.
                    binding.addSecondArchivesLayout.visibility = View.GONE
                    binding.secondArchivesInfoLayout.visibility = View.VISIBLE
                }
            }
        }
    }
}
