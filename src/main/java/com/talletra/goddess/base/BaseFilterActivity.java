/*
 * Adds a right-hand filter drawer to a BaseActivity screen. Its four views are filled in by
 * ButterKnife when BaseActivity.setContentView(int) runs, so the subclass layout must contain
 * those ids and initDrawerLayout must be called after the layout is set. The filter panel reports
 * back through this activity, which opens and closes the drawer when asked.
 */
package com.talletra.goddess.base;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.listener.OnDrawerOpenListener;
import com.talletra.goddess.listener.OnFilterResultListener;
import com.talletra.goddess.ui.archives.view.ArchivesFilterPanel;

public abstract class BaseFilterActivity extends BaseActivity implements OnFilterResultListener, OnDrawerOpenListener {
    @BindView(R.id.drawer_content)
    LinearLayout drawer_content;
    @BindView(R.id.drawer_menu)
    LinearLayout drawer_menu;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    @BindView(R.id.layout_archives_filter_view)
    RelativeLayout layout_archives_filter_view;

    /**
     *  侧滑控件初始化
     */
    protected void initDrawerLayout() {
//初始化过滤视图大小
        ViewGroup.LayoutParams layoutParams = drawer_menu.getLayoutParams();
        // Integer division gives five sixths of the screen width, rounded down in steps: a 1080 px
        // screen gives 180 * 5 = 900 px, and 1081 px gives the same 900.
        int width = DisplayUtils.getScreenWidth(mContext) / 6 * 5;

        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            layoutParams.width = width;
        }

        drawer_menu.setLayoutParams(layoutParams);
        // Locked closed, so swiping does not open the drawer; it opens only through onDrawerOpen.
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // The panel gets this activity as its result and drawer listener; no reference to the
        // panel is kept here.
        new ArchivesFilterPanel(mContext, layout_archives_filter_view, this);

    }

    @Override
    public void onDrawerOpen() {
        drawer_layout.openDrawer(GravityCompat.END);
    }

    @Override
    public void onDrawerClose() {
        drawer_layout.closeDrawer(GravityCompat.END);
    }
}
