/*
 * Plain mutable bean with no checks: each field is set on its own and stays null or 0 until its
 * setter runs.
 */
package com.evvodex.mcptt.data;

/**
 * One recordings folder as the folder list shows it: name, path, last-modified date and file count.
 */
public class FolderVO {
    private String folderName;
    private String folderPath;
    /**
     * Kept as text ready to show, not as a date, so nothing is formatted here.
     */
    private String folderDate;
    private int fileCount;

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getFolderPath() {
        return folderPath;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public String getFolderDate() {
        return folderDate;
    }

    public void setFolderDate(String folderDate) {
        this.folderDate = folderDate;
    }

    public int getFileCount() {
        return fileCount;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }
}
