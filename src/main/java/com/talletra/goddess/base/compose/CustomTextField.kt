/*
 * A Material text field whose inner padding the caller sets (contentPadding), so it can be as low
 * as a chat input line: the text in the field's colours and font size, the placeholder while the
 * value is empty, an optional leading icon.
 */
package com.talletra.goddess.base.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * This field has no label, trailing icon or error state, and text is shown exactly as typed. The
 * colours come from the Material TextFieldColors the caller passes.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CustomTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    fontSize: TextUnit = 14.sp,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textStyle: TextStyle = TextStyle.Default,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    singleLine: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    shape: Shape = RectangleShape,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(),
    contentPadding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
) {
    // The field and the decoration box share this one source. Through it the decoration sees focus
    // and presses and draws the focused colours and indicator; without it the decoration would
    // never show the field as focused.
    val interactionSource = remember { MutableInteractionSource() }
    // Clipping before the background keeps the fill inside the shape. In the merged style, the
    // colour and fontSize given here win over textStyle. lineHeight wins only when it is
    // specified, so the default TextUnit.Unspecified keeps textStyle's own line height. The cursor
    // always uses the non-error colour. The decoration's VisualTransformation.None matches the
    // untransformed text, so the placeholder shows exactly while value is empty.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.clip(shape).background(colors.backgroundColor(enabled).value),
        enabled = enabled,
        textStyle = textStyle.merge(
            TextStyle(color = colors.textColor(enabled).value, fontSize = fontSize, lineHeight = lineHeight)
        ),
        cursorBrush = SolidColor(colors.cursorColor(false).value),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                placeholder = placeholder,
                leadingIcon = leadingIcon,
                colors = colors,
                contentPadding = contentPadding
            )
        }
    )
}
