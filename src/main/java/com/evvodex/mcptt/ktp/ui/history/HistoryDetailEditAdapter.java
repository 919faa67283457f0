/*
 * A RecyclerView adapter that shows call history rows with start date, time, recording length and
 * play button, and adds multi-select checkboxes and playback of one recording at a time. The list
 * comes in through the constructor, setCallInfoHistories (both copy it) or setcallInfosOfSearchRst
 * (stores it as given); each replacement redraws every row. Selection is keyed by row position:
 * getItemId returns the position, and the view holder looks it up in the SelectionTracker while
 * binding. One shared MediaPlayer with its row index mPlayPos holds the playback state, which
 * audioPlayerStart, audioPlayerStop and the completion listener all reset.
 */
package com.evvodex.mcptt.ktp.ui.history;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.widget.RecyclerView;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.commons.ObjForSearchList;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.CallInfoHistory;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentHistoryDetailItemBinding;
import com.evvodex.mcptt.ptalk30.databinding.FragmentHistoryDetailItemDateBinding;
import com.evvodex.mcptt.utils.IpgP929_Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Binds every row with the call-item layout and keeps checkbox mode and player state as adapter
 * fields shared by all holders.
 */
public class HistoryDetailEditAdapter extends RecyclerView.Adapter<HistoryDetailEditAdapter.HistoryDetailViewHolder> {

    private static final String TAG = "HistoryDetailEditAdapter";
    /**
     * View type returned by getItemViewType for rows whose session type does not equal TYPE_DATE.
     */
    public static final int TYPE_CALL_INFO = 1;
    public static final int TYPE_DATE = -10;
    MainActivity mMainActivity;
    /**
     * Becomes true when the first selected row is bound; from then on every bound row shows its
     * checkbox.
     */
    private boolean mIsCheckStart = false;

    /**
     * Keys are row positions boxed as Long, matching getItemId and getSelectionKey.
     */
    SelectionTracker<Long> selectionTracker;
    private String searchWord = null;
    private List<ObjForSearchList> listForSpan = null;

    List<CallInfoHistory> mCallInfoHistories ;
    private SettingValuesManager svm;
    private PTTDataBase mDatabase;
    private String mOwner;
    /**
     * One flag per row, sized whenever a new list is installed; binding resets the flag of each
     * row it draws.
     */
    private boolean[] mIsPlay = null;
    /**
     * Adapter position of the row whose recording is playing, or -1 when nothing plays.
     */
    private int mPlayPos = -1;
    private MediaPlayer mMediaPlayer = null;
    /**
     * Prints the AM/PM marker with a 24-hour hour, so 14:05 prints as "오후 14시 05분".
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("a HH시 mm분", Locale.KOREA);
    /**
     * Uses the default locale, with two spaces between date and time, e.g. "2020-01-31  14:05".
     */
    private SimpleDateFormat dateFormatForDateLine = new SimpleDateFormat("yyyy-MM-dd  HH:mm");

