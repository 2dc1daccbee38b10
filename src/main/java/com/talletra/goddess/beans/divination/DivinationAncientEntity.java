/*
 * Holds the ancient values attached to a DivinationSpecialtyEntity. Migration, extent, trisection,
 * promote, walls and period each have an int code and a matching _cn text, while power has only an
 * int and the two planet ids are plain ints. Nothing links a code to its text: both come straight
 * from the setters, so whoever updates one must update the other or they will disagree.
 */
package com.talletra.goddess.beans.divination;

public class DivinationAncientEntity {
    private int migration;
    private String migration_cn;
    private int extent;
    private String extent_cn;
    private int trisection;
    private String trisection_cn;
    private int promote;
    private String promote_cn;
    /**
     * power has no _cn field, unlike its neighbours.
     */
    private int power;
    private int walls;
    private String walls_cn;
    /**
     * These two ids have no text fields; they are plain ints with no check on their range.
     */
    private int or_extent_planet_id;
    private int or_period_planet_id;
    private int period;
    private String period_cn;

    /**
     * Every getter returns its field as stored, giving 0 or null when it was never set.
     */
    public int getExtent() {
        return extent;
    }

    public String getExtent_cn() {
        return extent_cn;
    }

    public int getMigration() {
        return migration;
    }

    public String getMigration_cn() {
        return migration_cn;
    }

    public int getOr_extent_planet_id() {
        return or_extent_planet_id;
    }

    public int getOr_period_planet_id() {
        return or_period_planet_id;
    }

    public int getPeriod() {
        return period;
    }

    public String getPeriod_cn() {
        return period_cn;
    }

    public int getPower() {
        return power;
    }

    public int getPromote() {
        return promote;
    }

    public String getPromote_cn() {
        return promote_cn;
    }

    public int getTrisection() {
        return trisection;
    }

    public String getTrisection_cn() {
        return trisection_cn;
    }

    public int getWalls() {
        return walls;
    }

    public String getWalls_cn() {
        return walls_cn;
    }

    /**
     * Setting extent does not touch extent_cn; callers set the pair together to keep them
     * consistent, and the same holds for every code and _cn pair.
     */
    public void setExtent(int extent) {
        this.extent = extent;
    }

    public void setExtent_cn(String extent_cn) {
        this.extent_cn = extent_cn;
    }

    public void setMigration(int migration) {
        this.migration = migration;
    }

    public void setMigration_cn(String migration_cn) {
        this.migration_cn = migration_cn;
    }

    public void setOr_extent_planet_id(int or_extent_planet_id) {
        this.or_extent_planet_id = or_extent_planet_id;
    }

    public void setOr_period_planet_id(int or_period_planet_id) {
        this.or_period_planet_id = or_period_planet_id;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setPeriod_cn(String period_cn) {
        this.period_cn = period_cn;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public void setPromote(int promote) {
        this.promote = promote;
    }

    public void setPromote_cn(String promote_cn) {
        this.promote_cn = promote_cn;
    }

    public void setTrisection(int trisection) {
        this.trisection = trisection;
    }

    public void setTrisection_cn(String trisection_cn) {
        this.trisection_cn = trisection_cn;
    }

    public void setWalls(int walls) {
        this.walls = walls;
    }

    public void setWalls_cn(String walls_cn) {
        this.walls_cn = walls_cn;
    }
}
