/*
 * Builds the full http URL for each server operation, ready to be used for a request. Each
 * endpoint method joins the scheme, the shared static host and a fixed path. Most then pass their
 * argument to one of three helpers that append URI-encoded query parameters: buildUrl for one map,
 * buildUrlFromList for a list of maps, and appendFieldAndValueParams for the profile update. A few
 * endpoints return the bare path with no query string. One instance is created eagerly and
 * returned by getInstance, and host is the only state that can change.
 */
package com.sollelix.sollelix.net;

import android.net.Uri;
import android.util.Log;

import com.sollelix.sollelix.model.RequestParam;

import java.util.List;
import java.util.Map;

/**
 * ApiEndpoints implementation.
 */
public class ApiEndpointsImpl implements ApiEndpoints {

    private static final String TAG = ApiEndpointsImpl.class.getSimpleName();

    /**
     * The instance is created when the class loads, so getInstance needs no locking and always
     * returns the same object.
     */
    private static final ApiEndpointsImpl INSTANCE = new ApiEndpointsImpl();

    public static String host = "server.example";

    public static ApiEndpointsImpl getInstance(){
        return INSTANCE;
    }

    @Override
    public String listUrl(Map map) {
        String url = "http://"+host+"/LoveShow/List";
        return buildUrl(url, map);
     }

    @Override
    public String getBlessUrl(Map map) {
        String url = "http://"+host+"/LoveShow/GetBless";
        return buildUrl(url, map);
    }

    @Override
    public String blessUrl(Map map) {
        String url = "http://"+host+"/LoveShow/Bless";

        return buildUrl(url, map);
    }

    @Override
    public String objectUploadTokenUrl(Map map) {
        String url = "http://"+host+"/UserV2/GetObjectUploadToken";
        return buildUrl(url, map);
   }

    @Override
    public String setOrAddObjectUrl(Map map) {
        String url = "http://"+host+"/UserV2/SetOrAddObject";
        return buildUrl(url, map);
    }

    @Override
    public String addBodyShowUrl(Map map) {
        String url = "http://"+host+"/BodyShow/AddBodyShow";

        return buildUrl(url, map);
     }

    @Override
    public String chatMessagesUrl(Map map) {
        String url = "http://"+host+"/MessageV2/ChatMessages";

        return buildUrl(url, map);
    }

    @Override
    public String myReceivedUrl(Map map) {
        String url = "http://"+host+"/MessageV2/MyReceived";

        return buildUrl(url, map);
    }

    @Override
    public String sendMessageUrl(Map map) {
        String url = "http://"+host+"/MessageV2/Send";

        return buildUrl(url, map);
    }

    @Override
    public String inviteRecordingUrl(Map map) {
        String url = "http://"+host+"/UserV2/InviteRecording";

        return buildUrl(url, map);
    }

    @Override
    public String setSearchFilterUrl(Map map) {
        String url = "http://"+host+"/UserV2/SetSearchFilter";

        return buildUrl(url, map);
    }

    @Override
    public String discloseUrl(Map map) {
        String url = "http://"+host+"/UserV2/Disclose";

        return buildUrl(url, map);
    }

    @Override
    public String deleteBodyShowUrl(Map map) {
        String url = "http://"+host+"/BodyShow/Delete";

        return buildUrl(url, map);
    }

    @Override
    public String deletePrivatePhotoUrl(Map map) {
        String url = "http://"+host+"/UserV2/DeletePrivatePhoto";

        return buildUrl(url, map);
    }

    @Override
    public String iabBuyProductUrl(Map map) {
        String url = "http://"+host+"/VipV2";
        url += "/IabBuyProduct";

        return buildUrl(url, map);
    }

    @Override
    public String getIabOrderUrl(Map map) {
        String url = "http://"+host+"/VipV2";
        url += "/GetIabOrder";

        return buildUrl(url, map);
    }

    @Override
    public String batchSayHiUrl(Map map) {
        String url = "http://"+host+"/UserV2";
        url += "/BatchSayHi";

        return buildUrl(url, map);
    }

    @Override
    public String broadcastBodyShowUrl(Map map) {
        String url = "http://"+host+"/BodyShow";
        url += "/BroadCastBodyShow";

        return buildUrl(url, map);
    }

