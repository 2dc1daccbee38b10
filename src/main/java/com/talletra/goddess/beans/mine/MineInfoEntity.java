/*
 * The switches of the "mine" page: course list, live admin, contribution list, feedback (1 shows
 * each) and the vip status (2 opens the vip page).
 */
package com.talletra.goddess.beans.mine;

public class MineInfoEntity {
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
}
