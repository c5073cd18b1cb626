/*
 * Receives the token payload fetched before a purchase, stores it on the activity, logs it with a
 * timestamp, and starts the purchase for the product tag given at construction. The stored payload
 * is later read again when the purchase is confirmed with the server.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.model.TokenPayload;
import com.sollelix.sollelix.net.AccountCallback;
import com.sollelix.sollelix.operation.FileUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

class UserInfoCallback extends AccountCallback
{
final CoinsPriceListActivity activity;	
private final String tag;
UserInfoCallback(CoinsPriceListActivity coinsActivity,String productTag)
{
super();
activity=coinsActivity;
tag=productTag;
}
@Override
public void onSuccess(TokenPayload payload)
{
activity.tokenPayload=payload;
FileUtils.appendLogFile("获取信息： "+payload.getPayload()+" "+new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())+"\n");	
activity.startPurchase(tag,activity.tokenPayload);   	
}

}
