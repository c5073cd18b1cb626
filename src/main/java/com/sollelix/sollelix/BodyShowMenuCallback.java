package com.sollelix.sollelix;

import com.sollelix.sollelix.listener.ActionListener;
import com.sollelix.sollelix.model.DataStore;

/**
 * After a delete, reloads the list if it is open and closes the detail screen.
 */
class BodyShowMenuCallback implements ActionListener {
	final BodyShowMoreClickListener parent;

	BodyShowMenuCallback(BodyShowMoreClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onAction() {
	
	  if(DataStore.getInstance().getBodyShowList()!=null){
	  DataStore.getInstance().getBodyShowList().onRefresh();
	  }
	
	  parent.activity.finish();
	}
}
