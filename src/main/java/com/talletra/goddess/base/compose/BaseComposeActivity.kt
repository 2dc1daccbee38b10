/*
 * Base Compose activity that wraps a subclass's page body in the app theme and, if enabled, a
 * toolbar with a back button, a title and a right-side text action. Most constructor values are
 * held as MutableState, so a subclass can assign a new .value at any time and the composables that
 * read it recompose. In onCreate the window inset mode is set first, then the content, then the
 * createObserver and requestNetwork hooks. getResources pins font scaling so that sp sizes ignore
 * the system font setting.
 */
package com.talletra.goddess.base.compose

import android.content.res.Resources
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import com.talletra.goddess.base.compose.theme.Dalsaria_Mediation_Theme

/** Keeps content that draws under the system bars below the 50dp toolbar of [BaseComposeActivity.topBarLayout]. */
fun Modifier.toolbarPadding(): Modifier = padding(top = 50.dp)

/**
 * The MutableState values are read inside composables, so changing one, such as titleText.value,
 * redraws only what depends on it. isFitsSystemWindows, isShowToolbar and darkTheme are plain
 * values that are fixed when the activity is constructed.
 */
abstract class BaseComposeActivity(
    val titleText: MutableState<String> = mutableStateOf(""),
    val rightText: MutableState<String> = mutableStateOf(""),
    private val contentColor: MutableState<Color> = mutableStateOf(Color.Transparent),
    val statusColor: MutableState<Color> = mutableStateOf("#FFFFFF".toColor()),
    val toolbarBgColor: MutableState<Color> = mutableStateOf("#FFFFFF".toColor()),
    private val contentBrush: MutableState<Brush?> = mutableStateOf(null),
    private val isFitsSystemWindows: Boolean = true,
    val toolbarTextColor: MutableState<Color> = mutableStateOf("#24252A".toColor()),
    val rightTextColor: MutableState<Color> = mutableStateOf("#24252A".toColor()),
    private var isShowToolbar: Boolean = true,
    private val darkTheme: Boolean = false,
) : FragmentActivity() {

    /**
     * The subclass's page body. It is drawn in BaseToolbar's content slot, or on its own when the
     * toolbar is hidden.
     */
    @Composable
    abstract fun setContentView()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContent. When this is false, content draws behind the
        // system bars, and ContentView then gives BaseToolbar a transparent background.
        WindowCompat.setDecorFitsSystemWindows(window, isFitsSystemWindows)
        super.onCreate(savedInstanceState)
        setContent {
            // Reading statusColor.value during composition means that assigning a new status color
            // recomposes this block and passes the new ARGB value to the theme.
            val stateColor = rememberUpdatedState(statusColor.value)
            Dalsaria_Mediation_Theme(
                isLIGHT = !darkTheme,
                statusBarColor = stateColor.value.toArgb(),
                navigationBarColor = Color.Transparent.toArgb(),
                content = {
                    ContentView()
                }
            )
        }
        // Both hooks run after setContent on every onCreate, including when Android recreates the
        // activity, so any work they start may run again.
        createObserver()
        requestNetwork()
    }

    /**
     * 在onCreate中设置界面后调用
     */
    open fun createObserver() {

    }

    /**
     * 在onCreate中发起的网络请求
     *
     */
    open fun requestNetwork() {

    }

    /**
     * 网络请求错误界面回调函数
     *
     */
    open fun onErrorRequest() {

    }

    @Composable
    fun ContentView() {
        if (isShowToolbar) {
            // toolbarBgColor only reaches BaseToolbar when the window fits system windows. With
            // isFitsSystemWindows=false, BaseToolbar gets Color.Transparent, while topBarLayout
            // still uses toolbarBgColor for the app bar container.
            val color = when {
                isFitsSystemWindows -> toolbarBgColor.value
                else -> Color.Transparent
            }

            // Each slot delegates to an open method, so subclass overrides take effect.
            // rightLayout receives the modifier that BaseToolbar supplies.
            BaseToolbar(
                isFitsSystemWindow = isFitsSystemWindows,
                topBarLayout = {
                    topBarLayout()
                },
                titleLayout = {
                    titleLayout()
                },
                toolbarBgColor = color,
                contentColor = contentColor.value,
                contentBrush = contentBrush.value,
                rightLayout = {
                    rightLayout(it)
                },
                content = {
                    setContentView()
                }
            )
        } else {
            setContentView()
        }

    }

    /**
     * 返回按钮点击，默认关闭页面
     *
     */
    open fun onBackClick() {
        // Default back action, which closes the page. Override onBackClick to intercept it.
        finish()
    }

    /**
     * toolbar标题样式
     *
     */
    @Composable
    open fun titleLayout() {
        Box(
            modifier = Modifier.fillMaxHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // Reads titleText and toolbarTextColor, so updating either one redraws the title.
            Text(
                text = titleText.value,
                modifier = Modifier.align(Alignment.CenterStart),
                color = toolbarTextColor.value,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }

    /**
     * toolbar右侧样式
     *
     * @param modifier
     */
    @Composable
    open fun rightLayout(modifier: Modifier) {
        Box(
            modifier = modifier.fillMaxHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // The click is enabled only while rightText is non-empty, so an empty right text never
            // calls rightLayoutClick.
            Text(
                text = rightText.value,
                modifier = Modifier.align(Alignment.CenterStart).noEffectClick(
                    enabled = rightText.value.isNotEmpty(),
                    onClick = {
                        rightLayoutClick()
                    }
                ),
                color = rightTextColor.value,
                fontSize = 14.sp
            )
        }
    }

    /**
     * Hook for a tap on the right text. It is only reached when rightText is not empty.
     */
    open fun rightLayoutClick() {

    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    open fun topBarLayout() {
        val mConfig = LocalContext.current

        // statusBarsPadding comes before height, so the bar's total height is the status bar inset
        // plus 50dp. For example, a 24dp inset gives 74dp.
        CenterAlignedTopAppBar(
            title = {
                titleLayout()
            },
            modifier = Modifier.statusBarsPadding().height(50.dp),
            navigationIcon = {
                IconButton(
                    onClick = {
                        onBackClick()
                    }
                ) {
                    // The tint follows toolbarTextColor, so the back arrow always matches the
                    // title color.
                    Icon(
                        imageVector = Icons.Filled.KeyboardArrowLeft,
                        contentDescription = "返回",
                        modifier = Modifier.size(26.dp),
                        tint = toolbarTextColor.value
                    )
                }
            },
            actions = {
                rightLayout(
                    modifier = Modifier.fillMaxHeight()
                        .align(Alignment.CenterVertically)
                        .padding(end = 16.dp)
                )
            },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = toolbarBgColor.value
            ),
            scrollBehavior = null
        )
    }


    /**
     * Builds a new Resources from the current configuration on every call, with fontScale forced
     * to 1.0 and scaledDensity set equal to density. For example, at density 3.0, 16.sp becomes
     * 48px whatever the system font size is.
     */
    override fun getResources(): Resources {
        val resources = createConfigurationContext(super.getResources().configuration).resources
        resources.configuration.fontScale = 1.0F
        resources.displayMetrics.scaledDensity =
            resources.configuration.fontScale * resources.displayMetrics.density
        return resources
    }

}
