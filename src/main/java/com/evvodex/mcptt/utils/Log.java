/*
 * Mirrors log messages to Android logcat and appends them to text files under one log directory,
 * returns those files wrapped as HTML, and exports database tables as CSV in the background. Each
 * level method (i, d, w, e, v) returns at once unless mIsLogSave is set. Otherwise it splits the
 * tag on ':' and passes the text to appendLogToFiles, which writes both an hourly per-level file
 * and a daily combined file through appendCommonLog. d also routes by tag substring into
 * fixed-name topic files, or, when a filter list is set, only into the call and service files.
 * mLogPath is shared state set by init. Only d calls init lazily, so other entry points need init
 * to have run first.
 */
package com.evvodex.mcptt.utils;

import android.os.Environment;

import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.Ambient;
import com.evvodex.mcptt.database.entities.CallInfoHistory;
import com.evvodex.mcptt.database.entities.ChatMessage;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.database.entities.Corp;
import com.evvodex.mcptt.database.entities.GroupInfo;
import com.evvodex.mcptt.database.entities.GroupInfoFromProfile;
import com.evvodex.mcptt.database.entities.MessageRoom;
import com.evvodex.mcptt.database.entities.UdgGroupInfo;
import com.evvodex.mcptt.database.entities.UdgPttNum;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;

/**
 * Holds only static state and methods, so every caller in the process shares one log directory,
 * one filter list and one set of per-topic session flags.
 */
public class Log {
    /**
     * These priorities match the numbers android.util.Log uses (VERBOSE 2 through ASSERT 7); the
     * level methods below choose their logcat call and file prefix directly rather than reading
     * these constants.
     */
    public final static int VERBOSE = 2;
    public final static int DEBUG = 3;
    public final static int INFO = 4;
    public final static int WARN = 5;
    public final static int ERROR = 6;
    public final static int ASSERT = 7;
    public final static int LOG_WTF = 100;
    /**
     * Read once, during class initialization, to build the banner in mVersion; because it is
     * declared before mVersion it is already set then, but assigning a new value at runtime leaves
     * the banner unchanged.
     */
    public static String mBuildDateTime = "08-28(FRI) 17:30(SDK08/27)";
    /**
     * Master switch for all five level methods, which return before touching logcat or files while
     * it is false. init overwrites it from AppShare.isLogSave(), so a setLogSave call made before
     * init is lost.
     */
    public static boolean mIsLogSave = false;
    public static boolean debug = true;
    // in_all_Log
    private static boolean mIsAllLog = false;
    // in_login_Log
    private static boolean mIsLogin = false;
    // in_call_Log
    private static boolean mIsCall = false;
    // in_GroupProfile_Log
    private static boolean mIsGroupProfile = false;
    // in_AddressBook_Log
    private static boolean mIsAddressBook = false;
    // in_Message_Log
    private static boolean mIsMessage = false;
    // in_IpgP929Service_Log
    private static boolean mIsIpgP929Service = false;

    /**
     * Directory that every file name is resolved against. It stays null until init runs; d calls
     * init lazily, but i, w, e, v, the readers and dbExport use it as is, so init or an earlier d
     * call must come first.
     */
    private static String mLogPath;
    /**
     * Null means no filter and d does its normal routing; a non-null list switches d into filter
     * mode, where only the IpgP929 service file and the call file receive lines.
     */
    private static ArrayList<String> mFilterList;

    /**
     * Banner written only at the top of a file that did not exist yet (see appendCommonLog); a
     * file that already exists never gets it again.
     */
    private static String mVersion = "----------------------------------------------------\n"
            + "--   KTP IPG MCPTT                                  \n"
            + "----------------------------------------------------\n"
            + "--   BUILD DATETIME : " + mBuildDateTime + "      --\n"
            + "----------------------------------------------------\n"
            + "--   . 영상수신화면                                --\n"
            + "----------------------------------------------------\n"
            + "\n"
            + "\n";

    /**
     * Returns null until init has run.
     */
    public static String getLogPath() {
        return mLogPath;
    }

    /**
     * Replaces any previous filter. An empty string clears it, and a null argument throws at
     * isEmpty. Pieces are not trimmed, so "CALL, LOGIN" yields "CALL" and " LOGIN" with a leading
     * space. An empty middle piece, as in "A,,B", is contained in every tag and so matches every d
     * call, while trailing empty pieces are dropped by split.
     */
    public static void setLogFilter(String filter) {

        if (filter.isEmpty()) {
            mFilterList = null;
            return;
        }

        mFilterList = new ArrayList<>();

        // split takes a regular expression, but a lone comma has no special meaning there, so this
        // splits on each literal comma.
        String[] filters = filter.split(",");

        for (int i = 0; i < filters.length; i++)
            mFilterList.add(filters[i]);
    }

