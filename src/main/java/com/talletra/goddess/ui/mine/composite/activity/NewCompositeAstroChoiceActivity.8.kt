/*
 * Shows a Compose screen for picking a saved archive to use in a composite chart. The archives
 * come from the activity's view model. Tapping a card posts a REFRESH_ARCHIVES event carrying that
 * archive and closes the screen. Long-pressing a card opens a confirmation dialog that deletes the
 * archive through the repository and then reloads the list. A trailing add tile opens
 * NewAddArchivesActivity for a result and forwards the returned holderId the same way. A separate
 * type list offers the composite types that app config does not hide, and reports the chosen type
 * through a COMPOSITE_TYPE_DIALOG_CHOOSE event.
 */
package com.talletra.goddess.ui.mine.composite.activity

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel as composeViewModel

import coil.compose.rememberAsyncImagePainter

import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.ui.mine.composite.vm.CompositeType
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeAstroChoiceViewModel

import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import org.koin.compose.koinInject

/**
 * 合盘星盘选择Activity
 */
class NewCompositeAstroChoiceActivity : BaseComposeActivity() {

    /**
     * Activity-scoped view model that owns archivesList and compositeType, and reloads archives
     * through getArchives() after a delete.
     */
    val viewModel: NewCompositeAstroChoiceViewModel by viewModels()

    /**
     * Injected through Koin; supplies the set of composite types to leave out of the type list.
     */
    private val appConfig: AppConfig by inject()

