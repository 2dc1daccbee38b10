/*
 * Offers Compose pieces for working with archives: a helper that launches the archive picker for a
 * result, a placeholder text with a default label, and a row that shows one archive's avatar and
 * name with a trailing arrow. The caller supplies the request code and reads the picker's result
 * in its own activity result handling.
 */
package com.talletra.goddess.ui.answer.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.base.compose.AvatarImageForUrl
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity
import com.talletra.goddess.ui.answer.vm.SendQuestionViewModel
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import com.talletra.goddess.beans.CreateQuestionIntro.DiceData
import com.talletra.goddess.util.AstroResourceUtils
import androidx.compose.foundation.border
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.runtime.rememberCoroutineScope
import com.talletra.goddess.base.compose.toColor
import kotlinx.coroutines.launch
import com.talletra.goddess.base.compose.CustomTextField
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.libbase.utils.ToastUtils
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.width
import androidx.compose.material3.SwitchDefaults
import com.talletra.goddess.base.compose.Switch
import com.talletra.goddess.R

// Opens the archive picker; the context must be an Activity.
fun startArchivesChoice(context: Context, requestCode: Int) {
    LogUtils.e("requestCode===$requestCode")
    val activity = context as Activity
    // The picker's result comes back to this activity's onActivityResult with the same
    // requestCode, so the caller must match on it there.
    activity.startActivityForResult(
        Intent(activity, ArchivesChoiceAndPackageActivity::class.java),
        requestCode
    )
}


/**
 * The default text is resolved from resources during composition; wrapContentHeight centers the
 * text vertically when the modifier imposes a taller height.
 */
@Composable
fun ArchivesEmpty(
    modifier: Modifier = Modifier,
    text: String = stringResource(id = R.string.set_archives)
) {
    Text(
        text = text,
        modifier = modifier.wrapContentHeight(Alignment.CenterVertically),
        color = colorResource(id = 2131100114),
        fontSize = 14.sp,
        textAlign = TextAlign.Center
    )
}

@Composable
fun ArchivesInfoView(modifier: Modifier, archivesInfo: ArchivesInfo) {
    // Children run left to right: avatar, name, then a weighted spacer that takes all leftover
    // width so the arrow sits at the right edge.
    Row(
        modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null avatar is passed as an empty string, so AvatarImageForUrl decides what an empty
        // URL shows.
        AvatarImageForUrl(Modifier.padding(start = 10.dp), archivesInfo.avatar ?: "", 28.dp)
        Text(
            text = archivesInfo.name,
            modifier = Modifier.padding(10.dp),
            color = colorResource(id = 2131100075),
            fontSize = 14.sp
        )
        Spacer(Modifier.weight(1f))
        Image(
            painterResource(id = R.drawable.ic_arrow_black),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 14.dp)
                .size(16.dp)
        )
    }

}


/*
 * Draws the archive-chart picker section of a question screen. It shows a header row with a
 * toggle, a hint line, and one or two archive slots. All state comes from SendQuestionViewModel,
 * and the toggle writes isSecondArchiveSelected, which decides whether the second slot is drawn.
 * Tapping a slot starts an archive choice with request code 100 for the first slot and 200 for the
 * second, so returned results can be told apart. When there are no archives yet, the first slot
 * opens archive creation instead of the chooser.
 */
