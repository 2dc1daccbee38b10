/*
 * Shows a popup with a three-column grid of map lines and reports what the user does through a
 * MapLineListener. In the grid the user can toggle a line's visibility, pick a line, or ask to
 * unlock. The constructor inflates the layout, binds the views with ButterKnife, sizes the grid
 * and attaches the adapter, after which bindLines supplies the rows. Toggles accumulate in
 * selectedGids. Every dismissal path (cancel, picking a line, unlock, or any other dismiss) passes
 * that list to onSelectionSaved.
 */
package com.talletra.goddess.ui.acgmap.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.talletra.goddess.base.BasePopupWindow;
import com.talletra.goddess.beans.acgmap.MapLineInfoEntity;
import com.talletra.goddess.libbase.before_base.DividerGridItemDecoration;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.ui.acgmap.adapter.MapLinesGridAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapLinesPopupWindow implements PopupWindow.OnDismissListener, OnItemChildClickListener {

    private BasePopupWindow popupWindow;
    
    @BindView(2131365378)
    RecyclerView lines_recyclerview;
    
    @BindView(2131365376)
    RelativeLayout lines_bottom_pack_layout;
    
    private MapLineListener listener;

    private MapLinesGridAdapter adapter;

    /**
     * Holds the gids toggled off by the user. It stays null until bindLines supplies a list or
     * the first toggle, so onSelectionSaved receives null if neither happened.
     */
    private List<String> selectedGids;

    private int padding;

    @BindView(2131368455)
    TextView unlock_package_hinttext;
    
    
    public MapLinesPopupWindow(Context context,MapLineListener listener){
        this.listener = listener;

        popupWindow = new BasePopupWindow(context);
        popupWindow.setAnimationStyle(android.R.style.Animation_Activity);
        padding = DisplayUtils.dp2px(5);
        
        View view = LayoutInflater.from(context).inflate(2131559519,null);
        ButterKnife.bind(this,view);
        popupWindow.setContentView(view);
        //计算宽高
        popupWindow.setWidth(DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(20));
        // The grid height is two thirds of the screen height, capped at 416dp. For example, if
        // 416dp converts to 1248px, a 1920px-tall screen gets 1248 rather than 1280.
        int height = DisplayUtils.getScreenHeight(context)*2/3;
        int maxHeight = DisplayUtils.dp2px(416);
        if(height > maxHeight){
            height = maxHeight;
        }
        // Replaces the recycler's layout params with full width and the computed fixed height.
        lines_recyclerview.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height));
        
        lines_recyclerview.setLayoutManager(new GridLayoutManager(context,3));
        DividerGridItemDecoration decoration = new DividerGridItemDecoration(context);
        decoration.setmDivider(2131233306);
        lines_recyclerview.addItemDecoration(decoration);

        adapter = new MapLinesGridAdapter();
        lines_recyclerview.setAdapter(adapter);
        // Child clicks inside rows reach onItemChildClick, and any dismissal reaches onDismiss.
        adapter.setOnItemChildClickListener(this);
        popupWindow.setOnDismissListener(this);
        
        
    }
    
    public boolean isPopupShowing(){
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * The given gids go to the adapter, and a copy of them seeds the selectedGids field that
     * toggles edit.
     */
    public void bindLines(List<MapLineInfoEntity> data,List<String> selectedGids) {
        this.selectedGids = selectedGids == null ? null : new ArrayList<>(selectedGids);
        adapter.setUnlockedGids(selectedGids);
        adapter.setList(data);
    }

    @OnClick(2131365377)
    public void onCancelClick(View view){
        if(popupWindow != null) popupWindow.dismiss();
    }

    @Override
    public void onDismiss() {
        // Runs for every dismissal, so the listener always gets the accumulated toggles last seen
        // here.
        if(this.listener != null) listener.onSelectionSaved(selectedGids);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int childId = view.getId();
        // One child id toggles a line's visibility. The other picks the line and closes the popup.
        if(childId == 2131365361){
            if(selectedGids == null){
                selectedGids = new ArrayList<>();
            }
            // Uses the adapter field rather than the untyped parameter, to get a typed
            // MapLineInfoEntity.
            MapLineInfoEntity entity = this.adapter.getItem(position);
            String gid = entity.getGid();
            Map<String, String> extra = new HashMap<>();
            extra.put("lineName", entity.getName());
            
            // check or uncheck
            if(selectedGids.contains(gid)){
                selectedGids.remove(gid);
                extra.put("visible","true");
                if(this.listener != null) this.listener.onLineVisibilityChanged(gid,true);
            }else{
                selectedGids.add(gid);
                extra.put("visible","false");
                if(this.listener != null) this.listener.onLineVisibilityChanged(gid,false);
            }
            
            
            // Pushes the updated list back so the adapter reflects the new marks.
            this.adapter.setUnlockedGids(selectedGids);
            
        }else if(childId == 2131365363){
            // Dismissing here also fires onDismiss, so the listener receives onSelectionSaved as
            // well as onLineSelected.
            if(popupWindow != null && popupWindow.isShowing()){
                popupWindow.dismiss();
            }
            if(this.listener != null) this.listener.onLineSelected(position);
        }

        
    }

    @OnClick(2131362580)
    public void onUnlockClick(View view){
        if(popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
        if(this.listener != null) this.listener.onUnlockRequested();
    }
    /**
     * Callbacks the popup uses to report toggles, the final selection, picked rows and unlock
     * requests to its owner.
     */
    public interface MapLineListener {
        /**
         * 
         * @param gid 线路
         * @param visible 是否可见
         */
        void onLineVisibilityChanged(String gid,boolean visible);

        /**
         * 最终的可见性
         * @param selectedGids
         */
        void onSelectionSaved(List<String> selectedGids);

        /**
         * 线路选中
         * @param position
         */
        void onLineSelected(int position);

        void onUnlockRequested();
    }
}
