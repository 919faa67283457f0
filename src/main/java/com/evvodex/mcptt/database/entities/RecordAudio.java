/*
 * Holds one audio recording entry: owner, idx, call_idx, sender id and name, storage path, file
 * name and recording date. Every value comes from the single constructor, and the class has no
 * accessors, so only code in this package can read the fields.
 */
package com.evvodex.mcptt.database.entities;

import java.util.Date;

public class RecordAudio {
    /**
     * Starts at 0 but is always overwritten by the constructor argument.
     */
    long idx = 0;

    String owner;

    long call_idx;
    String senderIdx;
    String senderName;

    String videoPath;
    String fileName;
    Date recDate;

    public RecordAudio(String owner, long idx, long call_idx, String senderIdx, String senderName, String videoPath, String fileName, Date recDate) {
        this.owner = owner;
        this.idx = idx;
        this.call_idx = call_idx;
        this.senderIdx = senderIdx;
        this.senderName = senderName;
        this.videoPath = videoPath;
        this.fileName = fileName;
        this.recDate = recDate;
    }
}
