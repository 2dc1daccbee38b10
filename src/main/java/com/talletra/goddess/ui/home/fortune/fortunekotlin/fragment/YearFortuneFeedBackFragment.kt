/*
 * Shows the yearly fortune feedback panel in one of three states. It is hidden when there is no
 * feedback, shows a read-only summary when options were already selected, and shows an editable
 * form built from option groups otherwise. initView draws the first state from the serializable
 * entity in the fragment arguments. createObserver then redraws it from LiveData on the host
 * activity's view model, and which LiveData it uses depends on the host activity. Comment text,
 * option picks and the commit tap are pushed into the host's reportViewModel, whose LiveData in
 * turn enables the commit button and updates the character counter.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.gone
import app.ui.visible

import by.kirich1409.viewbindingdelegate.viewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.databinding.FragmentYearFortuneFeedbackBinding
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.model_bean.report.FortuneYearFeedbackEntity
import com.talletra.goddess.ui.home.fortune.fortunekotlin.activity.MonthAndYearHistoryFortuneActivity
import com.talletra.goddess.ui.home.fortune.fortunekotlin.activity.YearFortuneDetailActivity
import com.talletra.goddess.ui.home.fortune.fortunekotlin.adapter.YearFortuneFeedbackOptionAdapter

import win.regin.base.BaseVmFragment

/**
 * The layout id comes in through the constructor with a default value, and getLayoutId hands it
 * back so the base fragment inflates that layout.
 */
class YearFortuneFeedBackFragment(override val layoutId: Int = R.layout.fragment_year_fortune_feedback) : BaseVmFragment() {

    /**
     * Builds a new fragment that carries the entity under the "feedbackEntity" key, and the
     * receiver instance is not used. A null entity is stored as null, which later selects the
     * hidden state.
     */
    fun newInstance(entity: FortuneYearFeedbackEntity?) =
        YearFortuneFeedBackFragment().apply {
            arguments = Bundle().apply {
                putSerializable("feedbackEntity", entity)
            }
        }

    /**
     * Binds to the view with id root in the inflated layout, so it is only usable while the
     * fragment's view exists, that is, in initView and in the observers.
     */
    private val binding by viewBinding(FragmentYearFortuneFeedbackBinding::bind, R.id.root)

    /**
     * Read lazily on first access, so the arguments must be set before initView runs. Its static
     * type is Serializable?, which is why the code below checks it with is and casts it
     * explicitly, since Kotlin cannot smart-cast a delegated property.
     */
    private val feedbackEntity by lazy {
        arguments?.getSerializable("feedbackEntity")
    }

    /**
     * Lets the base fragment inflate the layout passed to the constructor.
     */

    /**
     * Nothing is loaded here, because the state comes from the arguments and from the observers
     * registered in createObserver.
     */
    override fun initData() {
    }