    /**
     * Builds one card per composite type that appears in the hide set returned by appConfig.
     * Picking a card reports the type and then asks the caller to close.
     */
    @Composable
    private fun TypeDialogLayout(onDismiss: () -> Unit) {
        val hideTypes = appConfig.getHideCompositeType()
        if (hideTypes.isEmpty()) {
            return
        }
        // The list is rebuilt only when hideTypes changes, not on every recomposition. Types are
        // checked in a fixed order, PUBLIC, LOVE, MARRIAGE, CAUSE and FRIEND, and any type
        // contained in hideTypes is skipped. For example, if LOVE and CAUSE are in the set, the
        // cards are PUBLIC, MARRIAGE and FRIEND in that order.
        val items = remember(hideTypes) {
            buildList {
                if (!hideTypes.contains(CompositeType.PUBLIC)) {
                    add(TypeItem(
                        type = CompositeType.PUBLIC,
                        title = "公能量合盘",
                        description = "什么是公能量合盘？",
                        gradientColors = listOf(Color(0xFFFFA973), Color(0xFFF85E24)),
                        lightColor = Color(0xFFFFA973),
                        darkColor = Color(0xFFF85E24),
                        descriptionColor = Color(0xFFFF7824),
                        iconRes = R.mipmap.composite_public_icon_)
                    )
                }
                if (!hideTypes.contains(CompositeType.LOVE)) {
                    add(TypeItem(
                        type = CompositeType.LOVE,
                        title = "恋爱合盘",
                        description = "什么是恋爱合盘？",
                        gradientColors = listOf(Color(0xFFF75C8C), Color(0xFFFC408E)),
                        lightColor = Color(0xFFF85D8C),
                        darkColor = Color(0xFFFB3F8D),
                        descriptionColor = Color(0xFFEF5E8A),
                        iconRes = R.mipmap.composite_love_icon_)
                    )
                }
                if (!hideTypes.contains(CompositeType.MARRIAGE)) {
                    add(TypeItem(
                        type = CompositeType.MARRIAGE,
                        title = "婚姻合盘",
                        description = "什么是婚姻合盘？",
                        gradientColors = listOf(Color(0xFF2FE0F5), Color(0xFF0986CC)),
                        lightColor = Color(0xFF2FE0F5),
                        darkColor = Color(0xFF0986CC),
                        descriptionColor = Color(0xFF43BDE3),
                        iconRes = R.mipmap.composite_marriage_icon_)
                    )
                }
                if (!hideTypes.contains(CompositeType.CAUSE)) {
                    add(TypeItem(
                        type = CompositeType.CAUSE,
                        title = "事业合盘",
                        description = "什么是事业合盘？",
                        gradientColors = listOf(Color(0xFFAD67FB), Color(0xFF8A45D6)),
                        lightColor = Color(0xFFAD67FB),
                        darkColor = Color(0xFF8A45D6),
                        descriptionColor = Color(0xFF8D4CE6),
                        iconRes = R.mipmap.composite_cause_icon_)
                    )
                }
                if (!hideTypes.contains(CompositeType.FRIEND)) {
                    add(TypeItem(
                        type = CompositeType.FRIEND,
                        title = "合作朋友合盘",
                        description = "什么是合作朋友合盘？",
                        gradientColors = listOf(Color(0xFF48F5D1), Color(0xFF19DBB2)),
                        lightColor = Color(0xFF1DAD85),
                        darkColor = Color(0xFF159473),
                        descriptionColor = Color(0xFF31DBA2),
                        iconRes = R.mipmap.composite_friend_icon_)
                    )
                }
            }
        }

        // User scrolling is disabled, so every card must fit in the space the parent gives. Bottom
        // padding of bottomSafeAreaPadding keeps the last card clear of the screen edge.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth(),
            contentPadding = PaddingValues(bottom = bottomSafeAreaPadding), userScrollEnabled = false){
            // The type is the stable item key; each type is added at most once above, so the keys
            // stay unique.
            items(
                items = items,
                key = { it.type },
            ) { item ->
                TypeItemCard(
                    item = item,
                    isDark = isDarkMode(),
                    onClick = {
                        sendEvent(EventConstants.COMPOSITE_TYPE_DIALOG_CHOOSE, item.type.toString())
                        onDismiss.invoke()
                    },
                )
            }
        }
    }

    /**
     * Holds the text, colors and icon of one type card. The title uses lightColor or darkColor
     * depending on the theme. The description always uses descriptionColor, and gradientColors
     * fill the icon tile.
     */
    data class TypeItem(
        val type: CompositeType,
        val title: String,
        val description: String,
        val gradientColors: List<Color>,
        val lightColor: Color,
        val darkColor: Color,
        val descriptionColor: Color,
        val iconRes: Int
    )

    /**
     * Renders one type entry as a row: gradient icon tile, then title and description taking the
     * remaining width, then a trailing arrow.
     */
    @Composable
    fun TypeItemCard(
        item: TypeItem,
        isDark: Boolean,
        onClick: () -> Unit
    ) {
        /**
         * The tap handler is attached through the noEffectClick helper around the padded,
         * full-width modifier. The card background comes from MyColors.background rather than from
         * the item.
         */
        Card(
            modifier = noEffectClick(Modifier
                .padding(start = 24.dp, end = 24.dp, top = 12.dp)
                .fillMaxWidth(), onClick = onClick),
            shape = RoundedCornerShape(16.dp),
            backgroundColor = MyColors.background,
        ) {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 图标部分
                Box(
                    modifier = Modifier
                        .size(52.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(
                            Brush.linearGradient(
                                colors = item.gradientColors,
                                start = Offset(0f, 0f),
                                end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
                            )
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The 40dp icon sits centered over the 52dp tile. The tile's gradient runs
                    // diagonally from its top-left to its bottom-right, because Compose resolves
                    // infinite end offsets to the drawn size.
                    Image(
                        painter = painterResource(item.iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp)
                    )
                }

                Spacer(modifier = Modifier.width(12.dp))

                // 标题和描述
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    // The title color is the only part of the card that switches with isDark.
                    Text(
                        text = item.title,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = if (isDark) item.darkColor else item.lightColor
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = item.description,
                        fontSize = 16.sp,
                        color = item.descriptionColor
                    )
                }

                // 箭头图标
                Icon(
                    painter = painterResource(R.mipmap.form_arrow_right_icon_),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color.Unspecified
                )
            }
        }
    }

    /**
     * Lists saved archives in a horizontal row followed by the add tile. The long-press path and
     * the delete confirmation share two pieces of local state: the selected archive and the dialog
     * flag.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun archivesInfoLayout() {
        // The repository is resolved from Koin inside composition and is used only by the delete
        // confirmation.
        val repository = koinInject<Repository>()
        val context = LocalContext.current
        val archivesList = viewModel.archivesList
        // Plain remember state, so the dialog flag and the selection survive recomposition but not
        // activity recreation.
        val showDeleteDialog = remember { mutableStateOf(false) }
        val selectedArchive = remember { mutableStateOf<UserArchivesEntityItem?>(null) }

        Column(
            modifier = Modifier,
        ) {
            Text(
                modifier = Modifier.padding(start = 24.dp),
                text = "已添加的档案",
                color = Color(0xFF1F265B),
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
            // The extra 4dp gap under the heading appears only when at least one archive exists.
            if (archivesList.isNotEmpty()) Spacer(modifier = Modifier.height(4.dp))
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                contentPadding = PaddingValues(start = 24.dp, end = 24.dp, top = 24.dp),
            ) {
                // Tapping a card selects that archive and leaves the screen. Long-pressing only
                // stores the archive and raises the dialog flag; nothing is deleted until the user
                // confirms.
                items(archivesList) { item ->
                    Card(
                        modifier = Modifier
                            .padding(end = 12.dp)
                            .width(148.dp)
                            .wrapContentHeight()
                            .combinedClickable(
                                onLongClick = {
                                    selectedArchive.value = item
                                    showDeleteDialog.value = true
                                },
                                onClick = {
                                    EventBus.getDefault().post(BaseEventType<Pair<String, String>>()
                                        .apply {
                                            // Tags the event so REFRESH_ARCHIVES subscribers
                                            // receive it. This path sends a Pair of holderId and
                                            // custom name, whereas the add tile sends only the
                                            // holderId string through sendEvent under the same
                                            // constant.
                                            type(EventConstants.REFRESH_ARCHIVES)
                                            success(item.holderId to item.custom)
                                        })
                                    finish()
                                }),
                        shape = RoundedCornerShape(16.dp),
                        backgroundColor = Color.White,
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .padding(horizontal = 4.dp, vertical = 12.dp)
                                .fillMaxWidth()
                        ) {
                            // Coil loads the avatar asynchronously. The default avatar shows while
                            // loading and again if loading fails.
                            androidx.compose.foundation.Image(
                                painter = rememberAsyncImagePainter(
                                    model = item.holderId.avatarUrl(context),
                                    placeholder = painterResource(R.mipmap.default_avatar_icon_),
                                    error = painterResource(R.mipmap.default_avatar_icon_)
                                ),
                                contentDescription = "头像",
                                modifier = Modifier
                                    .padding(start = 6.dp)
                                    .size(40.dp)
                                    .clip(CircleShape)
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.Center
                            ) {
                                // The custom name is clipped to one line with an ellipsis so it
                                // fits the fixed 148dp card width.
                                Text(
                                    text = item.custom,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Medium,
                                    color = Color.Black,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis
                                )
                                Spacer(modifier = Modifier.height(2.dp))
                                // Shows startDt in the year.month.day pattern given here, on one
                                // line.
                                Text(
                                    text = item.startDt.formatAs("yyyy.MM.dd"),
                                    fontSize = 13.sp,
                                    color = Color(0xFF767A90),
                                    maxLines = 1
                                )
                            }
                        }
                    }
                }
                // The add tile is always the last item and appears even when the archive list is
                // empty.
                item {
                    // When an archive is added, its holderId is sent as a REFRESH_ARCHIVES event
                    // and this screen closes.
                    AddArchivesLayout(
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .width(148.dp),
                        onChoose = {
                            sendEvent(EventConstants.REFRESH_ARCHIVES, it)
                            finish()
                        },
                    )
                }
            }

            // 删除确认弹窗
            if (showDeleteDialog.value && selectedArchive.value != null) {
                // The dialog shows only while the flag is set and an archive is selected, which is
                // what keeps the non-null assertion in the confirm handler from failing.
                // Dismissing clears the flag but keeps the last selection.
                AlertDialog(
                    onDismissRequest = { showDeleteDialog.value = false },
                    title = { Text("删除档案") },
                    text = { Text("确定要删除档案 \"${selectedArchive.value?.custom}\" 吗？") },
                    confirmButton = {
                        TextButton(
                            onClick = {
                                if (sendRequest(repository.deleteUserArchives(selectedArchive.value!!.holderId))) {
                                    // After a successful delete, the list is reloaded from the
                                    // view model and the dialog is hidden. If sendRequest does not
                                    // return true, the dialog stays open.
                                    viewModel.getArchives()
                                    showDeleteDialog.value = false
                                }
                            }
                        ) {
                            Text("确定")
                        }
                    },
                    dismissButton = {
                        TextButton(onClick = { showDeleteDialog.value = false }) {
                            Text("取消")
                        }
                    }
                )
            }
        }
    }

    /**
     * Preview of the type list with a dismiss callback that does nothing.
     */
    @Preview
    @Composable
    private fun TypeDialogLayoutPreview() {
        val viewModel: NewCompositeAstroChoiceViewModel = composeViewModel()
        TypeDialogLayout {

        }
    }

    /**
     * Preview that hosts the type list inside a bottom-sheet scaffold whose sheet starts collapsed
     * with a peek height of 0dp.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Preview
    @Composable
    fun archivesInfoLayoutPreview() {
        // The sheet state is created collapsed, so the preview opens with the sheet hidden below
        // the empty body.
        val controller =
            rememberBottomSheetScaffoldState(bottomSheetState = BottomSheetState(BottomSheetValue.Collapsed))
        BottomSheetScaffold(
            scaffoldState = controller, sheetContent = {
                Box(Modifier.height(400.dp)) {
                    TypeDialogLayout {}
                }
            }, sheetPeekHeight = 0.dp
        ) {

        }
    }

    @Composable
    fun TypeDialog(
        onDismiss: () -> Unit
    ) {
        // Fills the available space and stacks its content at the bottom. The inner column has
        // 24dp rounded top corners, a white background and bottomSafeAreaPadding at the bottom,
        // giving a bottom-sheet look.
        Column(
            modifier = Modifier
                .fillMaxSize(), verticalArrangement = Arrangement.Bottom
        ) {
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                    .background(Color.White)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(bottom = bottomSafeAreaPadding)
            ) {

            }
        }
    }

    /**
     * Shows the add-archive tile, styled by the current composite type. Tapping it opens
     * NewAddArchivesActivity, and a successful result is reported to onChoose.
     */
    @Composable
    fun AddArchivesLayout(
        modifier: Modifier = Modifier,
        onChoose: (String) -> Unit,
    ) {
        // Obtained from the composition's ViewModelStoreOwner instead of the activity property;
        // only compositeType is read from it.
        val viewModel: NewCompositeAstroChoiceViewModel = composeViewModel()
        val context = LocalContext.current
        // Result callback is remembered per onChoose
        val changeArchivesInfo = remember(onChoose) {
            { result: ActivityResult ->
                if (result.resultCode == android.app.Activity.RESULT_OK) {
                    // Only a RESULT_OK result whose data carries a non-null "holderId" string
                    // extra reaches onChoose. A cancelled or empty result is ignored.
                    val holderId = result.data?.getStringExtra("holderId")
                    if (holderId != null) {
                        onChoose.invoke(holderId)
                    }
                }
            }
        }
        // The launcher is registered through Compose, so it survives recomposition and always
        // delivers results to the current callback.
        val activityResultLaunch = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(),
            changeArchivesInfo)

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Intent carries no extras; the chosen archive comes back only through the
            // activity result.
            Box(modifier = noEffectClick(Modifier.size(86.dp), onClick = {
                activityResultLaunch.launch(Intent(context, NewAddArchivesActivity::class.java))
            })) {
                // The background and the add icon each come from a when over compositeType with no
                // else branch. Adding a CompositeType value therefore needs a new branch here,
                // below, and in the label color.
                Image(
                    painter = painterResource(
                        when (viewModel.compositeType) {
                            CompositeType.PUBLIC -> R.mipmap.public_bg_icon_
                            CompositeType.LOVE ->  R.mipmap.love_bg_icon_
                            CompositeType.MARRIAGE ->  R.mipmap.marriage_bg_icon_
                            CompositeType.CAUSE ->  R.mipmap.cause_bg_icon_
                            CompositeType.FRIEND -> R.mipmap.friend_bg_icon_
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(86.dp)
                )
                // The 66dp add icon is centered over the 86dp background image inside the same
                // box.
                Image(
                    painter = painterResource(
                        when (viewModel.compositeType) {
                            CompositeType.PUBLIC -> R.mipmap.public_add_icon_
                            CompositeType.LOVE ->  R.mipmap.love_add_icon_
                            CompositeType.MARRIAGE ->  R.mipmap.marriage_add_icon_
                            CompositeType.CAUSE ->  R.mipmap.cause_add_icon_
                            CompositeType.FRIEND -> R.mipmap.friend_add_icon_
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(66.dp)
                        .align(Alignment.Center)
                )
            }
            // The label color follows compositeType through hex strings converted by toColor. For
            // example, LOVE uses #F75C8C.
            Text(modifier = Modifier.padding(top = 8.dp), text = "添加档案", color =
                when (viewModel.compositeType) {
                    CompositeType.PUBLIC -> "#FFA973".toColor()
                    CompositeType.LOVE ->  "#F75C8C".toColor()
                    CompositeType.MARRIAGE ->  "#43BDE3".toColor()
                    CompositeType.CAUSE ->  "#9859F8".toColor()
                    CompositeType.FRIEND -> "#31DBA2".toColor()
                }, fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold)
        }
    }
}