    /**
     * Log 초기화(Log Directory 생성)
     */
    public static void init() {
        // Uses the shared storage root when it reports MEDIA_MOUNTED (mounted with read/write
        // access); otherwise it falls back to a directory under the app's own data path. Both
        // paths end in MCPTT.
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            mLogPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/MCPTT";
        } else {
            mLogPath = "/data/data/" + Application.getInstance().getPackageName() + "/MCPTT";
        }

        // mkdirs also creates any missing parent directories; an existing directory is left as it
        // is.
        File file = new File(mLogPath);
        if (!file.exists())
            file.mkdirs();

        // The window is in milliseconds: 1,800,000 ms is 30 minutes, so each init removes every
        // matching log file last modified more than half an hour earlier. d triggers init only
        // while mLogPath is null, so through d this happens once per process.
        deleteOldLogFile(1800000);

        // Runs last, so a value set with setLogSave before init is replaced by the stored
        // preference; call setLogSave after init to override it.
        mIsLogSave = AppShare.isLogSave();
    }

    /**
     * Takes effect on the next logging call; nothing already open is flushed or reopened.
     */
    public static void setLogSave(boolean isLogSave) {
        mIsLogSave = isLogSave;
    }

    /**
     * Unlike d, this neither calls init nor looks at the filter list. With exactly two parts, as
     * in "NET:LOGIN", the message is written once under each part. "A:B:C" gives three parts, and
     * "A:" gives one because split drops the trailing empty part, so both are written under the
     * whole tag.
     */
    public static void i(String tag, Object... msg) {
        if (!mIsLogSave) return;

        String[] tags = tag.split(":");

        // Logcat output is also behind the mIsLogSave check, so turning saving off silences logcat
        // for these calls too; the logcat tag keeps the full original tag with a _LOG_ prefix.
        android.util.Log.i("_LOG_" + tag, toString(msg));

        // Passing true means this level never writes the NEW TEST separator.
        if (tags.length == 2) {
            appendLogToFiles("I", tags[0], toString(msg), true);
            appendLogToFiles("I", tags[1], toString(msg), true);
        } else
            appendLogToFiles("I", tag, toString(msg), true);
    }

    public static void d(String tag, Object... msg) {
        // The only entry point that initializes lazily. It runs before the mIsLogSave check
        // because init itself reloads that flag from the stored preference.
        if (mLogPath == null) init();
        if (!mIsLogSave) return;

        String message = toString(msg);

        if (message == null)
            message = "null";

        // Same ':' rule as i: only a tag with exactly two parts is written under each part
        // separately.
        String[] tags = tag.split(":");

        android.util.Log.d("_LOG_" + tag, message);

        // Without a filter, a line goes to the hourly level file and the daily file, and then to
        // at most one topic file chosen by the checks below.
        if (mFilterList == null) {
            if (tags.length == 2) {
                appendLogToFiles("D", tags[0], message, true);
                appendLogToFiles("D", tags[1], message, true);
            } else {
                // mIsAllLog starts false and nothing in this class assigns it, so isSameTest is
                // false here. When the target file already exists, every single-tag d line is
                // preceded by the three-line NEW TEST separator, while two-part tags above are
                // written without it.
                appendLogToFiles("D", tag, message, mIsAllLog);
            }

                // in_login_Log
            if (tag.contains("LOGIN")) {
                // The topic checks are case-sensitive substring tests taken in order, and only the
                // first match counts. A tag containing both LOGIN and _CALL_ goes to login.txt
                // only, and _CALL_ also matches tags such as __CALL__.
                appendLogToLogin(tag, message, mIsLogin);
                // The first LOGIN line in this process passes false, so an existing login.txt gets
                // one separator marking a new run; the flag then stays true and later lines append
                // plainly. Each topic below keeps its own flag in the same way.
                mIsLogin = true;

                // in_call_Log
            } else if (tag.contains("_CALL_")) {
                // Goes to __CALL__.txt, the same file that filter mode writes to.
                appendLogToCall(tag, message, mIsCall);
                mIsCall = true;

                // in_GroupProfile_Log
            } else if (tag.contains("__GROUPPROFILE__")) {
                appendLogToGroupProfile(tag, message, mIsGroupProfile);
                mIsGroupProfile = true;

                // in_AddressBook_Log
            } else if (tag.contains("__ADDRESSBOOK__")) {
                appendLogToAddressBook(tag, message, mIsAddressBook);
                mIsAddressBook = true;

                // in_Message_Log
            } else if (tag.contains("__MESSAGE__")) {
                appendLogToMessage(tag, message, mIsMessage);
                mIsMessage = true;

                // in_IpgP929Service_Log
            } else if (tag.contains("IpgP929_Service")) {
                // Goes to IpgP929_Service.txt; its flag is independent of the others, so each
                // topic file gets at most one separator per process.
                appendLogToIpgP929Service(tag, message, mIsIpgP929Service);
                mIsIpgP929Service = true;
            }

        } else {
            // In filter mode the service file is always written, with no separator, whatever the
            // filter holds. No level file or daily file is written in this mode.
            if (tag.contains("IpgP929_Service"))
                appendLogToIpgP929Service(tag, message, true);

            // Each filter piece contained in the tag writes the line again. For example, filter
            // "CALL,CAL" with tag "_CALL_" puts the same line into __CALL__.txt twice.
            for (int i = 0; i < mFilterList.size(); i++) {
                if (tag.contains(mFilterList.get(i)))
                    appendLogToCall(tag, message, true);
            }
        }
    }

    /**
     * Same flow as i with the W prefix: no lazy init, no filter, no topic files.
     */
    public static void w(String tag, Object... msg) {
        if (!mIsLogSave) return;

        String[] tags = tag.split(":");

        android.util.Log.w("_LOG_" + tag, toString(msg));

        if (tags.length == 2) {
            appendLogToFiles("W", tags[0], toString(msg), true);
            appendLogToFiles("W", tags[1], toString(msg), true);
        } else
            appendLogToFiles("W", tag, toString(msg), true);
    }

    /**
     * Same flow as i with the E prefix; the hourly E- files are among those deleteOldLogFile
     * removes.
     */
    public static void e(String tag, Object... msg) {
        if (!mIsLogSave) return;

        String[] tags = tag.split(":");

        android.util.Log.e("_LOG_" + tag, toString(msg));

        if (tags.length == 2) {
            appendLogToFiles("E", tags[0], toString(msg), true);
            appendLogToFiles("E", tags[1], toString(msg), true);
        } else
            appendLogToFiles("E", tag, toString(msg), true);
    }

    /**
     * Same flow as i with the V prefix. deleteOldLogFile's name patterns include no V- prefix, so
     * these hourly files are kept past the age window.
     */
    public static void v(String tag, Object... msg) {
        if (!mIsLogSave) return;

        String[] tags = tag.split(":");

        android.util.Log.v("_LOG_" + tag, toString(msg));

        if (tags.length == 2) {
            appendLogToFiles("V", tags[0], toString(msg), true);
            appendLogToFiles("V", tags[1], toString(msg), true);
        } else
            appendLogToFiles("V", tag, toString(msg), true);
    }

    /**
     * Concatenates the arguments with no separator. StringBuilder.append writes a null element as
     * "null", so ("a", 1, null) gives "a1null" and no arguments give an empty string; the result
     * is never null.
     */
    private static String toString(Object... object) {
        StringBuilder sb = new StringBuilder();
        for (Object anObject : object) {
            sb.append(anObject);
        }
        return sb.toString();
    }

    /**
     * 체계화된 log 저장
     */
    private static void appendLogToFiles(String logType, String tag, String log, boolean isSameTest) {
        // The hour stamp gives one file per level per hour, named like D-yyyyMMddHH.txt, so calls
        // at 14:59 and 15:00 land in different files. The stamp is taken on each call, so the two
        // writes for a two-part tag can fall on either side of an hour boundary.
        String sdf = new SimpleDateFormat("yyyyMMddHH", Locale.getDefault()).format(new Date());

        File file = new File(mLogPath, logType + "-" + sdf + ".txt");
        appendCommonLog(file, tag, log, isSameTest);

        // Every line written here is also copied to the daily combined file, so each tag part
        // costs two appends and a two-part tag in i produces four.
        writeTag(tag, log, isSameTest);
    }

    /**
     * Forwards the line unchanged to writeOneLog, which picks the daily file.
     */
    private static void writeTag(String tag, String log, boolean isSameTest) {
        final String sdf = new SimpleDateFormat("yyyyMMddHH", Locale.getDefault()).format(new Date());
        String fileName = sdf + "-" + tag;

        writeOneLog(tag, log, isSameTest);
    }

    private static void writeOneLog(String tag, String log, boolean isSameTest) {
        // The day stamp gives one combined file per day, __LOG__yyyyMMdd.txt, holding lines of
        // every level. getFullLog rebuilds the same name to read today's file, and the leading
        // underscore puts it under deleteOldLogFile's name rule.
        final String sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        String fileName = "__LOG__" + sdf;
        File file = new File(mLogPath, fileName + ".txt");

        appendCommonLog(file, tag, log, isSameTest);
    }

    private static void appendLogToLogin(String tag, String log, boolean isSameTest) {
        // Topic files have fixed names and never rotate by time. Only those starting with an
        // underscore (__CALL__, __GroupProfile__, __AddressBook__, __Message__) match
        // deleteOldLogFile, so login.txt and IpgP929_Service.txt are removed only by
        // removeAllFiles.
        File file = new File(mLogPath, "login.txt");
        appendCommonLog(file, tag, log, isSameTest);
    }

    private static void appendLogToGroupProfile(String tag, String log, boolean isSameTest) {
        File file = new File(mLogPath, "__GroupProfile__.txt");
        appendCommonLog(file, tag, log, isSameTest);
    }

    private static void appendLogToAddressBook(String tag, String log, boolean isSameTest) {
        File file = new File(mLogPath, "__AddressBook__.txt");
        appendCommonLog(file, tag, log, isSameTest);
    }

    private static void appendLogToMessage(String tag, String log, boolean isSameTest) {
        File file = new File(mLogPath, "__Message__.txt");
        appendCommonLog(file, tag, log, isSameTest);
    }

    private static void appendLogToIpgP929Service(String tag, String log, boolean isSameTest) {
        File file = new File(mLogPath, "IpgP929_Service.txt");
        appendCommonLog(file, tag, log, isSameTest);
    }

    private static void appendLogToCall(String tag, String log, boolean isSameTest) {
        File file = new File(mLogPath, "__CALL__.txt");
        appendCommonLog(file, tag, log, isSameTest);
    }

    private static void appendLogToIPG_CSC_CORE(String tag, String log, boolean isSameTest) {
        File file = new File(mLogPath, "IPG_CSC_CORE.txt");
        appendCommonLog(file, tag, log, isSameTest);
    }

    public static void appendCommonLog(File file, String tag, String log, boolean isSameTest) {
        // Existence is read before the FileWriter is created, because opening the writer creates
        // the file and would hide whether the banner is needed.
        boolean isExist = file.exists();
        // Each line carries only the time of day. For the rotated files the date is in the file
        // name, while the fixed-name topic files carry no date at all.
        String sdf = new SimpleDateFormat("HH:mm:ss.SSS ", Locale.getDefault()).format(new Date());
        BufferedWriter buf;

        // Any IOException from opening or writing is caught below and ignored, so logging never
        // passes an IOException to its caller; the line is simply lost.
        try {
            if (isExist) {
                // Opened in append mode. The separator written when isSameTest is false marks
                // where a new run, or a single-tag d line, begins.
                buf = new BufferedWriter(new FileWriter(file, true));

                if (!isSameTest) {
                    buf.write("###################################################################\n");
                    buf.write("###  NEW TEST FROM HERE                                         ###\n");
                    buf.write("###################################################################\n");
                }
            } else {
                // Reached only for a missing file, so the truncating constructor loses nothing;
                // the banner is written first.
                buf = new BufferedWriter(new FileWriter(file));
                buf.write(mVersion);
            }
            // Line format is time, tag, " - ", message: tag NET with message up at 09:05:03.120
            // gives "09:05:03.120 NET - up". A message containing newlines is written as is and
            // spans several lines.
            buf.write(sdf + tag + " - " + log);
            buf.write("\n");

            // The writer is opened and closed for every line, so each line reaches the file before
            // the call returns, at the cost of a full open and close per call.
            buf.close();
        } catch (IOException e) {
        }
    }

    /**
     * timeToDelete is a window in milliseconds counted back from now; as an int it can cover at
     * most about 24.8 days. Only names matching the five patterns below are touched, so CSV
     * exports, login.txt, IpgP929_Service.txt and hourly V- files stay.
     */
    public static void deleteOldLogFile(int timeToDelete) {
        File file = new File(mLogPath);
        try {
            // listFiles returns null when the path is not a readable directory; the resulting
            // NullPointerException is caught, so cleanup then does nothing.
            for (File f : file.listFiles()) {
                Date deleteDate = new Date(f.lastModified());
                // Wrapping in Date and calling getTime returns the same lastModified value in
                // milliseconds. With init's window of 1,800,000, a file modified 31 minutes ago
                // satisfies deleteTime < now - 1,800,000 and is deleted, while one modified 29
                // minutes ago is kept.
                long deleteTime = deleteDate.getTime();
                // 지정한시간 이전의 로그파일 삭제
                // 파일초기화
                if (deleteTime < System.currentTimeMillis() - timeToDelete) {
                    // startsWith("_") covers the daily __LOG__ files and the underscore topic
                    // files; the letter prefixes cover the hourly D, I, W and E files.
                    if ((f.getName().startsWith("_") && f.getName().endsWith(".txt"))
                            || (f.getName().startsWith("D-") && f.getName().endsWith(".txt"))
                            || (f.getName().startsWith("I-") && f.getName().endsWith(".txt"))
                            || (f.getName().startsWith("W-") && f.getName().endsWith(".txt"))
                            || (f.getName().startsWith("E-") && f.getName().endsWith(".txt")))
                        f.delete();
                }
            }
        } catch (NullPointerException ignored){
        }
    }

    /**
     * Reads only today's combined file, so after midnight the previous day's lines are no longer
     * returned. Any IOException, including a missing file, makes the result an empty string rather
     * than an empty HTML page.
     */
    public static String getFullLog() {
        final String sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        String logName = "__LOG__" + sdf;
        // Before init, getLogPath is null and concatenation yields "null/__LOG__...", which fails
        // to open and so returns the empty string.
        String fileName = getLogPath() + "/" + logName + ".txt";
        InputStream inputStream;
        StringBuffer sb = new StringBuffer();

        sb.append("<html>");
        sb.append("<body>");
        sb.append("<pre>");

        try {
            inputStream = new FileInputStream(fileName);
            // InputStreamReader without a charset uses the platform default, the same charset
            // FileWriter used when the file was written.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String lotData;
            while ((lotData = bufferedReader.readLine()) != null) {
                // readLine strips the line terminator, so the appended <br> is the only break
                // between lines in the output.
                sb.append(lotData + "<br>");
            }

            bufferedReader.close();
            inputStream.close();


        } catch (IOException e) {
            e.printStackTrace();
            // Returning here skips the closing tags, so callers get either a complete HTML
            // document or an empty string.
            return "";
        }

        sb.append("</pre>");
        sb.append("</body>");
        sb.append("</html>");

        return sb.toString();
    }

    /**
     * Same read-and-wrap steps as getFullLog, applied to login.txt. That file never rotates, so
     * the result holds every login line since the file was last deleted.
     */
    public static String getLoginLog() {
        String fileName = mLogPath + "/" + "login.txt";
        InputStream inputStream;
        StringBuffer sb = new StringBuffer();

        sb.append("<html>");
        sb.append("<body>");
        sb.append("<pre>");

        try {
            inputStream = new FileInputStream(fileName);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String lotData;
            while ((lotData = bufferedReader.readLine()) != null) {
                sb.append(lotData + "<br>");
            }

            bufferedReader.close();
            inputStream.close();


        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }

        sb.append("</pre>");
        sb.append("</body>");
        sb.append("</html>");

        return sb.toString();
    }

    /**
     * Same steps for __GroupProfile__.txt. It matches deleteOldLogFile's underscore rule, so its
     * content is gone after an init that runs more than 30 minutes after its last write.
     */
    public static String getGroupProfile() {
        String fileName = mLogPath + "/" + "__GroupProfile__.txt";
        InputStream inputStream;
        StringBuffer sb = new StringBuffer();

        sb.append("<html>");
        sb.append("<body>");
        sb.append("<pre>");

        try {
            inputStream = new FileInputStream(fileName);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String lotData;
            while ((lotData = bufferedReader.readLine()) != null) {
                sb.append(lotData + "<br>");
            }

            bufferedReader.close();
            inputStream.close();


        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }

        sb.append("</pre>");
        sb.append("</body>");
        sb.append("</html>");

        return sb.toString();
    }

    /**
     * Same steps for __CALL__.txt, which receives both _CALL_ tags and, in filter mode, every
     * filtered line.
     */
    public static String getCallLog() {
        String fileName = mLogPath + "/" + "__CALL__.txt";
        InputStream inputStream;
        StringBuffer sb = new StringBuffer();

        sb.append("<html>");
        sb.append("<body>");
        sb.append("<pre>");

        try {
            inputStream = new FileInputStream(fileName);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String lotData;
            while ((lotData = bufferedReader.readLine()) != null) {
                sb.append(lotData + "<br>");
            }

            bufferedReader.close();
            inputStream.close();


        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }

        sb.append("</pre>");
        sb.append("</body>");
        sb.append("</html>");

        return sb.toString();
    }

    /**
     * Same steps for __Message__.txt.
     */
    public static String getMessageLog() {
        String fileName = mLogPath + "/" + "__Message__.txt";
        InputStream inputStream;
        StringBuffer sb = new StringBuffer();

        sb.append("<html>");
        sb.append("<body>");
        sb.append("<pre>");

        try {
            inputStream = new FileInputStream(fileName);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String lotData;
            while ((lotData = bufferedReader.readLine()) != null) {
                sb.append(lotData + "<br>");
            }

            bufferedReader.close();
            inputStream.close();


        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }

        sb.append("</pre>");
        sb.append("</body>");
        sb.append("</html>");

        return sb.toString();
    }

    /**
     * Same steps for IpgP929_Service.txt, which d writes in both normal and filter mode.
     */
    public static String getIpgP929ServiceLog() {
        String fileName = mLogPath + "/" + "IpgP929_Service.txt";
        InputStream inputStream;
        StringBuffer sb = new StringBuffer();

        sb.append("<html>");
        sb.append("<body>");
        sb.append("<pre>");

        try {
            inputStream = new FileInputStream(fileName);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String lotData;
            while ((lotData = bufferedReader.readLine()) != null) {
                sb.append(lotData + "<br>");
            }

            bufferedReader.close();
            inputStream.close();


        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }

        sb.append("</pre>");
        sb.append("</body>");
        sb.append("</html>");

        return sb.toString();
    }

    /**
     * Returns at once; the export runs on a newly created single-thread executor. Each table goes
     * to its own CSV file in mLogPath, encoded as EUC-KR and replacing any earlier export. Each
     * section has its own try blocks, so a failure stops only that table's rows and the next table
     * is still attempted.
     */
    public static void dbExport(PTTDataBase mPTTDataBase) {
        Executors.newSingleThreadExecutor().execute(() -> {
            // buf is reused: each section assigns a fresh writer before writing and closes it
            // afterwards.
            File file = null;
            BufferedWriter buf = null;
            List<Contact> list;


            //-------------------------------------------------------------------------------------------------------------

            file = new File(mLogPath, "call_info_history.csv");
            try {
                // FileOutputStream without the append flag truncates an existing file, so each
                // export starts from empty files.
                buf = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "EUC-KR"));
            } catch (Exception ignored) {

            }

            try {
                // Fields are joined by string concatenation, so a null value appears as the text
                // null in the CSV.
                buf.write("idx, owner, sessionType, isVideoCallEnable, sessionId, groupId" +
                        ", invitingUserId, toNumber, warningText, callTime, isIncoming" +
                        ", callId, pttType, requestUri, reason, recordingFileName" +
                        ", startDate, startDateDateType");
                buf.write("\n");
                // Rows are queried through the DAO's Export method on the worker thread, not on
                // the caller's thread.
                List<CallInfoHistory> infoHistoryList = mPTTDataBase.callInfoHistoryDao().Export();
                for (CallInfoHistory h : infoHistoryList) {
                    buf.write("" + h.getIdx());
                    buf.write("," + h.getOwner());
                    buf.write("," + h.getSessionType());
                    buf.write("," + h.isVideoCall());
                    buf.write("," + h.getSessionId());
                    buf.write("," + h.getGroupId());
                    buf.write("," + h.getInvitingUserId());
                    buf.write("," + h.getToNumber());
                    buf.write("," + h.getWarningText());
                    buf.write("," + h.getCallTime());
                    buf.write("," + h.isIncoming());
                    buf.write("," + h.getCallId());
                    buf.write("," + h.getPttType());
                    buf.write("," + h.getRequestUri());
                    buf.write("," + h.getReason());
                    buf.write("," + h.getRecordingFilename());
                    buf.write("," + h.getStartDate());
                    buf.write("," + h.getStartDateDateType());
                    buf.write("\n");
                }
            } catch (Exception ignored) {
            }

            try {
                buf.close();
            } catch (Exception ignored) {
            }

            //-------------------------------------------------------------------------------------------------------------

            file = new File(mLogPath, "chat_message.csv");
            try {
                buf = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "EUC-KR"));
            } catch (Exception ignored) {
            }

            try {
                buf.write("idx, owner, group_id, pttMessageType, content_text, content_path, ins_date, request_uri, from_uri, checked, room_type, room_idx, calling_user_id, file_name, file_size, file_expired_date, file_full_path, message_id, ptt_room_id");
                buf.write("\n");
                List<ChatMessage> chatMessageList = mPTTDataBase.chatMessageDao().getAll();
                for (ChatMessage ch : chatMessageList) {
                    buf.write("" + ch.getIdx());
                    buf.write("," + ch.getOwner());
                    // The apostrophe becomes part of the cell text in front of the group id; later
                    // tables use the same prefix on some of their fields.
                    buf.write(",'" + ch.getGroupId());
                    buf.write("," + ch.getPttMessageType());
                    buf.write("," + ch.getContentText());
                    buf.write("," + ch.getContentPath());
                    buf.write("," + ch.getInsDate());
                    buf.write("," + ch.getRequestUri());
                    buf.write("," + ch.getFromUri());
                    buf.write("," + ch.isChecked());
                    buf.write("," + ch.getRoomType());
                    buf.write("," + ch.getRoomIdx());
                    buf.write("," + ch.getCallingUserId());
                    buf.write("," + ch.getFileName());
                    buf.write("," + ch.getFileSize());
                    buf.write("," + ch.getFileExpiredDate());
                    buf.write("," + ch.getFileFullPath());
                    buf.write("," + ch.getPttMessageId());
                    buf.write("," + ch.getPttRoomId());
                    buf.write("\n");
                }
            } catch (Exception ignored) {
            }

            try {
                buf.close();
            } catch (Exception ignored) {
            }

            //-------------------------------------------------------------------------------------------------------------

            file = new File(mLogPath, "contact.csv");
            try {
                buf = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "EUC-KR"));
            } catch (Exception ignored) {
            }

            try {
                buf.write("idx, owner, name, num_ptt, num_extention, num_line, num_cell, work_place, department, position, is_fav, is_corp, img_path, is_udg, udg_idx, ambient_type, udg_memo, flag");
                buf.write("\n");
                list = mPTTDataBase.contactDao().Export();
                for (Contact contact : list) {
                    buf.write("" + contact.getIdx());
                    buf.write("," + contact.getOwner());
                    buf.write("," + contact.getName());
                    buf.write("," + contact.getNumPtt());
                    buf.write("," + contact.getNumExtention());
                    buf.write("," + contact.getNumLine());
                    buf.write("," + contact.getNumCell());
                    buf.write("," + contact.getWorkPlace());
                    buf.write("," + contact.getDepartment());
                    buf.write("," + contact.getPosition());
                    buf.write("," + contact.isFav());
                    buf.write("," + contact.isCorp());
                    buf.write("," + contact.getImgPath());
                    buf.write("," + contact.isUdg());
                    buf.write("," + contact.getAmbient_type());
                    buf.write("," + contact.getUdgMemo());
                    buf.write("," + contact.getFlag());
                    buf.write("\n");
                }
            } catch (Exception ignored) {
            }

            try {
                buf.close();
            } catch (Exception ignored) {
            }

            //-------------------------------------------------------------------------------------------------------------

            file = new File(mLogPath, "corp.csv");
            try {
                buf = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "EUC-KR"));
            } catch (Exception ignored) {
            }

            try {
                buf.write("idx, owner, id, comp_code, name, level, order, parent, text, children, member_count, child_count, pttId, position");
                buf.write("\n");
                List<Corp> corpList = mPTTDataBase.corpDao().Export();
                for (Corp c : corpList) {
                    buf.write("" + c.getIdx());
                    buf.write("," + c.getOwner());
                    buf.write("," + c.getId());
                    buf.write("," + c.getCompCode());
                    buf.write("," + c.getName());
                    buf.write("," + c.getLevel());
                    buf.write("," + c.getOrder());
                    buf.write("," + c.getParent());
                    buf.write("," + c.getText());
                    buf.write("," + c.isChildren());
                    buf.write("," + c.getMemberCount());
                    buf.write("," + c.getChildCount());
                    buf.write("," + c.getPttId());
                    buf.write("," + c.getPosition());
                    buf.write("\n");
                }
            } catch (Exception ignored) {
            }

            try {
                buf.close();
            } catch (Exception ignored) {
            }

            //-------------------------------------------------------------------------------------------------------------

            file = new File(mLogPath, "group_info.csv");
            try {
                buf = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "EUC-KR"));
            } catch (Exception ignored) {
            }

            try {
                buf.write("owner, idx, groupNum, groupName, on_network_group_priority, ipg_etag, isFav, isAffi, isGroupAffi");
                buf.write("\n");
                List<GroupInfo> groupInfoList = mPTTDataBase.groupInfoDao().Export();
                for (GroupInfo g : groupInfoList) {
                    // In this table owner comes first and is written without a leading comma,
                    // followed by idx, matching this header's order.
                    buf.write(g.getOwner());
                    buf.write("," + g.getIdx());
                    buf.write(",'" + g.getGroupNum());
                    buf.write(",'" + g.getGroupName());
                    buf.write("," + g.getOn_network_group_priority());
                    buf.write("," + g.getIpg_etag());
                    buf.write("," + g.isFav());
                    buf.write("," + g.isAffi());
                    buf.write("," + g.isGroupAffi());
                    buf.write("\n");
                }
            } catch (Exception ignored) {
            }

            try {
                buf.close();
            } catch (Exception ignored) {
            }

            //-------------------------------------------------------------------------------------------------------------

            file = new File(mLogPath, "group_info_from_profile.csv");
            try {
                buf = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "EUC-KR"));
            } catch (Exception ignored) {
            }

            try {
                buf.write("idx, uri_entry, display_name, ipg_etag, owner, isFav");
                buf.write("\n");
                List<GroupInfoFromProfile> groupInfoFromProfileList = mPTTDataBase.groupInfoFromProfilesDao().Export();
                for (GroupInfoFromProfile gp : groupInfoFromProfileList) {
                    buf.write("" + gp.getIdx());
                    buf.write("," + gp.getUri_entry());
                    buf.write("," + gp.getDisplay_name());
                    buf.write("," + gp.getIpg_etag());
                    buf.write("," + gp.getOwner());
                    buf.write("," + gp.isFav());
                    buf.write("\n");
                }
            } catch (Exception ignored) {
            }

            try {
                buf.close();
            } catch (Exception ignored) {
            }

            //-------------------------------------------------------------------------------------------------------------

            file = new File(mLogPath, "message_room.csv");
            try {
                buf = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "EUC-KR"));
            } catch (Exception ignored) {
            }

            try {
                buf.write("idx, owner, roomName, roomType, lastChgDate, roomNumber, tgId, lastMsg, membersHash, lastMessageIdx, lastReadMessageIdx, pttRoomId");
                buf.write("\n");
                List<MessageRoom> messageRoomList = mPTTDataBase.messageRoomDao().Export();
                for (MessageRoom mr : messageRoomList) {
                    buf.write("" + mr.getIdx());
                    buf.write("," + mr.getOwner());
                    buf.write("," + mr.getRoomName());
                    buf.write("," + mr.getRoomType());
                    buf.write("," + mr.getLastChgDate());
                    buf.write("," + mr.getRoomNumber());
                    buf.write("," + mr.getTgId());
                    buf.write("," + mr.getLastMsg());
                    buf.write("," + mr.getMembersHash());
                    buf.write("," + mr.getLastMessageIdx());
                    buf.write("," + mr.getLastReadMessageIdx());
                    buf.write("," + mr.getPttRoomId());
                    buf.write("\n");
                }
            } catch (Exception ignored) {
            }

            try {
                buf.close();
            } catch (Exception ignored) {
            }

            //-------------------------------------------------------------------------------------------------------------

            file = new File(mLogPath, "record_audio.csv");
            try {
                buf = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "EUC-KR"));
            } catch (Exception ignored) {
            }

            try {
                // record_audio, record_video and room_master_table get only a header row; no rows
                // are queried for them.
                buf.write("idx, owner, call_idx, sender_idx, senderName, audio_path, file_name, rec_date ");
                buf.write("\n");
            } catch (Exception ignored) {
            }

            try {
                buf.close();
            } catch (Exception ignored) {
            }

            //-------------------------------------------------------------------------------------------------------------

            file = new File(mLogPath, "record_video.csv");
            try {
                buf = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "EUC-KR"));
            } catch (Exception ignored) {
            }

            try {
                buf.write("idx, owner, callIdx, senderIdx, senderName, VideoPath, fileName, recDate ");
                buf.write("\n");
            } catch (Exception ignored) {
            }

            try {
                buf.close();
            } catch (Exception ignored) {
            }

            //-------------------------------------------------------------------------------------------------------------

            file = new File(mLogPath, "room_master_table.csv");
            try {
                buf = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "EUC-KR"));
            } catch (Exception ignored) {
            }

            try {
                buf.write("idx, identity_hash ");
                buf.write("\n");
            } catch (Exception ignored) {
            }

            try {
                buf.close();
            } catch (Exception ignored) {
            }

            //-------------------------------------------------------------------------------------------------------------

            file = new File(mLogPath, "udg_group_info.csv");
            try {
                buf = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "EUC-KR"));
            } catch (Exception ignored) {
            }

            try {
                buf.write("idx, owner, udgNumber, udgName, memo, udgHash ");
                buf.write("\n");
                List<UdgGroupInfo> udgGroupInfoList = mPTTDataBase.udgGroupInfoDao().Export();
                // Logs the row count through d on the worker thread. With the tag __LOG__ and no
                // filter, this reaches the level and daily files when saving is on and matches
                // none of the topic checks.
                d("__LOG__", "udgGroupInfoList size : " + udgGroupInfoList.size());
                for (UdgGroupInfo unl : udgGroupInfoList) {
                    buf.write("" + unl.getIdx());
                    buf.write(",'" + unl.getOwner());
                    buf.write("," + unl.getUdgNumber());
                    buf.write(",'" + unl.getUdgName());
                    buf.write("," + unl.getMemo());
                    buf.write("," + unl.getUdgHash());
                    buf.write("\n");
                }
            } catch (Exception ignored) {
            }

            try {
                buf.close();
            } catch (Exception ignored) {
            }

            //-------------------------------------------------------------------------------------------------------------

            file = new File(mLogPath, "udg_ptt_num.csv");
            try {
                buf = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "EUC-KR"));
            } catch (Exception ignored) {
            }

            try {
                buf.write("idx, owner, idx_of_udg, udgNumber, pttNumber ");
                buf.write("\n");
                // UDG PTT numbers are read through udgGroupInfoDao's ExportPtt, not through a
                // separate DAO.
                List<UdgPttNum> udgPttNumList = mPTTDataBase.udgGroupInfoDao().ExportPtt();
                for (UdgPttNum unp : udgPttNumList) {
                    buf.write("" + unp.getIdx());
                    buf.write(",'" + unp.getOwner());
                    buf.write(",'" + unp.getIdxOfUdg());
                    buf.write(",'" + unp.getUdgNumber());
                    buf.write(",'" + unp.getPttNumber());
                    buf.write("\n");
                }
            } catch (Exception ignored) {
            }

            try {
                buf.close();
            } catch (Exception ignored) {
            }

            //-------------------------------------------------------------------------------------------------------------

            file = new File(mLogPath, "ambient.csv");
            try {
                buf = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "EUC-KR"));
            } catch (Exception ignored) {
            }

            try {
                buf.write("owner, idx, name, ptt_num");
                buf.write("\n");
                List<Ambient> ambientList = mPTTDataBase.ambientDao().Export();
                for (Ambient amb : ambientList) {
                    buf.write("" + amb.getIdx());
                    buf.write(",'" + amb.getOwner());
                    buf.write(",'" + amb.getName());
                    buf.write("," + amb.getPttNum());
                    buf.write("\n");
                }
            } catch (Exception ignored) {
            }

            try {
                buf.close();
            } catch (Exception ignored) {
            }
        });
    }

    /**
     * Deletes every file whose path ends in .txt regardless of age, including login.txt and
     * IpgP929_Service.txt that deleteOldLogFile leaves; CSV exports are kept.
     */
    public static void removeAllFiles() {
        File file = new File(mLogPath);

        for (File f : file.listFiles()) {
            // The test uses the full path from toString, but since only the ending is checked this
            // is the same as testing the file name.
            if (f.toString().endsWith(".txt"))
                f.delete();
        }
    }
}
