/*
 * Draws a custom slider thumb: a 10dp white circle with a 1dp colored ring, centered vertically in
 * a 20dp-tall box. The modifier passed to the constructor is applied to both the box and the
 * circle.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
internal class ServiceCaseSliderThumb(private val modifier: Modifier) {

    @Composable
    fun Content(sliderState: SliderState) {
        Box(modifier = modifier.height(20.dp), contentAlignment = Alignment.TopStart) {
            // Modifier order matters here. The 5dp start padding comes before size, so the spacer
            // is 15dp wide, and the fill and ring cover only its last 10dp. Vertically, the circle
            // sits (20 - 10) / 2 = 5dp from the box's top.
            Spacer(
                modifier = modifier
                    .padding(start = 5.dp)
                    .align(Alignment.Center)
                    .background(shape = CircleShape, color = Color.White)
                    .border(1.dp, color = colorResource(id = 2131100171), shape = CircleShape)
                    .size(10.dp)
            )
        }
    }
}
