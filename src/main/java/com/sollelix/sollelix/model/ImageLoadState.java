package com.sollelix.sollelix.model;

/**
 * Kept as an image view's tag: text is the URL asked for, and selected says it has loaded; it
 * starts false.
 */
public class ImageLoadState {
	private String text;
	private boolean selected = false;
	
	public String getText() {
		return text;
	}
	/**
	 * Changing the URL leaves selected as it was, so a tag reused for a new URL needs
	 * setSelected(false) as well.
	 */
	public void setText(String text) {
		this.text = text;
	}
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	public boolean isSelected() {
		return selected;
	}
	
}
