/*
 * Shows a bottom popup for listing, adding, editing and deleting timed notes, each a text of up to
 * 32 characters paired with a date and time. The view model drives it: paged note lists fill the
 * adapter, and create, update and delete results arrive as states that are routed through result
 * callbacks to refresh single rows. An integer in the model's total value selects which of three
 * form layouts the input area shows, and both text edits and row clicks write that value. Row
 * clicks record the chosen id and position, which the later update and delete results read.
 */
package com.talletra.goddess.ui.astrolable.kotlin.activity

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.R
import com.talletra.goddess.databinding.DialogRemarkAstroFortuneBinding
import com.talletra.goddess.libbase.utils.KeyboardUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.astrolable.kotlin.adapter.RemarkAdapter
import com.talletra.goddess.ui.astrolable.kotlin.entity.RemarkTimeData
import com.talletra.goddess.ui.astrolable.kotlin.vm.AstroFortuneViewModel
import com.talletra.goddess.util.showPopup
import com.talletra.goddess.view.CommonPopDialog
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.lxj.xpopup.core.BottomPopupView
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider
import com.mivizo.project.mvvm.core.util.DateUtil
import com.mivizo.project.mvvm.core.util.LogUtil
import app.ui.hide
import app.ui.show
import eventbus.MessageBus
import win.regin.base.state.VmResult
import win.regin.base.state.Result2 as VmState

/**
 * Used as a popup view, not an Android activity; the constructor context is passed straight to the
 * popup base class.
 */
class RemarkDialogActivity(context: Context) : BottomPopupView(context) {

    /**
     * Bound to the inflated popup content, so it can first be read from onCreate onward, once that
     * content exists.
     */
    private val binding by lazy {
        DialogRemarkAstroFortuneBinding.bind(popupImplView)
    }

    private val remarkAdapter by lazy { RemarkAdapter() }

    /**
     * Created directly here, so its state lives only as long as this popup instance.
     */
    private val model by lazy {
        AstroFortuneViewModel()
    }

    /**
     * Built on first read, which happens in onCreate when the wheel is given its default; that
     * first read also writes the time label, so the label starts out showing this value.
     */
    private val defaultTime by lazy {
        DatimeEntity().apply {
            val now = DatimeEntity.now()
            date = now.date
            time = TimeEntity().apply {
                // Same date and minute as now with the hour raised by three, so 10:15 becomes
                // 13:15.
                hour = now.time.hour + 3
                minute = now.time.minute
                second = now.time.second
            }
            binding.tvTime.text = DateUtil.formatDate(date.year, date.month, date.day, time.hour, time.minute, "yyyy.MM.dd HH:mm")
        }
    }

    /**
     * Id and adapter position of the last row whose edit icon was tapped; update sends this id,
     * and the update result changes the row at this position.
     */
    private var selectedId: String = "0"

    /**
     * Id of the last row confirmed for deletion; the delete result removes the row with this id.
     */
    private var deletingId: String? = null

    private var selectedPosition: Int = 0

