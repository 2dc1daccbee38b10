/*
 * Holds one entry with an id, a sabien string, an absolute degree, the sign and house it falls in,
 * its DivinationAncientEntity and a list of DivinationPhaseEntity links, plus two PointF
 * positions. The points differ from the other fields in having two setters each: one stores a
 * given PointF and the other builds a new one from coordinates.
 */
package com.talletra.goddess.beans.divination;

import android.graphics.PointF;

import java.util.List;

public class DivinationSpecialtyEntity {

    private int id;
    private String sabien;
    private float deg;
    private int in_sign_id;
    /**
     * in_sign_deg is text while in_sign_deg_e below is a float; they are set separately, and
     * nothing keeps them in agreement.
     */
    private String in_sign_deg;
    private int in_house_id;
    private DivinationAncientEntity ancient;
    private List<DivinationPhaseEntity> phase;
    private float in_sign_deg_e;
    private PointF startPoint, textCenterPoint;

    public DivinationAncientEntity getAncient() {
        return ancient;
    }

    public float getDeg() {
        return deg;
    }

    public int getId() {
        return id;
    }

    public int getIn_house_id() {
        return in_house_id;
    }

    public String getIn_sign_deg() {
        return in_sign_deg;
    }

    public float getIn_sign_deg_e() {
        return in_sign_deg_e;
    }

    public int getIn_sign_id() {
        return in_sign_id;
    }

    public List<DivinationPhaseEntity> getPhase() {
        return phase;
    }

    public String getSabien() {
        return sabien;
    }

    public PointF getStartPoint() {
        return startPoint;
    }

    public PointF getTextCenterPoint() {
        return textCenterPoint;
    }

    public void setAncient(DivinationAncientEntity ancient) {
        this.ancient = ancient;
    }

    public void setDeg(float deg) {
        this.deg = deg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIn_house_id(int in_house_id) {
        this.in_house_id = in_house_id;
    }

    public void setIn_sign_deg(String in_sign_deg) {
        this.in_sign_deg = in_sign_deg;
    }

    public void setIn_sign_deg_e(float in_sign_deg_e) {
        this.in_sign_deg_e = in_sign_deg_e;
    }

    public void setIn_sign_id(int in_sign_id) {
        this.in_sign_id = in_sign_id;
    }

    public void setPhase(List<DivinationPhaseEntity> phase) {
        this.phase = phase;
    }

    public void setSabien(String sabien) {
        this.sabien = sabien;
    }

    /**
     * Stores the caller's PointF itself, so later changes to that object move this point too.
     */
    public void setStartPoint(PointF startPoint) {
        this.startPoint = startPoint;
    }

    public void setTextCenterPoint(PointF textCenterPoint) {
        this.textCenterPoint = textCenterPoint;
    }

    /**
     * Creates a fresh PointF, so an instance returned earlier by getStartPoint keeps its old
     * values; setTextCenterPoint(float, float) works the same way.
     */
    public void setStartPoint(float x, float y) {
        this.startPoint = new PointF(x, y);
    }

    public void setTextCenterPoint(float x, float y) {
        this.textCenterPoint = new PointF(x, y);
    }
}
