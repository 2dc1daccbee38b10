/*
 * The current sky of the astro calendar day: a title, its lines and where a tap on it leads.
 */
package com.talletra.goddess.beans.home;

import java.util.List;

public class AstroCalendarNowAstroEntity {
    private String title;
    private List<String> info_list;
    private String target;
    private String link;

    public AstroCalendarNowAstroEntity() {
    }

    public String getTitle() {
        return title;
    }

    public List<String> getInfo_list() {
        return info_list;
    }

    public String getTarget() {
        return target;
    }

    public String getLink() {
        return link;
    }
}
