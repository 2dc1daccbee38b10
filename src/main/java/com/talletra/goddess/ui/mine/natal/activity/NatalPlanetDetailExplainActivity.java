/*
 * Shows one natal-chart planet's detail screen and lets the user share a screenshot of it. The
 * planet name and power entity arrive as intent extras in getBundleExtras, and initViewsAndEvents
 * then fills the header image, the description texts and a four-axis radar chart from them. The
 * toolbar's back arrow closes the screen. The menu's share item captures the app bar plus the
 * scrolling content as an image file and hands its path to a bottom share dialog.
 */
package com.talletra.goddess.ui.mine.natal.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.beans.natal.NatalExplainPlanetPowerEntity;
import com.talletra.goddess.beans.natal.NatalExplainPlanetTextEntity;
import com.talletra.goddess.beans.view.RandarData;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.ui.mine.natal.view.AstroNatalRandarView;
import com.talletra.goddess.util.AstroResourceUtils;
import com.talletra.goddess.util.ShareImageUtils;
import com.talletra.goddess.view.BottomShareView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;

/**
 * desc: 行星详情
 */
public class NatalPlanetDetailExplainActivity extends BaseActivity {

    @BindView(R.id.planet_detail_layout)
    CoordinatorLayout planet_detail_layout;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbar_layout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layout_natal_planet_detail_explain_content)
    NestedScrollView layout_natal_planet_detail_explain_content;
    @BindView(R.id.planet_detail_toolbarbg)
    ImageView planet_detail_toolbarbg;
    @BindView(R.id.planet_detail_name)
    TextView planet_detail_name;
    @BindView(R.id.planet_detail_desc)
    TextView planet_detail_desc;
    @BindView(R.id.planet_status_name)
    TextView planet_status_name;
    @BindView(R.id.planet_status_randarView)
    AstroNatalRandarView planet_status_randarView;
    @BindView(R.id.planet_status_desc)
    TextView planet_status_desc;
    /**
     * Both extras stay null when the bundle is null or lacks the key; initViewsAndEvents then
     * skips every planet-specific view.
     */
    private String planetName;
    private NatalExplainPlanetPowerEntity planetInfo;
    /**
     * Created in initViewsAndEvents; onOptionsItemSelected checks it for null before using it.
     */
    private BottomShareView shareView;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_natal_planet_detail_explain;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            planetName = extras.getString("planetName");
            planetInfo = extras.getParcelable("planetInfo");
        }
    }

    @Override
    protected void initViewsAndEvents() {
        // The icon is set before setSupportActionBar, and the click listener after it, so the back
        // arrow ends this activity with finish().
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A single space gives the collapsing layout a title that is not null but shows no visible
        // text over the header image.
        toolbar_layout.setTitle(" ");
        // Without planet data the header, texts and radar all keep their layout defaults; only the
        // share view is still created below.
        if (planetInfo != null) {
            // The header background is chosen by the planet id through AstroResourceUtils.
            planet_detail_toolbarbg.setImageResource(AstroResourceUtils.getElementIconRes(planetInfo.getId()));
            planet_detail_name.setText(planetName);
            // The planet_text block is optional; when it is missing, both description views keep
            // their layout text, while the status title and radar are still filled.
            if (planetInfo.getPlanet_text() != null) {
                NatalExplainPlanetTextEntity planetText = planetInfo.getPlanet_text();
                planet_detail_desc.setText(planetText.getDes());
                // Eight leading spaces indent the first line of each of the two paragraphs. By
                // Java string concatenation, a null prefix or leading text would show as the word
                // "null".
                planet_status_desc.setText("        " + planetText.getLeading_prefix() + "\n        " + planetText.getLeading());
            }
            planet_status_name.setText(planetName + "的状态");
            // The radar gets exactly four axes in a fixed order, each label paired with one
            // getter: stabilize, active, burn, lucky. Changing this order changes where each value
            // sits on the chart.
            ArrayList<RandarData> dataList = new ArrayList<>();
            dataList.add(new RandarData("力量", planetInfo.getStabilize()));
            dataList.add(new RandarData("活跃", planetInfo.getActive()));
            dataList.add(new RandarData("损伤", planetInfo.getBurn()));
            dataList.add(new RandarData("吉利", planetInfo.getLucky()));
            planet_status_randarView.setDataList(dataList);
        }
        // Built even when planetInfo is null, so sharing still works on an empty screen.
        shareView = new BottomShareView(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_dynamic_detail, menu);
        // Assumes menu_dynamic_detail contains action_share; findItem would otherwise return null
        // and the next line would throw.
        MenuItem menuItem = menu.findItem(R.id.action_share);
        SpannableString spanString = new SpannableString(menuItem.getTitle());
        // The span covers the whole title, from 0 to its length, so the share text is drawn black
        // whatever the theme colour is.
        spanString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, spanString.length(), 0);
        menuItem.setTitle(spanString);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_share) {
            if (shareView != null) {
                // getTop is the content view's top offset within its parent, not its scroll
                // position; that offset is what gets passed as the scrollY argument.
                int scrollY = layout_natal_planet_detail_explain_content.getTop();
                String path = ShareImageUtils.saveScrollScreenshot(mContext, app_bar, layout_natal_planet_detail_explain_content, scrollY);
                // An empty or null path means no image was saved, so no dialog opens; the tap is
                // still consumed by returning true.
                if (!TextUtils.isEmpty(path)) {
                    shareView.showDialog(path, null, "行星能量");
                }
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