@Composable
fun AstroView(modifier: Modifier = Modifier) {
    // viewModel() returns the instance scoped to the hosting owner, so this state is shared with
    // anything else in that owner that asks for the same view model.
    val viewModel = viewModel<SendQuestionViewModel>()
    val context = LocalContext.current
    // Collected with lifecycle awareness, so count updates arrive only while the host is at least
    // started; both the click handler and the label read its latest value.
    val archivesCount = viewModel.getArchivesCountFlow().collectAsStateWithLifecycle()
    // Shared base for every slot; each use appends its own clickable, so the handlers differ while
    // size and background stay the same.
    val itemModifier = Modifier
        .fillMaxWidth()
        .height(47.dp)
        .background(color = colorResource(id = R.color.c_f1f0eb), shape = RoundedCornerShape(4.dp))

    Box(modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = 16.dp), contentAlignment = Alignment.TopStart) {
        Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                Text(text = stringResource(id = 2131886838), color = colorResource(id = R.color.c_4c4c4c), fontSize = 14.sp, fontWeight = FontWeight.Bold)
                // Weighted spacer pushes the toggle to the right edge of the row.
                Spacer(modifier = Modifier.weight(1f))
                RadioAstroButton { isSelected ->
                    viewModel.setSecondArchiveSelected(isSelected)
                }
            }
            Text(text = "咨询师会根据你选择的档案星盘给出答案", modifier = Modifier.padding(top = 6.dp), color = colorResource(id = R.color.c_8a8a8a), fontSize = 11.sp)
            Spacer(modifier = Modifier.height(16.dp))
            if (viewModel.getArchiveInfo() != null) {
                // Filled first slot: tapping opens the chooser again to swap the archive.
                ArchivesInfoView(itemModifier.clickable { startArchivesChoice(context, 100) }, viewModel.getArchiveInfo()!!)
            } else {
                ArchivesEmpty(
                    itemModifier.clickable {
                        // Without any archive yet, go straight to creating one
                        if (archivesCount.value == 0) {
                            (context as Activity).startActivityForResult(Intent(context, AddArchivesActivity::class.java).putExtra("need_callback", true), 100)
                        } else {
                            startArchivesChoice(context, 100)
                        }
                    },
                    if (archivesCount.value == 0) "添加档案" else "选择档案",
                )
            }

            // Second slot shows only while the toggle is on; turning it off hides the slot but
            // leaves secondArchiveInfo as it was.
            if (viewModel.isSecondArchiveSelected()){
                Spacer(modifier = Modifier.height(16.dp))
                if (viewModel.getSecondArchiveInfo() != null) {
                    ArchivesInfoView(itemModifier.clickable { startArchivesChoice(context, 200) }, viewModel.getSecondArchiveInfo()!!)
                } else {
                    // Empty second slot always goes to the chooser, never to creation, and passes
                    // no label.
                    ArchivesEmpty(itemModifier.clickable { startArchivesChoice(context, 200) })
                }
            }

        }
    }
}


/*
 * Builds Jetpack Compose parts for a dice screen: an empty state and a small icon-over-label
 * detail column. The empty state never holds its own show-or-hide state. Its button passes true to
 * the caller through the showGif callback. Leaving composition passes false to the same callback.
 */
/**
 * The caller's modifier styles only the inner Column. The outer Box always fills the available
 * space and aligns it to the top start.
 */
@Composable
internal fun DiceEmptyView(modifier: Modifier, showGif: (Boolean) -> Unit) {
    Box(contentAlignment = Alignment.TopStart, modifier = Modifier.fillMaxSize()) {
        Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            DiceViewBg {
            }

            // A tap passes true to showGif. The top padding separates the button from the content
            // above it, and the horizontal centering overrides the Column's start alignment.
            Button(
                onClick = { showGif(true) },
                elevation = null,
                shape = RoundedCornerShape(21.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = R.color.Main400), contentColor = Color.White),
                contentPadding = PaddingValues(horizontal = 32.dp, vertical = 10.dp),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .align(Alignment.CenterHorizontally)
            ) {

                Text(modifier = Modifier, text = stringResource(id = R.string.dice_free_description), color = Color.White, fontSize = 15.sp)

            }

            // Fixed gap kept below the button at the bottom of the Column.
            Spacer(modifier = Modifier.height(102.dp))
        }

        // Keyed on Unit, so the effect is set up once each time the view enters composition. On
        // dispose it passes false, so whatever the button turned on is reported off when the view
        // goes away.
        DisposableEffect(Unit) {
            onDispose {
                showGif(false)
            }
        }
    }
}

/**
 * The icon is a drawable resource id for painterResource, drawn at 32 dp with no content
 * description. The white 15 sp text sits 16 dp below it, both centered.
 */
@Composable
fun DiceShowDetailView(icon: Int, text: String) {

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painter = painterResource(id = icon), contentDescription = null, modifier = Modifier.size(32.dp))

        Text(text = text, modifier = Modifier.padding(top = 16.dp), color = colorResource(id = R.color.white), fontSize = 15.sp)
    }
}


/*
 * Renders one dice roll in Jetpack Compose. Base settings are loaded once, and a drawable is
 * chosen for each of the planet, sign and house values. These are laid out in one row, with a
 * centered button below. Planet and sign labels come from maps in the base settings, keyed by the
 * dice value as a string. The house label is built from the number itself. A static composition
 * local supplies a Boolean flag to the tree.
 */
