// Stand-in for GiftLibrary (org.dync.giftlibrary), which no registry serves: one gift sent in a
// live room, as the gift row shows it.
package org.dync.giftlibrary.widget;

public class GiftModel implements Cloneable {
    private String giftId;
    private String giftName;
    private int giftCount;
    private int count;
    private String giftPic;
    private String sendUserId;
    private String sendUserName;
    private String sendUserPic;
    private long sendGiftTime;
    private boolean currentStart;

    public String getGiftId() { return giftId; }
    public void setGiftId(String giftId) { this.giftId = giftId; }
    public String getGiftName() { return giftName; }
    public void setGiftName(String giftName) { this.giftName = giftName; }
    /** How many of the gift this sending adds. */
    public int getGiftCount() { return giftCount; }
    public void setGiftCount(int giftCount) { this.giftCount = giftCount; }
    /** The running total the sender has reached, when the server gives it (0 otherwise). */
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public String getGiftPic() { return giftPic; }
    public void setGiftPic(String giftPic) { this.giftPic = giftPic; }
    public String getSendUserId() { return sendUserId; }
    public void setSendUserId(String sendUserId) { this.sendUserId = sendUserId; }
    public String getSendUserName() { return sendUserName; }
    public void setSendUserName(String sendUserName) { this.sendUserName = sendUserName; }
    public String getSendUserPic() { return sendUserPic; }
    public void setSendUserPic(String sendUserPic) { this.sendUserPic = sendUserPic; }
    public long getSendGiftTime() { return sendGiftTime; }
    public void setSendGiftTime(long sendGiftTime) { this.sendGiftTime = sendGiftTime; }
    /** Whether the combo count starts again from this gift's own count. */
    public boolean isCurrentStart() { return currentStart; }
    public void setCurrentStart(boolean currentStart) { this.currentStart = currentStart; }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
