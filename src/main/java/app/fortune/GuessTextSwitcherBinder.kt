/*
 * Rotates the texts of the first guess group through a TextSwitcher, one every 3 seconds, and
 * opens the linked target when the shown text is tapped. convert gathers the non-null texts into
 * switcherItems, cancels any pending rotation and starts a new one. rotateHandler then reschedules
 * itself until the switcher leaves the window. switchIndex is shared by the handler and the click path and points one past
 * the text on screen, so the click reads entry switchIndex - 1.
 */
package app.fortune

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.talletra.goddess.R
import com.talletra.goddess.beans.home.HomeDayItem5Entity
import com.talletra.goddess.databinding.FragmentHomeFortuneDayLayoutItem5Binding
import com.talletra.goddess.util.RouteUtils

class GuessTextSwitcherBinder : QuickViewBindingItemBinder<HomeDayItem5Entity,
        FragmentHomeFortuneDayLayoutItem5Binding>() {

    /**
     * Index of the next text to show; convert never resets it, so a rebind resumes where the last
     * rotation stopped, wrapping to 0 when that is past the new list's end.
     */
    private var switchIndex = 0

    private var textSwitcher: TextSwitcher? = null

    private val switcherItems = ArrayList<String>()

    /**
     * Bound to the looper of the thread that creates the binder; the !! throws if that thread has
     * none, so the binder must be built on a looper thread such as the main one.
     */
    private val rotateHandler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            // Wraps around: with three texts the order is 0, 1, 2, 0, … An empty list would make
            // switcherItems[0] throw, which is why convert starts the loop only when texts exist.
            if (switchIndex >= switcherItems.size) {
                switchIndex = 0
            }
            val item = switcherItems[switchIndex]
            textSwitcher?.setText(item)

            // The next step runs after 3000 ms; the index placed in what is not read back, since
            // handleMessage uses the field.
            switchIndex++
            sendMessageDelayed(obtainMessage(1).apply { what = switchIndex}, 3000)
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): FragmentHomeFortuneDayLayoutItem5Binding {
        val binding = FragmentHomeFortuneDayLayoutItem5Binding.inflate(layoutInflater, parent, false)
        binding.guessTextSwitcher.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (v === textSwitcher && switcherItems.size > 0) {
                    rotateHandler.removeCallbacksAndMessages(null)
                    rotateHandler.sendMessage(rotateHandler.obtainMessage().apply { what = switchIndex })
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                if (v === textSwitcher) {
                    rotateHandler.removeCallbacksAndMessages(null)
                }
            }
        })
        return binding
    }

    /**
     * Views built by the switcher factory: one ellipsized line at 14sp in a fixed color. convert
     * sets the click listener again with each bound item.
     */
    private fun makeGuessView(response: HomeDayItem5Entity) : View {
        val textView = TextView(context)
        textView.maxLines = 1
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.isSingleLine = true
        textView.textSize = 14F
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.color_FFF0BA))
        textView.setOnClickListener {
            onGuessClicked(textView, response, it)
        }
        return textView
    }

    /**
     * Reads entry switchIndex - 1 of the guess_list[0] entries that have text. Any exception, such as an index out of range,
     * is caught and printed, so the tap then does nothing.
     */
    private fun onGuessClicked(textView: TextView, response: HomeDayItem5Entity, view: View) {
        try {
            val entry = response.guess_list!![0].filter { it.text != null }[switchIndex - 1]
            RouteUtils.jumpToTarget(textView.context, entry.target, entry.link)
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    override fun convert(
        holder: BinderVBHolder<FragmentHomeFortuneDayLayoutItem5Binding>,
        item: HomeDayItem5Entity,
    ) {
        val guessList = item.guess_list
        if (guessList != null && guessList.size > 0 && guessList[0].size > 0) {
            holder.viewBinding.guessContentLayout.visibility = View.VISIBLE
            holder.viewBinding.guessTitleLayout.visibility = View.VISIBLE
            textSwitcher = holder.viewBinding.guessTextSwitcher
            switcherItems.clear()
            // Pending messages are cleared before restarting, so two rotation loops never run at
            // once; two loops would switch texts twice as fast.
            rotateHandler.removeCallbacksAndMessages(null)
            guessList[0].forEach {
                if (it.text != null) {
                    switcherItems.add(it.text!!)
                }
            }
            if (switcherItems.size > 0) {
                rotateHandler.sendMessage(rotateHandler.obtainMessage().apply { what = switchIndex })
            }
            holder.viewBinding.guessTextSwitcher.setInAnimation(context, R.anim.constellation_fill_detail_goddess_float_in)
            holder.viewBinding.guessTextSwitcher.setOutAnimation(context, R.anim.constellation_fill_detail_goddess_float_out)
            // A ViewSwitcher holds at most two children and setFactory adds them, so calling it on
            // a filled switcher would throw; it runs only while fewer than two exist.
            if (holder.viewBinding.guessTextSwitcher.childCount < 2) {
                holder.viewBinding.guessTextSwitcher.setFactory {
                    makeGuessView(item)
                }
            }
            for (i in 0 until holder.viewBinding.guessTextSwitcher.childCount) {
                val child = holder.viewBinding.guessTextSwitcher.getChildAt(i) as TextView
                child.setOnClickListener {
                    onGuessClicked(child, item, it)
                }
            }
        } else {
            holder.viewBinding.guessContentLayout.visibility = View.GONE
            holder.viewBinding.guessTitleLayout.visibility = View.GONE
        }
    }

}
