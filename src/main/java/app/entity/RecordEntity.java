/*
 * One row of the record database that DatabaseManager keeps: the md5 of a recorded item.
 */
package app.entity;

public class RecordEntity {
    public String md5;

    public RecordEntity(String md5) {
        this.md5 = md5;
    }
}
