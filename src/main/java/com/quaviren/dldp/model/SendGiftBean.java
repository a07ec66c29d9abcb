/*
 * Describes one gift sent by a user, with every field fixed in the constructor apart from two
 * counters that can be changed later. The send size starts at one and the gift count at zero until
 * their setters are called.
 */
package com.quaviren.dldp.model;

/**
 * One gift send shown by MyRewardLayout in the live room.
 */
public class SendGiftBean {

    private int userId;
    private int giftId;
    private String userName;
    private String giftName;
    private String giftImg;
    private String userNameImg;
    private long theGiftStay;
    /**
     * Starts at 1, not 0, so a bean that never gets setTheSendGiftSize counts as a single send.
     */
    private int theSendGiftSize = 1;
    /**
     * Stays 0 until setTheGiftCount is called.
     */
    private int theGiftCount;

    /**
     * No setters exist for these fields, so they cannot change after construction.
     */
    public SendGiftBean(int userId, int giftId, String userName, String giftName, String giftImg, String userNameImg, long theGiftStay) {
        this.userId = userId;
        this.giftId = giftId;
        this.userName = userName;
        this.giftName = giftName;
        this.giftImg = giftImg;
        this.userNameImg = userNameImg;
        this.theGiftStay = theGiftStay;
    }

    public String getUserName() {
        return userName;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public String getUserNameImg() {
        return userNameImg;
    }

    public long getTheGiftStay() {
        return theGiftStay;
    }

    public int getTheSendGiftSize() {
        return theSendGiftSize;
    }

    public void setTheSendGiftSize(int theSendGiftSize) {
        this.theSendGiftSize = theSendGiftSize;
    }

    public int getTheGiftCount() {
        return theGiftCount;
    }

    public void setTheGiftCount(int theGiftCount) {
        this.theGiftCount = theGiftCount;
    }
}