// Shows the rolled planet, sign and house of a dice result, followed by a button that reports a click with true.
@Composable
fun DiceShowView(modifier: Modifier, diceEntity: DiceData, onClick:(Boolean)->Unit){

    val context = LocalContext.current
    // remember keeps the loaded settings for this composition, so the load runs once rather than
    // on every recomposition. No key is given, so a new context does not reload it.
    val baseEntity = remember { AstroResourceUtils.loadBaseSettingInfo(context) }



    // Each drawable id is resolved again on every recomposition from a name prefix, the dice value
    // as text and a numeric resource id. For example, a planet value of 3 is passed as the string
    // "3".
    val planetRes = AstroResourceUtils.getDrawableResWithFallback(context, "icon_divination_planet", diceEntity.planet.toString(), 2131231890)
    val signRes = AstroResourceUtils.getDrawableResWithFallback(context, "icon_divination_sign", diceEntity.sign.toString(), 2131231907)

    val houseRes = AstroResourceUtils.getDrawableResWithFallback(context, "icon_divination_house", diceEntity.house.toString(), 2131231874)


    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DiceViewBg {
                Row(
                    Modifier.padding(horizontal = 30.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // The planet map is looked up with the same string key. A missing entry or a
                    // missing full name gives an empty label.
                    val planetInfo = baseEntity.planet[diceEntity.planet.toString()]
                    val planetName: String = planetInfo?.whole ?: ""
                    DiceShowDetailView(planetRes, planetName)
                    // Both spacers have weight 1, so they split the leftover width equally. This
                    // places the three details at the left, middle and right of the padded row.
                    Spacer(modifier = Modifier.weight(1f))

                    // The first two characters of the sign's full name
                    val signName: String =
                        baseEntity.sign?.get(diceEntity.sign.toString())?.whole?.substring(0, 2)
                            ?: ""
                    DiceShowDetailView(
                        signRes, signName
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // The label is the raw house number followed by a fixed suffix character, so
                    // house 7 gives "7" plus that character.
                    DiceShowDetailView(houseRes, "${diceEntity.house}" + "宫")
                }
            }

            // remember keyed on onClick gives Button the same lambda until the caller passes a new
            // callback. A click always invokes the callback with true.
            Button(
                onClick = remember(onClick) { { onClick(true) } },
                modifier = Modifier
                    .Companion
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 16.dp),
                elevation = null,
                shape = RoundedCornerShape(21.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(2131100058),
                    contentColor = colorResource(2131100215)
                ),
                contentPadding = PaddingValues(horizontal = 32.dp, vertical = 10.dp)
            ) {
                Text(
                    text = "客观赋分白嫖免费解读",
                    style = TextStyle(fontSize = 14.sp,fontWeight = FontWeight.Bold),
                )
            }
        }
    }
}


/*
 * Renders a dice area driven by SendQuestionViewModel. When the model has no dice data, one view
 * is shown. Otherwise a second view receives the data. Either view reports a Boolean through its
 * callback, and a true result launches loadDiceAfterDelay in a composition-scoped coroutine while
 * raising a local flag that shows a modal Dialog. DiceViewBg supplies a frame: an image pinned to
 * the top end overlapping a rounded, bordered panel that centres its content.
 */
@Composable
fun DiceView(modifier: Modifier = Modifier.padding(horizontal = 38.dp)) {
    // viewModel() returns the instance scoped to the current owner, so the diceData read here is
    // the same state that loadDiceAfterDelay works on.
    val model: SendQuestionViewModel = viewModel()
    // Remembered across recompositions; while true, the Dialog at the end of this method is shown.
    var showGif by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    if (model.getDiceData() == null) {
        DiceEmptyView(modifier) { isOk ->
            showGif = isOk
            // In this branch showGif simply follows isOk, and nothing after the request here
            // resets it.
            if (isOk) {
                coroutineScope.launch {
                    loadDiceAfterDelay(model)
                }
            }
        }
    } else {
        // The null check above is what lets !! hold on this pass of composition.
        val data = model.getDiceData()!!
        DiceShowView(modifier, data) { isOk ->
            if (isOk) {
                showGif = isOk
                if (isOk) {
                    coroutineScope.launch {
                        // The request is awaited before showGif is cleared, so the dialog stays up
                        // for the whole call.
                        loadDiceAfterDelay(model)
                        showGif = false
                    }
                }
            }
        }
    }

    if (showGif) {
        // Back press and outside taps are turned off, so the dialog goes away only when showGif
        // becomes false.
        Dialog(
            onDismissRequest = { showGif = false },
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        ) {
        }
    }
}

