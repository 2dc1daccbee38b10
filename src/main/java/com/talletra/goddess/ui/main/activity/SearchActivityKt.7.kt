/*
 * Builds a single-line rounded search field whose text lives in the SearchViewModel and is written
 * straight back to the view model on every edit, with the keyboard's search key hiding the
 * keyboard and then calling the view model's search. The text is clipped to 20 characters with a
 * toast. A design-time preview renders CommunityPlazaLayout with one filled-in sample post.
 */
package com.talletra.goddess.ui.main.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.CustomTextField
import com.talletra.goddess.beans.CommunityPlazaEntity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.main.vm.SearchViewModel

/**
 * The caller's modifier is extended here with a fixed 32dp height and 5dp end padding. The field
 * keeps no local state; what it shows always comes from the view model's inputText.
 */
@Composable
fun EditTextLayout(modifier: Modifier){
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so other
    // composables calling it under the same owner share this input text and search call.
    val viewModel: SearchViewModel= viewModel()
    // Collection runs only while the lifecycle is at least STARTED, so updates made while stopped
    // show up once the screen is started again.
    val inputText by viewModel.inputText.collectAsStateWithLifecycle()
    val keyboardController = LocalSoftwareKeyboardController.current
    var inputModifier = modifier
        .height(32.dp)
        .padding(0.dp,0.dp,5.dp,0.dp)
    // keyboardController can be null when no software keyboard controller is available; the safe
    // call then skips hiding, but search() still runs. Hiding comes before search so the keyboard
    // is gone before the request starts.
    var keyboardOp=KeyboardActions(
        onSearch = { keyboardController?.hide();viewModel.search()},

        )

    // The field's text comes only from inputText, so a typed character appears only after
    // onValueChange writes it back to the view model.
    CustomTextField(value = inputText,
        onValueChange = {
            LogUtils.e("onValueChange====")
            // Input is capped at 20 characters
            if(it.length>20){
                ToastUtils.showShort("最多输入20个字")
                // The length is already over 20 here, so substring(0, 20) cannot go out of range:
                // pasting 25 characters keeps indices 0 to 19 and drops the last five.
                viewModel.inputText.value=it.substring(0,20)
            }else{
                // Text of 20 characters or fewer, including empty text after clearing, is stored
                // unchanged.
                viewModel.inputText.value=it
            }
        },

        fontSize = 12.sp,

        modifier=inputModifier,

        shape = RoundedCornerShape(16.dp),
        singleLine = true,
        placeholder = {
            Text(text = "", fontSize = 12.sp)
        },
        leadingIcon = {
            Image(
                painter = painterResource(id = R.mipmap.tiaozi_search_icon),
                contentDescription = "",
                modifier = modifier.size(20.dp),
                colorFilter = ColorFilter.tint(colorResource(R.color.color_FF2e2938))
            )
        },

        keyboardOptions= KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = keyboardOp,
        colors = TextFieldDefaults.textFieldColors(
            textColor = colorResource(R.color.color_white),
            backgroundColor=colorResource(R.color.color_FF181521),
            cursorColor= colorResource(2131100058),
            focusedIndicatorColor= Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
        ),
    )
}
/**
 * Used only by the IDE preview; none of the sample values reach the running app.
 */
@Preview(showBackground = true)
@Composable
private fun CommunityPlazaLayoutPreview() {
    // The sample has two comments, one tag and an empty list, so the layout can be checked with
    // both filled and empty collections.
    CommunityPlazaLayout(
        item = CommunityPlazaEntity.DataItem(
            id = "1",
            data_type = 1,
            nickname = "张飞",
            create_time = "5分钟前",
            user_des = "日霜越写生出",
            title = "我下个月的考试能顺利过关吗？我下个月的考试能顺利过关吗？",
            comment_num = 133,
            photo_list = listOf("photo1", "photo2"),
            tag_list = CommunityPlazaEntity.TagList(
                tag_info = listOf(
                    CommunityPlazaEntity.TagInfo(
                        title = "星座",
                        color = "#FF0000" // 红色
                    )
                ),
                tag_search = CommunityPlazaEntity.TagSearch(in_sign = 1, relation_id = 1),
                tag_img = listOf("sample_img_url")
            ),
            comment_list = mutableListOf(
                CommunityPlazaEntity.Comment(avatar = "avatar_url", content = "First comment!"),
                CommunityPlazaEntity.Comment(avatar = "avatar_url2", content = "Second comment...")
            ),
            astronomy_info = CommunityPlazaEntity.AstronomyInfo(
                title = "三限",
                content = "天王星在金牛座逆天王星在金牛座逆",
                tag_list = emptyList()
            ),
            recode_data = CommunityPlazaEntity.RecodeData("icon_url", "单人星盘", "", ""),
            read_num = 133,
            is_zan = 1
        )
    )
}
