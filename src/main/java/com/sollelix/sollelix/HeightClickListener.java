/*
 * Opens a height list dialog for whichever of two screens built it. The InputUserInfoActivity path
 * always lists centimetres under a fixed title and answers through HeightSelectListener. The
 * InputUserDetailActivity path picks its units from the stored language and answers through
 * HeightResultListener.
 */
package com.sollelix.sollelix;

import android.view.View;

import com.sollelix.sollelix.customview.SelectionDialog;
import com.sollelix.sollelix.util.PrefUtils;

import java.util.ArrayList;
import java.util.List;

import us.fh.dating.R;

class HeightClickListener
  implements View.OnClickListener
{
  final InputUserDetailActivity activity;
  final InputUserInfoActivity infoActivity;

  HeightClickListener(InputUserDetailActivity activity)
  {
    this.activity = activity;
    // No info screen here, so infoActivity stays null.
    this.infoActivity = null;
  }

  HeightClickListener(InputUserInfoActivity activity)
  {
    this.activity = null;
    this.infoActivity = activity;
  }

  @Override
  public void onClick(View view)
  {
	  if (this.infoActivity != null)
	  {
		  List<String> itemList = new ArrayList<>();
		  // 51 entries, from 150cm to 200cm.
		  for (int index = 0; index < 51; index++) {
		      itemList.add(String.valueOf(index + 150) + "cm");
		  }
		  new SelectionDialog().showListDialog(this.infoActivity, "選擇身高", itemList, new HeightSelectListener(this));
		  return;
	  }
	  List<String> stringList = new ArrayList<String>();
	  if(PrefUtils.getString("language", "zh").equals("en"))
	  {
		  // Feet 3 to 8 combined with inches 0 to 11 give 72 entries, from 3'0" to 8'11".
		  for(int i=3; i<9;i++)
		    	for(int j=0;j<12;j++)
		    		stringList.add(i+"'"+j+"\"");
	  }
	  else
	  {
		  // The same 51 centimetre entries as the other path.
		  for(int i=150;i<201;i++)
		    	stringList.add(i+"cm");
	  }
	  
	  new SelectionDialog().showListDialog(activity, this.activity.getResources().getString(R.string.input_detail_height_input), stringList, new HeightResultListener(this));
  }
}
