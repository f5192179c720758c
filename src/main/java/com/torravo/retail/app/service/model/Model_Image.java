package com.torravo.retail.app.service.model;

/**
 * Holds the small, thumbnail and big URLs of one product image, each defaulting to "". The
 * thumbnail can be set but is not read back.
 */
public class Model_Image {
    String smallImage = "";
    String thumbnails = "";
    String bigImage = "";

    public String getSmallImage() {
        return smallImage;
    }

    public void setSmallImage(String smallImage) {
        this.smallImage = smallImage;
    }

    public void setThumbnails(String thumbnails) {
        this.thumbnails = thumbnails;
    }

    public String getBigImage() {
        return bigImage;
    }

    public void setBigImage(String bigImage) {
        this.bigImage = bigImage;
    }
}
