package com.sollelix.sollelix;

import com.sollelix.sollelix.listener.ActionListener;
import com.sollelix.sollelix.model.DataStore;

/**
 * After a delete, reloads the list and the own page if they are open and closes the detail screen.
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
	  // the own page, which lists the posts too
	  if (DataStore.getInstance().getListRefresher() != null) {
		  DataStore.getInstance().getListRefresher().onRefresh();
	  }
	
	  parent.activity.finish();
	}
}
