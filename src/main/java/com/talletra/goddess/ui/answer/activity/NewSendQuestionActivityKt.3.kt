/*
 * Builds Jetpack Compose parts for a dice screen: an empty state and a small icon-over-label
 * detail column. The empty state never holds its own show-or-hide state. Its button passes true to
 * the caller through the showGif callback. Leaving composition passes false to the same callback.
 */
package com.talletra.goddess.ui.answer.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R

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
