/*
 * Wraps either a planet or an Arabic point into one item with an id, degree, list position and
 * click or highlight state. This lets both kinds be handled in one sequence. Each constructor
 * stores both entity references, so the caller decides which one is filled; nothing here checks
 * that exactly one is non-null. type is never set by a constructor and stays 0 unless setType is
 * called.
 */
package com.talletra.goddess.beans.basedata;

/**
 * 星体和阿拉伯点数据
 */

public class BaseInfoPlanetAndArabicsEntity {

    /**
     * 类型，默认为0
     */
    private int type = 0;
    /**
     * id and deg are stored separately from the wrapped entity, so they can differ from the values
     * inside planetEntity or arabicsEntity.
     */
    private int id;
    private float deg;
    private boolean isHighlight;
    /**
     * isClick starts false in every constructor and changes only through setClick.
     */
    private boolean isClick;
    private BaseInfoPlanetEntity planetEntity;
    private BaseInfoArabicsEntity arabicsEntity;
    /**
     * Only the third constructor sets position. The other two leave it at 0.
     */
    private int position;

    public BaseInfoArabicsEntity getArabicsEntity () {
        return arabicsEntity;
    }

    public float getDeg () {
        return deg;
    }

    public int getId () {
        return id;
    }

    public BaseInfoPlanetEntity getPlanetEntity () {
        return planetEntity;
    }

    public int getPosition () {
        return position;
    }

    public int getType () {
        return type;
    }

    public boolean isClick () {
        return isClick;
    }

    public boolean isHighlight () {
        return isHighlight;
    }

    public void setArabicsEntity (BaseInfoArabicsEntity arabicsEntity) {
        this.arabicsEntity = arabicsEntity;
    }

    public void setClick (boolean click) {
        isClick = click;
    }

    public void setDeg (float deg) {
        this.deg = deg;
    }

    public void setHighlight (boolean highlight) {
        isHighlight = highlight;
    }

    public void setId (int id) {
        this.id = id;
    }

    public void setPlanetEntity (BaseInfoPlanetEntity planetEntity) {
        this.planetEntity = planetEntity;
    }

    public void setPosition (int position) {
        this.position = position;
    }

    public void setType (int type) {
        this.type = type;
    }

    /**
     * Leaves isHighlight false, type 0 and position 0.
     */
    public BaseInfoPlanetAndArabicsEntity (int id, float deg, BaseInfoPlanetEntity planetEntity, BaseInfoArabicsEntity arabicsEntity) {
        this.id = id;
        this.deg = deg;
        this.planetEntity = planetEntity;
        this.arabicsEntity = arabicsEntity;
    }

    /**
     * Same as the first constructor but also sets isHighlight. Position still defaults to 0.
     */
    public BaseInfoPlanetAndArabicsEntity (int id, float deg, BaseInfoPlanetEntity planetEntity, BaseInfoArabicsEntity arabicsEntity, boolean isHighlight) {
        this.id = id;
        this.isHighlight = isHighlight;
        this.deg = deg;
        this.planetEntity = planetEntity;
        this.arabicsEntity = arabicsEntity;
    }

    /**
     * Takes position before the two entities, which sets it apart from the first constructor's
     * argument order. isHighlight stays false.
     */
    public BaseInfoPlanetAndArabicsEntity (int id, float deg, int position, BaseInfoPlanetEntity planetEntity, BaseInfoArabicsEntity arabicsEntity) {
        this.id = id;
        this.deg = deg;
        this.position = position;
        this.planetEntity = planetEntity;
        this.arabicsEntity = arabicsEntity;
    }
}
