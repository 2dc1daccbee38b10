/*
 * A recommended button of the home page: the image it shows and the target/link it opens
 * (RecommendViewContent draws them).
 */
package com.talletra.goddess.beans.home;

public class RecommendBtns {
    private String img;
    private String target;
    private String link;

    public RecommendBtns() {
    }

    public String getImg() {
        return img;
    }

    public String getTarget() {
        return target;
    }

    public String getLink() {
        return link;
    }
}
