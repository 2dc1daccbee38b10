/*
 * Lists past composite-chart pairings with load-more paging, showing both avatars, both shortened
 * nicknames, the relation text and the score. For type 5 or 6 a corner label appears that names
 * the source of the pairing.
 */
package com.talletra.goddess.ui.mine.composite.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.composite.CompositeRelationShipItemEntity;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.mvvm.util.StringUtil;

public class CompositeHistoryRelationAdapter extends BaseQuickAdapter<CompositeRelationShipItemEntity, BaseViewHolder>
        implements LoadMoreModule {

    public CompositeHistoryRelationAdapter() {
        super(R.layout.views_composite_history_out_relation_item);
        // Registering these ids routes taps on the row body and on the delete button to the
        // adapter's child-click listener, so the screen can tell opening a row apart from deleting
        // it.
        addChildClickViewIds(R.id.history_item_ll,R.id.tv_delete);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        // Delegates to the library's default implementation to attach paging support, rather than
        // building it here.
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompositeRelationShipItemEntity item) {
        ((GlideImageView) helper.getView(R.id.item_head_image)).loadCircleImage(StringUtil
                .getWholeUrl(item.getAvatar1()), R.drawable.avatar_default);
        ((GlideImageView) helper.getView(R.id.item_head_image1)).loadCircleImage(StringUtil
                .getWholeUrl(item.getAvatar2()), R.drawable.avatar_default);

        // The corner label is visible only for types 5 and 6, and is hidden for every other type.
        helper.setVisible(R.id.top_right_explain, item.getType() == 5 || item.getType() == 6);

        // Both nicknames are passed through keepArchivesNameLength with a length of 3.
        helper.setText(R.id.item_name_tv,
                StringUtil.keepArchivesNameLength(item.getNickname1(), 3))
                .setText(R.id.item_name_tv2,
                        StringUtil.keepArchivesNameLength(item.getNickname2(), 3))
                .setText(R.id.item_night_value_tv, item.getRelation())
                .setText(R.id.relation_score, String.valueOf(item.getScore()))
                .setText(R.id.top_right_explain, item.getType() == 5 ? "名人合盘" : "邀请好友");
    }
}