    /**
     * Returns the path with no query string. The map is not appended.
     */
    @Override
    public String replyMsgAlertInfoUrl(Map map) {
        String url = "http://"+host+"/MessageV2";
        url += "/ReplyMsgAlertInfo";
        Log.e("", url);

        return url;
    }

    @Override
    public String replyMsgGoClickUrl(Map map) {
        String url = "http://"+host+"/MessageV2";
        url += "/ReplyMsgGoClick";
        Log.e("", url);

        return url;
    }

    /**
     * There are no parameters, so the result is the bare profile path.
     */
    @Override
    public String profilesUrl() {
        String url = "http://"+host+"/UserV2/Profiles";
        return url;
    }

    /**
     * Appends only the entries keyed RequestParam.FIELD, then in a second pass only those keyed
     * RequestParam.VALUE, so every field parameter comes before every value parameter. Example:
     * [{FIELD=x, VALUE=1}, {FIELD=y, VALUE=2}] gives ?FIELD=x&FIELD=y&VALUE=1&VALUE=2, with the
     * keys written as RequestParam renders them. Any other key is dropped, null or empty maps are
     * skipped, and a matching key whose value is null throws NullPointerException from toString.
     */
    public String appendFieldAndValueParams(String baseUrl, List paramList) {
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon();

        for(int i = 0; i < paramList.size(); i++){
            // This cast is unchecked, so a list element that is not a Map throws
            // ClassCastException here.
            Map<String, Object> map = (Map<String, Object>) paramList.get(i);
            if(map != null && !map.isEmpty()){
                for (String key : map.keySet()) {
                    if(key.equals(RequestParam.FIELD.toString())){
                        builder.appendQueryParameter(key, map.get(key).toString());
                    }
                }
            }
        }

        // The second pass goes over the same list. Keeping the passes separate puts all values
        // after all fields, whatever order the entries have inside each map.
        for(int i = 0; i < paramList.size(); i++){
            Map<String, Object> map = (Map<String, Object>) paramList.get(i);
            if(map != null && !map.isEmpty()){
                for (String key : map.keySet()) {
                    if(key.equals(RequestParam.VALUE.toString())){
                        builder.appendQueryParameter(key, map.get(key).toString());
                    }
                }
            }
        }

        return builder.toString();
    }

    public String buildUrl(String baseUrl, Map map) {
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon();

        if (map != null && !map.isEmpty()) {
            for (Object obj : map.keySet()) {
                String key = (String) obj;
                builder.appendQueryParameter(key, map.get(key).toString());
            }
        }

        return builder.toString();
    }

    @Override
    public String setProfileUrl(List list) {
        // Profile updates use the field/value layout rather than buildUrl, so the list has to hold
        // maps keyed by RequestParam.FIELD and RequestParam.VALUE.
        String url = "http://"+host+"/UserV2/SetProfile";
        return appendFieldAndValueParams(url, list);
    }

    @Override
    public String login2Url(Map map) {
        String url = "http://"+host+"/UserV2";
        url += "/Login2";

        return buildUrl(url, map);
     }

    @Override
    public String logoutUrl() {
        String url = "http://"+host+"/UserV2/Logout";

        return url;
    }

    /**
     * Flattens a list of maps into one query string, in list order and then in each map's
     * iteration order. Unlike appendFieldAndValueParams it keeps every key. A key that appears in
     * several maps is repeated: [{id=1},{id=2}] gives ?id=1&id=2. Null or empty elements are
     * skipped, and a null value throws from toString.
     */
    public String buildUrlFromList(String baseUrl, List list) {
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon();

        for(int i = 0; i < list.size(); i++){
            Map map = (Map)list.get(i);
            if(map != null && !map.isEmpty()){
                for (Object obj : map.keySet()) {
                    String key = (String) obj;
                    builder.appendQueryParameter(key, map.get(key).toString());
                }
            }
        }

        return builder.toString();
    }

    @Override
    public String chatUserInfosUrl(List list) {
        // Every map in the list adds its entries, so a key shared by several maps appears once per
        // map.
        String url = "http://"+host+"/MessageV2/GetChatUserInfos";

        return buildUrlFromList(url, list);
     }

    @Override
    public String loginDeviceUrl(Map map) {
        String url = "http://"+host+"/UserV2";
        url += "/LoginDevice";

        return buildUrl(url, map);
     }

    /**
     * Takes no parameters and returns the bare price-list path.
     */
    @Override
    public String coinsPriceListUrl() {
        String url = "http://"+host+"/VipV2/CoinsPriceList";
        return url;
    }

