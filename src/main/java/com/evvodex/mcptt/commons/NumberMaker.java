/*
 * Declares string conversions for private, group and UDG numbers, plus a group-number string for
 * the PTT status bar and UDG number lists; implementations supply all of the logic.
 */
package com.evvodex.mcptt.commons;

import com.lansatec.p929.sdk.model.GroupInfo;

import java.util.ArrayList;

public interface NumberMaker {
    boolean isPrivate(String userType);
    boolean isGroup(String userType);
    boolean isUdg(String userType);

    String toPrivateNum(String userType);
    String toPrivateNum2(String userType);
    String toGroupNum(String userType);

    String makeShortNumber(String userType);

    String makeNum2(String userType);

    String makeNum4(String userType);

    String inputNumToPrivate(String userType);
    String inputNumToGroup(String userType);

    ArrayList<String> inputNumsToUdgNum(ArrayList<String> userTypes);

    String makeGroupNumsForPttStatusBar(ArrayList<GroupInfo> groupNumbers);

    String makeShortGroupNumber(String userType);

    ArrayList<String> makeNumsArrayListForUdg(String groupNumbers);
    /**
     * Overload with an extra boolean flag; its effect on the list depends entirely on the
     * implementation.
     */
    ArrayList<String> makeNumsArrayListForUdg(String groupNumbers, boolean isImsi);

}
