/*
 * Offers camera and album as photo sources on the detail input screen, in that order, in an
 * indexed dialog whose choice goes to CameraWayListener.
 */
package com.sollelix.sollelix;

import android.view.View;

import com.sollelix.sollelix.customview.SelectionDialog;

import java.util.ArrayList;
import java.util.List;

import us.fh.dating.R;

class PhotoPickClickListener implements View.OnClickListener {
    final InputUserDetailActivity activity;

    PhotoPickClickListener(InputUserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The item order fixes the index passed on: 0 for camera, 1 for album.
        List<String> stringList = new ArrayList<String>();
        stringList.add(activity.getResources().getString(R.string.camera));
        stringList.add(activity.getResources().getString(R.string.album));

        new SelectionDialog()
                .showIndexedDialog(activity,
                        activity.getResources().getString(R.string.select_photo),
                        stringList, new CameraWayListener(this));
    }
}
