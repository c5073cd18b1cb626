/*
 * Serializable pairing of a photo id and a URL with a selection flag that the constructor always
 * starts at false.
 */
package com.sollelix.sollelix.model;

import java.io.Serializable;

public class PhotoItem implements Serializable {

    private int photoId;
    private boolean selected;
    private String photoUrl;
    
    public PhotoItem(int photoId, String photoUrl) {
        this.photoId = photoId;
        this.selected = false;
        this.photoUrl = photoUrl;
    }

    public int getPhotoId() {
        return photoId;
    }

	@Override
	public String toString() {
		// Prints only the id and the flag; the URL is left out of the text.
		return "PhotoItem [photoID=" + photoId + ", select=" + selected + "]";
	}
}
