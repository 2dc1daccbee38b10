/*
 * Draws one tab caption in Compose, with its colour and weight set by selection.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R

/**
 * The modifier parameter holds the shown text, not a Modifier. Selected tabs get
 * filtrateTextColorSelected in SemiBold, others black in Normal, both at 14sp.
 */
@Composable
fun ColumnScope.TabLabel(selected: Boolean, modifier: String) = Text(
    text = modifier,
    color = colorResource(
        if (selected) R.color.filtrateTextColorSelected else R.color.black
    ),
    fontSize = 14.sp,
    fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal
)
