/*
 * Draws two Compose pieces for an activity built on BaseComposeActivity: a title block whose
 * images follow the view model's compositeType, and a dimmed full-screen guide overlay.
 * CompositeResultListLayout gets a NewCompositeAstroChoiceViewModel through viewModel() and maps
 * each of the five CompositeType values to drawable resource ids. GuideView shows one centred
 * image over translucent black and calls viewModel.setLoading(false) when tapped. GuideViewPreview
 * renders GuideView only for the tooling preview.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.ui.mine.composite.vm.CompositeType
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeAstroChoiceViewModel

class NewCompositeAstroChoiceActivity : BaseComposeActivity() {

    @Composable
    private fun CompositeResultListLayout(modifier: Modifier = Modifier) {
        // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so
        // recompositions reuse the same view model instead of creating a new one each time.
        val viewModel: NewCompositeAstroChoiceViewModel = viewModel()

        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Header image for the current composite type
            Image(
                painter = painterResource(
                    when (viewModel.compositeType) {
                        // This when has no else branch, so it must cover every CompositeType
                        // value, and so must the two whens in the row below. A new type therefore
                        // needs a branch in all three places. For any one type, the header image
                        // id here differs from the icon id used in the row.
                        CompositeType.LOVE -> 2131233014
                        CompositeType.CAUSE -> 2131232968
                        CompositeType.MARRIAGE -> 2131233027
                        CompositeType.FRIEND -> 2131232998
                        CompositeType.PUBLIC -> 2131233040
                    }
                ),
                contentDescription = null,
                modifier = modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
            
            // In the title row, the same per-type icon sits on each side of the text. The two
            // whens below are identical, which keeps the row symmetric, so a change to one should
            // be made to the other.
            Row(
                modifier = modifier.align(Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    painter = painterResource(
                        when (viewModel.compositeType) {
                            CompositeType.LOVE -> 2131233013
                            CompositeType.CAUSE -> 2131232967
                            CompositeType.MARRIAGE -> 2131233026
                            CompositeType.FRIEND -> 2131232997
                            CompositeType.PUBLIC -> 2131233039
                        }
                    ),
                    contentDescription = null,
                )
                // The 11dp start padding and 12dp end padding keep the text apart from the two
                // flanking icons. The colour comes from a colour resource id rather than a fixed
                // Color.
                Text(
                    text = "解析过的关系",
                    modifier = modifier.padding(start = 11.dp, end = 12.dp),
                    color = colorResource(id = 2131100075),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Image(
                    painter = painterResource(
                        when (viewModel.compositeType) {
                            CompositeType.LOVE -> 2131233013
                            CompositeType.CAUSE -> 2131232967
                            CompositeType.MARRIAGE -> 2131233026
                            CompositeType.FRIEND -> 2131232997
                            CompositeType.PUBLIC -> 2131233039
                        }
                    ),
                    contentDescription = null,
                )
            }
        }
    }

    @Composable
    private fun GuideView(modifier: Modifier = Modifier) {
        // The overlay fills its parent with black at 70% opacity. A tap anywhere on it calls
        // setLoading(false) on viewModel.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.7f))
                .noEffectClick { viewModel.setLoading(false) },
            contentAlignment = Alignment.TopStart
        ) {
            // This is the only child. It is centred because align on the child overrides the Box's
            // TopStart contentAlignment.
            Image(
                painter = painterResource(2131231396),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }

    /**
     * Shows GuideView with its default Modifier, for the IDE preview only.
     */
    @Preview
    @Composable
    private fun GuideViewPreview() {
        GuideView()
    }
}
