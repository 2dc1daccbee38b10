/*
 * Carries the full result of a composite chart for two people, with each side given by a numbered
 * avatar, nickname and rid. Scores come in two shapes: score holds the pairwise
 * CompositeScoreEntity, and score1 and score2 each hold a CompositeRelativeScoreEntity. The class
 * has no logic. Getters return the stored objects and lists directly, so callers share the same
 * instances, and anything absent from the data is null for objects and 0 for ints.
 */
package com.talletra.goddess.beans.composite;

import com.talletra.goddess.beans.BtnListBean;

import java.util.List;

//合盘结果数据
public class CompositeExplainResultResponse {

    protected String avatar1;
    private String avatar2;
    /**
     * conflict and foothold are lists of strings, while harmoniousAndConflict below is a separate
     * list of integers.
     */
    private List<String> conflict;
    private List<String> foothold;
    private List<Integer> harmoniousAndConflict;
    private String id;
    /**
     * if_love arrives as text and if_love_status as an int, and each has its own accessor pair.
     */
    private String if_love;
    private int if_love_status;
    private String nickname1;
    private String nickname2;
    /**
     * The items are CompositeRelationEntity, which is Parcelable, so a single relation can be
     * passed between components on its own.
     */
    private List<CompositeRelationEntity> relation;
    private String rid1;
    private String rid2;
    /**
     * Pairwise scores, with one CompositeScoreDetailEntity per category inside
     * CompositeScoreEntity.
     */
    private CompositeScoreEntity score;
    /**
     * Both numbered sides use the same six-attribute type, one instance each.
     */
    private CompositeRelativeScoreEntity score1;
    private CompositeRelativeScoreEntity score2;
    private int type;
    /**
     * Buttons as BtnListBean items. Like the other lists, it is null until set.
     */
    private List<BtnListBean> btn_list;

    public String getAvatar1() {
        return avatar1;
    }

    public String getAvatar2() {
        return avatar2;
    }

    public List<BtnListBean> getBtn_list() {
        return btn_list;
    }

    public List<String> getConflict() {
        return conflict;
    }

    public List<String> getFoothold() {
        return foothold;
    }

    public List<Integer> getHarmoniousAndConflict() {
        return harmoniousAndConflict;
    }

    public String getId() {
        return id;
    }

    public String getIf_love() {
        return if_love;
    }

    public int getIf_love_status() {
        return if_love_status;
    }

    public String getNickname1() {
        return nickname1;
    }

    public String getNickname2() {
        return nickname2;
    }

    public List<CompositeRelationEntity> getRelation() {
        return relation;
    }

    public String getRid1() {
        return rid1;
    }

    public String getRid2() {
        return rid2;
    }

    public CompositeScoreEntity getScore() {
        return score;
    }

    public CompositeRelativeScoreEntity getScore1() {
        return score1;
    }

    public CompositeRelativeScoreEntity getScore2() {
        return score2;
    }

    public int getType() {
        return type;
    }

    public void setAvatar1(String avatar1) {
        this.avatar1 = avatar1;
    }

    public void setAvatar2(String avatar2) {
        this.avatar2 = avatar2;
    }

    public void setBtn_list(List<BtnListBean> btn_list) {
        this.btn_list = btn_list;
    }

    public void setConflict(List<String> conflict) {
        this.conflict = conflict;
    }

    public void setFoothold(List<String> foothold) {
        this.foothold = foothold;
    }

    public void setHarmoniousAndConflict(List<Integer> harmoniousAndConflict) {
        this.harmoniousAndConflict = harmoniousAndConflict;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIf_love(String if_love) {
        this.if_love = if_love;
    }

    public void setIf_love_status(int if_love_status) {
        this.if_love_status = if_love_status;
    }

    public void setNickname1(String nickname1) {
        this.nickname1 = nickname1;
    }

    public void setNickname2(String nickname2) {
        this.nickname2 = nickname2;
    }

    public void setRelation(List<CompositeRelationEntity> relation) {
        this.relation = relation;
    }

    public void setRid1(String rid1) {
        this.rid1 = rid1;
    }

    public void setRid2(String rid2) {
        this.rid2 = rid2;
    }

    public void setScore(CompositeScoreEntity score) {
        this.score = score;
    }

    public void setScore1(CompositeRelativeScoreEntity score1) {
        this.score1 = score1;
    }

    public void setScore2(CompositeRelativeScoreEntity score2) {
        this.score2 = score2;
    }

    public void setType(int type) {
        this.type = type;
    }

}
