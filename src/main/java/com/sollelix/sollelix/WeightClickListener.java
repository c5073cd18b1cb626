/*
 * Opens a weight list for InputUserInfoActivity under a fixed title; the choice is written back
 * through WeightResultListener.
 */
package com.sollelix.sollelix;

import android.view.View;

import com.sollelix.sollelix.customview.SelectionDialog;

import java.util.ArrayList;
import java.util.List;

class WeightClickListener
  implements View.OnClickListener
{
  final InputUserInfoActivity activity;

  WeightClickListener(InputUserInfoActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
	  List<String> stringList = new ArrayList<String>();
	  // 66 entries, from 35kg up to 100kg.
	  for(int i=0;i<66;i++)
	    	stringList.add((35+i)+"kg");
	  new SelectionDialog().showListDialog(activity, "選擇體重", stringList, new WeightResultListener(this));
  }
}
