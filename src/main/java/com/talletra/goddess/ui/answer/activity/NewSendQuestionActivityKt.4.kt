/*
 * Renders one dice roll in Jetpack Compose. Base settings are loaded once, and a drawable is
 * chosen for each of the planet, sign and house values. These are laid out in one row, with a
 * centered button below. Planet and sign labels come from maps in the base settings, keyed by the
 * dice value as a string. The house label is built from the number itself. A static composition
 * local supplies a Boolean flag to the tree.
 */
package com.talletra.goddess.ui.answer.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.beans.CreateQuestionIntro.DiceData
import com.talletra.goddess.util.AstroResourceUtils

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
