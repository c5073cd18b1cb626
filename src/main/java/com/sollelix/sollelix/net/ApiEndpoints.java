/*
 * Contract for building the request URL of each server operation as a string. Methods that take a
 * Map receive query parameters as key-value pairs, and the methods that take a List receive a list
 * of maps. The no-argument methods need no caller-supplied parameters. ApiEndpointsImpl implements
 * it by joining a host, a fixed path and encoded query parameters.
 */
package com.sollelix.sollelix.net;

import java.util.List;
import java.util.Map;

public interface ApiEndpoints {

    /**
     * In the implementation most of these map builders append every entry of the map as a query
     * parameter, and a few return the bare path.
     */
    String listUrl(Map map);
    String getBlessUrl(Map map);
    String blessUrl(Map map);
    String objectUploadTokenUrl(Map map);
    String setOrAddObjectUrl(Map map);
    String addBodyShowUrl(Map map);
    String chatMessagesUrl(Map map);
    String myReceivedUrl(Map map);
    String sendMessageUrl(Map map);
    String inviteRecordingUrl(Map map);
    String setSearchFilterUrl(Map map);
    String discloseUrl(Map map);
    String deleteBodyShowUrl(Map map);
    String deletePrivatePhotoUrl(Map map);
    String iabBuyProductUrl(Map map);
    String getIabOrderUrl(Map map);
    String batchSayHiUrl(Map map);
    String broadcastBodyShowUrl(Map map);
    String replyMsgAlertInfoUrl(Map map);
    String replyMsgGoClickUrl(Map map);

    /**
     * This group mixes forms. setProfileUrl and chatUserInfosUrl take a List of maps rather than a
     * single map.
     */
    String profilesUrl();
    String setProfileUrl(List list);
    String login2Url(Map map);
    String logoutUrl();
    String chatUserInfosUrl(List list);
    String loginDeviceUrl(Map map);
    String coinsPriceListUrl();
    String registerUrl(Map map);
    String priceUrl();
    String homeUrl(Map map);
    String myVipInfoUrl();
    String homeUserListUrl(Map map);
    String bodyShowHomeUrl(Map map);
    String getCommentUrl(Map map);
    String bodyShowDetailUrl(Map map);
    String postCommentUrl(Map map);
    String loveUrl(Map map);
    String heartMoveListUrl(Map map);
    String heartMoveUrl(Map map);
    String giftListUrl(Map map);
    String giveToBodyShowUrl(Map map);
    String giveToUserUrl(Map map);
    String giftMyReceivedUrl(Map map);
    String bodyShowReceivedUrl(Map map);
    String userReceivedUrl(Map map);
    String viewProfileUrl(Map map);
    String bodyShowListUrl(Map map);
    String privatePhotosListUrl(Map map);
    String modifyPasswordUrl(Map map);
    String charmRankListUrl(Map map);
    String bountyMyListUrl(Map map);
    String bountyClaimUrl(Map map);
    String sayHiUrl(Map map);

}
