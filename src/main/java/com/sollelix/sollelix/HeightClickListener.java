package com.sollelix.sollelix;

import android.view.View;

import com.sollelix.sollelix.customview.SelectDialogHelper;
import com.sollelix.sollelix.util.PrefUtils;

import java.util.ArrayList;
import java.util.List;

import us.fh.dating.R;

/**
 * Builds the height list for the current language setting.
 */
class HeightClickListener
  implements View.OnClickListener
{
  final InputUserDetailActivity activity;

  HeightClickListener(InputUserDetailActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
	  List<String> stringList = new ArrayList<String>();
	  if(PrefUtils.getString("language", "zh").equals("en"))
	  {
		  // English lists feet and inches from 3'0" to 8'11", 72 entries.
		  for(int i=3; i<9;i++)
		    	for(int j=0;j<12;j++)
		    		stringList.add(i+"'"+j+"\"");
	  }
	  else
	  {
		  // Other languages list 150cm to 200cm inclusive, 51 entries.
		  for(int i=150;i<201;i++)
		    	stringList.add(i+"cm");
	  }
	  
	  new SelectDialogHelper().showListDialog(activity, this.activity.getResources().getString(R.string.input_detail_height_input), stringList, new HeightResultListener(this));
  }
}
