/*
 * Holds a gift's name, id, price and picture, all as strings; GiftPanelControl reads them to draw
 * a cell and to pass a tapped gift to its listener, so the price is shown as given, with no
 * formatting.
 */
package com.quaviren.dldp.giftlibrary.widget;

/**
 * One gift of the reward panel.
 */
public class GiftModel {

    private String giftName;
    private String giftId;
    private String giftPrice;
    private String giftPic;

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(String giftPrice) {
        this.giftPrice = giftPrice;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public void setGiftPic(String giftPic) {
        this.giftPic = giftPic;
    }
}
