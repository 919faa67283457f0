/*
 * Shows call history entries in a RecyclerView, with a date header row before each run of entries
 * that fall on the same calendar day, and lets the user play a call's recording from its row.
 * addDateToList builds this mixed list together with a play-state array of the same length.
 * getItemViewType tells header rows from call rows by the session type TYPE_DATE. At most one
 * MediaPlayer is held at a time: audioPlayerStart stops any running playback and redraws its row,
 * and both the completion listener and audioPlayerStop release the player and reset mPlayPos to
 * -1.
 */
package com.evvodex.mcptt.ktp.ui.history;

import android.media.MediaPlayer;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lansatec.p929.sdk.interfaces.IpgP929;
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.CallInfoHistory;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentHistoryDetailItemBinding;
import com.evvodex.mcptt.ptalk30.databinding.FragmentHistoryDetailItemDateBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HistoryDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "HistoryDetailAdapter";

    private PTTDataBase mDatabase;

    private SettingValuesManager svm;

    private List<CallInfoHistory> mCallInfoHistories;

    private String mOwner;

    private MainActivity mMainActivity;

    /**
     * Shows an AM/PM marker, then the hour on a 24-hour clock and the minutes, each followed by a
     * Korean unit suffix.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("a HH시 mm분", Locale.KOREA);
    /**
     * Uses the default locale; it formats both the header rows and the date of each call row.
     */
    private SimpleDateFormat dateFormatForDateLine = new SimpleDateFormat("yyyy년 MM월 dd일");

    /**
     * Play flag for each row, matching mCallInfoHistories by adapter position; it is reallocated
     * each time addDateToList builds a list.
     */
    private boolean mIsPlay[] = null;
    /**
     * Position of the row whose recording is playing, or -1 when nothing is playing.
     */
    private int mPlayPos = -1;
    private MediaPlayer mMediaPlayer = null;

    /**
     * Session type given to the synthetic header entries; a real entry with this session type
     * would also be shown as a header.
     */
    public static final int TYPE_DATE = -10;
    public static final int TYPE_CALL_INFO = 1;

    public HistoryDetailAdapter(List<CallInfoHistory> callInfoHistories) {
        this.mCallInfoHistories = addDateToList(callInfoHistories);

        this.mDatabase = Application.getInstance().getDataBase();
        this.svm = SettingValuesManager.getInstance();

        this.mOwner = svm.getOwner();
        mMainActivity = MainActivity.getMActivity();
    }

    /**
     * Inserts a header before any entry whose day differs from the previous entry's day. For
     * entries on day A, A, B the result is header A, call, call, header B, call. Only neighbouring
     * entries are compared, so input ordered A, B, A gets three headers. The day starts at 0 and
     * Calendar.DATE is never 0, so the first entry always gets a header. Null or empty input
     * returns null.
     */
    private List<CallInfoHistory> addDateToList(List<CallInfoHistory> list) {
        List<CallInfoHistory> callInfoHistoryList = null;
        int year = 0;
        int month = 0;
        int day = 0;

        if (list == null || list.size() == 0) {
            return null;
        }

        callInfoHistoryList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();

        for (int i = 0; i < list.size(); i++) {
            calendar.setTime(list.get(i).getStartDateDateType());

            if (year != calendar.get(Calendar.YEAR) || month != calendar.get(Calendar.MONTH) || day != calendar.get(Calendar.DATE)) {
                // The header is built from TYPE_DATE and the entry's start date, and
                // getItemViewType recognizes it by that session type.
                callInfoHistoryList.add(new CallInfoHistory(TYPE_DATE, list.get(i).getStartDateDateType()));
            }
            callInfoHistoryList.add(list.get(i));

            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DATE);
        }
        mIsPlay = new boolean[callInfoHistoryList.size()];

        return callInfoHistoryList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        Log.d(TAG, ":MESSAGE_GSI ### type ###: " + type);
        // Any view type other than TYPE_DATE gets a call row layout.
        if (type != TYPE_DATE) {
            return new HistoryDetailViewHolder(
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()),
                            R.layout.fragment_history_detail_item,
                            parent,
                            false
                    )
            );
        } else {
            return new DateLineViewHolder(
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()),
                            R.layout.fragment_history_detail_item_date,
                            parent,
                            false
                    )
            );
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        CallInfoHistory callInfoHistory = mCallInfoHistories.get(pos);
        String recordingFileName = callInfoHistory.getRecordingFilename();
        // Binding clears the row's play flag, so a rebound row, including one redrawn by
        // notifyItemChanged after playback ends, shows the play icon and starts from the stopped
        // state.
        mIsPlay[pos] = false;
        if (holder instanceof HistoryDetailViewHolder) {
            HistoryDetailViewHolder viewHolder = (HistoryDetailViewHolder)holder;

            String date = dateFormatForDateLine.format(callInfoHistory.getStartDateDateType());
            String time = timeFormat.format(callInfoHistory.getStartDateDateType());

            // Group and individual calls currently show the same date text.
            if (callInfoHistory.getGroupId() != null) {
                // 그룹 콜
                viewHolder.mBinding.callDate.setText(date);
            } else {
                // 개별 콜
                viewHolder.mBinding.callDate.setText(date);
            }

            viewHolder.mBinding.callTime.setText(time);

            viewHolder.mBinding.playRecord.setImageResource(R.drawable.btn_list_play);
            viewHolder.mBinding.callDuration.setVisibility(View.VISIBLE);
            // callTime is treated as a number of seconds and shown in HH:MM:SS form.
            viewHolder.mBinding.callDuration.setText(getTimeString(callInfoHistory.getCallTime()));

            // INVISIBLE keeps the button's layout space on rows without a recording, and rebinding
            // resets it to VISIBLE on rows that have one.
            if (recordingFileName != null && !recordingFileName.isEmpty()) {
                viewHolder.mBinding.playRecord.setVisibility(View.VISIBLE);
                viewHolder.mBinding.playRecord.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // pos is captured when the row is bound, so the toggle uses the adapter
                        // position from the last bind.
                        mIsPlay[pos] = !mIsPlay[pos];
                        if (mIsPlay[pos]) {
                            viewHolder.mBinding.playRecord.setImageResource(R.drawable.btn_list_stop);

                            Environment.getExternalStorageDirectory();

                            // Path layout: audio record directory, then PTALK30, then a folder
                            // derived from the file name, then the file name itself.
                            File recordFile =
                                    new File(AppShare.getAudioRecordDir() +
                                        "/PTALK30/"
                                                + AppShare.getAudioFolderName(recordingFileName) + "/"
                                        + recordingFileName
                                    );

                            // When starting fails, the flag is cleared so the next tap tries to
                            // play again instead of stopping.
                            if (!audioPlayerStart(recordFile.toString(), pos)) {
                                mIsPlay[pos] = false;
                            }
                        } else {
                            viewHolder.mBinding.playRecord.setImageResource(R.drawable.btn_list_play);
                            audioPlayerStop(pos);
                        }
                    }
                });
            } else {
                viewHolder.mBinding.playRecord.setVisibility(View.INVISIBLE);
            }
        } else if (holder instanceof DateLineViewHolder) {
            DateLineViewHolder viewHolder = (DateLineViewHolder)holder;

            Date curDate = callInfoHistory.getStartDateDateType();

            String date = dateFormatForDateLine.format(curDate);

            viewHolder.mBinding.messageDetailDate.setText(date);
            Log.d(TAG, "DateLineViewHolder");
        }
    }

    /**
     * Plays the file at url for row pos. Returns false after showing a toast if setting the
     * source, preparing or starting throws. prepare is synchronous, so this call blocks until the
     * media is ready.
     */
    public boolean audioPlayerStart(String url, int pos) {
        Log.d(TAG, ": --------------------------- BEGIN ------------------------ ");
        Log.d(TAG, ": mPlayPos: " + mPlayPos);
        Log.d(TAG, ": pos     : " + pos);
        // Keeps to one playback at a time: the playing row is redrawn so its icon and flag reset,
        // and its player is released before the new one is created.
        if (mMediaPlayer != null    &&
            mMediaPlayer.isPlaying()) {
            Log.d(TAG, ": mMediaPlayer.isPlaying()");
            // 현재 재생중인 음성메세지가 있으면 중지한다.
            if (mPlayPos >= 0) {
                Log.d(TAG, ": notifyItemChanged : " + mPlayPos);
                notifyItemChanged(mPlayPos);
            }
            // 음성메세지 재생을 중지한다.
            audioPlayerStop(mPlayPos);
        }

        try {
            mMediaPlayer = new MediaPlayer();
            Log.d(TAG, ": new MediaPlayer.OnCompletionListener()");
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    // 음성메세지 재생이 완료되었으므로 해당 항목의 버튼을 DEACTIVATE 시킨다.
                    if (mPlayPos >= 0) {
                        notifyItemChanged(mPlayPos);
                        Log.d(TAG, ": Listener notifyItemChanged : " + mPlayPos);
                        mMediaPlayer.setOnCompletionListener(null);
                        mp.release();
                        mMediaPlayer = null;
                        mPlayPos = -1;
                    }
                }
            });
            mMediaPlayer.setDataSource(url);
            mPlayPos = pos;
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            Log.d(TAG, ": PLAY Exception : " + e.getMessage());
            // 재생 에러가 발생했으므로 해당 항목의 버튼을 DEACTIVATE 시킨다.
            notifyItemChanged(mPlayPos);
            mMediaPlayer.setOnCompletionListener(null);
            mMediaPlayer.release();
            mMediaPlayer = null;
            mPlayPos = -1;
            Toast.makeText(
                mMainActivity,
                mMainActivity.getString(R.string.history_cannot_play),
                Toast.LENGTH_LONG
            ).show();
            return false;
        }

        Log.d(TAG, ": -------------------- END ----------------------- ");
        return true;
    }

    /**
     * Stops and releases the active player and resets mPlayPos; does nothing when there is no
     * player. If stop throws, the exception is logged and the release steps after it are skipped.
     */
    public void audioPlayerStop(int pos) {
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.setOnCompletionListener(null);
                mMediaPlayer.release();
                mMediaPlayer = null;
                mPlayPos = -1;
            }
        } catch (Exception e) {
            Log.d(TAG, ": STOP Exception : " + e.getMessage());
        }
    }

    /**
     * Splits a count of seconds into zero-padded hours, minutes and seconds. For example, 3725
     * gives 1 h, 2 min and 5 s, shown as 01:02:05. Hours of 100 or more print all their digits.
     */
    private String getTimeString(long elapsedSeconds) {
        long hours = elapsedSeconds / (60 * 60);
        long minutes = (elapsedSeconds - (hours * 3600)) / 60;
        long seconds = (elapsedSeconds - (hours * 3600) - (minutes * 60));

        return (
                (hours < 10 ? "0" + hours : hours) + ":" +
                        (minutes < 10 ? "0" + minutes : minutes) + ":" +
                        (seconds < 10 ? "0" + seconds : seconds)
        );
    }

    @Override
    public int getItemCount() {
        return mCallInfoHistories == null ? 0 : mCallInfoHistories.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Header rows are recognized by session type, not by position.
        if (mCallInfoHistories.get(position).getSessionType() ==  TYPE_DATE) {
            return TYPE_DATE;
        } else {
            return TYPE_CALL_INFO;
        }
    }

    /**
     * Rebuilds the list with date headers and a new play-state array, then redraws every row.
     */
    public void setCallInfoHistories(List<CallInfoHistory> callInfoHistories) {
        this.mCallInfoHistories = addDateToList(callInfoHistories);
        Log.d(TAG, "setChatMessages: ");
        notifyDataSetChanged();
    }

    /**
     * Does nothing to the list when it is null, which is the case for empty input to addDateToList.
     */
    public void clear() {
        if (mCallInfoHistories != null) {
            mCallInfoHistories.clear();
        }
        notifyDataSetChanged();
    }

    private IpgP929 getCore() {
        return getCallManager().getCore();
    }

    private IpgP929_CallManager getCallManager() {
        return IpgP929_CallManager.getInstance();
    }

    public class HistoryDetailViewHolder extends RecyclerView.ViewHolder {

        FragmentHistoryDetailItemBinding mBinding;

        public HistoryDetailViewHolder(@NonNull FragmentHistoryDetailItemBinding binding) {
            super(binding.getRoot());

            mBinding = binding;
        }
    }

    public class DateLineViewHolder extends RecyclerView.ViewHolder {

        FragmentHistoryDetailItemDateBinding mBinding;

        public DateLineViewHolder(@NonNull FragmentHistoryDetailItemDateBinding binding) {
            super(binding.getRoot());

            mBinding = binding;
        }
    }
}
