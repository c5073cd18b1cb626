/*
 * Static lookup tables that map profile answer labels to the string codes stored for them, filled
 * once when the class initialises. Each map is a raw HashMap, so iteration order does not follow
 * the insertion order shown. Lookups need the exact label text, case included, as with "OutGoing".
 * The fields are public, static and not final, so every part of the process shares the same maps
 * and can change or replace them.
 */
package com.sollelix.sollelix.options;

import java.util.HashMap;
import java.util.Map;

public class ProfileOptions {

    /**
     * Created at its declaration, before the static block adds its entries; the other maps are
     * created inside that block.
     */
    public static Map bodyTypes = new HashMap();
    public static Map ethnicities;
    public static Map religions;
    public static Map educationLevels;
    public static Map incomeLevels;
    public static Map professions;
    public static Map unusedOptions;
    public static Map traits;

    static {
        // Codes are per map: 1 to 9 recur across maps, so a code only has meaning alongside the
        // map it came from, and finding a label from a code means scanning the values.
        bodyTypes.put("Slender", "1");
        bodyTypes.put("About average", "2");
        bodyTypes.put("Athletic and toned", "3");
        bodyTypes.put("Heavyset", "4");
        bodyTypes.put("A few extra pounds", "5");
        bodyTypes.put("Stocky", "6");

        ethnicities = new HashMap();
        ethnicities.put("Asian", "1");
        ethnicities.put("Black", "2");
        ethnicities.put("East Indian", "3");
        ethnicities.put("Latino", "4");
        ethnicities.put("Middle Eastern", "5");
        ethnicities.put("Native American", "6");
        ethnicities.put("Pacific Islander", "7");
        ethnicities.put("White", "8");
        ethnicities.put("Other", "9");

        religions = new HashMap();
        religions.put("Agnostic", "1");
        religions.put("Atheist", "2");
        religions.put("Buddhist", "3");
        religions.put("Christian", "4");
        religions.put("Hindu", "5");
        religions.put("Jewish", "6");
        religions.put("Muslim", "7");
        religions.put("Spiritual but not religious", "8");
        religions.put("Other", "9");

        educationLevels = new HashMap();
        educationLevels.put("High school", "1");
        educationLevels.put("Some college", "2");
        educationLevels.put("Associates degree", "3");
        educationLevels.put("Bachelors degree", "4");
        educationLevels.put("Graduate degree", "5");
        educationLevels.put("PhD or Post Doctoral", "6");

        incomeLevels = new HashMap();
        incomeLevels.put("Less Than $25,000", "1");
        incomeLevels.put("$25,001 to $35,000", "2");
        incomeLevels.put("$35,001 to $50,000", "3");
        incomeLevels.put("$50,001 to $75,000", "4");
        incomeLevels.put("$75,001 to $100,000", "5");
        incomeLevels.put("$100,001 to $150,000", "6");
        incomeLevels.put("$150,001+", "7");

        professions = new HashMap();
        professions.put("Administrative", "1");
        professions.put("Architecture", "2");
        professions.put("Artistic", "3");
        professions.put("Education", "4");
        professions.put("Executive", "5");
        professions.put("Fashion", "6");
        professions.put("Financial", "7");
        professions.put("Labor", "8");
        professions.put("Law enforcement", "9");
        professions.put("Legal", "10");
        professions.put("Medical", "11");
        professions.put("Nonprofit", "12");
        professions.put("Political", "13");
        professions.put("Retail", "14");
        professions.put("Retired", "15");
        professions.put("Sales", "16");
        professions.put("Self-Employed", "17");
        professions.put("Student", "18");
        professions.put("Technical", "19");
        professions.put("Travel", "20");
        // The key here is "Other profession", not the plain "Other" used in ethnicities and
        // religions.
        professions.put("Other profession", "21");

        // Created but left empty.
        unusedOptions = new HashMap();

        traits = new HashMap();
        // Trait codes run 51 to 60 and then 71 to 76, leaving 61 to 70 unassigned here.
        traits.put("Audacious", "51");
        traits.put("OutGoing", "52");
        traits.put("Cute", "53");
        traits.put("Rich", "54");
        traits.put("No Fake", "55");
        traits.put("Foodie", "56");
        traits.put("Sweet", "57");
        traits.put("Fun", "58");
        traits.put("Lookism", "59");
        traits.put("Adorable", "60");
        traits.put("Glasses", "71");
        traits.put("Tall", "72");
        traits.put("Handsome", "73");
        traits.put("Muscle", "74");
        traits.put("Youth", "75");
        traits.put("Beard", "76");

    }

}
