/*
 * Handles taps in the private photo grid. Position 0 opens the camera, and each later position
 * maps to the photo at index position - 1. Outside delete mode, position 0 opens the camera with
 * WAY 3 and a photo opens the pager viewer at that index with the list of URLs. In delete mode a
 * photo tap asks for confirmation, and PhotoDeleteConfirmCallback then deletes the photo.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sollelix.sollelix.customview.AlertDialogHelper;
import com.sollelix.sollelix.model.Photo;

import java.util.ArrayList;

import us.fh.dating.R;

class PrivatePhotoItemClickListener implements AdapterView.OnItemClickListener {

	final MinePrivatePhotoActivity owner;

	PrivatePhotoItemClickListener(MinePrivatePhotoActivity minePrivatePhotoActivity) {
		this.owner = minePrivatePhotoActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if(!owner.deleteMode){
            if(position == 0){
                Intent intent = new Intent(owner , CameraActivity.class);
                intent.putExtra("WAY" , 3);
                owner.startActivity(intent);
            }else{
                Intent intent = new Intent(owner , PhotoDisplayViewPagerActivity.class);
                intent.putExtra("WAY" , 0);
                // Grid position 2 maps to index 1 of photos.
                intent.putExtra("NUM" , position - 1);
                ArrayList<String> urls = new ArrayList<String>();
                for(int i = 0 ; i < owner.photos.size() ; i ++){
                // Null entries in photos are left out of the URL list.
                if(owner.photos.get(i) != null){
                    urls.add(owner.photos.get(i).getPhotoUrl());
                }
                }
                intent.putStringArrayListExtra("LIST" , urls);
                owner.startActivity(intent);
            }
       }else {
            // Position 0 does nothing in delete mode.
            if(position > 0){
                final Photo photo = owner.photos.get(position - 1);
                AlertDialogHelper helper = new AlertDialogHelper();
                helper.showConfirmDialog(owner, owner.getResources().getString(R.string.mine_private_album_delete),
                        owner.getResources().getString(R.string.mine_private_album_sure_delete), new PhotoDeleteConfirmCallback(PrivatePhotoItemClickListener.this, photo));
            }
       }
	}
}
