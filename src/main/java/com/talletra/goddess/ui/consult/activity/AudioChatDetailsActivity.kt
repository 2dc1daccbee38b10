/*
 * Declares an activity for voice consultation chat that keeps an activity-scoped view model and a
 * few call and photo state fields. It draws two Compose pieces: a grey rounded announcement box,
 * and a white card that shows a star-map icon beside astrology text lines and passes taps to its
 * AstroInto entity.
 */
package com.talletra.goddess.ui.consult.activity

import android.net.Uri
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.beans.ChatDetailList
import com.talletra.goddess.ui.archives.view.BottomPhotoDialog
import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.base.compose.CommonLine
import com.talletra.goddess.base.compose.CustomTextField
import com.talletra.goddess.base.compose.onClick
import android.app.Service
import android.view.WindowManager
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.ViewModelProvider
import com.talletra.goddess.base.compose.ScreenWidthDp
import kotlinx.coroutines.launch
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import com.talletra.goddess.base.compose.CommonPopDialog
import com.talletra.goddess.libbase.utils.TakePhotoUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.util.ShareImageUtils
import com.talletra.goddess.view.AskUserChoiceDialog
import com.mivizo.project.mvvm.core.permission.PermissionResult
import android.Manifest
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.talletra.goddess.base.compose.ImageForUrl
import com.mivizo.project.mvvm.core.permission.DSLPermissionManager
import com.mivizo.project.mvvm.core.permission.PermissionRequest
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.withFrameNanos
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.talletra.goddess.MyApp
import com.talletra.goddess.base.compose.theme.Dalsaria_Mediation_Theme
import com.talletra.goddess.beans.AstrInfoEntity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.consult.fragment.ConsultFragment
import com.talletra.goddess.ui.mine.activity.MineCGCoinDepositActivity
import com.talletra.goddess.ui.live.video.bean.PopConsultMsg
import com.talletra.goddess.util.UriUtils
import com.talletra.goddess.util.RouteUtils
import eventbus.MessageBus
import com.talletra.goddess.base.compose.AvatarImageForUrl

/**
 * 语音咨询聊天
 */
class AudioChatDetailsActivity : AppCompatActivity() {

    internal var isCallConnected: Boolean = false

    private var dialogShown: Boolean = false

    private var photoUri: Uri? = null

    /**
     * Declared lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomPhotoDialog: BottomPhotoDialog

    /**
     * Read from the current intent's "id" int extra on each access, yielding 0 when the
     * extra is absent.
     */
    private val bottomBarHeight: Int get() = intent.getIntExtra("id", 0)

    /**
     * The viewModels() delegate ties this instance to the activity, so it survives configuration
     * changes such as rotation.
     */
    internal val chatDetailsViewModel: ChatDetailsViewModel by viewModels()

