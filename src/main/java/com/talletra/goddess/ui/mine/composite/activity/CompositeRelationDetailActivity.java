/*
 * Lists the relations between two archive entries passed in the launch extras, with no request of
 * its own. getBundleExtras reads both names and a parcelable list of CompositeRelationEntity
 * items. initViewsAndEvents then shows the names in the title, hides the toolbar image, and hands
 * the list to an adapter with a fixed header row.
 */
package com.talletra.goddess.ui.mine.composite.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.beans.composite.CompositeRelationEntity;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.mine.composite.adapter.CompositeRelationDetailAdapter;

import java.util.ArrayList;

public class CompositeRelationDetailActivity extends BaseActivity{

    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.icon_image)
    ImageButton icon_image;
    @BindView(R.id.relation_detail_recyclerView)
    RecyclerView relation_detail_recyclerView;

    private String firstArchivesName;
    private String secondArchivesName;
    /**
     * Taken as is from the extras; null when the extras or the relationList key are missing.
     */
    private ArrayList<CompositeRelationEntity> relationList;

    private CompositeRelationDetailAdapter relationAdapter;

    @Override
    protected void getBundleExtras(Bundle extras) {
        if(null != extras){
            firstArchivesName = extras.getString("archivesName1");
            secondArchivesName = extras.getString("archivesName2");
            relationList = extras.getParcelableArrayList("relationList");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_composite_relation_detail;
    }

    @Override
    protected void initViewsAndEvents() {
        icon_image.setVisibility(View.GONE);

        // Uses the same name limit of 8 and " vs " separator as the explain detail screen.
        icon_title.setText(StringUtil.keepArchivesNameLength(firstArchivesName, secondArchivesName, 8, " vs "));

        relation_detail_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        relationAdapter = new CompositeRelationDetailAdapter();
        // Inflated without a parent and added to the adapter before the adapter is attached to the
        // list.
        View headView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_relation_header_view, null);
        relationAdapter.addHeaderView(headView);
        relation_detail_recyclerView.setAdapter(relationAdapter);

        // The list is set after the adapter is attached; a null relationList is passed through
        // unchanged.
        relationAdapter.setList(relationList);
    }

    @OnClick(R.id.icon_back)
    public void onBackClick(View view) {
        finish();
    }
}
