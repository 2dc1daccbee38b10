/*
 * Shows the VIP user leaderboard: a podium for the top three, a list for everyone after them, and
 * a header row filled from the entry passed as center. initViewsAndEvents creates the presenter,
 * which must reach setPresenter before the first load, and then asks for the first page. Results
 * come back through showVipRanking and failures through showVipRankingError. One footer area
 * serves both as the retry button after an error and as the end-of-list notice, and canLoadMore
 * decides which role a tap on it takes. The look-more row requests further pages, and each is
 * appended to the adapter.
 */
package com.talletra.goddess.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mine.presenter.VipRankingPresenterImpl;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.beans.mine.UserVipRankingEntity;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.statusbar.StatusBarBgColorUtils;
import com.talletra.goddess.ui.mine.adapter.MineVIPRankingAdapter;
import com.talletra.goddess.util.AstroResourceUtils;
import com.talletra.goddess.util.AvatarLabelHelper;
import com.example.module_ui.UIAvatar;

import java.util.List;

import app.mvp.VipRankingPresenter;
import app.mvp.VipRankingView;

public class MineVIPRankingListActivity extends BaseActivity implements VipRankingView {
   @BindView(R.id.toolbar)
   Toolbar toolbar;

   @BindView(R.id.icon_title)
   TextView icon_title;

   @BindView(R.id.icon_save)
   TextView icon_save;

   @BindView(R.id.mine_vip_level_num)
   TextView mine_vip_level_num;

   @BindView(R.id.mine_vip_level_avatar)
   UIAvatar mine_vip_level_avatar;

   @BindView(R.id.mine_vip_level_icon)
   ImageView mine_vip_level_icon;

   @BindView(R.id.mine_vip_level_name)
   TextView mine_vip_level_name;

   @BindView(R.id.mine_vip_level_value)
   TextView mine_vip_level_value;


   @BindView(R.id.ranking_one_avatar)
   UIAvatar ranking_one_avatar;

   @BindView(R.id.ranking_one_level)
   ImageView ranking_one_level;

   @BindView(R.id.ranking_one_name)
   TextView ranking_one_name;

   @BindView(R.id.ranking_one_value)
   TextView ranking_one_value;


   @BindView(R.id.ranking_two_avatar)
   UIAvatar ranking_two_avatar;

   @BindView(R.id.ranking_two_level)
   ImageView ranking_two_level;

   @BindView(R.id.ranking_two_name)
   TextView ranking_two_name;

   @BindView(R.id.ranking_two_value)
   TextView ranking_two_value;


   @BindView(R.id.ranking_three_avatar)
   UIAvatar ranking_three_avatar;

   @BindView(R.id.ranking_three_level)
   ImageView ranking_three_level;

   @BindView(R.id.ranking_three_name)
   TextView ranking_three_name;

   @BindView(R.id.ranking_three_value)
   TextView ranking_three_value;

   @BindView(R.id.ranking_recyclerview)
   RecyclerView ranking_recyclerview;

   @BindView(R.id.look_more_layout)
   LinearLayout look_more_layout;

   @BindView(R.id.loading_layout)
   LinearLayout loading_layout;

   @BindView(R.id.load_finish_text)
   TextView load_finish_text;

   @BindView(R.id.load_finish_layout)
   LinearLayout load_finish_layout;

   private MineVIPRankingAdapter adapter;
   /**
    * Set to false once the presenter reports the last page and never set back, which turns the
    * footer into a fixed notice.
    */
   private boolean canLoadMore = true;
   private VipRankingPresenter presenter;

   @Override
   protected int getContentViewLayoutID() {
      return R.layout.activity_mine_vip_ranking_list;
   }

   @Override
   protected void getBundleExtras(Bundle paramBundle) {
   }

   @Override
   protected void initViewsAndEvents() {
      StatusBarBgColorUtils.setColor(this, 0xFFFFDBE0,0);
      toolbar.setBackgroundColor(0xFFFFDBE0);
      icon_title.setText("会员用户排行榜");
      icon_save.setText("规则");
      // The list's own vertical scrolling is disabled, so it never scrolls by itself.
      ranking_recyclerview.setLayoutManager(new LinearLayoutManager(mContext){
         @Override
         public boolean canScrollVertically() {
            return false;
         }
      });
      adapter = new MineVIPRankingAdapter();
      ranking_recyclerview.setAdapter(adapter);
      // The instance isn't stored here, but presenter is read on the next line; setPresenter must
      // already have been called with it, or that call throws a NullPointerException.
      new VipRankingPresenterImpl(this);
      presenter.loadVipRanking();
   }