    /**
     * 아래는 통화 검색에 의한 Display 시 사용
     * @param callInfos
     * @param searchWord
     */
    public void setcallInfosOfSearchRst (List<CallInfoHistory> callInfos, String searchWord
            , List<ObjForSearchList> listForSpan) {
        // The caller's list is kept by reference, so later clear() empties that same list.
        this.mCallInfoHistories = callInfos;
        // A null list gives a zero-length flag array, which matches getItemCount returning 0.
        this.mIsPlay = new boolean[callInfos == null ? 0 : callInfos.size()];
        this.searchWord = searchWord;
        this.listForSpan = listForSpan;
        Log.d(TAG, ": setcallInfosOfSearchRst: notifyDataSetChanged");
        this.notifyDataSetChanged();
    }
    public HistoryDetailEditAdapter(MainActivity mainActivity, List<CallInfoHistory> callInfos) {
        Log.d(TAG, ": HistoryDetailEditAdapter: " + callInfos);
        // The adapter works on its own copy of the list, so changes the caller makes to callInfos
        // are not reflected.
        mCallInfoHistories = addDateToList(callInfos);
        mMainActivity = mainActivity;
        svm = SettingValuesManager.getInstance();
        mDatabase = PTTDataBase.getmttDatabase();
        mOwner = svm.getOwner();
        // Stable ids come from getItemId, which returns the position, so the ids shift when rows
        // move.
        setHasStableIds(true);
    }
    public void setSelectionTracker(SelectionTracker<Long> tracker) {
        selectionTracker = tracker;
    }
    private List<CallInfoHistory> addDateToList(List<CallInfoHistory> callInfos) {
        List<CallInfoHistory> callInfosInner = null;
        // A null or empty input returns null and leaves mIsPlay as it was; getItemCount then
        // reports 0.
        if (callInfos != null && callInfos.size() != 0) {
            callInfosInner = new ArrayList<>();
            for (int i=0; i<callInfos.size(); i++) {
                callInfosInner.add(callInfos.get(i));
            }
            mIsPlay = new boolean[callInfosInner.size()];
        }
        return callInfosInner;
    }
    @NonNull
    @Override
    public HistoryDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates this same item layout into a HistoryDetailViewHolder.
        FragmentHistoryDetailItemBinding mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.fragment_history_detail_item,
                parent,
                false
        );
        return new HistoryDetailViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryDetailViewHolder holder, int position) {
        CallInfoHistory item = mCallInfoHistories.get(position);
        String recFile = item.getRecordingFilename();
        // Runs before the row's other fields are set; it updates the checkbox and can switch on
        // checkbox mode for all rows.
        holder.setSelectionTracker(selectionTracker);
        Log.d(TAG, ": REFRESH position : " + position);
        Log.d(TAG, ": REFRESH mIsCheckStart : " + this.mIsCheckStart);
        // Rebinding a row, such as after notifyItemChanged when playback ends, clears its play
        // flag and puts back the play icon.
        mIsPlay[position] = false;
        String strDate = dateFormatForDateLine.format(item.getStartDateDateType());
        String callTime = timeFormat.format(item.getStartDateDateType());
        // Call Type (Direction) 그룹통화 여부 결정
        if (item.getGroupId() != null) {
            holder.mBinding.callDate.setText(strDate);
        } else {
            holder.mBinding.callDate.setText(strDate);
        }
        holder.mBinding.callTime.setText(callTime);
        holder.mBinding.playRecord.setImageResource(R.drawable.btn_list_play);

        // 녹취 파일 명이 없는 경우 (녹취 없음)
        if (recFile == null || recFile.isEmpty()) {
            holder.mBinding.callDuration.setVisibility(View.GONE);
            holder.mBinding.playRecord.setVisibility(View.GONE);
        } else {
            holder.mBinding.callDuration.setVisibility(View.VISIBLE);
            holder.mBinding.playRecord.setVisibility(View.VISIBLE);
            // Duration shows as hh:mm:ss, computed by getTimeString from the call time in seconds.
            holder.mBinding.callDuration.setText(getTimeString(item.getCallTime()));
        }
        // CheckBox 클릭 시 보여줌
        if (mIsCheckStart) {
            holder.mBinding.historyCheck.setVisibility(View.VISIBLE);
        } else {
            holder.mBinding.historyCheck.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mCallInfoHistories == null ? 0: mCallInfoHistories.size() ;
    }

    public List<CallInfoHistory> getcallInfos() {
        return this.mCallInfoHistories;
    }

    public void setCallInfoHistories(List<CallInfoHistory> callInfoHistories) {
        // Installing a full list leaves search mode, so the search word and its highlight spans
        // are dropped.
        mCallInfoHistories = addDateToList(callInfoHistories);
        this.searchWord = null;
        this.listForSpan = null;
        Log.d(TAG, ": setCallInfoHistories: notifyDataSetChanged");
        notifyDataSetChanged();
    }
    public void clear() {
        if (mCallInfoHistories != null) {
            // Empties the held list in place; in search mode this is the list the caller passed
            // in.
            mCallInfoHistories.clear();
        }
        Log.d(TAG, ": clear: notifyDataSetChanged");
        notifyDataSetChanged();
    }

    /**
     * Player (녹음 재생) 시작
     * @param filePath 녹음 파일의 Path
     */
    public boolean audioPlayerStart(String filePath, int pos) {
        Log.d(TAG, ": --------------------------- BEGIN ------------------------ ");
        Log.d(TAG, ": mPlayPos: " + mPlayPos);
        Log.d(TAG, ": pos     : " + pos);
        // Only one recording plays at a time: the earlier row is redrawn with its play icon and
        // its player is released before a new one is built.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            Log.d(TAG, ": mMediaPlayer.isPlaying()");
            if (mPlayPos >= 0) {
                Log.d(TAG, ": notifyItemChanged : " + mPlayPos);
                notifyItemChanged(mPlayPos);
            }
            audioPlayerStop(mPlayPos);
        }

        try {
            mMediaPlayer = new MediaPlayer();
            Log.d(TAG, ": new MediaPlayer.OnCompletionListener()");
            // When playback ends, this redraws the playing row and releases the player, so the
            // next start begins with no player.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mPlayPos >=0) {
                        notifyItemChanged(mPlayPos);
                        Log.d(TAG, ": Listener notifyItemChanged : " + mPlayPos);
                        mMediaPlayer.setOnCompletionListener(null);
                        mMediaPlayer.release();
                        mMediaPlayer = null;
                        mPlayPos = -1;
                    }
                }
            });
            mMediaPlayer.setDataSource(filePath);

            // Set before prepare so that on failure the catch block redraws this row.
            mPlayPos = pos;
            mMediaPlayer.prepare();
            mMediaPlayer.start();

        } catch (Exception ex) {
            // On any failure the player is released, the state goes back to no playback, a toast
            // tells the user, and false is returned so the caller knows playback did not start.
            Log.d(TAG, ": PLAY Exception : " + ex.getMessage());
            notifyItemChanged(mPlayPos);
            mMediaPlayer.setOnCompletionListener(null);
            mMediaPlayer.release();
            mMediaPlayer = null;
            mPlayPos = -1;
            IpgP929_Toast.customToast(mMainActivity, mMainActivity.getString(R.string.history_cannot_play), Toast.LENGTH_LONG).show();
            return false;
        }
        Log.d(TAG, ": -------------------- END ----------------------- ");
        return true;
    }
    public void audioPlayerStop(int pos) {
        try {
            // Stops and releases whatever player exists, whichever row it belongs to, and returns
            // the adapter to the no-playback state.
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.setOnCompletionListener(null);
                mMediaPlayer.release();
                mMediaPlayer = null;
                mPlayPos = -1;
            }

        } catch (Exception ex) {
            Log.d(TAG, ": STOP Exception : " + ex.getMessage());
        }
    }

    public class HistoryDetailViewHolder extends RecyclerView.ViewHolder {

        FragmentHistoryDetailItemBinding mBinding;
        public HistoryDetailViewHolder(FragmentHistoryDetailItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding ;
        }

        /**
         * Gives the selection library this row's position and a key equal to its item id, i.e. its
         * position.
         */
        public ItemDetailsLookup.ItemDetails<Long> getItemDetails(){
            return new ItemDetailsLookup.ItemDetails<Long>() {
                @Override
                public int getPosition() {
                    return getAdapterPosition();
                }
                @Nullable
                @Override
                public Long getSelectionKey() {
                    return getItemId();
                }
            };
        }
        public void setSelectionTracker(SelectionTracker<Long> tracker) {
            Log.d(TAG, ": setSelectionTracker: true #0");
            // The lookup uses the adapter position, which equals the item id because getItemId
            // returns the position.
            if (tracker != null && tracker.isSelected(Long.valueOf(getAdapterPosition()))) {
                mBinding.historyCheck.setChecked(true);
                if (!mIsCheckStart) {
                    mIsCheckStart = true;
                    // refresh all rows shortly after, so every checkbox becomes visible
                    mCheckNotifyHandler.sendEmptyMessageDelayed(0, 10);
                    Log.d(TAG, ": setSelectionTracker: true #1");
                }
                Log.d(TAG, ": setSelectionTracker: true #2");
            } else {
                mBinding.historyCheck.setChecked(false);
                Log.d(TAG, ": setSelectionTracker: false");
            }
        }
    }
    /**
     * Uses the looper of the thread that creates the adapter; the message sent from binding makes
     * notifyDataSetChanged run after the bind, not during RecyclerView's layout pass.
     */
    private Handler mCheckNotifyHandler = new Handler() {
        @Override
        public void handleMessage(Message mesg) {
            Log.d(TAG, ": mCheckNotifyHandler: notifyDataSetChanged");
            notifyDataSetChanged();
        }
    };

    private String getTimeString(long sec) {
        // Splits seconds into hours, minutes and seconds, padding each below 10: 3725 gives 1, 2
        // and 5, shown as "01:02:05"; hours from 100 up print all their digits.
        long hh = sec/3600;
        long mm = (sec-(hh*3600))/60;
        long ss = sec-(hh*3600)-(mm*60);
        StringBuilder builder = new StringBuilder();
        builder.append((hh<10)?"0"+hh:hh);
        builder.append(":");
        builder.append((mm<10)?"0"+mm:mm);
        builder.append(":");
        builder.append((ss<10)?"0"+ss:ss);
        return builder.toString();
    }

    @Override
    public int getItemViewType(int position) {
        // Rows whose session type is TYPE_DATE report that view type; all other rows report
        // TYPE_CALL_INFO.
        if (mCallInfoHistories.get(position).getSessionType() == TYPE_DATE) {
            return TYPE_DATE;
        } else  {
            return TYPE_CALL_INFO;
        }
    }

    public class DateLineViewHolder extends RecyclerView.ViewHolder {
        FragmentHistoryDetailItemDateBinding mBinding ;

        public DateLineViewHolder(FragmentHistoryDetailItemDateBinding binding) {
            super(binding.getRoot());
            mBinding = binding ;
        }
    }

    @Override
    public long getItemId(int position) {
        // The position serves as both the stable id and the selection key.
        return (long)position;
    }
}
