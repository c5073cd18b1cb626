/*
 * Parses a full user profile from a JSON object. Each field is copied through its setter only when
 * its key is present and non-null, and the birthday string is turned into a Date by DateUtils. The
 * list fields are built by JsonUtils and then pruned of null and empty entries in place, and
 * labels are first split on ';' so one raw string can yield several labels. The no-argument form
 * skips parsing, and clone copies through the parent's clone.
 */
package com.sollelix.sollelix.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import com.sollelix.sollelix.util.DateUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UserDetail extends JsonModel implements Cloneable {
	private String bigIconUrl;
	private long userId;
	private String constellation;
	private String area;
	private int age;
	private String bodyType;
	private Date birthday;
	/**
	 * Read from its own key and never recomputed from bodyShowSummary, so it can differ from that
	 * list's size after pruning.
	 */
	private int bodyShowCount;
	/**
	 * Holds ShowMedia items; parsing removes entries that are null or whose photo URL is the empty
	 * string.
	 */
	private ArrayList bodyShowSummary;
	private boolean canSeePrivatePhoto;
	private int charmValue;
	private int gender;
	/**
	 * A list of strings with null and empty entries removed during parsing; it stays null when the
	 * key is absent.
	 */
	private ArrayList gifts;
	/**
	 * Taken from its own key rather than from gifts.size(), so pruning the list does not change
	 * it.
	 */
	private int giftsCount;
	private int height;
	private String heightFt;
	private String iconUrl;
	private String income;
	private String name;
	private ArrayList labels;
	private String education;
	private String ethnicity;
	private String description;
	private String faith;
	private String recording;
	private int onlineStatus;
	private String naken;
	private ArrayList privatePhotos;
	private ArrayList privatePhotosIcon;
	/**
	 * Read from its own key and not tied to the sizes of privatePhotos or privatePhotosIcon.
	 */
	private int privatePhotosCount;
	private int profileRating;
	private int vipLevel;
	private int weight;
	private int goldenCoins;
	// free greetings a member without VIP has left
	private int freeCount;
	private String work;
	
	
	
	public UserDetail(JSONObject jo) throws JSONException {
		super(jo);
		if(jo != null) { 
			// isNull is true for a missing key or a JSON null, so only present values overwrite
			// the defaults. optInt gives 0 for a present non-numeric value, and optString gives
			// the value's string form.
			if(!jo.isNull(JsonKey.AGE.toString())) {
				setAge(jo.optInt(JsonKey.AGE.toString()));
			}
			if(!jo.isNull(JsonKey.AREA.toString())) {
				setArea(jo.optString(JsonKey.AREA.toString()));
			}
			if(!jo.isNull(JsonKey.BIRTHDAY.toString())) {
				// Age is read from its own key just above and is not worked out from this
				// birthday.
				setBirthday(DateUtils.parseDate(jo.optString(JsonKey.BIRTHDAY.toString())));
			}
			if(!jo.isNull(JsonKey.BIGICONURL.toString())) {
				setBigIconUrl(jo.optString(JsonKey.BIGICONURL.toString()));
			}
			if(!jo.isNull(JsonKey.BODYSHOWCOUNT.toString())) {
				setBodyShowCount(jo.optInt(JsonKey.BODYSHOWCOUNT.toString()));
			}
			if(!jo.isNull(JsonKey.BODYSHOWSUMMARY.toString())) {
				// The loop below reads the field the setter has just filled and prunes that same
				// list through the iterator. Removing through the iterator avoids the
				// ConcurrentModificationException that list.remove would throw mid-loop.
				setBodyShowSummary(JsonUtils.parseShowMedia(jo.optJSONArray(JsonKey.BODYSHOWSUMMARY.toString())));
				for(Iterator it = bodyShowSummary.iterator(); it.hasNext(); ) {
					ShowMedia bodyShow = (ShowMedia)it.next();
					// For example, three items with photo URLs "a.jpg", "" and "b.jpg" leave two
					// items, "a.jpg" and "b.jpg".
					if(bodyShow == null || bodyShow.getPhotoUrl().equals("")) 
						it.remove();
				}
			}
			if(!jo.isNull(JsonKey.CANSEEPRIVATEPHOTO.toString())) {
				setCanSeePrivatePhoto(jo.optBoolean(JsonKey.CANSEEPRIVATEPHOTO.toString()));
			}
			if(!jo.isNull(JsonKey.CHARMVALUE.toString())) {
				setCharmValue(jo.optInt(JsonKey.CHARMVALUE.toString()));
			}
			if(!jo.isNull(JsonKey.CONSTELLATION.toString())) {
				setConstellation(jo.optString(JsonKey.CONSTELLATION.toString()));
			}
			if(!jo.isNull(JsonKey.DESCRIPTION.toString())) {
				setDescription(jo.optString(JsonKey.DESCRIPTION.toString()));
			}
			if(!jo.isNull(JsonKey.EDUCATION.toString())) {
				setEducation(jo.optString(JsonKey.EDUCATION.toString()));
			}
			if(!jo.isNull(JsonKey.GENDER.toString())) {
				setGender(jo.optInt(JsonKey.GENDER.toString()));
			}
			if(!jo.isNull(JsonKey.GIFTS.toString())) {
                // Pruned the same way, so raw entries "x", "" and null leave only "x".
                setGifts(JsonUtils.parseStrings(jo.optJSONArray(JsonKey.GIFTS.toString())));
                for(Iterator it = gifts.iterator(); it.hasNext(); ) {
                    String s = (String)it.next();
                    if(s == null || s.isEmpty()) 
                        it.remove();
                }
            }
			if(!jo.isNull(JsonKey.GIFTSCOUNT.toString())) {
				setGiftsCount(jo.optInt(JsonKey.GIFTSCOUNT.toString()));
			}
			if(!jo.isNull(JsonKey.GOLDENCOINS.toString())) {
				setGoldenCoins(jo.optInt(JsonKey.GOLDENCOINS.toString()));
			}
			if(!jo.isNull(JsonKey.FREECOUNT.toString())) {
				// Assigned directly because the class has no setter for this field; getFreeCount
				// is the only way to read it.
				freeCount = jo.optInt(JsonKey.FREECOUNT.toString());
			}
			if(!jo.isNull(JsonKey.HEIGHT.toString())) {
				setHeight(jo.optInt(JsonKey.HEIGHT.toString()));
			}
			if(!jo.isNull(JsonKey.ICONURL.toString())) {
				setIconUrl(jo.optString(JsonKey.ICONURL.toString()));
			}
			// The user id is read from the ID key, as in the short profile.
			if(!jo.isNull(JsonKey.ID.toString())) {
				setUserId(jo.optLong(JsonKey.ID.toString()));
			}
			if(!jo.isNull(JsonKey.INCOME.toString())) {
                setIncome(jo.optString(JsonKey.INCOME.toString()));
			}
			
			if(!jo.isNull(JsonKey.LABELS.toString())) {  
				// A fresh list collects the split pieces, because one raw entry can expand into
				// several labels.
				ArrayList splitLabels = new ArrayList();
			    ArrayList entries = JsonUtils.parseStrings(jo.optJSONArray(JsonKey.LABELS.toString()));
				// each entry may hold several labels separated by ';'
				for(int i = 0; i < entries.size(); i++) {
					String s = (String)entries.get(i);
					// A null entry would throw here, because the split happens
					// before the null filter runs.
					String[] parts = s.split("[;]");
					// String.split drops trailing empty pieces but keeps leading and inner ones.
					// For example, "a;;b;" gives "a", "" and "b", and ";a" gives "" and "a"; the
					// pruning below removes those empties.
					for(int j = 0; j < parts.length; j++) {
						splitLabels.add(parts[j]);
					}
				}
				
				// The loop below reads the labels field, so this assignment must come first; it
				// prunes the same list object that was built above.
				setLabels(splitLabels);
				for(Iterator it = labels.iterator(); it.hasNext(); ) {
                    String s = (String)it.next();
                    if(s == null || s.isEmpty()) 
                        it.remove();
                }
 		    } 
 		    if(!jo.isNull(JsonKey.NAKEN.toString())) {
				setNaken(jo.optString(JsonKey.NAKEN.toString()));
			}
			if(!jo.isNull(JsonKey.NAME.toString())) {
				setName(jo.optString(JsonKey.NAME.toString()));
			}
			if(!jo.isNull(JsonKey.ONLINESTATUS.toString())) {
				setOnlineStatus(jo.optInt(JsonKey.ONLINESTATUS.toString()));
			}
			if(!jo.isNull(JsonKey.PRIVATEPHOTOS.toString())) {
				setPrivatePhotos(JsonUtils.parseStrings(jo.optJSONArray(JsonKey.PRIVATEPHOTOS.toString())));
				// Same in-place pruning as for gifts, so every remaining URL is non-null and
				// non-empty.
				for(Iterator it = privatePhotos.iterator(); it.hasNext(); ) {
                    String s = (String)it.next();
                    if(s == null || s.isEmpty()) 
                        it.remove();
                }
			}
			// Pruned separately from privatePhotos, so after removals the two lists need not line
			// up index by index.
			if(!jo.isNull(JsonKey.PRIVATEPHOTOSICON.toString())) {
				setPrivatePhotosIcon(JsonUtils.parseStrings(jo.optJSONArray(JsonKey.PRIVATEPHOTOSICON.toString())));
				for(Iterator it = privatePhotosIcon.iterator(); it.hasNext(); ) {
                    String s = (String)it.next();
                    if(s == null || s.isEmpty()) 
                        it.remove();
                }
			}
			// Comes from its own key and is not recomputed from the photo lists, so it can differ
			// from their sizes.
			if(!jo.isNull(JsonKey.PRIVATEPHOTOSCOUNT.toString())) {
				setPrivatePhotosCount(jo.optInt(JsonKey.PRIVATEPHOTOSCOUNT.toString()));
			}
			if(!jo.isNull(JsonKey.PROFILERATION.toString())) {
				setProfileRating(jo.optInt(JsonKey.PROFILERATION.toString()));
			}
			if(!jo.isNull(JsonKey.RECORDING.toString())) {
				setRecording(jo.optString(JsonKey.RECORDING.toString()));
			}
			if(!jo.isNull(JsonKey.VIPLEVEL.toString())) {
				setVipLevel(jo.optInt(JsonKey.VIPLEVEL.toString()));
			}
			if(!jo.isNull(JsonKey.WEIGHT.toString())) {
				setWeight(jo.optInt(JsonKey.WEIGHT.toString()));
			}
			if(!jo.isNull(JsonKey.WORK.toString())) {
				setWork(jo.optString(JsonKey.WORK.toString()));
			}
			// Each key fills only its own field, so these last blocks can be reordered freely;
			// only the list blocks depend on their own setter running before the pruning loop.
			if(!jo.isNull(JsonKey.BODYTYPE.toString())) {
				setBodyType(jo.optString(JsonKey.BODYTYPE.toString()));
			}
			if(!jo.isNull(JsonKey.ETHNICITY.toString())) {
				setEthnicity(jo.optString(JsonKey.ETHNICITY.toString()));
			}
			if(!jo.isNull(JsonKey.FAITH.toString())) {
				setFaith(jo.optString(JsonKey.FAITH.toString()));
			}
			if(!jo.isNull(JsonKey.HEIGHTFT.toString())) {
				setHeightFt(jo.optString(JsonKey.HEIGHTFT.toString()));
			}
					
		}
	}
	
    /**
     * Passes null to the parent, so every field keeps its default and the list getters return null
     * until their setters run.
     */
    public UserDetail() {
		super(null);
	}

	public String getBodyType() {
    	return bodyType;
    }
    
    public void setAge(int i) {
    	age = i;
    }
    
    public void setUserId(long userid_) {
    	userId = userid_;
    }

    public void setBodyType(String s) {
    	bodyType = s;
    }
    
    public void setBodyShowSummary(ArrayList arraylist) {
    	bodyShowSummary = arraylist;
    }

    public void setBirthday(Date date) {
    	birthday = date;
    }
    
    public void setCanSeePrivatePhoto(boolean flag) {
    	canSeePrivatePhoto = flag;
    }

    public String getEthnicity() {
    	return ethnicity;
    }

    public void setBodyShowCount(int i) {
    	bodyShowCount = i;
    }

    public void setEthnicity(String s) {
    	ethnicity = s;
    }

    public void setGifts(ArrayList arraylist) {
    	gifts = arraylist;
    }

    public String getFaith() {
    	return faith;
    }

    public void setCharmValue(int i) {
    	charmValue = i;
    }

    public void setFaith(String s) {
    	faith = s;
    }

    public void setLabels(ArrayList arraylist) {
    	labels = arraylist;
    }
    
    /**
     * On CloneNotSupportedException the trace is printed and null is returned, so callers must
     * check for null.
     */
    public Object clone() {
        UserDetail userprofile = null;
        try {
            userprofile = (UserDetail) super.clone();
        } catch(CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return userprofile;
    }

    public String getHeightFt() {
    	return heightFt;
    }
    
    public void setGender(int i) {
    	gender = i;
    }

    public void setHeightFt(String s) {
    	heightFt = s;
    }

    public void setPrivatePhotos(ArrayList arraylist) {
    	privatePhotos = arraylist;
    }

    public int getAge() {
    	return age;
    }
    
    public void setGiftsCount(int i){
    	giftsCount = i;
    }

    public void setArea(String s) {
    	area = s;
    }
    
    public void setPrivatePhotosIcon(ArrayList arraylist) {
    	privatePhotosIcon = arraylist;
    }

    public String getArea() {
    	return area;
    }
    
    public void setGoldenCoins(int i) {
    	goldenCoins = i;
    }

    public void setBigIconUrl(String s) {
    	bigIconUrl = s;
    }

    public Date getBirthday() {
    	return birthday;
    }
    
    public void setHeight(int i) {
    	height = i;
    }
    
    public void setConstellation(String s) {
    	constellation = s;
    }

    public String getBigIconUrl() {
    	return bigIconUrl;
    }
    
    public void setOnlineStatus(int i) {
    	onlineStatus = i;
    }
    
    public void setDescription(String s) {
    	description = s;
    }

    public int getBodyShowCount() {
    	return bodyShowCount;
    }
    
    public void setPrivatePhotosCount(int i) {
    	privatePhotosCount = i;
    }
    
    public void setEducation(String s) {
    	education = s;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object; the
     * same holds for the other list getters.
     */
    public ArrayList getBodyShowSummary() {
    	return bodyShowSummary;
    }
    
    public void setProfileRating(int i) {
    	profileRating = i;
    }
    
    public void setIconUrl(String s) {
    	iconUrl = s;
    }
    
    public int getCharmValue() {
    	return charmValue;
    }
    
    public void setVipLevel(int i) {
    	vipLevel = i;
    }
    
    public void setIncome(String s) {
    	income = s;
    }

    public String getConstellation() {
    	return constellation;
    }
    
    public void setWeight(int i) {
    	weight = i;
    }
    
    public void setNaken(String s) {
    	naken = s;
    }

    public String getDescription() {
    	return description;
    }
    
    public void setName(String s) {
    	name = s;
    }
    
    public String getEducation() {
    	return education;
    }
    
    public void setRecording(String s) {
    	recording = s;
    }

    public int getGender() {
    	return gender;
    }

    public void setWork(String s) {
    	work = s;
    }
    
    public ArrayList getGifts() {
    	return gifts;
    }
    
    public int getGiftsCount() {
    	return giftsCount;
    }

    public int getGoldenCoins() {
    	return goldenCoins;
    }

    /**
     * Returns 0 when the free-count key was missing or null in the parsed JSON.
     */
    public int getFreeCount() {
    	return freeCount;
    }

    public int getHeight() {
    	return height;
    }

    public String getIconUrl() {
    	return iconUrl;
    }

    public long getUserId() {
    	return userId;
    }

    public String getIncome() {
    	return income;
    }

    public ArrayList getLabels() {
    	return labels;
    }
    
    public String getNaken() {
    	return naken;
    }

    public String getName() {
    	return name;
    }

    public ArrayList getPrivatePhotos() {
    	return privatePhotos;
    }

    public ArrayList getPrivatePhotosIcon() {
    	return privatePhotosIcon;
    }

    public int getPrivatePhotosCount() {
    	return privatePhotosCount;
    }

    public int getProfileRating() {
    	return profileRating;
    }

    public String getRecording() {
    	return recording;
    }

    public int getVipLevel() {
    	return vipLevel;
    }

    public int getWeight() {
    	return weight;
    }

    public String getWork() {
    	return work;
    }

}