    @Override
    public String registerUrl(Map map) {
        String url = "http://"+host+"/UserV2/Register";

        return buildUrl(url, map);
    }

    @Override
    public String priceUrl() {
        String url = "http://"+host+"/VipV2/Price";

        return url;
    }

    @Override
    public String homeUrl(Map map) {
        String url = "http://"+host+"/UserV2/Home";

        return buildUrl(url, map);
    }

    @Override
    public String myVipInfoUrl() {
        String url = "http://"+host+"/UserV2/MyVipInfo";

        return url;
    }

    @Override
    public String homeUserListUrl(Map map) {
        String url = "http://"+host+"/UserV2/HomeUserList";

        return buildUrl(url, map);
    }

    @Override
    public String bodyShowHomeUrl(Map map) {
         String url = "http://"+host+"/BodyShow/Home";

        return buildUrl(url, map);
    }

    @Override
    public String getCommentUrl(Map map) {
        String url = "http://"+host+"/BodyShow/GetComment";

        return buildUrl(url, map);
    }

    @Override
    public String bodyShowDetailUrl(Map map) {
        String url = "http://"+host+"/BodyShow/BodyShowDetail";

        return buildUrl(url, map);
    }

    @Override
    public String postCommentUrl(Map map) {
         String url = "http://"+host+"/BodyShow/PostComment";

        return buildUrl(url, map);
    }

    @Override
    public String loveUrl(Map map) {
         String url = "http://"+host+"/BodyShow/Love";

        return buildUrl(url, map);
     }

    @Override
    public String heartMoveListUrl(Map map) {
        String url = "http://"+host+"/UserV2/HeartMoveList";

        return buildUrl(url, map);
    }

    @Override
    public String heartMoveUrl(Map map) {
        String url = "http://"+host+"/UserV2/HeartMove";

        return buildUrl(url, map);
    }

    @Override
    public String giftListUrl(Map map) {
        // Returns the bare path. The map argument is not appended.
        String url = "http://"+host+"/Gift/List";

        return url;
    }

    @Override
    public String giveToBodyShowUrl(Map map) {
        String url = "http://"+host+"/Gift/GiveToBodyShow";

        return buildUrl(url, map);
    }

    @Override
    public String giveToUserUrl(Map map) {
        String url = "http://"+host+"/Gift/GiveToUser";

        return buildUrl(url , map);
    }

    @Override
    public String giftMyReceivedUrl(Map map) {
        // Like giftListUrl, the map is not appended, and the result is just the path.
        String url = "http://"+host+"/Gift/MyReceived";

        return url;
    }

    @Override
    public String bodyShowReceivedUrl(Map map) {
        String url = "http://"+host+"/Gift/BodyShowReveived";

        return buildUrl(url, map);
    }

    @Override
    public String userReceivedUrl(Map map) {
        String url = "http://"+host+"/Gift/UserReceived";

        return buildUrl(url, map);
    }

    @Override
    public String viewProfileUrl(Map map) {
        String url = "http://"+host+"/UserV2/ViewProfile";

        return buildUrl(url , map);
    }

    @Override
    public String bodyShowListUrl(Map map) {
        String url = "http://"+host+"/BodyShow/BodyShowList";

        return buildUrl(url, map);
    }

    @Override
    public String privatePhotosListUrl(Map map) {
        String url = "http://"+host+"/UserV2/PrivatePhotosList";

        return buildUrl(url, map);
    }

    @Override
    public String modifyPasswordUrl(Map map) {
        String url = "http://"+host+"/UserV2/ModifyPassword";

        return buildUrl(url, map);
    }

    @Override
    public String charmRankListUrl(Map map) {
        String url = "http://"+host+"/Charm/RankList";

        return buildUrl(url, map);
    }

    @Override
    public String bountyMyListUrl(Map map) {
        // The map is not appended here either, so the caller gets the bare path.
        String url = "http://"+host+"/Bounty/MyList";

        return url;
    }

    @Override
    public String bountyClaimUrl(Map map) {
        String url = "http://"+host+"/Bounty/Claim";

        return buildUrl(url, map);
    }

    @Override
    public String sayHiUrl(Map map) {
        String url = "http://"+host+"/UserV2/SayHi";

        return buildUrl(url, map);
    }
}
