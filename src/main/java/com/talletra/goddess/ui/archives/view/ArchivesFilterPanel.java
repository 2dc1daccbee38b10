/*
 * Drives a filter drawer that has already been inflated: the user picks a planet, a sign and a
 * house from three grids and adds the combination as a result entry. The three picks live in
 * selectedPlanet, selectedSign and selectedHouse, are mirrored into each adapter through
 * setSelectedFilter, and updateSummary recomputes the summary text and button visibility after
 * each change. Tapping a result enters edit mode through editIndex and loads its values back;
 * tapping any result while editing deletes the entry being edited. A planet is taken out of the
 * planet grid once it is added, and clearing rebuilds every list. Confirm hands a copy of the
 * results to the listener and closes the drawer.
 */
package com.talletra.goddess.ui.archives.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.archives.ArchivesFilterResultEntity;
import com.talletra.goddess.libbase.before_base.DividerGridItemDecoration;
import com.talletra.goddess.listener.OnFilterResultListener;
import com.talletra.goddess.ui.archives.adapter.ArchivesFilterAdapter;
import com.talletra.goddess.ui.archives.adapter.ArchivesFilterResultAdapter;
import com.talletra.goddess.util.AstroTextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 命盘筛选器面板
 */
public class ArchivesFilterPanel implements View.OnClickListener, OnItemClickListener {
    private Context context;
    private OnFilterResultListener listener;
    private LinearLayout panel;
    private ImageView closeButton;
    private RecyclerView planetRecycler;
    private RecyclerView signRecycler;
    private RecyclerView houseRecycler;
    private LinearLayout summaryLayout;
    private TextView summaryText;
    private TextView addButton;
    private RelativeLayout resultArea;
    private RecyclerView resultRecycler;
    private TextView clearButton;
    private TextView confirmButton;

    //星曜列表
    private List<String> planetItems;
    //星座列表
    private List<String> signItems;
    //宫位列表
    private List<String> houseItems;

    //用户当前的选择
    private String selectedPlanet;
    private String selectedSign;
    private String selectedHouse;

    private ArchivesFilterAdapter planetAdapter;
    private ArchivesFilterAdapter signAdapter;
    private ArchivesFilterAdapter houseAdapter;
    private ArchivesFilterResultAdapter resultAdapter;

    /**
     * This is the same list instance given to resultAdapter at construction, so changing it and
     * then calling notifyDataSetChanged updates the shown results.
     */
    private List<ArchivesFilterResultEntity> results;
    /**
     * -1 means no entry is being edited; otherwise it is the index in results of the entry loaded
     * into the three grids.
     */
    private int editIndex = -1;


