/*
 * Screen where the user types suggestion text and hands it back to the activity that started it.
 * Saving returns the edit box text as the "content" extra with RESULT_OK and finishes. Going back
 * finishes without setting a result, so the caller receives RESULT_CANCELED.
 */
package com.talletra.goddess.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;

public class MineSuggestContentActivity extends BaseActivity {
   @BindView(R.id.icon_title)
   TextView icon_title;

   @BindView(R.id.icon_image)
   ImageButton icon_image;

   @BindView(R.id.suggest_edittext)
   EditText suggest_edittext;

   @BindView(R.id.btn_save)
   Button btn_save;

   @Override
   protected int getContentViewLayoutID() {
      return R.layout.activity_suggest_content;
   }

   @Override
   protected void getBundleExtras(Bundle paramBundle) {

   }

   @Override
   protected void initViewsAndEvents() {
      icon_title.setText("填写内容建议");
      icon_image.setVisibility(View.GONE);
   }

   @OnClick(R.id.icon_back)
   public void onBackClick(View v) {
      finish();
   }

   @OnClick(R.id.btn_save)
   public void onSaveClick(View v) {
      Intent intent = new Intent();
      // The text is passed on as typed, including an empty string when nothing was entered; no
      // length or blank check happens here.
      intent.putExtra("content", this.suggest_edittext.getText().toString());
      setResult(Activity.RESULT_OK, intent);
      finish();
   }

}