    @Composable
    private fun renderAnnouncementItem(
        text: String = "1.用户问题已审核通过，回复可帮助提高用户咨询积极性。\n" +
                "2.该功能是为了用户更好的了解咨询师，发送的内容不可包含和咨询服务不相关的内容，如审核中发现存在违规行为，将立即封禁!"
    ) {
        // Padding before background leaves a 16dp outer margin, and padding after it insets the
        // text 16dp by 10dp inside the rounded grey box.
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .background(Color(0XFFB9B9B9), RoundedCornerShape(10.dp))
                .padding(horizontal =16.dp, vertical = 10.dp),
            text = text,
            color = colorResource(id = R.color.white),
            fontSize = 12.sp,
            lineHeight = 20.sp
        )
    }

    @Composable
    private fun renderAstroInfoLayout(into: ChatDetailList.ChatDetailsEntity.AstroInto) {
        // The context is read during composition because CompositionLocals cannot be read inside
        // the click lambda, which runs later.
        val context = LocalContext.current
        Row(
            modifier = Modifier
                .padding(vertical = 6.dp)
                .fillMaxWidth()
                .background(colorResource(id = R.color.white), RoundedCornerShape(6.dp))
                .padding(8.dp)
                .noEffectClick { AstroInfoLayoutClick(context, into)() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription makes accessibility services skip this icon.
            Image(
                modifier = Modifier.size(42.dp),
                painter = painterResource(id = R.mipmap.star_map_icon),
                contentDescription = null
            )
            Column(
                modifier = Modifier.padding(start = 6.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                // Each string becomes its own line spaced 2dp apart, so an empty list leaves only
                // the icon in the card.
                into.list.forEach {
                    Text(
                        text = it,
                        color = colorResource(id = R.color.black1),
                        fontSize = 12.sp
                    )
                }
            }
        }
    }

    /*
     * Builds the Compose bottom panel of a chat details screen: an optional progress bar, a tappable
     * title pill, a message input row, and a reserve strip with remaining, buy-now and call-now cells.
     * Every displayed value and flag is read from a ChatDetailsViewModel, obtained through viewModel()
     * unless the caller passes one. User actions go back either through model.callNow() or through
     * sendMessage with the local input text. The caller supplies isAstrologer and isImeVisible, which
     * choose which buttons sit beside the input field. The draft text lives only in this composable's
     * remembered state.
     */
    /**
     * Activity hosting the Compose chat bottom panel; the helpers it calls, such as showToast and
     * sendMessage, are members of the activity.
     */
    /**
     * Lays out the bottom panel. The caller's modifier is chained onto almost every child, so
     * anything passed in is applied to each of them. The outer Column uses a plain Modifier
     * instead.
     */
    @Composable
    private fun BottomLayout(
        modifier: Modifier = Modifier,
        isAstrologer: Boolean,
        isImeVisible: Boolean,
        model: ChatDetailsViewModel = viewModel()
    ) {

        // The draft message is held with remember, so it survives recomposition but not a
        // configuration change. It is cleared only by the callback handed to sendMessage.
        var inputText by remember { mutableStateOf("") }
        // The tool row's two dialogs: ToolItemClick sets them, their dismiss clicks clear them.
        val showCoinInsufficientDialog = remember { mutableStateOf(false) }
        val showHaveNotAstroSkillDialog = remember { mutableStateOf(false) }
        val context = LocalContext.current

        // The progress bar is emitted before the Column, as a sibling in whatever layout calls
        // BottomLayout. It is not part of the Column itself.
        if (model.showLoading) LinearProgressIndicator(
            modifier = Modifier.fillMaxWidth(), color = colorResource(R.color.purple_500)
        )

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Tapping the title pill only shows a toast chosen from two flags, and isCallNow is
            // checked first. With isCallNow true, the call-for-text message wins even when
            // isTimeLimited is true. With both flags false, the charges-apply message shows. With
            // isCallNow false and isTimeLimited true, the confirm-charges message shows.
            Row(
                modifier = modifier
                    .align(Alignment.End)
                    .padding(end = 16.dp)
                    .onClick(false) {

                        if (model.isCallNow) {

                            showToast(getString(R.string.text_call_for_text_desc))
                        } else if (!model.isTimeLimited) {

                            showToast(getString(R.string.text_charges_apply_desc_2))
                        } else {
                            showToast(getString(R.string.text_confirm_charges_to_send_desc_2))
                        }
                    }
                    .background(
                        colorResource(R.color.purple_500), shape = RoundedCornerShape(20.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    painterResource(R.drawable.ic_baseline_arrow_right_24),
                    contentDescription = ""
                )
                // The pill label is the view model's title, drawn after the arrow icon with a 4dp
                // gap.
                Text(
                    text = model.title, modifier = modifier.padding(start = 4.dp),
                    color = colorResource(R.color.white_full), fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // Thin grey divider separating the title pill from the input row.
            CommonLine(
                modifier = modifier.padding(top = 10.dp),
                color = colorResource(R.color.theme_color_grey)
            )
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.split_color))
                    .padding(horizontal = 10.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The field is enabled only while remainingNum is above zero. For example, when
                // remainingNum is 0 the field is disabled, so the keyboard Send action in this
                // field cannot fire sendMessage. Send is requested as the IME action, so the
                // keyboard shows a send key wired to onSend. The trailing lambda passed to
                // sendMessage is what clears the field.
                CustomTextField(
                    inputText,
                    modifier = modifier
                        .padding(end = 10.dp)
                        .weight(1f)
                        .heightIn(32.dp),
                    enabled = model.remainingNum > 0,
                    placeholder = {
                        Text(model.inputHint)
                    },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                    keyboardActions = KeyboardActions(onSend = {

                        sendMessage(inputText) { inputText = "" }
                    }),
                    shape = RoundedCornerShape(16.dp),
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = colorResource(R.color.theme_text_color),
                        backgroundColor = colorResource(R.color.white_full),
                        cursorColor = colorResource(R.color.purple_500),
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent
                    ),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 6.dp),
                    onValueChange = {
                        inputText = it
                    }
                )
                // Astrologers get no send or action buttons next to the input
                if (!isAstrologer) {
                    // The send and add buttons use complementary conditions, so only one stays
                    // visible once the animation settles: send while the keyboard is up, add while
                    // it is down.
                    AnimatedVisibility(isImeVisible) {
                        Image(
                            painterResource(R.drawable.ic_baseline_send_24),
                            contentDescription = "",
                            modifier = modifier.onClick {
                                // Same send path as the keyboard action. The current draft is
                                // passed, and the clearing callback is given along with it.
                                sendMessage(inputText) { inputText = "" }
                            }
                        )
                    }
                    // The reserve icon opens the panel below, with the strip and the tool row.
                    AnimatedVisibility(!isImeVisible) { ReserveIcon(modifier, model).invoke(this) }
                    AnimatedVisibility(!isImeVisible) {
                        Image(
                            painterResource(R.drawable.ic_baseline_add_box_24),
                            contentDescription = "",
                            modifier = modifier.onClick {
                                // With the keyboard hidden, the add button starts a call through
                                // the view model instead of sending text.
                                model.callNow()
                            }
                        )
                    }
                }
            }
            // This spacer and the reserve strip below use opposite conditions on isReserveEnabled.
            // When the strip is absent, the spacer adds navigation-bar and 10dp bottom padding,
            // which keeps the input row clear of the system bar.
            if (!model.reserveEnabled) {
                Spacer(
                    modifier = modifier
                        .navigationBarsPadding()
                        .padding(bottom = 10.dp)
                )
            }
            AnimatedVisibility(model.reserveEnabled) {
                // IntrinsicSize.Min fixes the height to the tallest cell, so the fillMaxHeight
                // dividers stretch to match the cells rather than to an unbounded height.
                Column(
                    modifier = modifier.height(IntrinsicSize.Min),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The whole strip repeats the title pill's toast selection, with the same
                    // order of checks. Because the call-now cell has its own click handler, a tap
                    // on that cell starts a call through callNow.
                    Row(
                        modifier = modifier
                            .fillMaxWidth()
                            .onClick(false) {

                                if (model.isCallNow) {

                                    showToast(getString(R.string.text_call_for_text_desc))
                                } else if (!model.isTimeLimited) {

                                    showToast(getString(R.string.text_charges_apply_desc_2))
                                } else {
                                    showToast(getString(R.string.text_confirm_charges_to_send_desc_2))
                                }
                            }
                            .background(colorResource(R.color.split_color))
                            .height(intrinsicSize = IntrinsicSize.Min)
                            .padding(vertical = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The first of three cells weighted 1f each. After the two 1dp dividers
                        // take their space, each cell gets an equal third of the remaining width.
                        Column(
                            modifier = modifier
                                .weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                stringResource(id = R.string.text_remaining),
                                fontSize = 12.sp,
                                color = colorResource(R.color.white_full)
                            )
                            // remainingFormat is shown as given, so any formatting of the
                            // remaining amount happens in the view model.
                            Text(
                                model.remainingFormat,
                                fontSize = 16.sp,
                                fontWeight = FontWeight(600),
                                color = colorResource(R.color.white_full)
                            )
                        }
                        //分割线
                        CommonLine(
                            modifier = modifier
                                .fillMaxHeight()
                                .width(1.dp),
                            color = Color(0x4Dffffff)
                        )

                        //buy now
                        Column(
                            modifier = modifier
                                .weight(1f)
                                .onClick {


                                },
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // extendTime is displayed verbatim above the buy-now label.
                            Text(
                                model.extendTime, fontSize = 16.sp, fontWeight = FontWeight(600),
                                color = colorResource(R.color.white_full)
                            )
                            Text(
                                stringResource(id = R.string.text_buy_now),
                                fontSize = 12.sp, fontWeight = FontWeight(600),
                                color = colorResource(R.color.white_full)
                            )
                        }
                        //分割线
                        CommonLine(
                            modifier = modifier
                                .fillMaxHeight()
                                .width(1.dp),
                            color = Color(0x4Dffffff)
                        )

                        //call now
                        Column(
                            modifier = modifier
                                .weight(1f)
                                .onClick {
                                    // Same action as the add button beside the input, so both
                                    // entry points start a call in the same way.
                                    model.callNow()
                                },
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The call price is the only value drawn in gold, which sets it apart
                            // from the white text in the other cells.
                            Text(
                                model.callNowPrice,
                                fontSize = 16.sp, fontWeight = FontWeight(600),
                                color = colorResource(R.color.gold),
                            )
                            Text(
                                stringResource(id = R.string.text_call_now),
                                fontSize = 12.sp, fontWeight = FontWeight(600),
                                color = colorResource(R.color.white_full)
                            )
                        }

                    }
                    //工具栏: one icon and name per tool the server lists, the tap goes by its type
                    Row(
                        modifier = modifier.fillMaxWidth().padding(16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        model.toolList.forEach {
                            Column(
                                modifier = modifier.noEffectClick(onClick = ToolItemClick(it, this@AudioChatDetailsActivity, model, context, showCoinInsufficientDialog, showHaveNotAstroSkillDialog)),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                ImageForUrl(url = it.icon, size = 62.dp)
                                Text(it.name, modifier.padding(top = 6.dp), colorResource(R.color.c_000), fontSize = 12.sp)
                            }
                        }
                    }
                }
            }
        }
        if (showCoinInsufficientDialog.value) {
            CoinInsufficientDialog(model.coinNum, model.sendAstrCoin, CloseCoinDialogClick(showCoinInsufficientDialog))
        }
        if (showHaveNotAstroSkillDialog.value) {
            showNoAstroSkillDialog(CloseAstroSkillDialogClick(showHaveNotAstroSkillDialog))
        }

    }

    /*
     * Builds a chat details screen in Jetpack Compose inside an AppCompat activity. chatDetailsScreen
     * places the chat layout and a refresh indicator in one pull-to-refresh box. chatContent lays
     * messages out in a lazy list that hides the soft keyboard when touched. Both composables take a
     * ChatDetailsViewModel from viewModel(), and the activity also keeps its own lazily created
     * instance. The refresh flag is the one piece of state that both the pull gesture and the
     * indicator read.
     */

    // ============================================================
    // 界面内容
    // ============================================================
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    private fun chatContent(
        modifier: Modifier,
        isImeVisible: Boolean,
        model: ChatDetailsViewModel = viewModel(),
    ) {
        // The same list state goes to imeScroll and to the LazyColumn, so whatever imeScroll does
        // acts on this list's scroll position.
        val lazyState = rememberLazyListState()
        ImeScroll(state = lazyState, isImeVisible = isImeVisible)
        val screenWidthDp = ScreenWidthDp()
        // Message bubbles leave 124dp of the screen width free
        val boxWidth = remember(screenWidthDp) { (screenWidthDp - 124).dp }
        // The controller can be null when no keyboard controller is available, hence the safe call
        // below.
        val keyboard = LocalSoftwareKeyboardController.current
        // The touch filter returns false, so the event is not consumed and the list still scrolls
        // while the keyboard is hidden and the reserve panel closes.
        LazyColumn(
            modifier = modifier
                .padding(top = 16.dp)
                .pointerInteropFilter(onTouchEvent = ChatContentTouchListener(keyboard, model)),
            state = lazyState,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = {
                // One row a message, keyed by its id: type 1 is the user's own, any other the
                // consultant's; a 20dp gap closes the list.
                val list = model.chatDetailList
                items(list.size, ChatContentItemKeys(ChatContentIdSelector, list), ChatContentItemTypes(ChatContentItemsNoKey, list)) {
                    val item = list[it]
                    if (item.type == 1) OwnMessage(Modifier, boxWidth.value, item) else OthersMessage(Modifier, boxWidth.value, item)
                }
                item { Spacer(Modifier.height(20.dp)) }
            }
        )
    }

    // ============================================================
    // 界面视图
    // ============================================================
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    internal fun chatDetailsScreen(modifier: Modifier = Modifier, model: ChatDetailsViewModel = viewModel()) {
        // A plain remember starts the flag at false after recreation, since the refresh
        // coroutine that would clear it is cancelled with the old screen.
        val refreshingState = remember { mutableStateOf(false) }
        val coroutineScope = rememberCoroutineScope()
        LaunchedEffect(Unit) { model.loadChatDetails() }
        // Pull-to-refresh state reads refreshingState, so the gesture and the indicator below
        // always show the same flag.
        val pullRefreshState = rememberPullRefreshState(
            refreshing = refreshingState.value,
            onRefresh = {
                coroutineScope.launch { ChatDetailsScreenRefresh(model, refreshingState) }
            }
        )
        // Navigation bar and IME padding are applied before fillMaxSize, so the content fills only
        // the area left above those insets. Pull-to-refresh is enabled only while model.surplusNum
        // is non-zero.
        Box(
            modifier = modifier
                .navigationBarsPadding()
                .imePadding()
                .fillMaxSize()
                .pullRefresh(pullRefreshState, model.surplusNum != 0)
                .background(colorResource(R.color.white_lucency)),
            contentAlignment = Alignment.TopStart
        ) {
            ChatDetailsScreen(modifier, isAstrologer = LocalIsAstrologer.current)
            // The indicator is declared after the layout, so it is drawn above it, pinned
            // top-centre 20dp down.
            PullRefreshIndicator(
                refreshing = refreshingState.value,
                state = pullRefreshState,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 20.dp),
                contentColor = colorResource(R.color.base_text_color_E9)
            )
        }
    }


    /*
     * An audio chat details screen built with Compose, plus the activity's handling of camera and
     * storage permission results. ChatDetailsScreen stacks the chat content above a bottom layout. A
     * gift sheet animates over them, and a top-up prompt appears whenever the activity-scoped
     * ChatDetailsViewModel reports an error amount. Permission results are sorted by request code
     * through selectByRequestCode. The same helper picks both the actions to run and the values to
     * show, so code 1002 and every other code always stay paired with the storage and camera branches.
     * The text sender posts to the view model only when the coin balance is positive.
     */

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun ChatDetailsScreen(
        modifier: Modifier,
        isAstrologer: Boolean
    ) {
        // Read once per composition and passed to both children, so the chat content and bottom
        // layout always agree on whether the soft keyboard is showing; the ExperimentalLayoutApi
        // opt-in is what allows this read.
        val isImeVisible = WindowInsets.isImeVisible
        // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the flags
        // and counts read below are the ones the rest of the screen updates.
        val model: ChatDetailsViewModel = viewModel()
        Box {
            Column(modifier = modifier.fillMaxSize()) {

                // As the only weighted child of the Column, it is measured after BottomLayout and
                // takes all the height left over, which keeps the bottom layout at its natural
                // size.
                chatContent(modifier.weight(2f), isImeVisible)

                BottomLayout(isAstrologer = isAstrologer, isImeVisible = isImeVisible)
            }

            // Declared after the Column inside the Box, so it draws on top of the chat at the
            // bottom-start corner; it fades and expands in while isGiftInProgress is true and
            // shrinks and fades out when it turns false.
            androidx.compose.animation.AnimatedVisibility(
                visible = model.giftInProgress,
                modifier = modifier.align(Alignment.BottomStart),
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically(),
                content = ComposableSingletonsAudioChatDetailsActivityKt.lambda2
            )

            // errorMsg is used as a numeric amount here, not as text; any non-null value keeps the
            // dialog in the composition until the view model clears it.
            if (model.errorMsg != null) {
                // Tapping outside or pressing back goes through the same closeDialog call as the
                // button below.
                Dialog(onDismissRequest = { model.closeDialog() }) {
                    ChatBottomPopup(Modifier, onStartChat = { }, onDismissRequest = { }) {

                        Text(
                            text = "聊天币余额不足",
                            fontSize = 18.sp,
                            color = Color(0xFF444444),
                            fontFamily = FontFamily.SansSerif,
                            lineHeight = 33.sp,
                            textAlign = TextAlign.Center,
                        )

                        Spacer(modifier = Modifier.width(14.dp))

                        Row(modifier = Modifier.padding(horizontal = 20.dp)) {

                            Row {
                                Image(
                                    painter = painterResource(R.drawable.dpz_chat_audio_balance_ic),
                                    contentDescription = "chat balance icon",
                                )
                                Spacer(modifier = Modifier.weight(1f))
                                Text(
                                    text = "余额 ${model.remainingNum}",
                                    fontSize = 12.sp,
                                    color = Color(0xFF444444),
                                    fontFamily = FontFamily.SansSerif,
                                    lineHeight = 20.sp,
                                )
                            }
                            // The weighted spacer pushes the amount still needed to the right end
                            // of the row, with the fixed 24 dp spacer after it as the right
                            // margin.
                            Spacer(modifier = Modifier.weight(1f))
                            // The shortfall is the error amount minus the balance, divided by
                            // chatRatio and truncated by toInt; for example, an error amount of
                            // 45, a balance of 20 and a ratio of 2 give 25 / 2 = 12.5, shown as
                            // 12.
                            Text(
                                text = "还需 ${(((model.errorMsg!!.toIntOrNull() ?: 0) - model.remainingNum) / model.chatRatio).toInt()} 聊天币",
                                fontSize = 12.sp,
                                color = Color(0xFFFFBA37),
                                fontFamily = FontFamily.SansSerif,
                                lineHeight = 20.sp,
                            )
                            Spacer(modifier = Modifier.width(24.dp))

                        }
                        Spacer(modifier = Modifier.width(13.dp))

                        Box(
                            modifier = Modifier
                                .padding(horizontal = 10.dp)
                                .padding(0.dp)
                                .height(40.dp)
                                .fillMaxWidth()
                                .clip(
                                    RoundedCornerShape(20.dp)
                                )
                                .background(Brush.horizontalGradient(listOf(Color(0xFFFBCB55), Color(0xFFEDA22C))))
                                .clickable {
                                    // The gradient button only closes the dialog through the view
                                    // model; nothing here starts a recharge screen.
                                    model.closeDialog()
                                }

                        ) {
                            Text(
                                text = "前往充值",
                                fontSize = 15.sp,
                                color = Color(0xFF444444),
                                fontFamily = FontFamily.SansSerif,
                                modifier = Modifier.align(alignment = Alignment.Center)
                            )
                        }
                        Spacer(modifier = Modifier.width(20.dp))
                    }
                }
            }
        }
    }

    /**
     * Results are first sorted by type and then by request code, so each branch pairs a camera
     * action with a storage action.
     */
    private fun handlePermissionResult(permissionResult: PermissionResult){
        when(permissionResult){
            is PermissionResult.Granted ->{
                // When permission is granted, a camera request takes a picture and stores the
                // returned uri through setPhotoUri, and a storage request opens the album.
                selectByRequestCode(
                    permissionResult.getRequestCode(),
                    cameraBlock = {
                        val uri=TakePhotoUtils.takePicture(this)
                        pendingImageUri = uri
                    },
                    writeBlock={
                        ShareImageUtils.openImagePicker(this)
                    }
                )
            }
            is PermissionResult.Rationale->{
                // The rationale dialog cannot be cancelled, so the user must press one of its two
                // buttons. Its image and question are chosen with the same request code, so a
                // storage request always gets the storage icon and storage text.
                AskUserChoiceDialog(this)
                    .setCancelable(false)
                    .setImage(
                        selectByRequestCode(
                            permissionResult.getRequestCode(),
                            cameraBlock = {
                                R.drawable.icon_camera
                            },
                            writeBlock = {
                                R.drawable.icon_storage
                            }
                        )
                    ).setQuestion(
                        selectByRequestCode(
                            permissionResult.getRequestCode(),
                            cameraBlock = {
                                getString(R.string.photo_rationale)
                            },
                            writeBlock = {
                                getString(R.string.world_rationale)
                            }
                        )
                    ).setCancelText("拒绝",null)
                    .setEnsureText("去授权"){
                        selectByRequestCode(
                            permissionResult.getRequestCode(),
                            cameraBlock = {
                                isCameraOk = true
                            },
                            writeBlock = {
                                isWriteOk = true
                            }
                        )
                        // The confirm button asks again with the same request code, so the next
                        // result comes back through this handler and reaches the same branch; the
                        // spread turns the permission list into the vararg array.
                        requestPhotoPermission(
                            permissionResult.getRequestCode(),
                            *permissionResult.getDeniedPermissions().toTypedArray()
                        )
                    }.show()
            }
            is PermissionResult.PermanentlyDenied->{
                // A permanently denied request cannot be asked for again from here, so only a
                // notice naming the denied permission is shown as a toast.
                selectByRequestCode(
                    permissionResult.getRequestCode(),
                    cameraBlock = {
                        showToast("您拒绝了相机权限，无法进行拍照~\n去设置里重新开启吧")
                    },
                    writeBlock = {
                        showToast("您拒绝了存储权限，无法进行访问相册~\n去设置里重新开启吧")
                    }
                )
            }
            else->{
                selectByRequestCode(permissionResult.getRequestCode(),cameraBlock = {

                },
                    writeBlock = {

                    })
            }

        }
    }
    /**
     * Nothing is sent while the balance is zero or negative, and no toast is shown in that case;
     * the empty-text toast only appears when coins remain.
     */
    internal fun sendMessage(inputText: String, function: () -> Unit) {
        if (chatDetailsViewModel.remainingNum > 0) {
            if (inputText.isNotEmpty()) {
                // The view model sends the text to the current astrId with the fixed value 1. The
                // callback runs only after a successful hand-off, so callers can clear their input
                // there.
                chatDetailsViewModel.sendMessage(
                    chatDetailsViewModel.astrId,
                    inputText,
                    1
                )
                function()

            } else {
                ToastUtils.showShort("不能发送空内容~")
            }

        }
    }
    // Request code 1002 is the storage request; any other code is treated as the camera request.
    private fun <T> selectByRequestCode(
        requestCode:Int,
        cameraBlock: () -> T,
        writeBlock:()->T,
    ):T{
        // Only the selected block runs, so the helper can pick both side effects (Unit) and values
        // such as drawable ids or strings; a requestCode of 1002 runs writeBlock and skips
        // cameraBlock.
        return when(requestCode){
            1002->{
                writeBlock()
            }
            else->{
                cameraBlock()
            }
        }
    }
    /**
     * Shows the balance and the number of coins still needed as given, with no arithmetic done
     * here. Callers must compute needCoinNum themselves and decide when to show or hide the dialog
     * through onDismissRequest.
     */
    @Composable
    private fun CoinInsufficientDialog(
        coinNum: Int,
        needCoinNum: Int,
        onDismissRequest: () -> Unit,
    ) {
        // Captured during composition because onConfirmClick runs later in a click handler, where
        // LocalContext cannot be read. The dialog is dismissed first, then MineCGCoinDepositActivity
        // is started with that context.
        val context = LocalContext.current
        CommonPopDialog(
            confirmText = "前往充值",
            content = {
                CenterText(content = AnnotatedString("聊天币余额不足"), paddingValues = PaddingValues(24.dp))
                Text(
                    text = "余额 $coinNum，还需 $needCoinNum 聊天币",
                    textAlign = TextAlign.Center,
                    fontSize = 12.sp,
                    color = Color(0xff666666),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(20.dp))
            },
            onDismissRequest = { onDismissRequest() },
            onConfirm = {
                onDismissRequest()
                context.startActivity(Intent(context, MineCGCoinDepositActivity::class.java))
            },
        )
    }

    /*
     * Renders the chat detail screen's message items in Compose and handles photo capture or picking
     * behind a runtime permission check. Text messages become rounded bubbles built from whichever
     * optional sections the entity carries, and other messages become a cropped image. A scroll helper
     * jumps a lazy list to its last item. The bottom photo dialog is created on first use and kept in
     * a field, and its two actions route into requestPhotoPermission with a request id of 1001 for
     * camera or 1002 for storage, which then hands off to DSLPermissionManager.
     */

    /**
     * Created lazily by showPhotoDialog and then reused, so its listener is bound only once per
     * activity instance.
     */
    private lateinit var photoDialog: BottomPhotoDialog

    /**
     * The granted flag comes from selectByRequestCode, which receives the request id plus the
     * isCameraOk and isWriteOk lambdas. The request code, callback, flag and permission list are
     * then forwarded to DSLPermissionManager.
     */
    private fun requestPhotoPermission(requestId: Int, vararg permissions: String) {
        val isGranted = selectByRequestCode(requestId, { isCameraOk }, { isWriteOk })
        val request = PermissionRequest()
        request.setRequestCode(requestId)
        request.setResultCallback { handlePermissionResult(it) }
        // These checks throw IllegalArgumentException before the non-null assertions on the next
        // call are reached.
        require(request.getRequestCode() != null) { "No request code specified." }
        require(request.getResultCallback() != null) { "No result callback found." }
        DSLPermissionManager.requestPermissions(this, isGranted, request.getRequestCode()!!, request.getResultCallback()!!, *permissions)
    }

    private suspend fun scrollToLatestItem(lazyListState: LazyListState) {
        // Scrolls only when the list has at least two items, so an empty or single-item list is
        // left alone. With 5 items it jumps to index 4 and adds a 1000 px offset to move further
        // into that last item.
        if ((lazyListState.layoutInfo.totalItemsCount - 1) > 0) {
            lazyListState.scrollToItem(
                index = lazyListState.layoutInfo.totalItemsCount - 1,
                scrollOffset = 1000
            )
        }
    }

    /**
     * itemW caps the bubble width. An entity type of 2 gives the bubble a yellow fill and border,
     * and any other type uses the theme fill with a separate border color.
     */
    @Composable
    private fun ContentItem(
        modifier: Modifier,
        itemW: Dp,
        isOwn: Boolean,
        entity: ChatDetailList.ChatDetailsEntity,
    ) {
        // content_type 1 is a text bubble; any other type shows the image at the content URL
        if (entity.content_type == 1) {
            Box(
                modifier = modifier
                    .widthIn(max = itemW)
                    .background(
                        colorResource(if (entity.type == 2) R.color.yellow_nore else R.color.theme_main_fa),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .border(
                        1.dp,
                        color = colorResource(if (entity.type != 2) R.color.theme_border_main_ea else R.color.yellow_nore),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(
                        horizontal = 12.dp,
                        vertical = 9.dp
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // Sections always appear in this fixed order, and each is skipped when null. Text
                // and tag sections are also skipped when empty, while appointment, plugin,
                // consult, button and astro sections render whenever they are present.
                Column(
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    entity.msg_des?.let {
                        if (it.isNotEmpty()) {
                            MsgDesLayout(it = it)
                        }
                    }
                    entity.user_des?.let {
                        if (it.isNotEmpty()) {
                            UserDesLayout(it = it)
                        }
                    }


                    entity.appointment_info?.let {
                        AppointmentInfo(type = entity.type, appointmentInfo = it)
                    }

                    entity.content?.let {
                        if (it.isNotEmpty()) {
                            ContentLayout(it = it)
                        }
                    }

                    entity.plugins_info?.let {
                        PluginsInfoLayout(info = it, type = entity.type)
                    }

                    entity.tags?.let {
                        if (it.isNotEmpty()) {
                            // The caller's original modifier is passed here, not the width-capped,
                            // styled chain used by the bubble.
                            TagsLayout(modifier = modifier, it = it)
                        }
                    }

                    entity.consult_info?.let {
                        ConsultInfoLayout(modifier = modifier, it = it)
                    }

                    entity.btn_info?.let {
                        BtnInfoLayout(btnInfo = it, modifier = modifier)
                    }

                    entity.astr_info?.let {
                        renderAstroInfoLayout(it)
                    }
                }

            }
        } else {
            val context = LocalContext.current
            // The image is fixed at 110 by 150 dp, cropped, and clipped to 8 dp corners. When
            // content is null, nothing is drawn.
            entity.content?.let { url ->
                ImageForUrl(
                    modifier = Modifier
                        .size(110.dp, 150.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable(onClick = ContentItemImagePreviewAction(context, url)),
                    url = url,
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }

    /**
     * Shows a short-duration toast through ToastUtils.
     */
    private fun showToast(text: String) {
        ToastUtils.showShort(text)
    }

    /**
     * Previews GiftDialog with a default Modifier and a no-op callback.
     */
    @Preview
    @Composable
    private fun GiftDialogPrev() {
        GiftDialog(Modifier) { }
    }

    internal fun showPhotoDialog() {
        // Builds the dialog only once, so repeat calls reuse the same instance and listener.
        if (!::photoDialog.isInitialized) {
            photoDialog = BottomPhotoDialog(this, object : BottomPhotoDialog.BottomPhotoListener {

                override fun onDismiss() {

                }

                override fun onPickPhoto() {
                    // Picking a photo requests WRITE_EXTERNAL_STORAGE under code 1002, which is
                    // the id requestPhotoPermission passes on for the grant check.
                    requestPhotoPermission(
                        1002,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }

                override fun onTakePhoto() {
                    // Taking a photo requests CAMERA under code 1001.
                    requestPhotoPermission(1001, Manifest.permission.CAMERA)
                }

            })
        }
        photoDialog.show()
    }
    /*
     * Holds helper pieces of a chat details screen that works through ChatDetailsViewModel. It opens
     * the archive chooser with the view model's coin and password values packed into a Bundle, and
     * compresses a picked or taken photo before passing the result to the view model for upload. Its
     * Compose helpers keep the message list scrolled to the end when the keyboard opens or the list
     * grows, and draw one plugin card.
     */

    //跳转到档案
    internal fun startArchivesChoice() {
        // Each pair becomes a Bundle extra of the matching type. A value of a type not listed in
        // the when, or a null value, is skipped, so that key is absent from the extras.
        val pairs = arrayOf<Pair<String, Any?>>(
            "isChoiceMode" to 1,
            "needCoinNum" to chatDetailsViewModel.sendAstrCoin,
            "need_show_add_archives" to true,
            "id" to bottomBarHeight,
            "whetherAPasswordIsSet" to chatDetailsViewModel.coinPwdSet
        )
        val intent = Intent(this, ArchivesChoiceAndPackageActivity::class.java)
        //按值的类型写入 Bundle
        val bundle = Bundle()
        for (pair in pairs) {
            // The branches are tried top to bottom, so a value is written by the first type it
            // matches. For example, 1 goes through putInt and true through putBoolean.
            when (val value = pair.second) {
                is Int -> bundle.putInt(pair.first, value)
                is Float -> bundle.putFloat(pair.first, value)
                is Double -> bundle.putDouble(pair.first, value)
                is Boolean -> bundle.putBoolean(pair.first, value)
                is String -> bundle.putString(pair.first, value)
                is Array<*> -> bundle.putStringArray(pair.first, value as Array<String>)
                is List<*> -> bundle.putStringArrayList(pair.first, value as ArrayList<String>)
                is Parcelable -> bundle.putParcelable(pair.first, value)
            }
        }
        intent.putExtras(bundle)
        // The chooser's result returns through the activity-result callback with request code 111.
        startActivityForResult(intent, 111)
    }


    private fun compressImage(uri: Uri, isTakePhoto: Boolean) {
        // A camera URI and a gallery URI are turned into a file path by different TakePhotoUtils
        // calls, so isTakePhoto must match where the URI came from.
        var path = if (isTakePhoto) TakePhotoUtils.parsePhotoUri(
            this,
            uri
        ) else TakePhotoUtils.getRealFilePath(this, uri)
        // With Luban's ignoreBy(100), files under about 100 KB are not compressed.
        Luban.with(this)
            .load(path)
            .filter { isCompressiblePath(it, path) }
            .ignoreBy(100)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                // Only a non-null result file with a non-null path reaches uploadPhoto. When
                // onError runs, nothing is uploaded.
                override fun onSuccess(file: File?) {
                    file?.path?.apply {
                        chatDetailsViewModel.uploadPhoto(this)
                    }
                }

                override fun onError(e: Throwable?) {
                    showToast("图片处理失败，请重试~")
                }
            }).launch()
    }

    @Composable
    private fun ImeScroll(
        model: ChatDetailsViewModel = viewModel(),
        state: LazyListState,
        isImeVisible: Boolean
    ) {
        // The effect restarts each time isImeVisible changes, and it only scrolls when the
        // keyboard has just become visible.
        LaunchedEffect(isImeVisible) {
            if (isImeVisible) {
                // 在布局重新计算后，给它一帧的时间，然后滚动
                withFrameNanos { }
                // 键盘弹出时，滚动到底部
                if (model.chatDetailList.isNotEmpty()) {
                    //滚动到底部
                    state.scrollToItem(index = model.chatDetailList.size + 1)
                }
            }
        }
        // Keyed on the list size, this runs again whenever messages are added or removed. It does
        // not scroll while isScrollTaskLoad is true or while the list is empty.
        LaunchedEffect(model.chatDetailList.size) {
            //滚动到底部
            if (!model.isScrollTaskLoad && model.chatDetailList.isNotEmpty()) {
                //滚动到底部
                state.scrollToItem(index = model.chatDetailList.size + 1)
            }
        }
    }

    private fun isCompressiblePath(it: String, path: String): Boolean =
        !(path.isEmpty() || path.lowercase().endsWith(".gif"))

    @Composable
    private fun PluginsInfoLayout(
        info: ChatDetailList.ChatDetailsEntity.PluginsInfo,
        type: Int
    ) {
        val context = LocalContext.current
        // Modifier order matters here. The click area covers the whole row, and padding applied
        // after background keeps the 8 dp inset inside the rounded fill.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .noEffectClick(onClick = PluginsInfoClickAction(info, this, context))
                .background(
                    color = "${if (type == 2) "#EDFFFF" else "#FFFFFF"}".toColor(),
                    RoundedCornerShape(6.dp)
                )
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            ImageForUrl(url = info.icon, size = 42.dp)
            Column(
                modifier = Modifier.padding(top = 3.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Each string in info.list becomes its own 12 sp line, stacked with 2 dp gaps
                // under the top offset.
                info.list.forEach {
                    Text(text = it, fontSize = 12.sp, color = colorResource(id = R.color.text_color3))
                }
            }
        }
    }


    /*
     * Builds the top bar of the audio chat details screen in Compose. A white row padded below the
     * status bar holds a back arrow that finishes this activity, the nickname read from the shared
     * ChatDetailsViewModel, and, only for users who are not astrologers, a report button. The report
     * button keeps its own remembered flag that opens a Popup menu and closes it on dismiss or when
     * the popup passes back a new value.
     */
    /**
     * The composables are private member functions, so they can call finish() and pass this activity
     * as a reference.
     */

    /**
     * 头部可见布局
     */
    @Composable
    internal fun TopBarLayout(
        modifier: Modifier,
        isAstrologer: Boolean = LocalIsAstrologer.current,
        model: ChatDetailsViewModel = viewModel(),
    ) {
        // LocalContext can only be read in composable scope, so it is captured here and passed to
        // reportBtnOnClick together with the activity.
        val context = LocalContext.current

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .background(colorResource(id = R.color.white))
                    .padding(horizontal = 16.dp)
                    .height(45.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                /**返回箭头*/
                Image(
                    painter = painterResource(id = com.talletra.goddess.model_bean.R.drawable.icon_back_black),
                    contentDescription = null,
                    modifier = modifier.clickable { finish() }
                )
                // Names longer than ten characters keep only their first ten: a 14-character
                // nickname shows characters 0 to 9, and shorter names are left unchanged.
                var text = model.nickname
                if (text.length > 10) {
                    text = text.substring(0, 10)
                }
                // weight(1f) gives the name all remaining row width, which pushes the report
                // button to the far end.
                Text(
                    text = text,
                    modifier = modifier
                        .padding(start = 10.dp)
                        .weight(weight = 1f),
                    color = colorResource(id = R.color.color_333),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // isAstrologer defaults to the LocalIsAstrologer composition local, so callers
                // need not pass it.
                if (!isAstrologer)
                    ReportBtnLayout(modifier = modifier, reportBtnOnClick(context, this@AudioChatDetailsActivity))
            }
        }
    }

    /**
     * Opens the report form (type 1) for the astrologer of this chat.
     */
    private fun reportBtnOnClick(context: Context, activity: AudioChatDetailsActivity): () -> Unit = {
        val intent = Intent(context, ReportActivity::class.java)
        intent.putExtra("asreId", activity.chatDetailsViewModel.astrId.toString())
        intent.putExtra("type", 1)
        context.startActivity(intent)
    }

    /**
     * 举报按钮，点击后弹出菜单
     */
    @Composable
    private fun ReportBtnLayout(modifier: Modifier, onClick: () -> Unit) {
        // remember keeps the flag across recompositions, and it starts as false each time this
        // composable enters composition.
        var showMenu by remember { mutableStateOf(false) }
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            Image(
                painter = painterResource(id = R.drawable.icon_more_vertical),
                contentDescription = null,
                modifier = modifier.clickable { showMenu = true })
            if (showMenu) {
                // The popup is aligned to the Box's top end and moved 60 pixels down, since
                // IntOffset is in pixels, not dp. Dismissing it clears the flag.
                Popup(
                    alignment = Alignment.TopEnd,
                    offset = IntOffset(0, 60),
                    onDismissRequest = { showMenu = false }
                ) {
                    // The popup receives the click action and a setter for the flag, so passing
                    // false closes the menu.
                    ReportBtnPopup(onClick) { showMenu = it }
                }
            }
        }
    }
    /*
     * Hosts the Compose chat-detail screen for an audio consultation and routes activity results, back
     * presses and MessageBus pushes into the view model. onCreate loads the tool and gift lists and sets
     * the themed content. It then subscribes observers tied to this activity's lifecycle, which reload
     * the chat list, merge pushed entries or append local ones. Image results pass through
     * pendingImageUri: camera and gallery picks are compressed, and a cropped result is resolved to a
     * file path and uploaded. onNewIntent resets the cursor and reloads the chat for the astr id
     * carried by the new intent.
     */

    private var stateFlag = false

    private val clipChangedListener = ClipboardManager.OnPrimaryClipChangedListener { }

    /**
     * Last image uri in play. A camera result reads it instead of the result intent, and gallery
     * and crop results overwrite it, even with null.
     */
    private var pendingImageUri: Uri? = null

    /** Set once the user agreed to the camera or storage rationale, so the next request asks the system. */
    private var isCameraOk = false
    private var isWriteOk = false

    @Preview(showBackground = true)
    @Composable
    fun previewChatDetailsScreen() {
        // Preview only.
        chatDetailsScreen(Modifier)
    }

    @Preview
    @Composable
    fun previewCoinInsufficientDialog() {
        // Preview with sample values 9 and 10 and an empty callback.
        CoinInsufficientDialog(9, 10) {}
    }

    /**
     * Warns that the consultant has not enabled the astrolabe skill. Confirm goes on to the
     * chart's archive choice and dismissal is left to the caller.
     */
    @Composable
    fun showNoAstroSkillDialog(onDismissRequest: () -> Unit) {
        CommonPopDialog(
            title = "当前咨询师未开启星盘技能，建议谨慎发送",
            showCancel = true,
            onDismissRequest = { onDismissRequest() },
            onConfirm = { startArchivesChoice() }
        )
    }

    @Preview
    @Composable
    fun previewNoAstroSkillDialog() {
        showNoAstroSkillDialog(onDismissRequest = {})
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Non-OK results are dropped before the request code is checked, so a cancelled pick
        // leaves pendingImageUri unchanged.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            // 拍照返回
            1006 -> {
                // Nothing happens if no uri was stored.
                pendingImageUri?.let { compressImage(it, isTakePhoto = true) }
            }
            // 相册选择返回
            1008 -> {
                val uri = data?.data
                pendingImageUri = uri
                uri?.let { compressImage(it, isTakePhoto = false) }
            }
            // 裁剪完成返回
            1007 -> {
                // The cropped image arrives as the "crop_image_uri" extra, and a missing extra
                // skips the upload.
                val croppedUri: Uri? = data?.getParcelableExtra("crop_image_uri")
                pendingImageUri = croppedUri
                croppedUri?.let { uri ->
                    val imagePath = UriUtils.resolveUriToPath(this, uri)
                    imagePath?.let { chatDetailsViewModel.uploadPhoto(it) }
                }
            }
        }
    }

    override fun onBackPressed() {
        // A back press while a gift is in progress only clears that state. A second press leaves
        // the screen.
        if (chatDetailsViewModel.giftInProgress) {
            chatDetailsViewModel.giftInProgress = false
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        com.blankj.utilcode.util.ClipboardUtils.addChangedListener(clipChangedListener)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        chatDetailsViewModel.astrId = bottomBarHeight
        chatDetailsViewModel.loadToolList()
        chatDetailsViewModel.loadGiftList()
        setContent {
            Dalsaria_Mediation_Theme(
                statusBarColor = colorResource(R.color.rtc_20).toArgb()
            ) {
                ScaffoldLambda(this)()
            }
        }
        // Both "19" and "updateChatDetails" mark a send in progress and reload the whole chat
        // list.
        MessageBus.get<String>("19").observe(this@AudioChatDetailsActivity) {
            chatDetailsViewModel.sending = true
            chatDetailsViewModel.loadChatDetails()
        }
        MessageBus.get<Any>("updateChatDetails").observe(this@AudioChatDetailsActivity) {
            chatDetailsViewModel.sending = true
            chatDetailsViewModel.loadChatDetails()
        }
        MessageBus.get<PopConsultMsg>("pop_consult_msg").observe(this@AudioChatDetailsActivity) {
            val msgData = it.msg_data
            if (msgData != null) {
                // A pushed entry is merged into the list, and status 4 also resets the consult
                // status in ConsultFragment.
                chatDetailsViewModel.updateOrAddChatDetail(msgData)
                if (msgData.consult_info?.status == 4) {
                    ConsultFragment.exitConsult()
                }
            }
            // Runs even when the push carries no msg_data.
            chatDetailsViewModel.markMessagesRead()
        }
        // rtc cancel推送刷新
        MessageBus.get<ChatDetailList.ChatDetailsEntity>("rtc_cancel_refresh").observe(
            this@AudioChatDetailsActivity
        ) {
            if (it != null) {
                chatDetailsViewModel.updateOrAddChatDetail(it)
            }
        }
        LogUtils.e("intent?.getBooleanExtra(ShowDialog, false):" + intent?.getBooleanExtra("showDialog", false).toString())
        // When launched with showDialog set, posts an AstrInfoEntity on "30" with the current astr
        // id and id 0.
        if (intent?.getBooleanExtra("showDialog", false) == true) {
            MessageBus.get<AstrInfoEntity>("30").post(
                AstrInfoEntity().apply {
                    astr_id = chatDetailsViewModel.astrId.toString()
                    id = 0
                }
            )
        }

        MessageBus.get<Int>("pop_consult_msg_status").observe(this@AudioChatDetailsActivity) { }
        MessageBus.get<Boolean>("updatePasswordStatus").observe(this@AudioChatDetailsActivity) {
            chatDetailsViewModel.coinPwdSet = it
            // Sets the flag to 1 whatever Boolean arrived, while coinPwdSet keeps the pushed
            // value.
            chatDetailsViewModel.hasCoinPwd = 1
        }
        MessageBus.get<ChatDetailList.ChatDetailsEntity>("addChatDetailsEntity").observe(this@AudioChatDetailsActivity) {
            chatDetailsViewModel.chatDetailList.add(it)
            // Deducts the send cost from the balance, for example coinNum 10 and sendAstrCoin 3
            // leave 7.
            chatDetailsViewModel.coinNum = (chatDetailsViewModel.coinNum - chatDetailsViewModel.sendAstrCoin)

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        com.blankj.utilcode.util.ClipboardUtils.removeChangedListener(clipChangedListener)
        // Marks the app as in the background once this screen is destroyed.
        MyApp.inBackground = true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later getIntent calls see the new extras.
        setIntent(intent)
        chatDetailsViewModel.cursorId = 0
        // The cursor goes back to 0 before the reload. A missing "id" extra gives astr id 0.
        chatDetailsViewModel.astrId = intent.getIntExtra("id", 0)
        chatDetailsViewModel.loadChatDetails()
        lifecycleScope.launch {
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }
    /*
     * Renders chat rows for an audio chat detail screen as Compose functions that a list can call per
     * entry. OthersMessage and OwnMessage mirror each other: each puts an optional centred timestamp
     * above a row holding a 36dp avatar and the ContentItem bubble. For OthersMessage the avatar comes
     * first; for OwnMessage the row is pushed to the right with the avatar last. Both forward itemW as
     * collectId and set isOwn to match the layout. OwnMessage can also add a fixed notice under the
     * row.
     */

    @Composable
    fun OthersMessage(
        modifier: Modifier = Modifier,
        itemW: Float,
        entity: ChatDetailList.ChatDetailsEntity,
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The timestamp is drawn only when time_des is neither null nor empty, and that check
            // smart-casts it to String for TimeText.
            if (!entity.time_des.isNullOrEmpty()) TimeText(entity.time_des)
            Row(
                modifier = modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {



                // A null avatar becomes an empty URL, so the 36dp slot is still laid out and the
                // bubble keeps its offset.
                AvatarImageForUrl(
                    modifier = modifier
                        .padding(end = 10.dp)
                        .noEffectClick {
                            // The consultant's avatar opens their page.
                            startActivity(Intent(this@AudioChatDetailsActivity, NewAstrologerActivity::class.java)
                                .putExtra("id", chatDetailsViewModel.astrId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        },
                    url = entity.avatar ?: "",
                    size = 36.dp
                )


                ContentItem(
                    modifier = modifier,
                    entity = entity,
                    itemW = itemW.dp,
                    isOwn = false,
                )
            }
        }
    }

    @Composable
    fun OwnMessage(
        modifier: Modifier = Modifier,
        itemW: Float,
        entity: ChatDetailList.ChatDetailsEntity,
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (!entity.time_des.isNullOrEmpty()) TimeText(entity.time_des)
            // fillMaxWidth lets Arrangement.End push the bubble and avatar to the right edge;
            // without it the row would wrap its content and sit at the Column's start.
            Row(
                modifier = modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                ContentItem(
                    modifier = modifier,
                    itemW = itemW.dp,
                    entity = entity,
                    isOwn = true,
                )

                AvatarImageForUrl(
                    modifier = modifier
                        .padding(start = 10.dp),
                    url = entity.avatar ?: "",
                    size = 36.dp
                )
            }


            // The notice appears whenever intercept_tips is non-empty, but its text is never
            // shown; a fixed platform-rules warning is displayed instead.
            if (!entity.intercept_tips.isNullOrEmpty()) {
                // A fresh Modifier is used here, so the caller's modifier does not reach the
                // notice, and align centres it although the Column aligns children to the start.
                Text(
                    "安全巡查已介入，为保障你的权益，请遵守平台规则",
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .background(
                            color = colorResource(id = R.color.FFE5EB),
                            shape = RoundedCornerShape(6.dp)
                        )
                        .padding(horizontal = 10.dp, vertical = 3.dp)
                        .align(Alignment.CenterHorizontally),
                    color = colorResource(id = R.color.FF2260),
                    fontSize = 12.sp,
                )
            }
        }
    }


    /**
     * Full width combined with centred text keeps the time in the middle of the row, and the
     * bottom padding separates it from the message below.
     */
    @Composable
    fun TimeText(
        text: String,
    ) {
        Text(
            text,
            modifier = Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth(),
            color = colorResource(id = R.color.FFAAB3),
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
    }
}
