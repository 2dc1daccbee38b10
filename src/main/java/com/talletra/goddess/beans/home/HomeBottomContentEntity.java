/*
 * Wraps one home feed item for a multi-type list adapter, fixing its item type in the constructor
 * from the source object. A GoddessDynamicEntity always gives CONTENT_TYPE_VVIDEO; an article or
 * topic whose own type is 5 becomes a CONTENT_TYPE_NOTICE built from its thumb, target and link,
 * and otherwise it is kept as an article or topic item. Each constructor fills one payload field
 * and leaves the rest null, so callers should pick the getter that matches getItemType.
 */
package com.talletra.goddess.beans.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talletra.goddess.beans.goddess.GoddessAreaEntity;
import com.talletra.goddess.beans.goddess.GoddessDynamicEntity;
import com.talletra.goddess.beans.goddess.GoddessNoticeEntity;

/**
 * @Describe 首页订阅信息
 */
public class HomeBottomContentEntity implements MultiItemEntity {

    private int type;
    private GoddessNoticeEntity noticeEntity;
    private GoddessDynamicEntity dynamicEntity;
    private HomeArticleListEntity articleEntity;
    private GoddessAreaEntity topicEntity;

    public HomeBottomContentEntity(GoddessDynamicEntity dynamicEntity) {
        this.type = HomeContentType.CONTENT_TYPE_VVIDEO;
        this.dynamicEntity = dynamicEntity;
    }

    public HomeBottomContentEntity(HomeArticleListEntity articleEntity) {
        // Precondition: articleEntity must not be null, since getType is called on it directly.
        if (articleEntity.getType() == 5) {
            this.type = HomeContentType.CONTENT_TYPE_NOTICE;
            // Only thumb, target and link carry over; the article itself is dropped, so
            // getArticleEntity returns null for notice items.
            noticeEntity = new GoddessNoticeEntity(articleEntity.getThumb(), articleEntity.getTarget(), articleEntity.getLink());
        } else {
            this.type = HomeContentType.CONTENT_TYPE_ARTICLE;
            this.articleEntity = articleEntity;
        }
    }

    public HomeBottomContentEntity(GoddessAreaEntity topicEntity) {
        if (topicEntity.getType() == 5) {
            this.type = HomeContentType.CONTENT_TYPE_NOTICE;
            noticeEntity = new GoddessNoticeEntity(topicEntity.getThumb(), topicEntity.getTarget(), topicEntity.getLink());
        } else {
            this.type = HomeContentType.CONTENT_TYPE_TOPIC;
            this.topicEntity = topicEntity;
        }
    }

    public HomeArticleListEntity getArticleEntity() {
        return articleEntity;
    }

    public GoddessDynamicEntity getDynamicEntity() {
        return dynamicEntity;
    }

    /**
     * The setters swap payloads but never change type, so the item keeps the classification chosen
     * at construction.
     */
    @Override
    public int getItemType() {
        return this.type;
    }

    public GoddessNoticeEntity getNoticeEntity() {
        return noticeEntity;
    }

    public GoddessAreaEntity getTopicEntity() {
        return topicEntity;
    }

    public void setArticleEntity(HomeArticleListEntity articleEntity) {
        this.articleEntity = articleEntity;
    }

    public void setDynamicEntity(GoddessDynamicEntity dynamicEntity) {
        this.dynamicEntity = dynamicEntity;
    }

    public void setNoticeEntity(GoddessNoticeEntity noticeEntity) {
        this.noticeEntity = noticeEntity;
    }

    public void setTopicEntity(GoddessAreaEntity topicEntity) {
        this.topicEntity = topicEntity;
    }
}
