/*
 * Begins a body-show submission. It shows the progress dialog and uploads the cropped image file
 * with type 1. The image callback then continues the chain to the voice upload and the submit.
 */
package com.sollelix.sollelix;

import android.view.View;

import com.sollelix.sollelix.manager.FileUploader;
import com.sollelix.sollelix.operation.FileUtils;

class UpLoadBodyShowSubmitClickListener implements View.OnClickListener {

	final UpLoadBodyShowActivity activity;
	
	UpLoadBodyShowSubmitClickListener(UpLoadBodyShowActivity parent) {
		this.activity = parent;
	}
	
	@Override
	public void onClick(View v) {
		activity.progressDialog.show(activity);
		FileUploader.upload(activity, 
										  FileUtils.resolvePath(FileUtils.imgCropFileName), 1, 
										  new UpLoadBodyShowImageUploadCallback(this));
	}
}
