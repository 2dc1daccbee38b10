/*
 * Draws the archive header for the mall order screen from the archive that MallPlaceOrderViewModel
 * publishes. While that value is null, only a small gap is drawn. Once it is set, the header shows
 * a cropped background, the avatar, the name, a formatted time, the birth place and an archive
 * switch button, with a white rounded strip over the bottom edge.
 */
package com.talletra.goddess.ui.mine.mall.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.ImageBorder
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.ui.mine.mall.vm.MallPlaceOrderViewModel
import com.talletra.goddess.util.formatArchiveTimeDefault

/**
 * Shows its content through BaseComposeActivity, which also supplies chooseByLogin, called from
 * the switch button.
 */
class MallPlaceOrderActivity : BaseComposeActivity() {
  
  @Composable
  private fun ArchivesInfoLayout() {
    // viewModel() returns the instance kept by the nearest ViewModelStoreOwner, so other
    // composables in this activity that call it share the same archive state.
    val viewModel: MallPlaceOrderViewModel = viewModel()
    // Collection runs only while the lifecycle is at least STARTED, and each new value recomposes
    // this layout.
    val archives by viewModel.archivesFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // A delegated property cannot be smart-cast, so the let block gives a non-null archivesData to
    // use inside.
    if (archives != null)
      archives?.let { archivesData ->
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
          //背景
          Image(
              painter = painterResource(id = R.drawable.icon_bg_shape),
              contentDescription = null,
              modifier = Modifier.fillMaxWidth(),
              contentScale = ContentScale.Crop,
          )
          // Stacks the avatar, the text column and the switch button over the background image.
          Box(
              modifier = Modifier
                  .fillMaxWidth(),
              contentAlignment = Alignment.TopStart,
          ) {
            // The avatar spans 20dp to 70dp from the start, which the column's 82dp start padding
            // clears by 12dp.
            ImageBorder(
                modifier = Modifier
                    .padding(20.dp, 30.dp, 0.dp, 0.dp),
                avatar = archivesData.avatar ?: "",
                size = 50.dp
            )
            //档案
            Column(
                modifier = Modifier
                    .padding(
                        start = 82.dp, // 给左侧足够空间
                        end = 120.dp, // 给右侧足够空间
                        top = 25.dp,   // 上方留白
                    )
            ) {
              Text(
                  text = archivesData.name,
                  fontSize = 16.sp,
                  color = Color.White,
                  fontWeight = FontWeight.SemiBold
              )
              // The time text comes entirely from the formatArchiveTimeDefault extension on the
              // archive.
              Text(
                  text = "${archivesData.formatArchiveTimeDefault()}",
                  modifier = Modifier.padding(top = 2.dp),
                  color = Color.White,
                  fontSize = 12.sp
              )
              // Country, province and city are joined by single spaces, so an empty field still
              // leaves its separator.
              Text(
                  text = "${archivesData.birth_country} ${archivesData.birth_province} ${archivesData.birth_city}",
                  modifier = Modifier.padding(top = 2.dp),
                  color = Color.White,
                  fontSize = 12.sp
              )
            }
            
            // The click modifier comes before the 37dp and 20dp padding, so the tap area also
            // covers that outer margin. The background and border are drawn inside it, with 12dp
            // by 8dp of inner padding around the icon and label.
            Row(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .noEffectClick {
                      // The handler returns early when chooseByLogin returns true. It passes the
                      // context's string form and an empty string.
                      if (chooseByLogin(context.toString(), ""))
                        return@noEffectClick
                    }
                    .padding(top = 37.dp, end = 20.dp)
                    .background(
                        color = colorResource(R.color.color_white_20p),
                        shape = RoundedCornerShape(18.dp)
                    )
                    .border(
                        1.dp, Color.White, RoundedCornerShape(18.dp)
                    )
                    .padding(12.dp, 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
              Image(
                  painter = painterResource(id = R.drawable.icon_archives_change_s),
                  contentDescription = null,
              )
              Text(
                  text = "档案切换",
                  fontSize = 14.sp,
                  color = colorResource(id = R.color.color_ffb4d2),
                  modifier = Modifier.padding(start = 5.dp)
              )
            }
          }
          // Aligned to the bottom of the outer Box, this 16dp white strip with rounded top corners
          // covers the lower edge of the background image.
          Spacer(
              modifier = Modifier
                  .align(Alignment.BottomCenter)
                  .fillMaxWidth()
                  .height(16.dp)
                  .background(
                      color = Color.White,
                      shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                  )
          )
          
        }
      }
    else {
      // With no archive, only a 10dp spacer takes the header's place.
      Spacer(
          modifier = Modifier
              .height(10.dp)
      )
    }
    
  }

}
