/*
 * Opens an income range dialog for whichever of two screens built it. InputUserInfoActivity always
 * gets five fixed ranges under a fixed title, answered through IncomeSelectListener.
 * InputUserDetailActivity gets a list chosen by the stored language preference, with a title from
 * resources, and its choice is written back through IncomeResultListener.
 */
package com.sollelix.sollelix;

import android.view.View;

import com.sollelix.sollelix.customview.SelectionDialog;
import com.sollelix.sollelix.util.PrefUtils;

import java.util.ArrayList;
import java.util.List;

import us.fh.dating.R;

class IncomeClickListener
  implements View.OnClickListener
{
  final InputUserDetailActivity activity;
  final InputUserInfoActivity infoActivity;

  IncomeClickListener(InputUserDetailActivity activity)
  {
    this.activity = activity;
    // No info screen here, so infoActivity stays null.
    this.infoActivity = null;
  }

  IncomeClickListener(InputUserInfoActivity activity)
  {
    this.activity = null;
    this.infoActivity = activity;
  }

  @Override
  public void onClick(View view)
  {
	  // A non-null infoActivity means the InputUserInfoActivity constructor was used, so that path
	  // takes precedence.
	  if (this.infoActivity != null)
	  {
		  List<String> itemList = new ArrayList<>();
		  itemList.add("小于2000");
		  itemList.add("2000-5000");
		  itemList.add("5000-10000");
		  itemList.add("10000-20000");
		  itemList.add("20000及以上");
		  new SelectionDialog().showListDialog(this.infoActivity, "選擇收入", itemList, new IncomeSelectListener(this));
		  return;
	  }
	  List<String> stringList = new ArrayList<String>();
	  // "en" gives seven dollar brackets; any other value, including the "zh" default, gives the
	  // same five ranges as the info screen.
	  if(PrefUtils.getString("language", "zh").equals("en"))
	  {
		  stringList.add("Less Than $25,000");
		  stringList.add("$25,001 to $35,000");
		  stringList.add("$35,001 to $50,000");
		  stringList.add("$50,001 to $75,000");
		  stringList.add("$75,001 to $100,000");
		  stringList.add("$100,001 to $150,000");
		  stringList.add("$150,001+");
	  }
	  else
	  {
		  stringList.add("小于2000");
		  stringList.add("2000-5000");
		  stringList.add("5000-10000");
		  stringList.add("10000-20000"); 
		  stringList.add("20000及以上");
	  }
		     
	  new SelectionDialog().showListDialog(activity, this.activity.getResources().getString(R.string.input_detail_income_input), stringList, new IncomeResultListener(this));
  }
}
