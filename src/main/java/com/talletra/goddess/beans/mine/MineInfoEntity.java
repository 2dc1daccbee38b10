/*
 * The "mine" page's profile: avatar and its frame, badges, name, sex (1 male, 2 female), sun, moon
 * and ascendant signs, the user number uen, the vip level and expiry, unread messages, the
 * astrologer mark, the switches of the course list, live admin, contribution list and feedback
 * (1 shows each) and the vip status (2 opens the vip page).
 */
package com.talletra.goddess.beans.mine;

import java.util.List;

public class MineInfoEntity {
    private String avatar;
    private String avatar_adorn;
    private List<String> badge;
    private String name;
    private int sex;
    private String sun;
    private String moon;
    private String asc;
    private String uen;
    private Vip vip;
    private int msg_count;
    private boolean is_astr;
    private int my_course_switch;
    private int is_live_admin;
    private int contribute_list_switch;
    private int show_feedback;
    private int vip_status;

    public MineInfoEntity() {
    }

    public int getMy_course_switch() {
        return my_course_switch;
    }

    public void setMy_course_switch(int my_course_switch) {
        this.my_course_switch = my_course_switch;
    }

    public int getIs_live_admin() {
        return is_live_admin;
    }

    public void setIs_live_admin(int is_live_admin) {
        this.is_live_admin = is_live_admin;
    }

    public int getContribute_list_switch() {
        return contribute_list_switch;
    }

    public void setContribute_list_switch(int contribute_list_switch) {
        this.contribute_list_switch = contribute_list_switch;
    }

    public int getShow_feedback() {
        return show_feedback;
    }

    public void setShow_feedback(int show_feedback) {
        this.show_feedback = show_feedback;
    }

    public int getVip_status() {
        return vip_status;
    }

    public void setVip_status(int vip_status) {
        this.vip_status = vip_status;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatar_adorn() {
        return avatar_adorn;
    }

    public List<String> getBadge() {
        return badge;
    }

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }

    public String getSun() {
        return sun;
    }

    public String getMoon() {
        return moon;
    }

    public String getAsc() {
        return asc;
    }

    public String getUen() {
        return uen;
    }

    public Vip getVip() {
        return vip;
    }

    public int getMsg_count() {
        return msg_count;
    }

    public boolean isIs_astr() {
        return is_astr;
    }

    public static class Vip {
        private int vip_level;
        private String vip_expire_date;

        public int getVip_level() {
            return vip_level;
        }

        public String getVip_expire_date() {
            return vip_expire_date;
        }
    }
}
