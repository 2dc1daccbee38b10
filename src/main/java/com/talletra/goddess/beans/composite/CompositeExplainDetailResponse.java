/*
 * Groups the detailed pairwise reading for two people named name_a and name_b. a_vs_b and b_vs_a
 * each hold CompositeExplainDetailEntity items, one list per direction, and adv_info carries
 * AdvInfo promotion entries. The getters return the stored lists themselves, so a list missing
 * from the data stays null, and any change to a returned list changes this object.
 */
package com.talletra.goddess.beans.composite;

import java.util.List;

//成对深度解读信息
public class CompositeExplainDetailResponse {
    private List<CompositeExplainDetailEntity> a_vs_b;
    private List<AdvInfo> adv_info;
    private List<CompositeExplainDetailEntity> b_vs_a;
    private String name_a;
    private String name_b;

    public List<CompositeExplainDetailEntity> getA_vs_b() {
        return a_vs_b;
    }

    public List<AdvInfo> getAdv_info() {
        return adv_info;
    }

    public List<CompositeExplainDetailEntity> getB_vs_a() {
        return b_vs_a;
    }

    public String getName_a() {
        return name_a;
    }

    public String getName_b() {
        return name_b;
    }

    public void setA_vs_b(List<CompositeExplainDetailEntity> a_vs_b) {
        this.a_vs_b = a_vs_b;
    }

    public void setAdv_info(List<AdvInfo> adv_info) {
        this.adv_info = adv_info;
    }

    public void setB_vs_a(List<CompositeExplainDetailEntity> b_vs_a) {
        this.b_vs_a = b_vs_a;
    }

    public void setName_a(String name_a) {
        this.name_a = name_a;
    }

    public void setName_b(String name_b) {
        this.name_b = name_b;
    }
}