@Composable
internal fun DiceViewBg(contentView: @Composable () -> Unit) = Box(contentAlignment = Alignment.TopStart) {
    // The image is 60dp tall and the panel starts 39dp down, so the two overlap by 21dp.
    Image(painter = painterResource(R.drawable.bg_17), contentDescription = null, modifier = Modifier
        .align(Alignment.TopEnd)
        .padding(end = 3.dp)
        .size(101.dp, 60.dp))
    Box(modifier = Modifier
        .padding(top = 39.dp)
        .fillMaxWidth()
        .height(121.dp)
        .background("#FCFCFC".toColor(), RoundedCornerShape(10.dp))
        .border(1.dp, "#EFEFEF".toColor(), RoundedCornerShape(10.dp)), contentAlignment = Alignment.Center) {
        contentView()
    }
}


/*
 * Builds Compose pieces for a question form: a text input capped at 120 characters and bound to
 * SendQuestionViewModel, and a two-option radio row. Every edit is written straight into the view
 * model's questionText, and the counter under the field is derived from that same value. The radio
 * row keeps its own selection in remembered state and reports outward only through its callback. A
 * Boolean composition local, defaulting to false, is also declared here for descendants to read.
 */
/**
 * Question input field, limited to 120 characters, with a character counter below it.
 */
@Composable
internal fun InputLayout(modifier: Modifier = Modifier, model: SendQuestionViewModel = viewModel()) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The field and counter both read this single snapshot of the view model's text, so they
        // always show the same value within one composition.
        val question = model.getQuestionText()
        // The caller's modifier is applied to the Column and again to this field and to the
        // counter, so any padding or size it carries stacks up.
        CustomTextField(
            value = question,
            onValueChange = { maxText ->
                if (maxText.length > 120) {
                    // Input over the cap is cut, not rejected: pasting 130 characters keeps the
                    // first 120 and shows a toast.
                    ToastUtils.showShortSafe("最多120个字！")
                    model.setQuestionText(maxText.substring(0, 120))
                } else {
                    model.setQuestionText(maxText)
                }
            },
            modifier = modifier
                .fillMaxWidth()
                .height(70.dp),
            textStyle = TextStyle.Default.copy(fontSize = 14.sp),
            placeholder = {
                Text(
                    text = "每人每次最多提1个问题，每天仅一次免费机会；47元可额外提问1次10点前不看问题也可取消，退回金额。",
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = R.color.col_ff999999),
                    fontSize = 12.sp
                )
            }
        )
        // Counter text is the current length plus "/120", e.g. 37 characters gives "37/120". It
        // never exceeds 120 because longer input is truncated first.
        val characterCn = question.length.toString()
        val characterEn = "/120"
        Text(
            text = "$characterCn$characterEn",
            modifier = modifier
                .align(Alignment.End)
                .padding(top = 10.dp),
            color = colorResource(id = R.color.col_ff999999),
            fontSize = 12.sp
        )
    }

}

/**
 * 占星表单选
 */
