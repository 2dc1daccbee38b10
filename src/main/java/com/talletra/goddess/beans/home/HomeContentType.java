/*
 * Source-only annotation whose int constants are the item-type codes HomeBottomContentEntity
 * returns from getItemType; the annotation itself is discarded after compilation.
 */
package com.talletra.goddess.beans.home;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @Describe 首页内容类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HomeContentType {

    int CONTENT_TYPE_NOTICE = 1;
    int CONTENT_TYPE_VVIDEO = 2;
    int CONTENT_TYPE_HVIDEO = 3;
    int CONTENT_TYPE_GODDESS_ARTICLE = 4;
    int CONTENT_TYPE_ARTICLE = 5;
    int CONTENT_TYPE_TOPIC = 6;

}
