/*
 * Shows a bottom sheet for replying to a community post. It fills the header from dataItem's
 * avatar, nickname, description and title, shows a live character count, and sends the text
 * through the view model's addComment. The callback given to addComment calls onSuccess and then
 * closes the sheet, while the close button only dismisses it. Views are reached through a binding
 * that exists only after the popup has inflated its layout.
 */
package com.talletra.goddess.ui.main.kotlin.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lxj.xpopup.core.BottomPopupView
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.AvatarImageForUrl
import com.talletra.goddess.base.compose.CommonLine
import com.talletra.goddess.base.compose.CustomTextField
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.CommunityPlazaEntity
import com.talletra.goddess.databinding.LayoutCommunityPlazaSendDialogBinding
import com.talletra.goddess.ui.main.kotlin.vm.CommunityPlazaViewModel
import com.talletra.goddess.util.toFullUrl

class CommunityPlazaSendDialog(
    val dataItem: CommunityPlazaEntity.DataItem,
    context: Context,
    val onSuccess:()->Unit
) : BottomPopupView(context) {

    /**
     * Created on first use, which is the first reply tap.
     */
    private val model by lazy { CommunityPlazaViewModel() }

    /**
     * Binds popupImplView, the view inflated from getImplLayoutId, so it must not be read before
     * onCreate.
     */
    private val binding by lazy { LayoutCommunityPlazaSendDialogBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_community_plaza_send_dialog
    }

    override fun onCreate() {
        super.onCreate()
        binding.run {
            coverImage.loadCircleImage(dataItem.avatar?.toFullUrl(),R.drawable.empty_photo)
            subtitleText.text = dataItem.nickname
            confirmText.text = dataItem.user_des
            // Each button ignores further taps for one second after a click
            closeButton.setOnClickListener {
                it.isClickable = false
                dismiss()
                it.postDelayed({
                    it.isClickable = true
                },1000)
            }
            cancelText.text = dataItem.title
            inputEditText.hint = dataItem.text_placeholder
            inputEditText.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Example: 12 typed characters show "12/80", and a null Editable shows "0/80".
                    binding.titleText.text = "${s?.length ?: 0}/80"
                }
            })
            replyButton.setOnClickListener {
                it.isClickable = false
                // Sends the post id, the current input text and data_type, and the trailing lambda
                // runs onSuccess before dismiss.
                model.commentAdd(
                    dataItem.id,
                    inputEditText.text.toString(),
                    dataItem.data_type
                ){
                    onSuccess()
                    dismiss()
                }
                // The re-enable is posted as soon as the request is issued, not when its callback
                // runs.
                it.postDelayed({
                    it.isClickable = true
                },1000)
            }
        }
    }

}

/*
 * Draws a reply panel for a community plaza post as a white card with rounded top corners, pinned
 * to the bottom of a full-screen box. The card stacks a header row (avatar, nickname, slanted
 * divider, description, collapse arrow), the post title, a divider, a bordered input area with a
 * live character counter, and a reply label. The typed text lives only in state remembered inside
 * the composable, so it starts empty each time the panel enters composition. The collapse arrow
 * reports back to the caller through onDismiss. A private preview feeds the layout one fully
 * populated sample item.
 */
/**
 * Every text read from dataItem falls back to an empty string, so a null item still lays out the
 * full card with blank labels, an empty avatar URL and no placeholder text.
 */
