/*
 * Carries a summary as one replace string plus a list of text lines, with plain getters and
 * setters and no processing.
 */
package com.talletra.goddess.beans.fortune;

import java.util.List;

public class YearFortuneSummaryEntity {

    private String replace;
    private List<String> text;

    public String getReplace() {
        return replace;
    }

    public List<String> getText() {
        return text;
    }

    public void setReplace(String replace) {
        this.replace = replace;
    }

    /**
     * The list is stored as given, so the caller and this object share the same instance.
     */
    public void setText(List<String> text) {
        this.text = text;
    }
}