    public ArchivesFilterPanel(Context context, RelativeLayout panelView, OnFilterResultListener listener) {
        this.context = context;
        this.listener = listener;

        // 初始化视图
        closeButton = panelView.findViewById(R.id.iv_close);
        planetRecycler = panelView.findViewById(R.id.rv_planet);
        signRecycler = panelView.findViewById(R.id.rv_sign);
        houseRecycler = panelView.findViewById(R.id.rv_house);
        summaryLayout = panelView.findViewById(R.id.ll_summary);
        summaryText = panelView.findViewById(R.id.tv_summary_text);
        addButton = panelView.findViewById(R.id.tv_add);
        resultArea = panelView.findViewById(R.id.rl_result_area);
        resultRecycler = panelView.findViewById(R.id.rv_result);
        panel = panelView.findViewById(R.id.filter_panel);
        clearButton = panelView.findViewById(R.id.btn_clear);
        confirmButton = panelView.findViewById(R.id.btn_confirm);
        // Stays disabled until at least one result has been added.
        confirmButton.setEnabled(false);

        // Consumes every touch on the panel, so touches on its empty areas never reach the views
        // underneath.
        panel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 消费触摸事件，不再向下传递
                return true;
            }
        });

        //事件绑定
        closeButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // 初始化列表适配器
        setupLists();
    }

    /**
     * Builds the summary by joining the planet's display name, the raw sign string and the house
     * as a Chinese numeral followed by 宫, skipping any part that is empty. The add button needs a
     * planet plus a sign or a house. When not editing, it is also hidden once five results exist;
     * editing replaces an entry instead of adding one, so the limit does not apply there.
     */
    private void updateSummary() {
        // 构建摘要文本
        StringBuilder summary = new StringBuilder();
        if (!TextUtils.isEmpty(selectedPlanet)) {
            summary.append(AstroTextUtils.toPlanetName(selectedPlanet));
        }
        if(!TextUtils.isEmpty(selectedSign)){
            summary.append(selectedSign);
        }
        if(!TextUtils.isEmpty(selectedHouse)){
            summary.append(AstroTextUtils.toChineseNumeral(selectedHouse)+"宫");
        }

        // 更新摘要文本
        summaryText.setText(summary.toString());
        // 只有同时选了星曜和宫位或星座才显示添加按钮
        if (
                TextUtils.isEmpty(selectedPlanet) ||
                (TextUtils.isEmpty(selectedSign) && TextUtils.isEmpty(selectedHouse))
        ) {
            // 选项不全且结果为空时隐藏，否则显示
            if (results == null || results.size() <= 0) {
                summaryLayout.setVisibility(View.GONE);
                // Returns before the result-list visibility step below, so with an incomplete pick
                // and no results that list keeps whatever visibility it last had.
                return;
            }else{
                summaryLayout.setVisibility(View.VISIBLE);
                addButton.setVisibility(View.GONE);
            }
        } else {
            summaryLayout.setVisibility(View.VISIBLE);
            // 如果没有在编辑，需要判断结果数量
            if (editIndex < 0) {
                if(results != null && results.size() >= 5){
                    addButton.setVisibility(View.GONE);
                }else{
                    addButton.setVisibility(View.VISIBLE);
                }
            } else {
                // 如果有在编辑，则可保存/更新
                addButton.setVisibility(View.VISIBLE);
            }
        }


        if(results != null && results.size() > 0){
            resultRecycler.setVisibility(View.VISIBLE);
        }else{
            resultRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Order matters here: results must exist before the result adapter is built and before
     * updateSummary reads it, and initItemLists must fill the item lists before the three adapters
     * wrap them.
     */
    private void setupLists() {
        // 设置星曜列表
        planetRecycler.setLayoutManager(new GridLayoutManager(context,4){
            @Override
            public boolean canScrollVertically() {
                return false; // 禁用垂直滚动
            }
        });
        signRecycler.setLayoutManager(new GridLayoutManager(context,4){
            @Override
            public boolean canScrollVertically() {
                return false; // 禁用垂直滚动
            }
        });
        houseRecycler.setLayoutManager(new GridLayoutManager(context,4){
            @Override
            public boolean canScrollVertically() {
                return false; // 禁用垂直滚动
            }
        });

        resultRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        //中间线样式
        DividerGridItemDecoration decoration = new DividerGridItemDecoration(context);
        decoration.setmDivider(R.drawable.divider_transparent_10dp);
        planetRecycler.addItemDecoration(decoration);
        signRecycler.addItemDecoration(decoration);
        houseRecycler.addItemDecoration(decoration);

        //结果列表数据
        results = new ArrayList<>();
        // 初始化数据
        initItemLists();

        planetAdapter = new ArchivesFilterAdapter(planetItems);
        planetRecycler.setAdapter(planetAdapter);
        // No selection exists yet, so these calls start every grid with nothing highlighted.
        planetAdapter.setSelectedFilter(selectedPlanet);

        signAdapter = new ArchivesFilterAdapter(signItems);
        signRecycler.setAdapter(signAdapter);
        signAdapter.setSelectedFilter(selectedSign);

        houseAdapter = new ArchivesFilterAdapter(houseItems);
        houseRecycler.setAdapter(houseAdapter);
        houseAdapter.setSelectedFilter(selectedHouse);


        resultAdapter = new ArchivesFilterResultAdapter(results);
        resultRecycler.setAdapter(resultAdapter);
        resultAdapter.setOnItemClickListener(this);
        resultArea.setOnClickListener(this);
        updateSummary();

        planetAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the item that is already selected clears the selection, so each grid
                // acts as a single-choice toggle; the sign and house grids below follow the same
                // pattern.
                if(planetAdapter.getItem(position).equals(selectedPlanet)){
                    selectedPlanet = null;
                }else{
                    selectedPlanet = planetAdapter.getItem(position);
                }
                planetAdapter.setSelectedFilter(selectedPlanet);
                updateSummary();
            }
        });

        signAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(signAdapter.getItem(position).equals(selectedSign)){
                    selectedSign = null;
                }else{
                    selectedSign = signAdapter.getItem(position);
                }
                signAdapter.setSelectedFilter(selectedSign);
                updateSummary();
            }
        });

        houseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(houseAdapter.getItem(position).equals(selectedHouse)){
                    selectedHouse = null;
                }else{
                    selectedHouse = houseAdapter.getItem(position);
                }
                houseAdapter.setSelectedFilter(selectedHouse);
                updateSummary();
            }
        });

        //阻止滑动冲突
        resultRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Asks every parent not to intercept the gesture, so horizontal swipes on the
                // results stay with this list; returning false lets the RecyclerView still handle
                // the event itself.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    /**
     * Builds fresh lists each time it is called; houses are the strings "1" through "12". When the
     * adapters already exist (the clear path), the fresh lists are swapped in, which brings back
     * any planets removed by earlier adds.
     */
    private void initItemLists(){

        // Wrapped in an ArrayList because Arrays.asList returns a fixed-size list, and the planet
        // list later has items removed and inserted.
        planetItems = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.label_planet)));
        signItems = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.label_sign)));
        houseItems = new ArrayList<>();
        for(int i=1; i <= 12; i++){
            houseItems.add(i+"");
        }

        if(planetAdapter != null){
            planetAdapter.setList(planetItems);
            signAdapter.setList(signItems);
            houseAdapter.setList(houseItems);
        }
    }

    /**
     * Clears the picks and the grid highlights but does not refresh the summary, so callers either
     * call updateSummary themselves or set visibility directly.
     */
    private void resetSelection(){
        selectedPlanet = null;
        selectedSign = null;
        selectedHouse = null;

        planetAdapter.setSelectedFilter(null);
        signAdapter.setSelectedFilter(selectedSign);
        houseAdapter.setSelectedFilter(selectedHouse);

    }

    @Override
    public void onClick(View v) {
        // 处理事件
        if(v.getId() == R.id.iv_close){
            if(listener != null){
                listener.onDrawerClose();
            }
        }else if(v.getId() == R.id.tv_add){
            // Built from the current picks; the sign or the house may be null, because only one of
            // them is required.
            ArchivesFilterResultEntity entity = new ArchivesFilterResultEntity();
            entity.setPlanet(selectedPlanet);
            entity.setSign(selectedSign);
            entity.setHouse(selectedHouse);



            if(!TextUtils.isEmpty(selectedPlanet)){
                //从planet 中移除已被选中的
                planetAdapter.getData().remove(selectedPlanet);
                planetAdapter.notifyDataSetChanged();
            }

            // In edit mode with a valid index, the edited entry is replaced in place; otherwise
            // the new entry is appended.
            if(results != null && results.size() > 0 && editIndex >= 0 && editIndex < results.size()){
                results.set(editIndex,entity);
            }else{
                results.add(entity);
            }

            // Leaves edit mode and clears the highlight on the result list.
            editIndex = -1;
            resultAdapter.setSelectedPosition(-1);

            resultAdapter.notifyDataSetChanged();

            resultRecycler.setVisibility(View.VISIBLE);
            addButton.setVisibility(View.GONE);
            resetSelection();

            if(results != null && results.size() > 0){
                clearButton.setEnabled(true);
                confirmButton.setEnabled(true);
            }else{
                clearButton.setEnabled(false);
                confirmButton.setEnabled(false);
            }
        }else if(v.getId() == R.id.btn_clear){
            // Empties the shared results list, then rebuilds the item lists so planets removed by
            // earlier adds come back.
            results.clear();
            resultAdapter.notifyDataSetChanged();
            resetSelection();

            initItemLists();
            updateSummary();

            clearButton.setEnabled(false);
            confirmButton.setEnabled(false);
        }else if(v.getId() == R.id.btn_confirm){
            if(listener != null){
                // 确认按钮，将结果传递给监听器
                if(results != null && results.size() > 0){
                    // Passes a copy, so later changes in the panel do not alter the list the
                    // listener received.
                    listener.onFilterResult(new ArrayList<>(results));
                }

                // Closes the drawer even when there are no results to pass on.
                listener.onDrawerClose();
            }
        }
    }

    /**
     * Taps on the result list toggle edit mode: the first tap loads an entry, and the next tap
     * removes it.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(editIndex >= 0){
            //已在编辑状态，删除原来的
            results.remove(editIndex);
            resultAdapter.notifyDataSetChanged();

            if(results != null && results.size() > 0){
                clearButton.setEnabled(true);
                confirmButton.setEnabled(true);
            }else{
                clearButton.setEnabled(false);
                confirmButton.setEnabled(false);
            }

            editIndex = -1;
            resultAdapter.setSelectedPosition(-1);
            resetSelection();
            updateSummary();
        }else{
            // Enters edit mode for the tapped entry and highlights it.
            editIndex = position;
            resultAdapter.setSelectedPosition(position);
            ArchivesFilterResultEntity entity = resultAdapter.getItem(position);
            if(entity != null){
                selectedPlanet = entity.getPlanet();
                selectedSign = entity.getSign();
                selectedHouse = entity.getHouse();
                //放到第一位
                if(!planetAdapter.getData().contains(selectedPlanet)){
                    planetAdapter.getData().add(0,selectedPlanet);
                }
                planetAdapter.notifyDataSetChanged();
                planetAdapter.setSelectedFilter(selectedPlanet);
                signAdapter.setSelectedFilter(selectedSign);
                houseAdapter.setSelectedFilter(selectedHouse);
                updateSummary();
            }
        }
    }
}
