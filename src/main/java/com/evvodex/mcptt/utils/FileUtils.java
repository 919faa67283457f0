/*
 * Export and import share CSV_HEADER for column order and the addressbook_ prefix with the .csv
 * suffix, so getAddressBookList lists exactly the files addressBookExport writes, and
 * addressBookImport reads one back by its listed name plus ".csv". Both find their folder through
 * getStorageDir, where a missing card gives null and stops the work early. getFilesAndSize and
 * deleteFile both call getOldFiles, which walks the download folder and the recording subfolder
 * afresh on each call, so the preview matches the deletion only if nothing changes in between.
 */
package com.evvodex.mcptt.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.webkit.MimeTypeMap;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.dao.ContactDao;
import com.evvodex.mcptt.database.entities.Contact;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * File helpers of the settings and message screens: address-book export and import (CSV in the
 * app's folder on the internal storage or the SD card), storage space, clean-up of old files,
 * sizes, times and MIME types.
 */
public class FileUtils {
    private static final String TAG = "FileUtils";

    private static final String ADDRESS_BOOK_PREFIX = "addressbook_";
    private static final String CSV = ".csv";
    /**
     * Column order for both directions: import reads fields by index in this order, so index 1,
     * the PTT number, is the duplicate key, and reordering would misread files already exported.
     */
    private static final String[] CSV_HEADER = {"name", "num_ptt", "num_extention", "num_line", "num_cell",
            "work_place", "department", "position", "email"};

    /** The SD card's app folder, or null when no removable card is mounted. */
    private static File getSdCardDir(Context context) {
        // Index 0 is the primary storage and later entries are removable volumes; an entry is null
        // when its volume is unavailable, and the state check also rejects a card that is present
        // but not mounted.
        File[] dirs = context.getExternalFilesDirs(null);
        if (dirs.length > 1 && dirs[1] != null && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState(dirs[1]))) {
            return dirs[1];
        }
        return null;
    }

    private static File getStorageDir(Context context, boolean isInternal) {
        // Internal here means the primary external-files folder, not the private data folder; the
        // SD branch can return null.
        return isInternal ? context.getExternalFilesDir(null) : getSdCardDir(context);
    }

    public static boolean hasExternalSD(Context context) {
        return getSdCardDir(context) != null;
    }

    /**
     * Writes the owner's contacts (UDGs left out) to "addressbook_<yyyyMMdd_HHmmss>.csv" in the
     * chosen storage ("INTERNAL" or "SDCARD"); false when that storage is not there or the write
     * fails.
     */
    public static boolean addressBookExport(Context context, String storage) {
        // Any value other than "SDCARD", null included, selects internal storage.
        File dir = getStorageDir(context, !"SDCARD".equals(storage));
        if (dir == null) {
            return false;
        }
        String owner = SettingValuesManager.getInstance().getOwner();
        List<Contact> contacts = Application.getInstance().getDataBase().contactDao().getMyContactOnlyList(owner);
        // The stamp has second resolution and runs from year down to second, so the names sort in
        // export order.
        String name = ADDRESS_BOOK_PREFIX + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.KOREA).format(new Date()) + CSV;
        // The result is ignored: if the folder cannot be made, opening the file throws and the
        // method returns false.
        dir.mkdirs();
        // Try-with-resources closes the writer after the return value is taken, so a failure while
        // flushing on close is still caught and turns into false.
        try (Writer w = new OutputStreamWriter(new FileOutputStream(new File(dir, name)), StandardCharsets.UTF_8)) {
            w.write(toCsvLine(CSV_HEADER));
            for (Contact c : contacts) {
                w.write(toCsvLine(new String[]{c.getName(), c.getNumPtt(), c.getNumExtention(), c.getNumLine(),
                        c.getNumCell(), c.getWorkPlace(), c.getDepartment(), c.getPosition(), c.getEmail()}));
            }
            return true;
        } catch (IOException e) {
            Log.e(TAG, "addressBookExport: " + e.getMessage());
            return false;
        }
    }

    /**
     * Adds the contacts of an exported file (name as listed by getAddressBookList plus ".csv") to
     * the owner's address book; numbers already in it are skipped.
     */
    public static void addressBookImport(Context context, String filePath, String storage) {
        // Same storage rule as export: anything but "SDCARD" means internal.
        File dir = getStorageDir(context, !"SDCARD".equals(storage));
        if (dir == null) {
            return;
        }
        String owner = SettingValuesManager.getInstance().getOwner();
        ContactDao dao = Application.getInstance().getDataBase().contactDao();
        // filePath is a name relative to the storage folder; a missing file throws
        // FileNotFoundException, which is logged and imports nothing.
        try (BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(new File(dir, filePath)), StandardCharsets.UTF_8))) {
            // The first line is the header and is discarded; an empty file ends the loop at once.
            String line = r.readLine(); // header
            while ((line = r.readLine()) != null) {
                List<String> f = parseCsvLine(line);
                // Rows with fewer than nine fields, an empty PTT number or a PTT number the owner
                // already has are skipped; fields beyond the ninth are ignored.
                if (f.size() < CSV_HEADER.length || f.get(1).isEmpty() || dao.findContactByPttNumber(owner, f.get(1)) != null) {
                    continue;
                }
                Contact c = new Contact();
                c.setOwner(owner);
                c.setName(f.get(0));
                c.setNumPtt(f.get(1));
                c.setNumExtention(f.get(2));
                c.setNumLine(f.get(3));
                c.setNumCell(f.get(4));
                c.setWorkPlace(f.get(5));
                c.setDepartment(f.get(6));
                c.setPosition(f.get(7));
                c.setEmail(f.get(8));
                dao.insertContact(c);
            }
        } catch (IOException e) {
            Log.e(TAG, "addressBookImport: " + e.getMessage());
        }
    }

    /** Names (without ".csv") of the exported address books in the chosen storage. */
    public static List<String> getAddressBookList(Context context, boolean isInternal) {
        List<String> names = new ArrayList<>();
        File dir = getStorageDir(context, isInternal);
        // dir.list gives null for a missing folder or a read error, which leaves the list empty.
        String[] files = dir == null ? null : dir.list();
        if (files != null) {
            for (String f : files) {
                // Only top-level names with the export prefix and suffix count; e.g.
                // "addressbook_x.csv" becomes "addressbook_x".
                if (f.startsWith(ADDRESS_BOOK_PREFIX) && f.endsWith(CSV)) {
                    names.add(f.substring(0, f.length() - CSV.length()));
                }
            }
        }
        return names;
    }

    /**
     * Nulls become empty fields, and a field holding a comma, quote or newline is wrapped in
     * quotes with inner quotes doubled: a"b,c becomes "a""b,c". Each line ends with one \n.
     */
    private static String toCsvLine(String[] fields) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < fields.length; i++) {
            String v = fields[i] == null ? "" : fields[i];
            if (i > 0) b.append(',');
            if (v.contains(",") || v.contains("\"") || v.contains("\n")) {
                v = "\"" + v.replace("\"", "\"\"") + "\"";
            }
            b.append(v);
        }
        return b.append('\n').toString();
    }

    /**
     * Splits one line on commas outside quotes; a quote opens or closes a quoted run and a doubled
     * quote inside one yields a literal quote, so x,"a""b,c",y gives [x, a"b,c, y]. An empty line
     * gives one empty field and a trailing comma a trailing empty field.
     */
    private static List<String> parseCsvLine(String line) {
        List<String> fields = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char ch = line.charAt(i);
            if (quoted) {
                if (ch == '"' && i + 1 < line.length() && line.charAt(i + 1) == '"') {
                    cur.append('"');
                    i++;
                } else if (ch == '"') {
                    quoted = false;
                } else {
                    cur.append(ch);
                }
            } else if (ch == '"') {
                quoted = true;
            } else if (ch == ',') {
                fields.add(cur.toString());
                cur.setLength(0);
            } else {
                cur.append(ch);
            }
        }
        // The last field has no comma after it, so it is added once the loop ends.
        fields.add(cur.toString());
        return fields;
    }

    /** Free space of the app's data storage, e.g. "1.2 GB". */
    public static String getAvailableSpace() {
        // Measures the partition of Environment.getDataDirectory, not the card; getAvailableBytes
        // counts only the space usable by apps.
        return formatSize(new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes());
    }

    /**
     * The received files and recordings older than the given number of months (all of them for 0
     * or no number).
     */
    private static List<File> getOldFiles(String months) {
        Calendar limit = Calendar.getInstance();
        // Calendar steps whole calendar months, so "3" puts the limit at the same clock time three
        // months back, and "0" leaves it at now.
        limit.add(Calendar.MONTH, -NumberUtil.parseInteger(months));
        List<File> files = new ArrayList<>();
        collectFiles(new File(AppShare.getFileDownloadDir()), limit.getTimeInMillis(), files);
        // Recordings are taken only from the PTALK30 subfolder of the recording folder.
        collectFiles(new File(AppShare.getAudioRecordDir() + "/PTALK30"), limit.getTimeInMillis(), files);
        return files;
    }

    /**
     * Recurses into subfolders and collects only files, so folders are never returned or deleted;
     * a file stamped exactly at the limit counts as old, and a null listFiles for a missing or
     * unreadable folder ends that branch.
     */
    private static void collectFiles(File dir, long before, List<File> out) {
        File[] list = dir.listFiles();
        if (list == null) {
            return;
        }
        for (File f : list) {
            if (f.isDirectory()) {
                collectFiles(f, before, out);
            } else if (f.lastModified() <= before) {
                out.add(f);
            }
        }
    }

    /** Count and size of the files deleteFile would delete, e.g. "3 files (1.5 MB)". */
    public static String getFilesAndSize(String months) {
        long size = 0;
        List<File> files = getOldFiles(months);
        for (File f : files) {
            size += f.length();
        }
        return files.size() + " files (" + formatSize(size) + ")";
    }

    /** Deletes the received files and recordings older than the given months; returns the message to show. */
    public static String deleteFile(String months) {
        int deleted = 0;
        for (File f : getOldFiles(months)) {
            // A file that cannot be deleted is not counted, so the number shown can be lower than
            // the one getFilesAndSize gave.
            if (f.delete()) {
                deleted++;
            }
        }
        return deleted + " files deleted";
    }

    public static String formatSize(long bytes) {
        // Below 1024 the count is exact, e.g. 512 gives "512 B".
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        // Starts in KB and divides by 1024 until the value drops under 1024 or reaches TB: 1500000
        // gives 1464.8 KB, then 1.4 MB; values past the TB step stay in TB above 1024.
        double value = bytes / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps the decimal point a dot whatever the device language.
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    /** A play time in milliseconds as "HH:mm:ss". */
    public static String formatTime(long ms) {
        return NumberUtil.getTimeString(ms);
    }

    /** MIME type from the file's extension; the match-all type when unknown. */
    public static String getFileApplicationType(String path) {
        // getFileExtensionFromUrl gives an empty extension for names with characters such as
        // spaces, so spaces are encoded first; a null path becomes empty and ends at the match-all
        // type.
        String ext = MimeTypeMap.getFileExtensionFromUrl(path == null ? "" : path.replace(" ", "%20"));
        // The lookup table keys are lower case, so "PNG" is lowered first; an empty extension
        // finds no type.
        String type = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.US));
        return type == null ? "*/*" : type;
    }

    public static boolean isVideo(String path) {
        return getFileApplicationType(path).startsWith("video/");
    }

    /** {file name, size in bytes}. */
    public static String[] getFileInfo(String path) {
        File file = new File(path);
        // File.length gives 0 when the file does not exist.
        return new String[]{file.getName(), String.valueOf(file.length())};
    }
}
