package com.sollelix.sollelix.model;

/**
 * Plain holder for a text with a selected flag, which starts false.
 */
public class SelectionState {
	private String text;
	private boolean selected = false;
	
	public String getText() {
		return text;
	}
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
