package com.talletra.goddess.smoke

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.talletra.goddess.R

/** An AppCompat activity of the test sources: the manifest's application theme (AppTheme), the app's layout. */
class SmokeAppCompatActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}

/** A Compose activity of the test sources: setContent with the app's string and colour resources. */
class SmokeComposeActivity : ComponentActivity() {
    var composedText: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val text = stringResource(R.string.app_name)
            Text(text, color = colorResource(R.color.colorPrimary))
            SideEffect { composedText = text }
        }
    }
}
