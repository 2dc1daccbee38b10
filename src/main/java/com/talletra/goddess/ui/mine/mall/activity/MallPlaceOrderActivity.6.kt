/*
 * Defines the place-order screen's hint dialog and the design-time previews for that screen.
 * HintDialog turns marker-wrapped text into a styled AnnotatedString and shows it in a Compose
 * Dialog whose body comes from hintDialogContent, along with the screen's MallPlaceOrderViewModel.
 * The previews build fixed address and order objects, push them into that view model, then compose
 * the dialog or MallOrderScreen. Any code that reads the view model sees this data only because
 * both setters run before MallOrderScreen is called.
 */
package com.talletra.goddess.ui.mine.mall.activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.beans.MallPlaceOrderInfo
import com.talletra.goddess.beans.mall.UserGoodTakeAddressEntity
import com.talletra.goddess.ui.mine.mall.vm.MallPlaceOrderViewModel

class MallPlaceOrderActivity : BaseComposeActivity() {

    /**
     * Takes the raw text and the close callback; the caller decides when to stop composing the
     * dialog, because this function only forwards onDismissRequest.
     */
    @Composable
    private fun HintDialog(originalText: String, onDismissRequest: () -> Unit) {
        // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so this is
        // the same object other composables in that owner receive, not a new one per dialog.
        val viewModel = viewModel<MallPlaceOrderViewModel>()
        // Text wrapped in << >> is shown bold in the theme colour, without the markers
        val annotatedString = buildAnnotatedString {
            // The lazy .+? stops at the first closing >>, so "<<a>> and <<b>>" yields two bold
            // spans instead of one spanning both; an empty "<<>>" or an unclosed "<<" does not
            // match and stays as literal text.
            val regex = "<<(.+?)>>".toRegex()
            // Index just past the previous match; the plain text between matches is copied from
            // here.
            var start = 0
            regex.findAll(originalText).forEach { matchResult ->
                val range = matchResult.range
                // Copies the unmarked text before this match, which is empty when two marked spans
                // are adjacent.
                append(originalText.substring(start, range.first))
                withStyle(SpanStyle(fontWeight = FontWeight.Bold, color = colorResource(R.color.theme_app))) {
                    // Group 1 is the text inside the markers, so the << and >> characters
                    // themselves are dropped.
                    append(matchResult.groupValues[1])
                }
                // For "x<<ab>>y" the match range is 1..6, so the text before it is "x", the bold
                // part is "ab", and start becomes 7.
                start = range.last + 1
            }
            // Appends the tail after the last match; with no matches, start is still 0 and the
            // whole text is appended unstyled.
            append(originalText.substring(start))
        }
        // Compose's Dialog invokes onDismissRequest on back press or an outside tap, and the same
        // callback is also given to the content.
        Dialog(onDismissRequest = onDismissRequest) {
            hintDialogContent(annotatedString, onDismissRequest, viewModel)
        }
    }

