package com.talletra.goddess.ui.divination

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.getImageLoader
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.beans.divination.CardSlot
import com.talletra.goddess.beans.divination.CardSlotState
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitch2ViewModel

// A single tarot card slot: the card image and its label.
@Composable
fun TarotCardIem(
    modifier: Modifier = Modifier,
    slotId: Int,
    currentSlotId: Int,
    isHistory: Boolean,
    isDialog: Boolean,
    text: String,
    nextFun: (() -> Unit)? = null,
    cardSlot: SnapshotStateList<CardSlot>,
    cardSlotState: SnapshotStateList<CardSlotState>,
    isKeyItem: Boolean = false,
    cardStyle: Boolean = false //新样式
) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so every slot
    // drawn on the same screen reads and writes one shared tarotCards list and selectedCard.
    val model: NewTaroSwitch2ViewModel = viewModel()

    val state = LocalDragTargetInfo.current

    Column(
        modifier = modifier.noEffectClick(false, onClick = {
            if (model.tarotCards.isNotEmpty()) {
                // Slot ids are treated as 1-based: tapping slot 1 selects tarotCards[0]. The
                // emptiness check keeps a tap from indexing a list that has not been filled yet.
                model.selectedCard = model.tarotCards[slotId-1]
            }
        }),

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally // 水平居中
    ) {

        // The Box stacks the frame image under the smaller card image, both centred, so the card
        // appears inside the frame.
        Box(modifier = Modifier.align(alignment = Alignment.CenterHorizontally)) {
            // The frame is shown only while this slot is the current one and still has no card
            // image. For example, with slotId 3, currentSlotId 3 and no url, alpha is 1; once a
            // url exists, alpha is 0. Alpha 0 hides the frame but keeps its size in the layout.
            Image(
                modifier = (if (cardStyle) Modifier
                    .size(width = 130.dp, height = 190.dp) else Modifier
                    .size(width = 82.dp, height = 119.dp))
                    .alpha(
                        if (getCardImageUrl(cardSlot = cardSlot, index = slotId) == null &&
                            slotId == currentSlotId
                        ) 1.0f else 0.0f
                    ),
                painter = painterResource(id = if (isKeyItem) R.drawable.icon_key_pokemoncard else R.drawable.bg_tarot_card),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
            // After every layout pass, this slot's measured size and root-relative position are
            // written into cardSlotState keyed by slotId. Other code can use those bounds to
            // locate the slot on screen. Name and card are left null in the entry.
            AsyncImage(
                modifier = (if (cardStyle) Modifier
                        .size(width = 100.dp, height = 160.dp) else Modifier
                        .size(width = 62.dp, height = 99.dp)) // 图片宽高
                        .align(alignment = Alignment.Center) // 图片居中（相对于它所在的 Box 父元素）
                        .onGloballyPositioned { layoutCoordinates ->
                            val updatedSlotState = CardSlotState(
                                id = slotId,
                                name = null,
                                size = Offset(
                                    x = layoutCoordinates.size.width.toFloat(),
                                    y = layoutCoordinates.size.height.toFloat()
                                ),
                                position = layoutCoordinates.positionInRoot(),
                                card = null
                            )

                            // 检查是否已经存在相同ID的slotState，如果存在则替换
                            val index = cardSlotState.indexOfFirst { it.id == slotId }
                            // Keeps one entry per slot id. An existing entry is replaced in place;
                            // otherwise a new one is appended. Repeated layout passes therefore
                            // never add duplicates.
                            if (index != -1) {
                                cardSlotState[index] = updatedSlotState // 更新现有的
                            } else {
                                cardSlotState.add(updatedSlotState) // 添加新的
                            }
                        },
                model = ImageRequest.Builder(LocalContext.current)
                    .data(
                        getCardImageUrl(cardSlot = cardSlot, index = slotId)
                        // 这里的 `data` 应该是图片的 URL
                            ?: (if (slotId == currentSlotId) {
                                // With no card image, the current slot shows a card back, or the
                                // key placeholder when isKeyItem is set. Every other empty slot
                                // shows the empty image.
                                if (isKeyItem) R.drawable.icon_key_card_placeholder else R.drawable.tarot_item_back
                            } else R.drawable.tarot_empty)
                    )
                    .build(),
                contentDescription = null,
                imageLoader = LocalContext.current.getImageLoader(),
                contentScale = ContentScale.Crop // 缩放模式，裁剪以适应 Box
            )
        }


        // In the new cardStyle the label is hidden with alpha rather than removed, so the column
        // keeps the same height in both styles.
        Text(
            modifier = Modifier
                .padding(top = 0.dp) // 调整内边距
                .offset(y = -(2.dp))
                .alpha(if (!cardStyle) 1.0f else 0.0f),
            text = text,
            color = colorResource(
                if (isDialog) 2131100058
                else getCardImageUrl(cardSlot, slotId)?.let {
                    // Once a card image exists, the label uses the key text colour for key items
                    // and white otherwise. isDialog overrides all of these and always uses the
                    // fixed raw colour id.
                    if (isKeyItem) R.color.txt_key_pokemoncard else R.color.white
                } ?: if (slotId == currentSlotId) {
                    // An empty slot that is the current one gets a highlighted label colour. Empty
                    // slots that are not current are greyed, so the next slot to fill stands out.
                    if (isKeyItem) R.color.txt_key_pokemoncard else 2131100058
                } else R.color.white_grey_9
            ),
            fontSize = 11.sp,
        )


    }
}
