/*
 * Carries one recorded audio file for listing: its path, name, display date string, PTT number,
 * play time and a selection flag, plus a session type and a Date start time taken by the
 * constructor. There is no no-argument constructor, so every instance gets sessionType and
 * startDateDateType up front, while the other fields start null, 0 or false until their setters
 * run.
 */
package com.evvodex.mcptt.data;

import java.util.Date;

public class AudioFileVO {
    private String filePath;
    private String fileName;
    private String fileDate;
    private String filePttNum;
    private int playTime;
    /**
     * Selection flag read and written through getFileCheck and setFileCheck; a new object starts
     * unselected.
     */
    private boolean checked = false;
    int sessionType;

    Date startDateDateType;


    /**
     * Stores the Date reference as given, without copying; null is accepted.
     */
    public AudioFileVO(int sessionType, Date startDate) {
        this.sessionType = sessionType;
        this.startDateDateType = startDate;

    }

    public int getSessionType() {
        return sessionType;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public Date getStartDateDateType() {
        return startDateDateType;
    }

    public void setStartDateDateType(Date startDateDateType) {
        this.startDateDateType = startDateDateType;
    }


    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return this.fileName;
    }


    public void setFileDate(String fileDate) {
        this.fileDate = fileDate;
    }

    public String getFileDate() {
        return this.fileDate;
    }

    public void setFilePttNum(String filePttNum) {
        this.filePttNum = filePttNum;
    }

    public String getFilePttNum() {
        return this.filePttNum;
    }

    public int getPlayTime() {
        return playTime;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public boolean getFileCheck() {
        return this.checked;
    }

    public void setFileCheck(boolean b) {
        this.checked = b;
    }
}