@Composable
fun CommunityPlazaSendLayout(
    modifier: Modifier = Modifier,
    dataItem: CommunityPlazaEntity.DataItem?,
    onDismiss: () -> Unit = {}
) {
    // A single remembered string drives both the text field and the counter below it, so the two
    // always agree after each recomposition.
    var inputText by remember { mutableStateOf("") }
    // The box fills its parent only to give the card somewhere to sit; the card sets its own
    // BottomCenter alignment, which overrides the box's TopStart default.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // This chain, and several inner ones, start from the caller's modifier rather than a fresh
        // Modifier, so any size, padding or background the caller passes is applied again to each
        // of those nodes.
        Column(
            modifier = modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(
                    Color.White,
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
        ) {
            // Header
            Row(
                modifier = modifier.padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The avatar is drawn at a fixed 33dp; with a null item the URL passed is empty.
                AvatarImageForUrl(url = dataItem?.avatar ?: "", size = 33.dp)
                Text(
                    modifier = Modifier.padding(start = 9.dp),
                    text = dataItem?.nickname ?: "",
                    color = colorResource(id = R.color.color_3f4045),
                    fontSize = 14.sp
                )
                // The slanted separator is a 1dp by 8dp grey bar tilted by minus 20 degrees. The
                // rotation happens in the graphics layer, so it changes only how the bar is drawn,
                // not the space it takes up in the row.
                Spacer(
                    modifier = modifier
                        .padding(start = 5.dp)
                        .graphicsLayer(rotationZ = -20f)
                        .background("#E1E1E1".toColor())
                        .size(width = 1.dp, height = 8.dp)
                )
                // The description uses a smaller, lighter style than the nickname, and the
                // separator's 5dp start padding plus this one keep it evenly spaced.
                Text(
                    modifier = Modifier.padding(start = 5.dp),
                    text = dataItem?.user_des ?: "",
                    color = colorResource(id = R.color.color_bbbbbb),
                    fontSize = 12.sp
                )
                // Weighting this spacer makes it absorb all leftover row width, which pushes the
                // arrow to the far end whatever the lengths of the nickname and description.
                Spacer(modifier = modifier.weight(1f))
                // The arrow is the only element in the card that calls onDismiss. Its content
                // description is null, so screen readers get no label for it.
                Image(
                    imageVector = Icons.Filled.KeyboardArrowDown,
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.color_ceafff)),
                    modifier = Modifier.noEffectClick { onDismiss() }
                )
            }
            // Post Content
            Text(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 10.dp),
                text = dataItem?.title ?: "",
                color = colorResource(id = R.color.color_3f4045),
                fontSize = 14.sp,
                lineHeight = 23.sp
            )
            // The divider gets 16dp padding on every side, which separates the title above from
            // the input box below.
            CommonLine(modifier = modifier.padding(16.dp))
            // The order of modifiers matters here: the background and border are drawn around the
            // box first, and the trailing 10dp padding then insets the field and counter inside
            // that border.
            Column(
                modifier
                    .padding(horizontal = 16.dp)
                    .background(
                        colorResource(id = R.color.color_f9f9f9),
                        RoundedCornerShape(10.dp)
                    )
                    .border(
                        1.dp, colorResource(id = R.color.color_ebebeb),
                        RoundedCornerShape(10.dp)
                    )
                    .padding(10.dp)
            ) {
                // Input is capped at 80 characters by truncating rather than rejecting. For
                // example, pasting 100 characters into an empty field keeps the first 80, and
                // typing an 81st character drops it, so the state never holds more than 80
                // characters.
                CustomTextField(
                    value = inputText,
                    onValueChange = { it ->
                        inputText = if (it.length > 80) it.substring(0,80) else it
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 80.dp), // 设置最小高度
                    placeholder = {
                        Text(
                            dataItem?.text_placeholder ?: "",
                            color = colorResource(id = R.color.color_bbbbbb),
                            fontSize = 14.sp
                        )
                    },
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = colorResource(id = R.color.color_2e2a2f),
                        backgroundColor = Color.Transparent,
                        cursorColor = colorResource(id = R.color.color_ceafff),
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent
                    ),
                    fontSize = 14.sp
                )
                // The counter shows the current length against the fixed cap, for example "23/80".
                // String.length counts UTF-16 units, so it matches the unit the truncation above
                // uses.
                Text(
                    text = "${inputText.length}/80",
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .align(Alignment.End),
                    color = colorResource(id = R.color.color_bbbbbb),
                    fontSize = 12.sp
                )
            }
            // The first padding sits outside the rounded background as a margin. The second sits
            // inside it, giving the pill 11dp of horizontal room around the label.
            Text(
                text = "回复",
                modifier = Modifier
                    .padding(top = 8.dp, end = 16.dp)
                    .align(Alignment.End)
                    .background(
                        color = colorResource(id = R.color.color_ceafff),
                        shape = RoundedCornerShape(14.dp),
                    )
                    .padding(horizontal = 11.dp, vertical = 1.dp),
                color = colorResource(id = R.color.color_f1f1f1),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
            // This spacer leaves 20dp of empty space under the reply label at the bottom of the
            // card.
            Spacer(modifier = modifier.height(20.dp))
        }
    }
}

/**
 * The preview leaves modifier and onDismiss at their defaults, so the arrow does nothing when
 * tapped here.
 */
@Preview
@Composable
private fun CommunityPlazaSendLayoutPrev() {
    // Only the fields the layout reads get sample values: avatar, nickname, user_des, title and
    // text_placeholder. The long title shows how a multi-line title wraps at the 23sp line height.
    CommunityPlazaSendLayout(
        dataItem = CommunityPlazaEntity.DataItem(
            id = "1",
            data_type = 1,
            nickname = "User1",
            avatar = "https://example.com/avatar1.jpg",
            user_des = "2小时前",
            title = "我认识一个男生，这个男生有女朋友，但是他每天都和我微信那天，而且那天内容有点暖妹不消，并且有时候会吐槽女朋友，我现在即担心他女朋友发现，又舍不得这么一个明天对象，怎么办?怎么办?怎么是…",
            text_placeholder = "如果是我,我会..."
        )
    )
}
