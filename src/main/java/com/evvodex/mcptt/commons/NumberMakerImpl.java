/*
 * Converts dial strings typed by the user into full 10-digit private or group numbers, turns full
 * numbers back into short display forms, and classifies numbers as private, group or UDG. Prefixes
 * come from SettingValuesManager keys ("private_prefix", "group_prefix", "mOwner"), and the bunch
 * number comes from IpgP929_CscDataManager. inputNumToPrivate and inputNumToGroup try a fixed
 * ladder of regexes in order, and the first match decides the conversion. makeNumsArrayListForUdg
 * sends each "##"-separated entry through inputNumToPrivate and rejects the whole list on any
 * failure. One instance is shared through the holder class, and both converters overwrite its
 * pattern and matcher fields on every call.
 */
package com.evvodex.mcptt.commons;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.lansatec.p929.sdk.model.GroupInfo;
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.manager.IpgP929_CscDataManager;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.utils.IpgP929_PatternCheck;
import com.evvodex.mcptt.utils.IpgP929_Toast;
import com.evvodex.mcptt.utils.NumberUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberMakerImpl implements NumberMaker {
    private static final String TAG = "NumberMakerImpl";

    /**
     * Scratch fields that each converter call reassigns; they carry no state between calls.
     */
    Pattern pattern;
    Matcher matcher;
    // private constructor
    private NumberMakerImpl()  {
    }

    /**
     * The JVM creates the instance lazily on the first call through the holder idiom.
     */
    public static NumberMakerImpl getInstance()  {
        return InstanceHolder.instance;
    }

    SettingValuesManager svm = SettingValuesManager.getInstance();
    IpgP929_CscDataManager cscManager = IpgP929_CscDataManager.getInstance();

    /**
     * Instance initializers run in textual order, so svm is already set when this reads the owner
     * number at construction; loadMyNumber refreshes it later.
     */
    String myPttNumber = svm.getString("mOwner");

    private static class InstanceHolder {
        private static final NumberMakerImpl instance = new NumberMakerImpl();
    }

    public void loadMyNumber() {
        if(svm != null)
            myPttNumber = svm.getString("mOwner");
    }


    // Helper method
    private String makeFullNumFromAsteriskIncluded (String str) {
        // The caller has already checked the "d*d" shape, so result has exactly two parts.
        String[] result = str.split("\\*");

        // Both parts are padded to four digits, and the first two prefix digits are put in front.
        // For example "12*345" becomes prefix2 + "00120345".
        return toPrivateNum2(makeNum4(result[0]) + makeNum4(result[1]));
    }

    private String makeFullNumFromAsteriskIncluded3(String str) {
        String[] result = str.split("\\*");

        // Gives 2+4+4 digits with no settings prefix. For example "1*2*3" becomes "0100020003".
        return makeNum2(result[0]) + makeNum4(result[1]) + makeNum4(result[2]);
    }

    private String makeGroupFullNumFromAsteriskIncluded(String str) {
        String[] result = str.split("\\*");

        // Group counterpart of the two-part form, using the first two characters of the group
        // prefix.
        return  toGroupNum2(makeNum4(result[0]) + makeNum4(result[1]));
    }

    @Override
    public ArrayList<String> inputNumsToUdgNum(ArrayList<String> temp) {
        ArrayList<String> arr = new ArrayList<>();
        return arr;

    }

    @Override
    public String toPrivateNum(String num) {
        return svm.getString("private_prefix") + num;
    }

    @Override
    public String toPrivateNum2(String num) {
        // Needs "private_prefix" to be at least two characters long; otherwise substring throws.
        return svm.getString("private_prefix").substring(0,2) + num;
    }

    @Override
    public String toGroupNum(String num) {
        Log.d(TAG,"GROUP_PREFIX: "+ svm.getString("group_prefix"));
        return svm.getString("group_prefix") + num;
    }

    public String toGroupNum2(String num) {
        return svm.getString("group_prefix").substring(0,2) + num;
    }

    @Override
    public String makeNum2(String num) { //add 0
        // Integer.parseInt throws on non-digit or out-of-range text. The converters call this only
        // after a digit-only regex has matched.
        return String.format("%02d", Integer.parseInt(num));
    }

    @Override
    public String makeNum4(String num) { //add 0
        return String.format("%04d", Integer.parseInt(num));
    }

    public String makeNum10(String num) { //add 0 and substituting prefix
        // Pads to ten digits, then replaces the first two with the owner's first two digits. For
        // example "12345" gives "0000012345", which becomes owner2 + "00012345".
        String temp = String.format("%010d", Integer.parseInt(num));

        return svm.getString("mOwner").substring(0,2)+temp.substring(2,10);
    }

    public String makeNum10ForGroup(String num) { //add 0
        String temp =  String.format("%010d", Integer.parseInt(num));

        return temp;
    }

    @Override
    public String makeShortNumber(String str) {
        if( str == null)
            return null;

        String number = str;

        // A 14-character input loses its first four characters before the 10-digit split.
        if(str != null && str.length() == 14) {
            number = str.substring(4);
        }
        number = number.replace(" ", "");
        // A 10-digit number is split as 2+4+4. Each part goes through NumberUtil.getInt, and the
        // parts are joined with "*". Any other length is returned with spaces removed.
        if ((number != null) && (number.length() == 10)) {
            String[] temp = new String[3];
            temp[0] = number.substring(0, 2);
            temp[1] = number.substring(2, 6);
            temp[2] = number.substring(6, 10);
            return (NumberUtil.getInt(temp[0]) + "*" + NumberUtil.getInt(temp[1]) + "*" + NumberUtil.getInt(temp[2]));
        } else {
            Log.d("NumberMakerImpl", "makeShortNumber : MY NUMBERS : NULL ");
            return number;
        }

    }

    @Override
    public String makeShortGroupNumber(String str) {
        String[] temp;
        if((str != null) && (str.length() == 10)) {
            temp = new String[3];
            temp[0] = str.substring(0,2);
            temp[1] = str.substring(2,6);
            temp[2] = str.substring(6,10);
            // Only the last four digits show, after "#". For example "1234560042" becomes "#" +
            // getInt("0042"). Any input that is not 10 characters returns "".
            return ("#" + NumberUtil.getInt(temp[2]));
        }else {
            return "";
        }
    }

    @Override
    public ArrayList<String> makeNumsArrayListForUdg(String str) {
        return makeNumsArrayListForUdg(str, true);
    }

    /**
     * Returns null when the input is empty or when any entry is malformed, fails to convert or is
     * a duplicate. Otherwise it returns the sorted full numbers, with the owner's own number left
     * out.
     */
    @Override
    public ArrayList<String> makeNumsArrayListForUdg(String str, boolean strict) {

        if(str == null || str.isEmpty()) {
            Log.d(TAG,"NumberMakerImpl : inputNumToCallNum number IS EMPTY");
            return null;
        }
        String numbers = str;

        // Strips only the leading "##", so "##1##2*3" splits into ["1", "2*3"].
        if(numbers.startsWith("##") == true) {
            numbers = numbers.substring(2);
        }

        List<String> numsArray = Arrays.asList(numbers.split("##"));

        ArrayList<String> goodNums = new ArrayList<>();
        ArrayList<String> wrongNums = new ArrayList<>();
        Log.d(TAG,":" + " makeNumsArrayListForUdg: " + numsArray);

        for(String number: numsArray) {
            // A leftover "#" means the separators were malformed, for example "1###2". The whole
            // list is rejected.
            if(number.contains("#")) {
                Log.d(TAG,"NumberMakerImpl : makeNumsArrayListForUdg : MSG : " + Application.getInstance().getApplicationContext().getString(R.string.toast_error_wrong_sharp_nubmer)+number);
                return null;
            }

            // Checked before conversion because inputNumToPrivate would otherwise silently cut
            // such entries to ten characters.
            if( !number.contains("*") && number.length() > 10 ) {
                Log.d(TAG,"NumberMakerImpl : makeNumsArrayListForUdg : MSG : " + Application.getInstance().getApplicationContext().getString(R.string.toast_error_wrong_over10_nubmer)+number);
                return null;
            }
            String fullnumber = inputNumToPrivate(number);

            Log.d(TAG,"NumberMakerImpl : makeNumsArrayListForUdg : number : "+number);
            Log.d(TAG,"NumberMakerImpl : makeNumsArrayListForUdg : fullnumber : "+fullnumber);
            // Any conversion that fails or gives fewer than ten characters marks the entry as
            // wrong.
            if(fullnumber != null && fullnumber.length() >= 10) {
                // the owner's own number is skipped
                if(!fullnumber.equals(svm.getOwner())) {
                    goodNums.add(fullnumber);
                    Log.d(TAG, "NumberMakerImpl : makeNumsArrayListForUdg : good.Nums : " + fullnumber);
                }
            }else {
                wrongNums.add(number);
                Log.d(TAG,"NumberMakerImpl : makeNumsArrayListForUdg : wrongNums : "+ fullnumber);
            }

        }

        // A single wrong entry invalidates the whole list.
        if(wrongNums.size() > 0) {
            Context context = Application.getInstance().getApplicationContext();
            String missPos = wrongNums.get(0);

            Log.d(TAG,"NumberMakerImpl : makeNumsArrayListForUdg : wrong.Nums : "+ wrongNums);
            return null;

        }else {
            // Sorting puts equal numbers next to each other, so one pass comparing each number
            // with the one before it finds duplicates.
            Collections.sort(goodNums, new Comparator() {
                @Override
                public int compare(Object a, Object b) {
                    return ((String)a).compareTo((String)b);
                }
            });
            //적합한 번호가 있는 경우 중복 체크
            String current = "";
            // Duplicates are compared after normalization, so "1" and "0001" both become the same
            // full number and are rejected with a toast.
            for(String strNum : goodNums){
                if(strNum.equals(current)){
                    Context context = Application.getInstance().getApplicationContext();
                    String msg = context.getString(R.string.toast_error_duplicate_udg_nubmer);
                    IpgP929_Toast.customToast(context, msg,Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "NumberMakerImpl : makeNumsArrayListForUdg : wrong.Nums : "+ wrongNums);
                    return null;
                } else
                    current = strNum;
            }

        }

        return goodNums;
    }

    @Override
    public String inputNumToPrivate(String str) {

        String temp = str;

        // Only inputs without "*" are cut to ten characters; starred inputs keep their length and
        // must match a starred pattern.
        if(!temp.contains("*")) {
            if(temp.length() > 10) {
                temp = temp.substring(0, 10);
            }
        }

        Log.d(TAG,"###### BEGIN PRIVATE ###### [" + temp+"]");
        if(temp == null || temp.isEmpty()) {
            Log.d(TAG,"inputNumToCallNum number is empty");
            return null;
        }

        if(temp.contains("####"))
            return temp;

        // The ladder order matters. 1 to 4 digits are tested before 8 digits, and 8 digits before
        // the general 1 to 9 digit case. So "12345678" takes the prefix2 route and not makeNum10.
        pattern = Pattern.compile("^\\d{10}$");
        matcher = pattern.matcher(temp);
        // PATTERN MATCHE
        if(matcher.find()) {

            Log.d(TAG, "PATTERN d{10}$");
            return temp;
        }
        pattern = Pattern.compile("^\\d{1,4}$");
        matcher = pattern.matcher(temp);

        // PATTERN MATCHE
        if(matcher.find()) {

            Log.d(TAG, "PATTERN d{1,4}$: " + temp);
            Log.d(TAG, "PATTERN #21: " + toPrivateNum(makeNum4(temp)));

            // For example "12" is padded to "0012" and gets the full private prefix in front.
            return toPrivateNum(makeNum4(temp));
        }
        pattern = Pattern.compile("^\\d{8}$");
        matcher = pattern.matcher(temp);

        // PATTERN MATCHE
        if(matcher.find()) {

            Log.d(TAG, "PATTERN d{8}$: " + temp);
            Log.d(TAG, "PATTERN #31: " + toPrivateNum2(temp));

            // Eight digits keep their digits, and the first two prefix characters are put in
            // front.
            return toPrivateNum2(temp);
        }
        pattern = Pattern.compile("^\\d{1,4}\\*\\d{1,4}$");
        matcher = pattern.matcher(temp);

        // PATTERN MATCHE
        if(matcher.find()) {

            Log.d(TAG, "PATTERN d{1,4}\\*\\d{1,4}$");
            return makeFullNumFromAsteriskIncluded(temp);
        }
        pattern = Pattern.compile("^\\d{1,2}\\*\\d{1,4}\\*\\d{1,4}$");
        matcher = pattern.matcher(temp);

        // PATTERN MATCHE
        if(matcher.find()) {

            Log.d(TAG, "PATTERN d{1,2}\\*d{1,4}\\*\\d{1,4}$"+ makeFullNumFromAsteriskIncluded3(temp));
            return makeFullNumFromAsteriskIncluded3(temp);
        }
        pattern = Pattern.compile("^\\d{1,9}$");
        matcher = pattern.matcher(temp);

        // PATTERN MATCHE
        if(matcher.find()) {

            Log.d(TAG, "PATTERN d{1,9}$: " + temp);
            Log.d(TAG, "PATTERN #41: " + makeNum10(temp));
            // Catches 5, 6, 7 and 9 digit inputs, which are padded and given the owner's first two
            // digits.
            return makeNum10(temp);
        }

        Log.d(TAG, "PATTERN : NUM IS NOTHING ");


        // Reached for letters, empty parts around "*", or more than two "*".
        return null;
    }

    @Override
    public String inputNumToGroup(String str) {

        Log.d(TAG,"###### BEGIN GROUP ###### : " +str);
        if(str == null || str.isEmpty()) {
            Log.d(TAG,"GROUP inputNumToGroup number is empty");
            return null;
        }

        // Uses the same ladder as inputNumToPrivate but with the group prefix. The three-part form
        // is shared and takes no prefix.
        pattern = Pattern.compile("^\\d{10}$");
        matcher = pattern.matcher(str);
        // PATTERN MATCHE

        if(matcher.find()) {

            Log.d(TAG, "GROUP PATTERN d{10}$");
            return str;
        }
        pattern = Pattern.compile("^\\d{1,4}$");
        matcher = pattern.matcher(str);

        // PATTERN MATCHE
        if(matcher.find()) {

            Log.d(TAG, "GROUP PATTERN d{1,4}$: " + str);
            Log.d(TAG, "GROUP PATTERN #21: " + toGroupNum(makeNum4(str)));

            return toGroupNum(makeNum4(str));
        }
        pattern = Pattern.compile("^\\d{8}$");
        matcher = pattern.matcher(str);

        // PATTERN MATCHE
        if(matcher.find()) {

            Log.d(TAG, "GROUP PATTERN d{8}$: " + str);
            Log.d(TAG, "GROUP PATTERN #31: " + toGroupNum2(str));

            return toGroupNum2(str);
        }
        pattern = Pattern.compile("^\\d{1,4}\\*\\d{1,4}$");
        matcher = pattern.matcher(str);

        // PATTERN MATCHE
        if(matcher.find()) {

            Log.d(TAG, "GROUP PATTERN d{1,4}\\*\\d{1,4}$");
            return makeGroupFullNumFromAsteriskIncluded(str);
        }
        pattern = Pattern.compile("^\\d{1,2}\\*\\d{1,4}\\*\\d{1,4}$");
        matcher = pattern.matcher(str);

        // PATTERN MATCHE
        if(matcher.find()) {

            Log.d(TAG, "GROUP PATTERN d{1,2}\\*d{1,4}\\*\\d{1,4}$");
            return makeFullNumFromAsteriskIncluded3(str);
        }
        pattern = Pattern.compile("^\\d{1,9}$");
        matcher = pattern.matcher(str);

        // PATTERN MATCHE
        if(matcher.find()) {

            Log.d(TAG, "GROUP PATTERN d{1,9}$: " + str);
            Log.d(TAG, "GROUP PATTERN #41: " + makeNum10ForGroup(str));
            // Unlike the private path, 5 to 9 digits are only zero-padded to ten, with no prefix
            // substituted. For example "12345" becomes "0000012345".
            return makeNum10ForGroup(str);
        }

        Log.d(TAG, "GROUP PATTERN : NUM IS NOTHING ");


        return null;
    }

    @Override
    public boolean isPrivate(String num) {
        if(TextUtils.isEmpty(num)) {
            Log.i(TAG, "isPrivate() num is empty");
            return false;
        } else {
            // A 10-digit number that begins with the bunch number counts as a group number, not a
            // private one.
            if(IpgP929_PatternCheck.isNumber(num) && num.length() == 10) {
                String bunchNum = cscManager.getBunchNum();
                if(!TextUtils.isEmpty(bunchNum) && num.startsWith(bunchNum)) {
                    return false;
                }
            }
        }
        // private : anything else
        String firstChar = num.substring(0, 1);

        // Numbers that start with "#", including "##" UDG strings, are not private. Everything
        // else, including non-digit text, counts as private.
        if(firstChar.equals("#")) {
            return false;
        }

        return true;
    }

    @Override
    public boolean isUdg(String str) {
        // A UDG string is recognised only by its leading "##".
        if(str.startsWith("##") == true) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isGroup(String groupNum) {
        // group : starts with # (not ##), or a 10-digit number starting with the bunch number
        if(TextUtils.isEmpty(groupNum)) {
            Log.i(TAG, "isPrivate() num is empty");
            return false;
        } else {
            // "##" is excluded first so that UDG strings are not taken as "#" group numbers.
            if(!groupNum.startsWith("##")) {
                if(groupNum.startsWith("#")) {
                    return true;
                } else {
                    if(IpgP929_PatternCheck.isNumber(groupNum) && groupNum.length() == 10) {
                        String bunchNum = cscManager.getBunchNum();
                        if(!TextUtils.isEmpty(bunchNum) && groupNum.startsWith(bunchNum)) {
                            return true;
                        }
                    }
                }
            } else {
                Log.i(TAG, "isPrivate() num is empty");
            }
        }
        return false;
    }

    @Override
    public String makeGroupNumsForPttStatusBar(ArrayList<GroupInfo> groupInfos) {
        StringBuilder groups = new StringBuilder();
        return groups.toString();
    }

    public String makeNum6ForPrefix(String num) {
        // Pads to six digits. For example "42" becomes "000042".
        return String.format("%06d", Integer.parseInt(num));
    }

}