    @Preview
    @Composable
    private fun HintDialogPreview() {
        // The empty lambda means nothing is dismissed when the previewed dialog is tapped outside.
        HintDialog(
            originalText = "1.\u5df2\u7ecf\u89e3\u9501\u7684<<\u5e74\u8fd0\u4e0d\u652f\u6301\u9000\u6b3e>>\uff0c\u4ec5\u53ef\u7533\u8bf7\u9000\u6b3e\u5b9e\u7269\u5546\u54c1\u90e8\u5206(\u6263\u9664\u5e74\u8fd0\u7684\u652f\u4ed8\u91d1\u989d)\u3002" +
                "\n2.\u5982\u60a8\u672a\u6ee118\u5c81\uff0c\u8bf7\u4e0d\u8981\u8d2d\u4e70\u6b64\u5546\u54c1" +
                "\n3.\u5546\u54c1\u542b\u5929\u7136\u77ff\u77f3\uff0c\u4e0d\u662f\u6807\u51c6\u5236\u54c1\uff0c\u6709\u4e91\u96fe\u72b6\u3001\u661f\u70b9\u72b6\u6216\u7d6e\u72b6\u6c14\u6ce1\u4f53\uff0c" +
                "\u5e76\u5f80\u5f80\u6709\u5fae\u88c2\u75d5\uff0c\u5c5e\u6b63\u5e38\u73b0\u8c61\uff0c\u8bf7\u77e5\u6089\u3002" +
                "\n4.\u5546\u54c1\u4e0b\u5355\u540e48\u5c0f\u65f6\u5185\u53d1\u8d27\uff0c\u5982\u679c\u6070\u9022\u5468\u516d\u65e5\u6216\u6cd5\u5b9a\u5047\u671f\uff0c\u53d1\u8d27\u987a\u5ef6\u3002" +
                "\n5.\u56e0\u5546\u54c1\u4f18\u60e0\u989d\u5ea6\u8f83\u5927\uff0c\u975e\u8d28\u91cf\u95ee\u9898\u9000\u8d27\u9000\u6b3e\u65f6\uff0c\u9700\u8981\u60a8\u627f\u62c5\u8fd0\u8d39\uff0c" +
                "\u8bf7\u60a8\u8c05\u89e3\u3002" +
                "\n\u4e3a\u4e86\u786e\u4fdd\u60a8\u7684\u8d2d\u7269\u4f53\u9a8c\u80fd\u66f4\u52a0\u987a\u7545\u548c\u9ad8\u6548\uff0c\u8bf7\u4ed4\u7ec6\u9605\u8bfb\u4ee5\u4e0a\u4fe1\u606f\u518d\u8fdb\u884c\u4ed8\u6b3e\u3002\",",
            onDismissRequest = {}
        )
    }

