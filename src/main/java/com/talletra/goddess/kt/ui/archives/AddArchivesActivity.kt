/*
 * The add-or-edit archive form. An "archives_id" extra edits that archive, no id adds a new one;
 * AddArchivesViewModel holds the fields. The rows open the app's pickers: BirthTimeDialog for the
 * birth time and zone, ChoiceBirthLocationDialog for the birthplace and the current city; the tag
 * list sets the comment ("自己" for the own archive). Text pasted into the second input is parsed
 * by the server into the fields. On submit the view model saves the archive through the service
 * and ArchivesListManager; the screen then returns RESULT_OK with "archives_id" and closes.
 */
package com.talletra.goddess.kt.ui.archives

import android.content.Intent
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.databinding.ActivityAddArchivesBinding
import com.talletra.goddess.kt.ui.adapter.TagAdapter
import com.talletra.goddess.mvvm.bean.params.BirthLocationParams
import com.talletra.goddess.mvvm.dialog.ChoiceBirthLocationDialog
import com.talletra.goddess.ui.archives.view.BirthTimeDialog
import com.talletra.goddess.util.loadCircleImage
import com.mivizo.project.mvvm.core.base.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements both dialog listener interfaces, so each dialog reports back to this activity. The
 * two onEnsureResult overloads are told apart only by their parameter lists.
 */
class AddArchivesActivity : BaseActivityKt(), BirthTimeDialog.TimeResultListener,
    ChoiceBirthLocationDialog.OnLocationResultListener {

    /**
     * setContentView runs on the first read of binding, not at construction. Setting
     * lifecycleOwner lets LiveData expressions in the data-bound layout follow this activity's
     * lifecycle.
     */
    private val binding: ActivityAddArchivesBinding by lazy {
        DataBindingUtil.setContentView<ActivityAddArchivesBinding>(this, R.layout.activity_add_archives)
            .apply { lifecycleOwner = this@AddArchivesActivity }
    }

    private val viewModel: AddArchivesViewModel by viewModel()

    /**
     * Fixed list of five tags. A tap passes the tapped tag's text to updateComments, and the
     * comments observer then marks it selected.
     */
    private val tagAdapter by lazy { TagAdapter(mutableListOf("朋友", "恋人", "工作", "客户", "案例")) }

    private var timeDialog: BirthTimeDialog? = null
    private var locationDialog: ChoiceBirthLocationDialog? = null

    override fun getViewModel(): BaseViewModel = viewModel

    override fun initView() {
        binding.apply {
            toolbar.leftButton.setOnClickListener { finish() }
            toolbar.subtitleText.text =
                if (intent.getStringExtra("archives_id").isNullOrBlank()) "添加档案" else "编辑档案"
            numberInput.doAfterTextChanged {
                // Without this guard, a loop starts: the name observer calls setText, which fires
                // this listener again. Writing only on a real difference stops the same value from
                // bouncing back.
                if (it.toString() != viewModel.name.value) viewModel.name.value = it.toString()
            }
            // Toggles between 1 and 2. Any value other than 1, including null, becomes 1.
            genderText.setOnClickListener { viewModel.type.value = if (viewModel.type.value == 1) 2 else 1 }
            dateLayout.setOnClickListener { showTimeDialog() }
            // emailLayout opens the picker in birthplace mode and titleLayout in current-city
            // mode. The flag comes back through onEnsureResult and picks which field is written.
            emailLayout.setOnClickListener { showLocationDialog(true) }
            titleLayout.setOnClickListener { showLocationDialog(false) }
            archiveList.layoutManager = LinearLayoutManager(this@AddArchivesActivity, RecyclerView.HORIZONTAL, false)
            archiveList.adapter = tagAdapter
            tagAdapter.setOnItemClickListener { _, _, position -> viewModel.updateComments(tagAdapter.getItems()[position]) }
            footerRightText.setOnClickListener {
                val text = remarkInput.text.toString().trim()
                // Trimmed text that is empty is ignored. The parse callback is empty, since the
                // parsed fields arrive through the view model's LiveData.
                if (text.isNotEmpty()) viewModel.parseTextRecode(text) {}
            }
            submitButton.setOnClickListener {
                // Sends the avatar currently held by the view model. The callback gets the saved
                // id, which goes back to the caller as "archives_id".
                viewModel.submitArchivesInfo(viewModel.avatar.value) { id ->
                    setResult(RESULT_OK, Intent().putExtra("archives_id", id))
                    finish()
                }
            }
        }
    }

    override fun initData() {
        // Passes null when the extra is absent; that is the add case.
        viewModel.setArchivesId(intent.getStringExtra("archives_id"))
    }

    override fun startObserve() {
        viewModel.avatar.observe(this) { binding.avatarImage.loadCircleImage(it, R.drawable.ic_defult_user_img) }
        viewModel.name.observe(this) {
            // Mirrors the text watcher guard, so setText runs only when the field differs from the
            // view model.
            if (it != binding.numberInput.text.toString()) binding.numberInput.setText(it)
        }
        // 1 shows 男; any other value, including null, shows 女.
        viewModel.type.observe(this) { binding.genderText.text = if (it == 1) "男" else "女" }
        // A null birth time clears the text, because it?.toString yields null.
        viewModel.birthTime.observe(this) { binding.birthText.text = it?.toString("yyyy.MM.dd HH:mm") }
        viewModel.birthLocation.observe(this) { binding.addressValue.text = it?.birthLocation }
        viewModel.liveLocation.observe(this) { binding.phoneValue.text = it?.nowLocation }
        viewModel.comments.observe(this) {
            binding.dateValue.text = it
            tagAdapter.setSelectedTag(it)
        }
    }

    private fun showTimeDialog() {
        // -1 stands in when the view model has no timezone yet.
        val zone = viewModel.timezone.value ?: -1
        // The dialog is built once, with the zone at first open, and then reused. Later zones
        // reach it only through setBirthInfo.
        val dialog = timeDialog ?: BirthTimeDialog(this, zone).also {
            it.setResultListener(this)
            timeDialog = it
        }
        dialog.setBirthInfo(viewModel.birthTime.value, zone)
        // This zone comes from the birthplace, falling back to -1, and can differ from the stored
        // timezone passed just above.
        dialog.showForZone(viewModel.birthLocation.value?.timezone ?: -1)
    }

    private fun showLocationDialog(isBirthLocation: Boolean) {
        // One dialog instance serves both rows; the flag passed to show decides which location it
        // edits.
        val dialog = locationDialog ?: ChoiceBirthLocationDialog(this).also {
            it.setLocationResultListener(this)
            locationDialog = it
        }
        // The lambda preselects the matching field's current value. If that field is still null,
        // the dialog keeps whatever selection it had.
        dialog.show(isBirthLocation) {
            val selected = if (isBirthLocation) viewModel.birthLocation.value else viewModel.liveLocation.value
            selected?.let { dialog.setSelectedLocation(it) }
        }
    }

    override fun onEnsureResult(dateResult: String, timeZone: Int) {
        viewModel.setBirthTime(dateResult, timeZone)
    }

    override fun onEnsureResult(isBirthLocation: Boolean, isLngLat: Boolean, result: BirthLocationParams) {
        // The flag sent with the result picks the field, so a birthplace pick never overwrites the
        // current city.
        if (isBirthLocation) viewModel.birthLocation.value = result else viewModel.liveLocation.value = result
    }
}