@Composable
fun RadioAstroButton(isComposite: (Boolean) -> Unit) {
    val radioOptions = listOf("单盘", "合盘")
    // Selection starts on the first option and survives recomposition only, not configuration
    // changes, because it uses remember.
    val (selectedOption, onOptionSelected) = remember {
        mutableStateOf(
            radioOptions[0]
        )
    }
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        radioOptions.forEach { text ->
            val isSelect = selectedOption == text
            Row(
                modifier = Modifier
                    .noEffectClick {
                        onOptionSelected(text)
                        // Passes true only for the second option. It fires on every tap, even when
                        // the option is already selected.
                        isComposite(text == radioOptions[1])
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            )
            {
                // The icon and text colour both follow isSelect, so exactly one option looks
                // selected at a time.
                Image(
                    painter = painterResource(id = if (isSelect) R.drawable.ic_yes else R.drawable.ic_no),
                    contentDescription = null,
                    modifier = Modifier
                        .size(14.dp)
                )
                Text(
                    text = text,
                    modifier = Modifier.padding(start = 4.dp),
                    color = colorResource(id = if (isSelect) R.color.col_ff6A4700 else R.color.col_ff999999),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}


/*
 * Shows three selectable question tools as a row of cards, and reports the tapped card's index (0,
 * 1 or 2) back to the caller. The caller owns the selected index. selectionQaToolContent checks
 * each card's index against it, so exactly one card is highlighted when the index is in range.
 * selectionQaToolContentItem draws a card with an icon above a coloured label bar. The LocalIsHg
 * composition local only changes the first card's label.
 */
/**
 * With no provider above, this defaults to false and the first card reads "星盘". Providing true
 * switches it to "星图". Because the local is static, changing the provided value recomposes the
 * whole subtree beneath it.
 */
private val localIsHg: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf {
    false
}

/**
 * 选择问题工具（星图，幸运卡牌，骰子）
 */
@Composable
internal fun selectionQaToolContent(selectIndex: Int, onClick: (t: Int) -> Unit) {
    // SpaceBetween spreads the three 64dp-wide cards across the width left after the 32dp side
    // padding. The top padding is applied after fillMaxWidth, so it adds space only above the row.
    Row(
        modifier = Modifier
            .padding(horizontal = 32.dp)
            .fillMaxWidth()
            .padding(top = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The indices are fixed at 0, 1 and 2. A selectIndex outside that range highlights no
        // card. A click only calls onClick, so the caller must pass the new index back in for the
        // highlight to move.
        selectionQaToolContentItem(
            isSelect = selectIndex == 0,
            img = R.drawable.star_sign,
            text = if (LocalIsHg.current) "星图" else "星盘",
            modifier = Modifier.noEffectClick { onClick(0) }
        )
        selectionQaToolContentItem(
            isSelect = selectIndex == 1,
            img = R.drawable.luck_card,
            text = "幸运卡牌",
            modifier = Modifier.noEffectClick { onClick(1) }
        )
        selectionQaToolContentItem(
            isSelect = selectIndex == 2,
            img = R.drawable.island,
            text = "骰子",
            modifier = Modifier.noEffectClick { onClick(2) }
        )
    }
}

/**
 * 选择问题工具的单个选项（图标与文字）
 */
@Composable
fun selectionQaToolContentItem(modifier: Modifier = Modifier, isSelect: Boolean, @DrawableRes img: Int, text: String) {

    // The background and the border share the same 10dp rounded shape, so the highlight and the
    // outline line up.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier
            .width(64.dp)
            .background(if (isSelect) toColor("#F0FFFF") else Color.White, shape = RoundedCornerShape(10.dp))
            .border(1.dp, if (isSelect) colorResource(id = R.color.accountLoginBtnBg) else toColor("#F1F2F5"), shape = RoundedCornerShape(10.dp))
    ) {
        Image(
            painterResource(img), "", modifier
                .align(alignment = Alignment.CenterHorizontally)
                .padding(vertical = 8.dp)
                .size(44.dp))
        // Only the bottom corners are rounded, so the label bar fits the card's rounded bottom
        // edge.
        Box(
            modifier = modifier
                .width(64.dp)
                .background(
                    colorResource(if (isSelect) R.color.accountLoginBtnBg else R.color.gray_BDBDBD),
                    shape = RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp)
                )
                .padding(vertical = 3.dp), contentAlignment = Alignment.TopStart
        ) {
            // White text sits on the accent bar when the card is selected; gray text is used
            // otherwise.
            Text(
                text,
                modifier.align(alignment = Alignment.Center),
                color = colorResource(if (!isSelect) R.color.gray_838383 else R.color.white),
                fontSize = 12.sp
            )
        }
    }
}


/*
 * Draws the header row of a question-sending screen: a fixed title on the left and, pushed to the
 * right edge, a tinted rounded chip with an icon and a hint naming the currently selected tool.
 * The chip text comes from SendQuestionViewModel.selectedType, read during composition, and
 * LocalIsHg switches the label used for type 0. Tapping the chip calls the caller's onClick.
 */
@Composable
internal fun SelectionQaToolTitle(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // viewModel() gets or creates the instance held by the nearest ViewModelStoreOwner, so this
    // reads the same selectedType as other composables on that screen rather than a fresh one.
    val viewModel = viewModel<SendQuestionViewModel>()
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "选择咨询工具",
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            color = colorResource(id = R.color.color_565656)
        )
        // The weighted spacer takes all leftover width, which pushes the chip to the row's end.
        // Modifier.weight is available here only because this call sits inside the Row's scope.
        Spacer(modifier = Modifier.weight(1f))
        Row(
            modifier = Modifier
                .background(
                    color = colorResource(id = R.color.color_FFEDDE),
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(horizontal = 4.dp, vertical = 3.dp)
                .noEffectClick {
                    onClick.invoke()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.mipmap.ic_nsqa_questions),
                contentDescription = null,
                modifier = Modifier.size(12.dp)
            )
            // Any selectedType other than 0 or 1 falls through to the last label. For example,
            // both 2 and -1 show the third one.
            Text(
                text = "什么类型的问题适合使用${
                    when (viewModel.getSelectedType()) {
                        0 -> if (LocalIsHg.current) "星图" else "星盘"
                        1 -> "卡牌"
                        else -> "骰子"
                    }
                }解答",
                modifier = Modifier.padding(start = 2.dp),
                fontSize = 10.sp,
                color = colorResource(id = R.color.color_986E52),
            )
        }
    }
}