   /**
    * The podium is filled only when exactly three entries are given; callers pass subList(0, 3) or
    * null, and null leaves the podium unchanged while still updating the header row.
    */
   private void bindRankingData(List<UserVipRankingEntity> rankings, UserVipRankingEntity center){
      if(rankings != null && rankings.size() == 3){
         UserVipRankingEntity ranking1 = rankings.get(0);
         AvatarLabelHelper.setAvatar(ranking_one_avatar, ranking1.getAvatar(), 50f, ranking1.getAvatar_adorn());
         ranking_one_level.setImageResource(AstroResourceUtils.getIndexIconRes(ranking1.getVip()));
         ranking_one_name.setText(ranking1.getNickname());
         ranking_one_value.setText(ranking1.getStar_num());

         UserVipRankingEntity ranking2 = rankings.get(1);
         AvatarLabelHelper.setAvatar(ranking_two_avatar, ranking2.getAvatar(), 42f, ranking2.getAvatar_adorn());
         ranking_two_level.setImageResource(AstroResourceUtils.getIndexIconRes(ranking2.getVip()));
         ranking_two_name.setText(ranking2.getNickname());
         ranking_two_value.setText(ranking2.getStar_num());

         UserVipRankingEntity ranking3 = rankings.get(2);
         AvatarLabelHelper.setAvatar(ranking_three_avatar, ranking3.getAvatar(), 42f, ranking3.getAvatar_adorn());
         ranking_three_level.setImageResource(AstroResourceUtils.getIndexIconRes(ranking3.getVip()));
         ranking_three_name.setText(ranking3.getNickname());
         ranking_three_value.setText(ranking3.getStar_num());
      }

      if(center != null){
         mine_vip_level_num.setText(center.getRanking());
         AvatarLabelHelper.setAvatar(mine_vip_level_avatar, center.getAvatar(), 33f, center.getAvatar_adorn());
         // A vip level of zero or less hides the level icon instead of looking up a resource for
         // it.
         if(center.getVip()>0){
            mine_vip_level_icon.setVisibility(View.VISIBLE);
            mine_vip_level_icon.setImageResource(AstroResourceUtils.getIndexIconRes(center.getVip()));
         } else { // 非会员
            mine_vip_level_icon.setVisibility(View.GONE);
         }
         mine_vip_level_name.setText(center.getNickname());
         mine_vip_level_value.setText(center.getStar_num());
      }
   }

   @OnClick(R.id.icon_back)
   public void onBackClick(View v) {
      finish();
   }

   @OnClick(R.id.icon_save)
   public void onRegularClick(View v) {
      Bundle bundle = new Bundle();
      bundle.putString("address",   "https://www.app.example/web/vip/start_rank_detail.html");
      readyGo(WebViewActivity.class,bundle);
   }

   /**
    * While more pages can still load, a tap on the footer retries the load; after the last page
    * the tap is ignored, because the footer then only shows the end notice.
    */
   @OnClick(R.id.load_finish_layout)
   public void onLoadErrorClick(View v){
      if(canLoadMore) {
         load_finish_layout.setVisibility(View.GONE);
         loading_layout.setVisibility(View.VISIBLE);
         if(presenter != null)
            presenter.loadVipRanking();
      }
   }

   /**
    * Hides the trigger while the request runs so it can't be tapped twice; showVipRanking shows it
    * again unless the last page came back.
    */
   @OnClick(R.id.look_more_layout)
   public void onLoadMoreClick(View v){
      look_more_layout.setVisibility(View.GONE);
      loading_layout.setVisibility(View.VISIBLE);
      if(presenter != null)
         presenter.loadVipRanking();
   }

   /**
    * isRefresh separates the first page from appended pages. For example, a first page of 20
    * entries puts entries 0 to 2 on the podium and entries 3 to 19 (17 rows) in the list. A first
    * page of 2 entries binds only the center row and leaves the list unchanged.
    */
   @Override
   public void showVipRanking(boolean isRefresh, List<UserVipRankingEntity> rankings, UserVipRankingEntity center, boolean showLoadFinish) {
      // Callbacks can arrive after the activity is gone; the null check on ranking_recyclerview
      // also covers views that were cleared by unbind.
      if (isDestroyed() || ranking_recyclerview == null) {
         return;
      }
      loading_layout.setVisibility(View.GONE);
      if(isRefresh){
         if(rankings != null && rankings.size()>=3){
            bindRankingData(rankings.subList(0, 3), center);
            adapter.setList(rankings.subList(3, rankings.size()));
         } else if(center != null){
            bindRankingData(null, center);
         }
         look_more_layout.findFocus();
      } else {
         adapter.addData(rankings);
      }
      // showLoadFinish ends paging: the look-more row stays hidden and the footer states the
      // limit, taking the count from presenter.getRankingPage().
      if(showLoadFinish){
         canLoadMore = false;
         load_finish_layout.setVisibility(View.VISIBLE);
         load_finish_text.setText("仅展示前"+presenter.getRankingPage()+"名会员用户");
      } else {
         look_more_layout.setVisibility(View.VISIBLE);
      }
   }

   @Override
   public void setPresenter(VipRankingPresenter presenter) {
      // Stored through CheckUtils.checkNotNull; every later load goes through this reference.
      this.presenter = CheckUtils.checkNotNull(presenter);
   }

   /**
    * Shows a fixed retry message instead of the error text. canLoadMore is left as it is, so a tap
    * on the footer retries unless paging had already ended.
    */
   @Override
   public void showVipRankingError(String error) {
      if (isDestroyed()) {
         return;
      }
      loading_layout.setVisibility( View.GONE);
      load_finish_layout.setVisibility(View.VISIBLE);
      load_finish_text.setText("加载失败，请点我重试");
   }
}
