/*
 * Provides an abstract Compose activity that builds a themed screen with a top bar and a body
 * driven by the subclass's view model. The title and colours are held in MutableState values, so
 * changing them recomposes the toolbar and background. The body reads viewModel.resultState on
 * every recomposition. It either goes through DeprecatedNetworkStateContent, where success calls
 * setContentView, error shows ErrorLayout whose retry calls onErrorRequest, and loading shows
 * nothing, or it calls setContentView directly. createObserver runs after the content is set, and
 * getResources pins text scaling for the whole activity.
 */
package com.talletra.goddess.base.compose

import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.theme.Dalsaria_Mediation_Theme
import com.talletra.goddess.libbase.utils.LogUtils

@Deprecated(message = "写法有问题，暂时不要使用了，如果想加 加载动画单独加")
abstract class DeprecatedComposeActivity<VM : BaseComposeViewModel>(
    private val userNetWorkView: Boolean = true,//是否使用带ui状态的View 栗默认加载失败等
    private val titleText: MutableState<String> = mutableStateOf(""),
    private val contentColor: MutableState<Color> = mutableStateOf("#FAFCFF".toColor()),
    private val statusColor: MutableState<Color> = mutableStateOf("#FAFCFF".toColor()),
    private val toolbarBgColor: MutableState<Color> = mutableStateOf("#FAFCFF".toColor()),
    private val contentBrush: MutableState<Brush?> = mutableStateOf(null),
    private val isFitsSystemWindows: Boolean = true,//是否状态栏留白
    val darkTheme: Boolean = false,
) : ComponentActivity() {
    /**
     * This is read inside the first composition started by setContent, so it must already be
     * usable when onCreate runs.
     */
    protected abstract val viewModel: VM


    /**
     * Invoked by the retry action of ErrorLayout when the result state is an error.
     */
    abstract fun onErrorRequest()


    override fun getResources(): Resources? {
        // Each call builds a fresh configuration context from the current configuration rather
        // than changing the inherited Resources.
        val resource = createConfigurationContext(super.getResources().configuration)
            .getResources()
        // 固定字体缩放，不跟随系统字体大小
        resource.configuration.fontScale = 1.0f
        // With fontScale forced to 1.0, scaledDensity equals density. For example, density 2.75
        // gives scaledDensity 2.75 whatever font size the user has chosen.
        resource.displayMetrics.scaledDensity =
            resource.displayMetrics.density * resource.configuration.fontScale
        return resource
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // When isFitsSystemWindows is false, both the status bar and the toolbar turn
            // transparent, so content draws beneath them.
            Dalsaria_Mediation_Theme(
                isLIGHT = !darkTheme,
                statusBarColor = if (isFitsSystemWindows) statusColor.value.toArgb() else Color.Transparent.toArgb(),
                navigationBarColor = Color.Transparent.toArgb()
            ) {
                BaseToolbar(
                    isFitsSystemWindow = isFitsSystemWindows,
                    topBarLayout = { topBarLayout() },
                    titleLayout = { titleLayout() },
                    toolbarBgColor = if (isFitsSystemWindows) toolbarBgColor.value else Color.Transparent,
                    contentColor = contentColor.value,
                    contentBrush = contentBrush.value,
                    rightLayout = { rightLayout(it) }
                ) {
                    // The delegate reads the State, so any new result from the view model
                    // recomposes this block.
                    val resultState by viewModel.resultState
                    if (userNetWorkView) {
                        DeprecatedNetworkStateContent(
                            uiState = resultState,
                            onSuccess = {
                                LogUtils.e("content====")
                                setContentView(it)
                            },
                            onError = { throwable ->
                                ErrorLayout(
                                    throwable,
                                    remember(this@DeprecatedComposeActivity) { { onErrorRequest() } }
                                )
                            },
                            loadingContent = { }
                        )
                    } else {
                        // A local copy is needed for the smart cast to Result.Success, because a
                        // delegated property cannot be smart cast.
                        val result = resultState
                        setContentView(
                            data = if (result is Result.Success<*>) {
                                // Any state other than Success, such as loading or error, passes
                                // null, so subclasses must accept a null data argument here.
                                result.data
                            } else null
                        )
                    }
                }
            }
        }
        // Runs after setContent returns. The default does nothing; subclasses override it to start
        // observing.
        createObserver()
    }


    /**
     * T is inferred at each call site, so implementations receive the data without a fixed type.
     */
    @Composable
    abstract fun <T : Any?> setContentView(data: T)


    /**
     * The default draws nothing. In the top bar it receives a full-height, vertically centred
     * modifier with 16dp end padding.
     */
    @Composable
    open fun rightLayout(modifier: Modifier) {

    }

    /**
     * Reading titleText.value means assigning a new title recomposes this text.
     */
    @Composable
    open fun titleLayout() {
        Text(
            text = titleText.value,
            color = colorResource(id = R.color.color_262DB1),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
    }

    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    open fun topBarLayout() {
        val context = LocalContext.current
        // statusBarsPadding comes before height, so the bar's total height is the status bar inset
        // plus 50dp. For example, a 24dp inset gives 74dp.
        CenterAlignedTopAppBar(
            title = { titleLayout() },
            modifier = Modifier
                .statusBarsPadding()
                .height(50.dp),
            navigationIcon = {
                IconButton(onClick = { (context as Activity).finish() }) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_back_blue),
                        contentDescription = "Back",
                    )
                }
            },
            actions = {
                rightLayout(
                    Modifier
                        .fillMaxHeight()
                        .align(Alignment.CenterVertically)
                        .padding(end = 16.dp)
                )
            },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = toolbarBgColor.value
            )
        )
    }

    /**
     * The default implementation is empty.
     */
    open fun createObserver() {}
}