    /**
     * True after the edit icon is tapped and false after the add button; read when the form
     * switches to save mode to choose update over create.
     */
    private var editing = false

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_remark_astro_fortune
    }

    override fun onCreate() {
        super.onCreate()
        val binding = binding
        // The wheel accepts values from year 2000 up to midnight on the last day of 2100.
        binding.wheelView.setRange(DatimeEntity().apply {
            date = DateEntity.target(2000, 1, 1)
            time = TimeEntity.target(0, 0, 0)
        }, DatimeEntity().apply {
            date = DateEntity.target(2100, 12, 31)
            time = TimeEntity.target(0, 0, 0)
        })
        val backView = binding.dividerLine
        // The view stays unclickable for a second after each click
        backView.setOnClickListener {
            backView.isClickable = false
            dismiss()
            backView.postDelayed({ backView.isClickable = true }, 1000)
        }
        binding.wheelView.setDefaultValue(defaultTime)
        binding.wheelView.setOnDatimeSelectedListener { year, month, day, hour, minute, second ->
            updateDateText(binding, year, month, day, hour, minute, second)
        }
        // Starting in state 0 makes the popup open with the input form already visible.
        model.getTotal().value = 0
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The counter shows the current length against 32. Empty text returns to state 0 only
            // while the input area is visible, so clearing the field after a save, when the area
            // is hidden, leaves the form alone; any text moves to state 2, the save form.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.tvInputCount.text = "0/32"
                    if (binding.inputLayout.visibility == View.VISIBLE) {
                        model.getTotal().value = 0
                    }
                } else {
                    binding.tvInputCount.text = "${s.length}/32"
                    model.getTotal().value = 2
                }
            }

        })
        binding.rvAstroList.apply {
            adapter = remarkAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                RecycleViewDivider.Builder(context)
                    .setHeightResource(R.dimen.activity_horizontal_margin)
                    .setColor(resources.getColor(R.color.background))
                    .build()
            )
        }
        // Only edit and delete icons inside a row reach this handler; taps elsewhere on the row do
        // nothing here.
        remarkAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(binding, binding.rvAstroList, adapter, view, position)
        }
        // Reaching the end of the list asks for the next page; the reply arrives through the list
        // observer.
        remarkAdapter.loadMoreModule.setOnLoadMoreListener {
            onLoadMore()
        }
        // Runs after the adapter is set up; it starts the first page load, whose reply fills that
        // adapter.
        observeViewModel()
    }

    private fun updateDateText(
        binding: DialogRemarkAstroFortuneBinding,
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        minute: Int,
        second: Int
    ) {
        binding.tvTime.text = DateUtil.formatDate(year, month, day, hour, minute, "yyyy.MM.dd HH:mm")
    }

    /**
     * State 0 layout: input, time selector and wheel are shown, and the button cancels the input,
     * returning to the add layout and resetting the wheel to the default time.
     */
    private fun showCancelInputForm() {
        binding.apply {
            inputLayout.show()
            wheelContainer.show()
            deleteLayout.show()
            btnCancel.apply {
                text = "取消输入"
                setOnClickListener {
                    isClickable = false
                    showAddForm()
                    wheelView.setDefaultValue(defaultTime)
                    postDelayed({ isClickable = true }, 1000)
                }
            }
        }
    }

    /**
     * State 1 layout: hides all input parts and the keyboard; the button opens the input layout in
     * create mode and resets the wheel.
     */
    private fun showAddForm() {
        binding.apply {
            inputLayout.hide()
            wheelContainer.hide()
            deleteLayout.hide()
            KeyboardUtils.hideInputSoftkeyboard(etInput, context)
            btnCancel.apply {
                text = "添加"
                setOnClickListener {
                    isClickable = false
                    showCancelInputForm()
                    editing = false
                    wheelView.setDefaultValue(defaultTime)
                    postDelayed({ isClickable = true }, 1000)
                }
            }
        }
    }

    /**
     * State 2 layout: reuses the state 0 layout, then replaces the button label and listener so a
     * tap submits the note; edit chooses update with the selected id instead of create.
     */
    private fun showSaveForm(edit: Boolean) {
        binding.apply {
            showCancelInputForm()
            btnCancel.apply {
                text = "保存"
                setOnClickListener {
                    isClickable = false
                    // Fields are joined without zero padding, so month 3 and minute 7 are sent as
                    // "3" and "7".
                    val datetime = "${wheelView.selectedYear}-${wheelView.selectedMonth}-${wheelView.selectedDay} " +
                        "${wheelView.selectedHour}:${wheelView.selectedMinute}"
                    if (edit) {
                        model.updateTimeNote(selectedId, datetime, binding.etInput.text.toString())
                    } else {
                        model.createTimeNote(datetime, binding.etInput.text.toString())
                    }
                    // The form closes at once without waiting for the request; the text is cleared
                    // later, and only by the success handlers.
                    showAddForm()
                    postDelayed({ isClickable = true }, 1000)
                }
            }
        }
    }

    /**
     * Connects every view model stream, with the popup as lifecycle owner of each observer.
     * Create, update and delete each map Loading, Success and Error states onto a result object,
     * calling complete after both success and error.
     */
    private fun observeViewModel() {
        val binding = binding
        model.apply {
            // true requests the first page; onLoadMore passes false for later pages.
            loadTimeNoteIndex(true)
            // On the first page the list replaces the adapter contents and decides between the
            // list and the empty hint; later pages are appended.
            timeNoteList.observe(this@RemarkDialogActivity) { list ->
                if (isFirstPage()) {
                    if (list.isEmpty()) {
                        binding.rvAstroList.hide()
                        binding.btnConfirm.show()
                    } else {
                        binding.rvAstroList.show()
                        binding.btnConfirm.hide()
                    }
                    remarkAdapter.setList(list)
                } else {
                    remarkAdapter.addData(list)
                }
                // loadMoreEnd stops further load-more requests, while loadMoreComplete allows the
                // next one.
                if (hasMoreData()) {
                    remarkAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    remarkAdapter.loadMoreModule.loadMoreEnd()
                }
            }
            val createResult = VmResult<RemarkTimeData>()
            createResult.onError { error ->
                ToastUtils.showShortSafe(error.message)
            }
            // A new note goes to the top and the list scrolls there; list and hint are toggled
            // because the list may have been empty.
            createResult.onSuccess { data ->
                binding.etInput.setText("")
                remarkAdapter.addData(0, data)
                binding.rvAstroList.scrollToPosition(0)
                binding.rvAstroList.show()
                binding.btnConfirm.hide()
                MessageBus.get("NoteCreate").post(null)
            }
            timeNoteCreate.observe(this@RemarkDialogActivity) { state ->
                when (state) {
                    is VmState.Loading -> createResult.onLoading.invoke()
                    is VmState.Success -> {
                        createResult.onSuccess.invoke(state.data)
                        createResult.onComplete.invoke()
                    }
                    is VmState.Error -> {
                        LogUtil.log("error:${state.error}")
                        createResult.onError.invoke(state.error)
                        createResult.onComplete.invoke()
                    }
                }
            }
            // The one place that maps form state to layout: 0 input with cancel, 1 add button
            // only, 2 save. Any other value changes nothing.
            getTotal().observe(this@RemarkDialogActivity) { state ->
                when (state) {
                    0 -> {
                        showCancelInputForm()
                    }
                    1 -> {
                        showAddForm()
                    }
                    2 -> {
                        showSaveForm(editing)
                    }
                }
            }
            val updateResult = VmResult<RemarkTimeData>()
            updateResult.onError { error ->
                ToastUtils.showShortSafe(error.message)
            }
            updateResult.onSuccess { data ->
                binding.etInput.setText("")
                // Replaces the row at the position recorded when the edit icon was tapped.
                remarkAdapter.setData(selectedPosition, data)
            }
            timeNoteUpdate.observe(this@RemarkDialogActivity) { state ->
                when (state) {
                    is VmState.Loading -> updateResult.onLoading.invoke()
                    is VmState.Success -> {
                        updateResult.onSuccess.invoke(state.data)
                        updateResult.onComplete.invoke()
                    }
                    is VmState.Error -> {
                        LogUtil.log("error:${state.error}")
                        updateResult.onError.invoke(state.error)
                        updateResult.onComplete.invoke()
                    }
                }
            }
            val deleteResult = VmResult<Any?>()
            deleteResult.onError { error ->
                ToastUtils.showShortSafe(error.message)
            }
            // Removes the row whose id was confirmed for deletion.
            deleteResult.onSuccess {
                val index = remarkAdapter.data.indexOfFirst { it.id == deletingId }
                if (index >= 0) {
                    remarkAdapter.removeAt(index)
                }
            }
            timeNoteDelete.observe(this@RemarkDialogActivity) { state ->
                when (state) {
                    is VmState.Loading -> deleteResult.onLoading.invoke()
                    is VmState.Success -> {
                        deleteResult.onSuccess.invoke(state.data)
                        deleteResult.onComplete.invoke()
                    }
                    is VmState.Error -> {
                        LogUtil.log("error:${state.error}")
                        deleteResult.onError.invoke(state.error)
                        deleteResult.onComplete.invoke()
                    }
                }
            }
        }
    }

    /**
     * Records the edited row's position and id, and the id of a row confirmed for deletion, since
     * the asynchronous update and delete results rely on them.
     */
    private fun onItemChildClick(
        binding: DialogRemarkAstroFortuneBinding,
        recyclerView: RecyclerView,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.getItem(position) as RemarkTimeData
        when (view.id) {
            R.id.remark_delete -> {
                // Deletion is requested only from the confirmation dialog's affirm callback.
                CommonPopDialog(recyclerView.context, "是否删除此条信息", rightTextClick = {
                    deletingId = item.id
                    model.deleteTimeNote(item.id)
                }).showPopup()
            }
            R.id.edit_remark -> {
                selectedPosition = position
                selectedId = item.id
                binding.etInput.setText(item.content)
                // The note's time is held in seconds; it is turned into a date that fills both the
                // wheel default and the time label.
                val date = DateUtil.secondsToDate(item.time)
                val wheelPicker = binding.wheelView
                wheelPicker.setDefaultValue(DatimeEntity().apply {
                    this.date = DateEntity.target(date)
                    this.time = TimeEntity.target(date)
                    binding.tvTime.text = DateUtil.formatDate(this.date.year, this.date.month, this.date.day, this.time.hour, this.time.minute, "yyyy.MM.dd HH:mm")
                })
                // The setText above already fires the text watcher, which may set state 2 while
                // editing still holds its old value; setting editing first and then writing 2
                // again makes the observer rebind the save button in update mode.
                editing = true
                model.getTotal().value = 2
            }
        }
    }

    /**
     * Requests the next page; the list observer appends it.
     */
    private fun onLoadMore() {
        model.loadTimeNoteIndex(false)
    }
}
