/*
 * When invoked, requests the daily fortune for the fragment's sign id, current date and
 * "index_into" argument from the home view model.
 */
package com.talletra.goddess.ui.home.fortune.fragment

class RewardLoadAction(private val fragment: HomeDayFortuneFragmentKt) : Function0<Unit> {
    override fun invoke() {
        (fragment.getSignId())?.let { keyValue ->
            val viewModel = fragment.getHomeViewModel()
            val currentDate = fragment.getCurrentDate()
            viewModel.loadDailyFortune(
                keyValue,
                currentDate,
                fragment.arguments?.getString(
                    "index_into"
                ) ?: "0"
            )
        }
    }
}
