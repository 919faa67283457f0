/*
 * Feeds a RecyclerView with recorded audio files grouped by day. addDateToList parses each file
 * name as a yyyy_MM_dd_HH_mm_ss timestamp and inserts a header entry with sessionType -10 whenever
 * the day changes. getItemViewType maps those header entries to a date-line layout and all other
 * entries to a file row. File rows show the name, a checkbox and the play time, and write the
 * check state back into the AudioFileVO. A single shared MediaPlayer plays one file at a time,
 * with mPlayPos and the per-row mIsPlay flags tracking which row plays. notifyItemChanged on a row
 * resets its icon when playback switches, fails or completes.
 */
package com.evvodex.mcptt.ktp.ui.settings;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.widget.RecyclerView;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.data.AudioFileVO;
import com.evvodex.mcptt.fragment.IpgP929_BaseFragment;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentFileItemBinding;
import com.evvodex.mcptt.ptalk30.databinding.FragmentHistoryDetailItemDateBinding;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AudioFilelistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "AudioFilelistAdapter";
    private MainActivity mMainActivity;
    private IpgP929_BaseFragment.OnFragmentInteractionListener mBaseListener;
    /**
     * 리스트 파일 갯수만큼 표시하기 위해 전역변수로 리스트 설정
     **/
    private List<AudioFileVO> mFileList;
    private RecyclerView recyclerView;
    private int mPrevOpenedPos = RecyclerView.NO_POSITION;
    /**
     * One play flag per list entry, header rows included, so the array index matches the bind
     * position; addDateToList allocates it.
     */
    private boolean[] mIsPlay = null;/** 항목별 재생 상태 **/
    /**
     * Adapter position of the row being played, or -1 (the value of RecyclerView.NO_POSITION) when
     * nothing is playing.
     */
    private int mPlayPos = RecyclerView.NO_POSITION;/** 재생 위치 **/
    /**
     * The only player instance; starting another file stops and releases it first.
     */
    private MediaPlayer mMediaPlayer = null;/** Recording File Play **/
    private AudioFilelistViewHolder mFocusedHolder; // 포커스 된 커스텀 아이템
    /**
     * Header text pattern with Korean year, month and day suffixes, applied with the default
     * locale.
     */
    private SimpleDateFormat dateFormatForDateLine = new SimpleDateFormat("yyyy년 MM월 dd일");

    /**
     * Default listener that only logs the click.
     */
    private OnClickButtonListener mListener = (view, item, position) -> {
        Log.d(TAG, "onClickButton() called with: view = [" + view + "], item = [" + item + "], position = [" + position + "]");
    };

    /**
     * Handler를 사용 데이터세트 동기화
     **/
    private Handler mCheckNotifyHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any message posted here rebinds the whole list on the thread whose looper the
            // handler was created on.
            Log.d(TAG, ": mCheckNotifyHandler: notifyDataSetChanged");
            notifyDataSetChanged();
        }
    };

    /**
     * Replaces the data with a copy that includes headers, and addDateToList reallocates mIsPlay
     * for it. A null or empty list leaves mFileList null, which getItemCount reports as zero rows.
     */
    public void setFilelist(List<AudioFileVO> list) {
        Log.d(TAG, ": setFilelist ");
        mFileList = addDateToList(list);
        mFocusedHolder = null;
        notifyDataSetChanged();
    }

    /**
     * 이 곳에서 생성한 뷰홀더를 onBindViewHolder 에서 연결
     **/
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d(TAG, ":MESSAGE_GSI ### type ###: " + viewType);

        // -10 is the view type getItemViewType returns for header entries.
        if (viewType == -10) {
            FragmentHistoryDetailItemDateBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.fragment_history_detail_item_date,
                    parent,
                    false // not attached to parent( attach to list or viewholder when binding)
            );
            return new DateLineViewHolder(binding);
        } else {
            FragmentFileItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.fragment_file_item,
                    parent,
                    false // not attached to parent( attach to list or viewholder when binding)
            );
            return new AudioFilelistAdapter.AudioFilelistViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        AudioFileVO Fileinfo = mFileList.get(pos);
        Log.d(TAG, "onBindViewHolder() pos: " + pos);
        // Each bind resets the row's play flag. A row refreshed by notifyItemChanged after its
        // playback ends therefore shows the play icon, and the next tap starts playback again.
        mIsPlay[pos] = false;

        if (holder instanceof AudioFilelistViewHolder) {
            AudioFilelistViewHolder viewHolder = (AudioFilelistViewHolder) holder;

            String fileName = Fileinfo.getFileName();

            // 체크 상태 표시 작업
            if (Fileinfo.getSessionType() != -10) {
                if (Fileinfo.getFileCheck()) {
                    viewHolder.mBinding.fileCheck.setChecked(true);
                } else {
                    viewHolder.mBinding.fileCheck.setChecked(false);
                }
            }

            // 파일 이름 표시 작업
            viewHolder.mBinding.fileName.setText(fileName);

            // 재생 버튼과 재생 시간 표시 작업
            viewHolder.mBinding.playRecord.setImageResource(R.drawable.btn_list_play);
            viewHolder.mBinding.callDuration.setVisibility(View.VISIBLE);
            viewHolder.mBinding.callDuration.setText(String.valueOf(Fileinfo.getPlayTime()));
            viewHolder.mBinding.playRecord.setVisibility(View.VISIBLE);

            /**
             * itemview 의 PlayRecord 재생버튼을 클릭 했을 경우
             **/
            viewHolder.mBinding.playRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // pos and Fileinfo are captured at bind time, so the listener acts on the
                    // entry bound here. A tap toggles the flag: on shows the stop icon and starts
                    // playback, off shows the play icon and stops it. A failed start clears the
                    // flag so the next tap tries again.
                    mIsPlay[pos] = mIsPlay[pos] ? false : true;
                    if (mIsPlay[pos]) {
                        viewHolder.mBinding.playRecord.setImageResource(R.drawable.btn_list_stop);
                        // The path is the audio record dir, then PTALK30, then the folder name
                        // held by AudioFilelistFragment, then the file name.
                        File file = new File(AppShare.getAudioRecordDir() + "/PTALK30/" + AudioFilelistFragment.sFolderName + "/" + Fileinfo.getFileName());
                        if (audioPlayerStart(file.toString(), pos) != true) {
                            mIsPlay[pos] = false;
                        }
                    } else {
                        viewHolder.mBinding.playRecord.setImageResource(R.drawable.btn_list_play);
                        audioPlayerStop(pos);
                    }
                }
            });

            /** Check 시 해당 파일의 체크 상태 저장 **/
            viewHolder.mBinding.fileCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The check state is stored in the AudioFileVO, so it survives rebinding and
                    // is what getFileListInfos exposes.
                    if (viewHolder.mBinding.fileCheck.isChecked()) {
                        Fileinfo.setFileCheck(true);
                        Log.d(TAG, "setFileCheck is true :"+ Fileinfo.getFileName());
                    } else {
                        Fileinfo.setFileCheck(false);
                    }
                }
            });


        } else if (holder instanceof DateLineViewHolder) {
            DateLineViewHolder dateHolder = (DateLineViewHolder) holder;
            Log.d(TAG, "DateLineViewHolder");

            // 날짜 표시 작업
            Date startDateDateType = Fileinfo.getStartDateDateType();
            String s = dateFormatForDateLine.format(startDateDateType);
            dateHolder.mBinding.messageDetailDate.setText(s);
        }

    }

    /**
     * Audio Record File 재생 메소드
     **/
    public boolean audioPlayerStart(String file, final int pos) {
        Log.d(TAG, ": --------------------------- BEGIN ------------------------ ");
        Log.d(TAG, ": mPlayPos: " + mPlayPos);
        Log.d(TAG, ": pos     : " + pos);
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

            // When playback ends normally, the row is refreshed and the player released, so the
            // next start builds a new one.
            MediaPlayer.OnCompletionListener listener = new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    if (mPlayPos >= 0) {
                        notifyItemChanged(mPlayPos);
                        Log.d(TAG, ": Listener notifyItemChanged : " + mPlayPos);
                        mMediaPlayer.setOnCompletionListener(null);
                        mMediaPlayer.release();
                        mMediaPlayer = null;
                        mPlayPos = -1;
                    }
                }
            };

            mMediaPlayer.setOnCompletionListener(listener);

            mMediaPlayer.setDataSource(file);
            // Set before prepare so that the catch block refreshes this row if loading fails.
            mPlayPos = pos;
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            Log.d(TAG, ": PLAY Exception : " + e.getMessage());
            notifyItemChanged(mPlayPos);
            mMediaPlayer.setOnCompletionListener(null);
            mMediaPlayer.release();
            mMediaPlayer = null;
            mPlayPos = -1;
            // Uses the activity passed to the constructor.
            Toast.makeText(mMainActivity, mMainActivity.getString(R.string.history_cannot_play), Toast.LENGTH_LONG).show();
            return false;
        }
        Log.d(TAG, ": -------------------- END ----------------------- ");
        return true;
    }

    /**
     * Audio Record File 정지 메소드
     **/
    public void audioPlayerStop(int pos) {
        // Stops and releases whichever player is current and clears mPlayPos. An exception from
        // stop, such as an IllegalStateException in a wrong player state, is only logged.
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
     * 시간 표시 위한 문자열 작업 메소드 (초 단위 입력)
     **/
    private String getTimeString(long seconds) {
        String strHour = String.valueOf(seconds / (60 * 60));
        seconds -= Long.parseLong(strHour) * (60 * 60);
        String strMin = String.valueOf(seconds / 60);
        seconds -= Long.parseLong(strMin) * 60;
        String strSec = String.valueOf(seconds);

        strHour = Long.parseLong(strHour) < 10 ? "0" + strHour : strHour;
        strMin = Long.parseLong(strMin) < 10 ? "0" + strMin : strMin;
        strSec = Long.parseLong(strSec) < 10 ? "0" + strSec : strSec;

        return strHour + ":" + strMin + ":" + strSec;
    }

    @Override
    public int getItemViewType(int position) {
        AudioFileVO messageVO = mFileList.get(position);
        if (messageVO.getSessionType() == -10) {
            return -10;
        } else {
            return 1;
        }
    }

    @Override
    public long getItemId(int pos) {
        // The position itself serves as the id promised by setHasStableIds, so ids follow
        // positions rather than files.
        return pos;
    }

    @Override
    public int getItemCount() {
        return mFileList == null ? 0 : mFileList.size();
    }

    /** 파일 리스트 정보 Get **/
    public List<AudioFileVO> getFileListInfos() {
        // The returned list includes the header entries (sessionType -10) alongside the files, or
        // is null when no files were given.
        return mFileList;
    }

    /**
     * OnClick 공통 Interface Listener
     **/
    public interface OnClickButtonListener {
        void onClickButton(View view, AudioFileVO item, int position);
    }

    /**
     * setRecyclerView 정의
     **/
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Audio File 리스트 viewholder pattern & Binding
     **/
    public class AudioFilelistViewHolder extends RecyclerView.ViewHolder {
        public FragmentFileItemBinding mBinding;

        public AudioFilelistViewHolder(FragmentFileItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * Details for the recyclerview-selection library. The position comes from
         * getAdapterPosition, and the selection key comes from getItemId, which here equals the
         * position.
         */
        public ItemDetailsLookup.ItemDetails<Long> getItemDetails() {
            return new ItemDetailsLookup.ItemDetails<Long>() {
                @Override
                public int getPosition() {
                    return getAdapterPosition();
                }

                @Override
                public Long getSelectionKey() {
                    return getItemId();
                }
            };
        }
    }

    /**
     * AudioFilelistAdapter 생성자
     **/
    public AudioFilelistAdapter(MainActivity activity, List<AudioFileVO> filelist) {
        mMainActivity = activity;
        mFileList = addDateToList(filelist);
        // setHasStableIds throws once an observer is registered, and calling it in the constructor
        // keeps it ahead of any observer.
        setHasStableIds(true);
    }

    /** mFileList에 날짜 추가 **/
    private List<AudioFileVO> addDateToList(List<AudioFileVO> list) {
        if(list == null || list.size() == 0) {
            return null;
        }


        // 날짜 컬럼 넣어주기
        List<AudioFileVO> listWithDate = new ArrayList<>();
        // Zero never matches a parsed year, so the first parsable file always gets a header.
        int temYear = 0;
        int temMonth = 0;
        int temDay = 0;

        Calendar calendar = Calendar.getInstance();


        for (int i = 0; i < list.size(); i++) {
            SimpleDateFormat df = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");

            try {
                // If parsing fails, the calendar keeps the previous file's time, or the current
                // time for the first file. The second parse below then fails too, so that file is
                // added without a new header.
                calendar.setTime(df.parse(list.get(i).getFileName()));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (temYear != calendar.get(Calendar.YEAR) || temMonth != calendar.get(Calendar.MONTH) || temDay != calendar.get(Calendar.DAY_OF_MONTH)){
                // 년 월 일 중 한가지라도 바뀌었다면 날짜 넣어주기

                try {
                    Date date = df.parse(list.get(i).getFileName());
                    listWithDate.add(new AudioFileVO(-10, date));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            listWithDate.add(list.get(i));

            // Remembers this file's day for the next comparison.
            temYear = calendar.get(Calendar.YEAR);
            temMonth = calendar.get(Calendar.MONTH);
            temDay = calendar.get(Calendar.DAY_OF_MONTH);
        }

        // Sized to the list with headers so that bind positions index it directly.
        mIsPlay = new boolean[listWithDate.size()];
        return listWithDate;
    }

    /**
     * Holder for a header row that shows one day's date.
     */
    public class DateLineViewHolder extends RecyclerView.ViewHolder {
        FragmentHistoryDetailItemDateBinding mBinding;

        public DateLineViewHolder(FragmentHistoryDetailItemDateBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

    }
}
