/*
 * A video article of the article list; no screen reads its fields.
 */
package com.talletra.goddess.ui.main.entity;

public class VideoArticleBean {

    public VideoArticleBean() {
    }
}
