/*
 * Holds the character ranges where a name and/or a number matched, together with a list position
 * and an optional field name set only through its setter. The three constructors fill different
 * subsets of these fields. Any field a constructor does not set stays at its default of false or 0
 * until a setter changes it.
 */
package com.evvodex.mcptt.commons;

public class ObjForSearchList {
    String fieldName;
    boolean isName;
    boolean isNumber;
    int nameStartIndex;
    int nameEndIndex;
    int numberStartIndex;
    int numberEndIndex;

    int position;

    /**
     * Sets exactly one kind. If isName is true, the name flag and range are set. Otherwise the
     * number flag becomes true and the number range is set.
     */
    public ObjForSearchList(boolean isName, int startIndex, int endIndex) {
        if(isName == true) {
            this.isName = isName;
            nameStartIndex = startIndex;
            nameEndIndex = endIndex;
        } else {
            this.isNumber = !isName;
            numberStartIndex = startIndex;
            numberEndIndex = endIndex;
        }
    }

    /**
     * Always writes the name range and the position, even when isName is false. isNumber stays
     * false here.
     */
    public ObjForSearchList(boolean isName, int startIndex, int endIndex, int position) {
        this.isName = isName;
        nameStartIndex = startIndex;
        nameEndIndex = endIndex;
        this.position = position;
    }

    /**
     * The only constructor that can flag both a name match and a number match at once.
     */
    public ObjForSearchList(boolean isName, boolean isNumber, int nameStart, int nameEnd, int numberStart, int numberEnd) {
        this.isName = isName;
        this.isNumber = isNumber;
        this.nameStartIndex = nameStart;
        this.nameEndIndex = nameEnd;
        this.numberStartIndex = numberStart;
        this.numberEndIndex = numberEnd;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public int getNameStartIndex() {
        return nameStartIndex;
    }

    public void setNameStartIndex(int nameStartIndex) {
        this.nameStartIndex = nameStartIndex;
    }

    public int getNameEndIndex() {
        return nameEndIndex;
    }

    public void setNameEndIndex(int nameEndIndex) {
        this.nameEndIndex = nameEndIndex;
    }

    public boolean isName() {
        return isName;
    }

    public void setName(boolean name) {
        isName = name;
    }

    public boolean isNumber() {
        return isNumber;
    }

    public void setNumber(boolean number) {
        isNumber = number;
    }

    public int getNumberStartIndex() {
        return numberStartIndex;
    }

    public void setNumberStartIndex(int numberStartIndex) {
        this.numberStartIndex = numberStartIndex;
    }

    public int getNumberEndIndex() {
        return numberEndIndex;
    }

    public void setNumberEndIndex(int numberEndIndex) {
        this.numberEndIndex = numberEndIndex;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
