/*
 * Lists past love-identification pairs with load-more paging, binding two avatars, two names and
 * up to three tags. When an avatar URL is empty, a sign icon is loaded in its place, using one
 * character of that person's sun/moon/ascendant string. Names flagged as the user show a fixed
 * "self" label instead.
 */
package com.talletra.goddess.ui.mine.composite.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.composite.IndentifyLoveHistoryEntity;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.util.AstroResourceUtils;

import java.util.List;

public class IdentifyLoveHistoryAdapter extends BaseQuickAdapter<IndentifyLoveHistoryEntity, BaseViewHolder> implements LoadMoreModule {

    public IdentifyLoveHistoryAdapter() {
        super(R.layout.view_identify_love_history_item);
        // These child views send their taps to the child-click listener, so the screen can respond
        // to them and to delete separately.
        addChildClickViewIds(2131366784, R.id.tv_delete, R.id.report_text, R.id.scanning_button);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        // Paging support comes from the library's default implementation.
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndentifyLoveHistoryEntity item) {
        GlideImageView iv2 = helper.getView(2131362103);
        GlideImageView iv1 = helper.getView(2131362104);
        
        // Without an avatar, fall back to the sign icon taken from the sun/moon/ascendant string
        if (!TextUtils.isEmpty(item.getAvatar2())) {
            iv2.loadCircleImage(StringUtil
                    .getWholeUrl(item.getAvatar2()), R.drawable.avatar_default);
        }else{
            try {
                // substring(1,2) takes the second character, so "abc" passes "b" to
                // getSignIconResByName. A string that is null or shorter than two characters
                // throws, and the exception is printed with the image left as it was.
                iv2.loadLocalCircleImage(AstroResourceUtils.getSignIconResByName(item.getSun_moon_asc2().substring(1,2)), R.drawable.astro_default_ico);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(item.getAvatar1())) {
            iv1.loadCircleImage(StringUtil
                    .getWholeUrl(item.getAvatar1()), R.drawable.avatar_default);
        }else{
            try {
                // This is the same fallback as for the second person, using the first person's
                // string.
                iv1.loadLocalCircleImage(AstroResourceUtils.getSignIconResByName(item.getSun_moon_asc1().substring(1,2)), R.drawable.astro_default_ico);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        
        List<String> tags = item.getTags();


        // The isself flags override the name, and otherwise the name is shortened by
        // keepArchivesNameLength to 3.
        helper.setText(2131362146,
                item.isIsself2() ? "自己" :
                        StringUtil.keepArchivesNameLength(item.getName2(), 3))
                .setText(2131362147,
                        !item.isIsself1() ? StringUtil.keepArchivesNameLength(item.getName1(), 3) : "自己")
                .setText(R.id.tag1_tv, tags != null && tags.size() > 0 ? tags.get(0) : "")
                .setVisible(R.id.tag2_tv, tags != null && tags.size() > 1)
                .setText(R.id.tag2_tv, tags != null && tags.size() > 1 ? tags
                        .get(1) : "")
                .setVisible(R.id.tag3_tv, tags != null && tags.size() > 2)
                .setText(R.id.tag3_tv, tags != null && tags.size() > 2 ? tags
                        .get(2) : "");
    }

}