    /**
     * Wires all input listeners first, then renders the argument-based state, and finally styles
     * the hint text, so the listeners exist before any layout becomes visible.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        val bindingFeedback = binding.layoutFortuneYearFeedback
        bindingFeedback.apply {
            // One-way swap from the "other" prompt to the comment area, since nothing in this file
            // shows the prompt again.
            feedbackOtherText.setOnClickListener {
                LogUtils.e("点击了")
                feedbackOtherText.gone()
                feedbackCommentCl.visible()

            }

            // Asks for focus explicitly when the comment field is tapped.
            feedbackCommentEt.setOnClickListener {
                it.requestFocus()
            }

            // Every edit posts the full current text rather than the change, so the view model
            // always holds the latest comment and the content observer can update the counter from
            // it. Either host's view model takes it.
            feedbackCommentEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    (context as? YearFortuneDetailActivity)?.reportViewModel?.postFeedbackContent(feedbackCommentEt.text.toString())
                    (context as? MonthAndYearHistoryFortuneActivity)?.viewModel?.setFeedbackContent(feedbackCommentEt.text.toString())
                }
            })

            // Commit submits whatever the view model has collected so far, and the button's
            // enabled state is driven by the feedback-complete observer.
            feedbackBtn.setOnClickListener {
                (context as? YearFortuneDetailActivity)?.reportViewModel?.submitFeedback()
                (context as? MonthAndYearHistoryFortuneActivity)?.submitFeedback(it)
            }
        }

        // A missing entity means the whole feedback section is hidden: both titles, the hint, the
        // edit form and the summary.
        if (feedbackEntity == null) {
            binding.fortuneYearFeedbackTitle.gone()
            binding.fortuneYearFeedbackTitleen.gone()
            binding.fortuneYearFeedbackHint.gone()
            binding.layoutFortuneYearFeedback.feedbackEditLayout.gone()
            binding.layoutFortuneYearFeedbackComplete.feedbackCompleteLayout.gone()
        } else {
            //有反馈数据， 需要区分是已进行反馈还是尚未进行反馈
            if (feedbackEntity is FortuneYearFeedbackEntity) {
                // The explicit cast is needed because the lazy property is typed as Serializable?.
                val data = feedbackEntity as FortuneYearFeedbackEntity
                binding.fortuneYearFeedbackTitle.visible()
                binding.fortuneYearFeedbackTitleen.visible()
                binding.fortuneYearFeedbackHint.visible()

                // A non-empty option_selected means feedback was already given, so the read-only
                // summary is shown. A null or empty list falls through to the edit form. For
                // example, ["A","B"] gives a two-cell summary grid.
                if (data.option_selected?.isNotEmpty() == true) {
                    binding.layoutFortuneYearFeedback.feedbackEditLayout.gone()
                    val completeBinding = binding.layoutFortuneYearFeedbackComplete
                    completeBinding.feedbackCompleteLayout.visible()
                    completeBinding.completeDate.text = data.date
                    // The summary lays out the selected option strings three per row.
                    completeBinding.feedbackRecycler.layoutManager = GridLayoutManager(completeBinding.feedbackRecycler.context, 3)
                    // Small inline adapter that uses the platform's simple_list_item_1 layout and
                    // writes each string into text1.
                    val optionAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
                        override fun convert(holder: BaseViewHolder, item: String) {
                            holder.setText(android.R.id.text1, item)
                        }
                    }
                    // setList replaces the adapter's data with the selected strings.
                    optionAdapter.setList(data.option_selected)
                    completeBinding.feedbackRecycler.adapter = optionAdapter

                    // An empty or null comment hides the comment row instead of showing a blank
                    // one.
                    if (TextUtils.isEmpty(data.content)) {
                        completeBinding.completeContent.gone()
                    } else {
                        completeBinding.completeContent.visible()
                        completeBinding.completeContent.text = data.content
                    }
                } else {
                    // Edit state, where the form is visible and the summary is hidden.
                    binding.layoutFortuneYearFeedback.feedbackEditLayout.visible()
                    binding.layoutFortuneYearFeedbackComplete.feedbackCompleteLayout.gone()
                    // With a null option_list the form stays visible but contains no option
                    // groups.
                    if (data.option_list != null) {
                        //清除老的选项数据
                        if (binding.layoutFortuneYearFeedback.feedbackSelectLayout.childCount > 0) {
                            binding.layoutFortuneYearFeedback.feedbackSelectLayout.removeAllViews()
                        }

                        // Inflates one row per option group. The loop index identifies the group
                        // and is sent along with each pick.
                        data.option_list!!.run {
                            for (index in indices) {
                                val item = get(index)
                                // With a null parent the row's root layout attributes are not
                                // applied, so addView gives the row the container's default
                                // parameters.
                                val view = LayoutInflater.from(context).inflate(R.layout.feedback_option_item, null)
                                view.findViewById<TextView>(R.id.title_text).text = item.title
                                val recycler = view.findViewById<RecyclerView>(R.id.recyclerView)
                                // Each group's options are laid out three per row.
                                recycler.layoutManager = GridLayoutManager(context, 3)
                                val optionAdapter = YearFortuneFeedbackOptionAdapter()
                                // A tap marks that option's id as the adapter's selectedId and
                                // reports Pair(group index, option id). For example, tapping the
                                // third option of the second group sends Pair(1,
                                // item.option[2].id).
                                optionAdapter.setOnItemClickListener { _, _, position ->
                                    optionAdapter.setSelectedId(item.option[position].id)
                                    (context as? YearFortuneDetailActivity)?.reportViewModel?.putFeedbackOption(Pair(index, item.option[position].id))
                                    (context as? MonthAndYearHistoryFortuneActivity)?.viewModel?.putFeedbackOption(Pair(index, item.option[position].id))
                                }
                                optionAdapter.setList(item.option)
                                recycler.adapter = optionAdapter
                                // Rows are appended in list order, so their on-screen order
                                // follows option_list.
                                binding.layoutFortuneYearFeedback.feedbackSelectLayout.addView(view)
                            }

                        }
                    }
                }

            }
        }

        // The resource string is styled with fixed character offsets, and the styling runs for
        // every state, even when the hint is hidden.
        val info = resources?.getString(R.string.year_fortune_feedback_emic)
        val spannableString = SpannableString(info)
        // Characters 13 to 20 are set bold, because the end index 21 is exclusive. The string must
        // therefore be at least 21 characters long in every locale, or setSpan throws.
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 13, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The same range gets a fixed ARGB text colour.
        spannableString.setSpan(ForegroundColorSpan(-14408406), 13, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.fortuneYearFeedbackHint.text = spannableString
    }

    /**
     * Which observers are registered depends on the host activity, and all of them use this
     * fragment as their lifecycle owner.
     */
    override fun createObserver() {
        // Registers the observers on YearFortuneDetailActivity's reportViewModel when that
        // activity hosts the fragment.
        if (context is YearFortuneDetailActivity) {
            (context as YearFortuneDetailActivity).reportViewModel.feedbackComplete.observe(this, Observer {
                // The view model's completeness flag decides whether commit can be tapped.
                binding.layoutFortuneYearFeedback.feedbackBtn.isEnabled = it
            })

            (context as YearFortuneDetailActivity).reportViewModel.feedback.observe(this, Observer {
                // Same three-state rendering as initView, so any later feedback value replaces the
                // state drawn from the arguments.
                if (it == null) {
                    binding.fortuneYearFeedbackTitle.gone()
                    binding.fortuneYearFeedbackTitleen.gone()
                    binding.fortuneYearFeedbackHint.gone()
                    binding.layoutFortuneYearFeedback.feedbackEditLayout.gone()
                    binding.layoutFortuneYearFeedbackComplete.feedbackCompleteLayout.gone()
                } else {
                    binding.fortuneYearFeedbackTitle.visible()
                    binding.fortuneYearFeedbackTitleen.visible()
                    binding.fortuneYearFeedbackHint.visible()
                    // A null list counts as size 0 here, which gives the same test as isNotEmpty
                    // in initView.
                    if ((it.option_selected?.size ?: 0) > 0) {
                        binding.layoutFortuneYearFeedback.feedbackEditLayout.gone()
                        val completeBinding = binding.layoutFortuneYearFeedbackComplete
                        completeBinding.feedbackCompleteLayout.visible()
                        completeBinding.completeDate.text = it.date
                        completeBinding.feedbackRecycler.layoutManager = GridLayoutManager(completeBinding.feedbackRecycler.context, 3)

                        val optionAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
                            override fun convert(holder: BaseViewHolder, item: String) {
                                holder.setText(android.R.id.text1, item)
                            }
                        }

                        // Shows the selected option strings in the three-column grid.
                        optionAdapter.setList(it.option_selected)
                        completeBinding.feedbackRecycler.adapter = optionAdapter

                        if (TextUtils.isEmpty(it.content)) {
                            completeBinding.completeContent.gone()
                        } else {
                            completeBinding.completeContent.visible()
                            completeBinding.completeContent.text = it.content
                        }
                    } else {
                        binding.layoutFortuneYearFeedback.feedbackEditLayout.visible()
                        binding.layoutFortuneYearFeedbackComplete.feedbackCompleteLayout.gone()
                        // Rebuilds the option groups from the new value.
                        if (it.option_list != null) {
                            //清除老的选项数据
                            if (binding.layoutFortuneYearFeedback.feedbackSelectLayout.childCount > 0) {
                                binding.layoutFortuneYearFeedback.feedbackSelectLayout.removeAllViews()
                            }
                            it.option_list!!.run {
                                // The group index is paired with the option id so each pick can be
                                // tied to its group.
                                for (index in indices) {
                                    val item = get(index)
                                    val view = LayoutInflater.from(context).inflate(R.layout.feedback_option_item, null)
                                    view.findViewById<TextView>(R.id.title_text).text = item.title
                                    val recycler = view.findViewById<RecyclerView>(R.id.recyclerView)
                                    recycler.layoutManager = GridLayoutManager(context, 3)
                                    val optionAdapter = YearFortuneFeedbackOptionAdapter()
                                    // Records the tapped option on this group's adapter and
                                    // reports Pair(group index, option id).
                                    optionAdapter.setOnItemClickListener { adapter, v, position ->
                                        optionAdapter.setSelectedId(item.option[position].id)
                                        (context as YearFortuneDetailActivity).reportViewModel.putFeedbackOption(Pair(index, item.option[position].id))
                                    }
                                    optionAdapter.setList(item.option)
                                    recycler.adapter = optionAdapter
                                    binding.layoutFortuneYearFeedback.feedbackSelectLayout.addView(view)
                                }
                            }
                        }

                    }
                }

            })

            (context as YearFortuneDetailActivity).reportViewModel.feedbackContent.observe(this, Observer {
                // The counter shows the length of the latest posted comment, so "hello" displays
                // 5.
                binding.layoutFortuneYearFeedback.feedbackTextCount.text = "${it.length}"
            })
        }

