/*
 * Holds the data for one report unlock view: display strings, a ReportPriceEntity, int status and
 * counters, a tree of ReportTitleEntity headings and a list of PredictReportForecastListEntity
 * entries. Only the nested ReportTitleEntity is Parcelable, which is what the Parcel imports
 * serve. ReportPriceEntity is a non-static inner class, so its instances are bound to an enclosing
 * object of this class.
 */
package com.talletra.goddess.beans.natal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SinglePredictionReportUnlockEntity {

    private String gname;
    private String content_bg;
    private String header_bg;
    private String url;
    /**
     * Because ReportPriceEntity is an inner class, code outside this class can only create one
     * through an existing instance, as outer.new ReportPriceEntity().
     */
    private ReportPriceEntity natal_report_price;
    private int status;
    private int unlock_num;
    private int text_num;
    /**
     * Declared as ArrayList although the setter accepts any List, so the setter casts its
     * argument.
     */
    private ArrayList<ReportTitleEntity> title_list;
    private List<PredictReportForecastListEntity> natal_report_list;

    public String getContent_bg() {
        return content_bg;
    }

    public String getGname() {
        return gname;
    }

    public String getHeader_bg() {
        return header_bg;
    }

    public List<PredictReportForecastListEntity> getNatal_report_list() {
        return natal_report_list;
    }

    public ReportPriceEntity getNatal_report_price() {
        return natal_report_price;
    }

    public int getStatus() {
        return status;
    }

    public int getText_num() {
        return text_num;
    }

    public ArrayList<ReportTitleEntity> getTitle_list() {
        return title_list;
    }

    public int getUnlock_num() {
        return unlock_num;
    }

    public String getUrl() {
        return url;
    }

    public void setContent_bg(String content_bg) {
        this.content_bg = content_bg;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public void setHeader_bg(String header_bg) {
        this.header_bg = header_bg;
    }

    public void setNatal_report_list(List<PredictReportForecastListEntity> natal_report_list) {
        this.natal_report_list = natal_report_list;
    }

    public void setNatal_report_price(ReportPriceEntity natal_report_price) {
        this.natal_report_price = natal_report_price;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setText_num(int text_num) {
        this.text_num = text_num;
    }

    /**
     * Callers must pass an ArrayList or a subclass; another List implementation makes the cast
     * throw ClassCastException, while null is stored as null.
     */
    public void setTitle_list(List<ReportTitleEntity> list) {
        title_list = (ArrayList<ReportTitleEntity>) list;
    }

    public void setUnlock_num(int unlock_num) {
        this.unlock_num = unlock_num;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * A recursive heading node: each node has a title, an index string and child nodes of the same
     * type. It is static, so nodes can be created and parcelled without an outer instance.
     */
    public static class ReportTitleEntity implements Parcelable {

        private String title;
        private String index;
        private List<ReportTitleEntity> nodes;

        protected ReportTitleEntity(Parcel in) {
            title = in.readString();
            index = in.readString();
            // Children are rebuilt recursively through this class's own CREATOR; a null nodes list
            // comes back null, an empty one empty, and the depth is limited only by the data.
            nodes = in.createTypedArrayList(CREATOR);
        }

        /**
         * The constructor above refers to CREATOR, which works because the field is set when the
         * class initializes, before any parcel is read.
         */
        public static final Creator<ReportTitleEntity> CREATOR = new Creator<ReportTitleEntity>() {
            @Override
            public ReportTitleEntity createFromParcel(Parcel in) {
                return new ReportTitleEntity(in);
            }

            @Override
            public ReportTitleEntity[] newArray(int size) {
                return new ReportTitleEntity[size];
            }
        };

        public String getIndex() {
            return index;
        }

        public List<ReportTitleEntity> getNodes() {
            return nodes;
        }

        public String getTitle() {
            return title;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public void setNodes(List<ReportTitleEntity> nodes) {
            this.nodes = nodes;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public ReportTitleEntity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes title, index, then the child list, matching the constructor's read order;
         * writeTypedList calls each child's writeToParcel, so the whole subtree is written depth
         * first.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(title);
            parcel.writeString(index);
            parcel.writeTypedList(nodes);
        }
    }

    /**
     * A plain holder for price and activity data with no Parcel support, carried only inside its
     * enclosing object.
     */
    public class ReportPriceEntity {

        /**
         * Both prices are strings, so this class does no arithmetic and keeps whatever format it
         * is given.
         */
        private String or_price;
        private String now_price;
        /**
         * active_time is a long and active_type an int; this class does not check either or relate
         * them to each other.
         */
        private long active_time;
        private int active_type;

        public long getActive_time() {
            return active_time;
        }

        public int getActive_type() {
            return active_type;
        }

        public String getNow_price() {
            return now_price;
        }

        public String getOr_price() {
            return or_price;
        }

        public void setActive_time(long active_time) {
            this.active_time = active_time;
        }

        public void setActive_type(int active_type) {
            this.active_type = active_type;
        }

        public void setNow_price(String now_price) {
            this.now_price = now_price;
        }

        public void setOr_price(String or_price) {
            this.or_price = or_price;
        }
    }
}
