/*
 * Fills the gift grid once the gift list loads. The list is stored on the activity before the
 * adapter is built with a third of the screen width, so the click listener can index it by
 * position.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.adapter.GiftGridAdapter;
import com.sollelix.sollelix.net.NoticeListCallback;

import java.util.List;

class GiftListLoadedCallback extends NoticeListCallback
{
final GiftDisplayActivity activity;
GiftListLoadedCallback(GiftDisplayActivity giftActivity)
{
activity=giftActivity;
}
@Override
public void onSuccess(List gifts) 
{
activity.giftList=gifts;
activity.giftAdapter=new GiftGridAdapter(activity,gifts,activity.screenWidth/3);
activity.giftGridView.setAdapter(activity.giftAdapter);
activity.giftGridView.setOnItemClickListener(new GiftGridItemClickListener(this));
}

}
