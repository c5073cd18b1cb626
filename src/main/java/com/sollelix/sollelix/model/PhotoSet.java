/*
 * Holds up to three photos in fixed primary, secondary and tertiary slots. Each slot starts null
 * and is replaced whole by its setter, so readers must expect null for any slot not yet set.
 */
package com.sollelix.sollelix.model;

public class PhotoSet {
    private Photo primaryPhoto;
    private Photo secondaryPhoto;
    private Photo tertiaryPhoto;
    public PhotoSet() {
    	primaryPhoto = null;
        secondaryPhoto = null;
        tertiaryPhoto = null;
    }
    
    public Photo getPrimaryPhoto() {
    	return primaryPhoto;
    }
    
    public void setPrimaryPhoto(Photo photo) {
    	primaryPhoto = photo;
    }
    
    public Photo getSecondaryPhoto() {
    	return secondaryPhoto;
    }
    
    public void setSecondaryPhoto(Photo photo) {
    	secondaryPhoto = photo;
    }
    
    public Photo getTertiaryPhoto() {
    	return tertiaryPhoto;
    }
    
    public void setTertiaryPhoto(Photo photo) {
    	tertiaryPhoto = photo;
    }
    
    
}