    @Preview
    @Composable
    private fun MallOrderPreview() {
        // Obtains the screen's view model here so the setters below fill the same instance that
        // viewModel() returns inside MallOrderScreen's owner.
        val mViewModel = viewModel<MallPlaceOrderViewModel>()
        var userGoodTakeAddressEntity = UserGoodTakeAddressEntity()
        userGoodTakeAddressEntity.id = "11"
        userGoodTakeAddressEntity.name = "\u5f20\u4e09"
        userGoodTakeAddressEntity.phone = "10000000000"
        userGoodTakeAddressEntity.country = "\u5317\u4eac\u5e02"
        userGoodTakeAddressEntity.province = "\u5317\u4eac\u5e02"
        userGoodTakeAddressEntity.city = "\u671d\u9633\u533a"
        userGoodTakeAddressEntity.address_desc = "\u793a\u4f8b\u8def1\u53f7"
        // The address is set before the order info and before MallOrderScreen is composed.
        mViewModel.setAddressInfo(userGoodTakeAddressEntity)

        // The first item has a count of 2 and both prices set. The second has an empty originPrice
        // and goodSub and a count of 0, so one preview shows both shapes.
        val arrayList = arrayListOf<MallPlaceOrderInfo.GoodInfo>()
        arrayList.add(
            MallPlaceOrderInfo.GoodInfo(
                id = "",
                goodTitle = "\u5546\u54c1\u540d\u79f0",
                goodSub = "\u9632\u6c34\u9006\u8721\u70db\u5355\u53ea\u88c5 x1",
                originPrice = "299",
                discountPrice = "99",
                goodCount = 2,
                safeCount = 14,
                targetYear1 = "22",
                targetYear2 = "39",
                targetYear3 = "40",
                nowYear = "2026",
                deliveryst = "\u4ed8\u6b3e\u540e3\u5929\u5185\u53d1\u8d27(\u5468\u516d\u65e5+\u6cd5\u5b9a\u53d1\u8d27\u5ef6\u8fdf)"
            )
        )
        arrayList.add(
            MallPlaceOrderInfo.GoodInfo(
                id = "",
                goodTitle = "\u5e74\u5ea6\u8fd0\u52bf",
                goodSub = "",
                originPrice = "",
                discountPrice = "99",
                goodCount = 0,
                safeCount = 4,
                targetYear1 = "22",
                targetYear2 = "39",
                targetYear3 = "40",
                nowYear = "2026",
                deliveryst = "\u4ed8\u6b3e\u540e24\u5c0f\u65f6\u5185\u5b8c\u6210\u8ba1\u7b97"
            )
        )

        // Arguments are positional, so their order must match MallPlaceOrderInfo's constructor;
        // the second one is passed as null.
        val mallPlaceOrderInfo = MallPlaceOrderInfo(
            2,
            null,
            arrayList,
            "" +
                "1.\u5df2\u7ecf\u89e3\u9501\u7684\u5e74\u8fd0\u4e0d\u652f\u6301\u9000\u6b3e\uff0c\u4ec5\u53ef\u7533\u8bf7\u9000\u6b3e\u5b9e\u7269\u5546\u54c1\u90e8\u5206(\u6263\u9664\u5e74\u8fd0\u7684\u652f\u4ed8\u91d1\u989d)\u3002" +
                "\n2.\u5982\u60a8\u672a\u6ee118\u5c81\uff0c\u8bf7\u4e0d\u8981\u8d2d\u4e70\u6b64\u5546\u54c1" +
                "\n3.\u5546\u54c1\u542b\u5929\u7136\u77ff\u77f3\uff0c\u4e0d\u662f\u6807\u51c6\u5236\u54c1\uff0c\u6709\u4e91\u96fe\u72b6\u3001\u661f\u70b9\u72b6\u6216\u7d6e\u72b6\u6c14\u6ce1\u4f53\uff0c" +
                "\u5e76\u5f80\u5f80\u6709\u5fae\u88c2\u75d5\uff0c\u5c5e\u6b63\u5e38\u73b0\u8c61\uff0c\u8bf7\u77e5\u6089\u3002" +
                "\n4.\u5546\u54c1\u4e0b\u5355\u540e48\u5c0f\u65f6\u5185\u53d1\u8d27\uff0c\u5982\u679c\u6070\u9022\u5468\u516d\u65e5\u6216\u6cd5\u5b9a\u5047\u671f\uff0c\u53d1\u8d27\u987a\u5ef6\u3002" +
                "\n5.\u56e0\u5546\u54c1\u4f18\u60e0\u989d\u5ea6\u8f83\u5927\uff0c\u975e\u8d28\u91cf\u95ee\u9898\u9000\u8d27\u9000\u6b3e\u65f6\uff0c\u9700\u8981\u60a8\u627f\u62c5\u8fd0\u8d39\uff0c" +
                "\u8bf7\u60a8\u8c05\u89e3\u3002" +
                "\n\u4e3a\u4e86\u786e\u4fdd\u60a8\u7684\u8d2d\u7269\u4f53\u9a8c\u80fd\u66f4\u52a0\u987a\u7545\u548c\u9ad8\u6548\uff0c\u8bf7\u4ed4\u7ec6\u9605\u8bfb\u4ee5\u4e0a\u4fe1\u606f\u518d\u8fdb\u884c\u4ed8\u6b3e\u3002",
            MallPlaceOrderInfo.ActiveData("\u6298\u6263\u4f18\u60e0\u4ef7\u683c", "99", 1),
            "\u901a\u77e5 \u3010\u8bf7\u52a1\u5fc5\u6838\u5bf9\u8d2d\u4e70\u4fe1\u606f\uff0c\u4e86\u89e3\u9000\u6b3e\u89c4\u5219\u540e\u518d\u652f\u4ed8\u4e0b\u5355\u3011",
            "",
            MallPlaceOrderInfo.FortuneTimeRange("2025", "2058")
        )
        // Runs during composition, so it is called again on each recomposition of this preview.
        mViewModel.setOrderInfo(mallPlaceOrderInfo)

        // Composed last, after both setters, so the view model already holds the address and order
        // data.
        MallOrderScreen()
    }
}
