/*
 * Holds one video recording entry with the same fields as the audio entry, except the call index
 * is named callIdx. Values come from the full constructor and are read only through package-level
 * field access.
 */
package com.evvodex.mcptt.database.entities;

import java.util.Date;

public class RecordVideo {
  long idx = 0;

  String owner;

  long callIdx;
  String senderIdx;
  String senderName;

  String videoPath;
  String fileName;
  Date recDate;

  public RecordVideo(String owner, long idx, long callIdx, String senderIdx, String senderName, String videoPath, String fileName, Date recDate) {
    this.owner = owner;
    this.idx = idx;
    this.callIdx = callIdx;
    this.senderIdx = senderIdx;
    this.senderName = senderName;
    this.videoPath = videoPath;
    this.fileName = fileName;
    this.recDate = recDate;
  }

  /**
   * Builds an empty entry: strings and the date stay null, and idx, callIdx stay 0.
   */
  public RecordVideo() {
  }
}
