package com.sollelix.sollelix.model;

import java.io.Serializable;

/**
 * Photo id and URL plus a selection flag that always starts false.
 */
public class PhotoItem implements Serializable {

    private int photoId;
    private boolean selected;
    private String photoUrl;
    
    public PhotoItem(int photoId2, String photoUrl2) {
        this.photoId = photoId2;
        this.selected = false;
        this.photoUrl = photoUrl2;
    }

    public int getPhotoId() {
        return photoId;
    }

	@Override
	public String toString() {
		// The output leaves out photoUrl.
		return "PhotoItem [photoID=" + photoId + ", select=" + selected + "]";
	}
}