/*
 * Builds the row of two toggles for a question being sent: whether to publish it to the public
 * square and whether to ask anonymously. Both switches read and write flags on a
 * SendQuestionViewModel, which viewModel() resolves from the current owner unless the caller
 * passes one. The first toggle drives the second: publishing sets the anonymous flag to match, and
 * the anonymous switch is enabled and its label coloured normally only while publishing is on.
 */
/**
 * 开关选项模块
 * */
@Composable
internal fun SwitchLayout(
    modifier: Modifier = Modifier,
    model: SendQuestionViewModel = viewModel()
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The toggles sit at the end side of the full-width column, 18dp below its top.
        Row(
            modifier = modifier
                .align(Alignment.End)
                .padding(top = 18.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "是否发布至广场",
                    color = colorResource(id = R.color.color_332b2b2b),
                    fontSize = 14.sp
                )
                // Changing this switch writes the same value to both flags. Turning publishing on
                // (true) also marks the question anonymous (true). Turning it off sets both to
                // false, so the anonymous choice is cleared together with publishing.
                Switch(
                    checked = model.isQuestionOpen(),
                    onCheckedChange = {
                        model.setQuestionOpen(it)
                        model.setAnonymous(it)
                    },
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(
                            width = 34.dp,
                            height = 20.dp
                        ),
                    checkedLabel = {
                        Text(
                            text = "是",
                            color = Color.White,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold
                        )
                    },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = Color.White,
                        checkedTrackColor = colorResource(id = R.color.app_primary_color),
                        uncheckedThumbColor = Color.White,
                        uncheckedTrackColor = "#ECECEC".toColor(),
                    )
                )
                // Anonymous toggle group, kept 24dp after the publish switch.
                Row(
                    modifier = Modifier.padding(start = 24.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    androidx.compose.material3.Text(
                        text = "匿名提问",
                        color = if (model.isQuestionOpen()) colorResource(id = R.color.color_332b2b2b) else "#DEDFE1".toColor(),
                        fontSize = 14.sp
                    )
                    // Enabled only while publishing is on. Because turning publishing off through
                    // this layout also sets isAnonymous to false, the disabled switch appears
                    // unchecked here. That is why the colours below set only disabled unchecked
                    // thumb and track values.
                    Switch(
                        checked = model.isAnonymous(),
                        enabled = model.isQuestionOpen(),
                        onCheckedChange = {
                            model.setAnonymous(it)
                        },
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .size(
                                width = 34.dp,
                                height = 20.dp
                            ),
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = Color.White,
                            checkedTrackColor = colorResource(id = R.color.app_primary_color),
                            uncheckedThumbColor = Color.White,
                            uncheckedTrackColor = "#ECECEC".toColor(),
                            disabledUncheckedThumbColor = Color.White,
                            disabledUncheckedTrackColor = "#F2F2F2".toColor(),
                        )
                    )
                }
            }
        }
    }
}
