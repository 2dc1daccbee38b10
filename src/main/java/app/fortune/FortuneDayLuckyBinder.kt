/*
 * Binds one daily-fortune item. It shows or hides the suitable/avoid block from the lucky_name and
 * forbid_name lists, and fills a horizontal RecyclerView with lucky_symbol. Each holder's list
 * gets its own DailyFortuneLuckyAdapter on its first bind, reused for later items bound to that
 * holder.
 */
package app.fortune

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.talletra.goddess.beans.home.HomeDayItem2Entity
import com.talletra.goddess.databinding.FragmentHomeFortuneDayLayoutItem2Binding
import com.talletra.goddess.libbase.utils.StringUtils
import com.talletra.goddess.ui.home.adapter.DailyFortuneLuckyAdapter
import app.ui.gone
import app.ui.visible

class FortuneDayLuckyBinder :
    QuickViewBindingItemBinder<HomeDayItem2Entity, FragmentHomeFortuneDayLayoutItem2Binding>() {


    /**
     * The adapter of the holder being bound; each holder keeps its own and each bind replaces its whole list.
     */
    private var luckyAdapter: DailyFortuneLuckyAdapter? = null


    override fun convert(
        holder: BinderVBHolder<FragmentHomeFortuneDayLayoutItem2Binding>,
        response: HomeDayItem2Entity
    ) {
        luckyAdapter = holder.viewBinding.recyclerView2.adapter as? DailyFortuneLuckyAdapter
        if (luckyAdapter == null) {
            luckyAdapter = DailyFortuneLuckyAdapter()
        }
        holder.viewBinding.apply {
            // The block is hidden only when both lists are null; an empty non-null list still
            // shows it with the placeholder label.
            if (response.lucky_name == null && response.forbid_name == null) {
                dailyFortuneSuitAvoidLayout.gone()
            } else {
                dailyFortuneSuitAvoidLayout.visible()
                if (response.lucky_name != null) {
                    if (response.lucky_name != null && response.lucky_name.size > 0) {
                        // Entries are joined with two spaces between them.
                        dailyFortuneSuitText.text =
                            StringUtils.listToString(response.lucky_name, "  ")
                    } else {
                        dailyFortuneSuitText.text = "宜"
                    }
                } else {
                    dailyFortuneSuitText.text = "宜"
                }
                if (response.forbid_name == null || response.forbid_name.isEmpty()) {
                    dailyFortuneAvoidText.text = "忌"
                } else {
                    dailyFortuneAvoidText.text = StringUtils.listToString(response.forbid_name, "  ")
                }
            }
            // A new horizontal LinearLayoutManager is created on every bind.
            recyclerView2.run {
                layoutManager = LinearLayoutManager(
                    this.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                adapter = luckyAdapter
            }
            // Runs after the adapter is attached, so the new symbols appear in this holder's list.
            luckyAdapter?.setList(response.lucky_symbol)
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): FragmentHomeFortuneDayLayoutItem2Binding {
        return FragmentHomeFortuneDayLayoutItem2Binding.inflate(layoutInflater, parent, false)
    }
}