        // When hosted by MonthAndYearHistoryFortuneActivity, the button state and the panel are
        // driven by that activity's viewModel.
        if (context is MonthAndYearHistoryFortuneActivity) {
            (context as MonthAndYearHistoryFortuneActivity).viewModel.loadingState.observe(this, Observer {
                // The loading-state value is used directly as the commit button's enabled flag.
                binding.layoutFortuneYearFeedback.feedbackBtn.isEnabled = it
            })
            (context as MonthAndYearHistoryFortuneActivity).viewModel.feedbackLive.observe(this, Observer {
                // Same rendering rules as above, applied to the history activity's feedback value.
                if (it == null) {
                    binding.fortuneYearFeedbackTitle.gone()
                    binding.fortuneYearFeedbackTitleen.gone()
                    binding.fortuneYearFeedbackHint.gone()
                    binding.layoutFortuneYearFeedback.feedbackEditLayout.gone()
                    binding.layoutFortuneYearFeedbackComplete.feedbackCompleteLayout.gone()
                } else {
                    binding.fortuneYearFeedbackTitle.visible()
                    binding.fortuneYearFeedbackTitleen.visible()
                    binding.fortuneYearFeedbackHint.visible()
                    // A non-empty selection shows the read-only summary.
                    if ((it.option_selected?.size ?: 0) > 0) {
                        binding.layoutFortuneYearFeedback.feedbackEditLayout.gone()
                        val completeBinding = binding.layoutFortuneYearFeedbackComplete
                        completeBinding.feedbackCompleteLayout.visible()
                        completeBinding.completeDate.text = it.date
                        completeBinding.feedbackRecycler.layoutManager = GridLayoutManager(completeBinding.feedbackRecycler.context, 3)

                        val optionAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
                            override fun convert(holder: BaseViewHolder, item: String) {
                                holder.setText(android.R.id.text1, item)
                            }
                        }

                        // Fills the summary grid with the selected option strings.
                        optionAdapter.setList(it.option_selected)
                        completeBinding.feedbackRecycler.adapter = optionAdapter

                        if (TextUtils.isEmpty(it.content)) {
                            completeBinding.completeContent.gone()
                        } else {
                            completeBinding.completeContent.visible()
                            completeBinding.completeContent.text = it.content
                        }
                    } else {
                        binding.layoutFortuneYearFeedback.feedbackEditLayout.visible()
                        binding.layoutFortuneYearFeedbackComplete.feedbackCompleteLayout.gone()
                        // Builds the editable option groups when a list is present.
                        if (it.option_list != null) {
                            //清除老的选项数据
                            if (binding.layoutFortuneYearFeedback.feedbackSelectLayout.childCount > 0) {
                                binding.layoutFortuneYearFeedback.feedbackSelectLayout.removeAllViews()
                            }
                            it.option_list!!.run {
                                // One inflated row per group, keyed by its index.
                                for (index in indices) {
                                    val item = get(index)
                                    val view = LayoutInflater.from(context).inflate(R.layout.feedback_option_item, null)
                                    view.findViewById<TextView>(R.id.title_text).text = item.title
                                    val recycler = view.findViewById<RecyclerView>(R.id.recyclerView)
                                    recycler.layoutManager = GridLayoutManager(context, 3)
                                    val optionAdapter = YearFortuneFeedbackOptionAdapter()
                                    // Stores the tapped option id on the group's adapter and
                                    // reports it together with the group index.
                                    optionAdapter.setOnItemClickListener { adapter, v, position ->
                                        optionAdapter.setSelectedId(item.option[position].id)
                                        (context as MonthAndYearHistoryFortuneActivity).viewModel.putFeedbackOption(Pair(index, item.option[position].id))
                                    }
                                    optionAdapter.setList(item.option)
                                    recycler.adapter = optionAdapter
                                    binding.layoutFortuneYearFeedback.feedbackSelectLayout.addView(view)
                                }
                            }
                        }

                    }
                }

            })

            (context as MonthAndYearHistoryFortuneActivity).viewModel.feedbackContent.observe(this, Observer {
                // Shows the length of the history view model's latest comment content.
                binding.layoutFortuneYearFeedback.feedbackTextCount.text = "${it?.length}"
            })
        }
    }

}
