/*
 * Lets the user pick a ringtone for incoming messages (intent extra "type" 0) or for calls (any
 * other value). onCreate parses the current user's extension JSON into an IMUserExtension.
 * initView then fills a nine-entry label list and works out the ticked row from the stored file
 * name. Tapping a row saves the matching name plus ".caf" into the extension, previews the raw
 * sound through playRing and pushes the whole extension as JSON via AppUtils.updateUserExtension.
 * One MediaPlayer is reused across previews, stopped in onPause and released in onDestroy.
 */
package com.eltadex.lewan.main.mine.setting;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.databinding.ActivityRingSetBinding;
import com.eltadex.lewan.utils.AppUtils;
import com.eltadex.lewan.utils.GsonUtils;
import com.netease.yunxin.kit.chatkit.ui.model.IMUserExtension;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SettingNotifyRingActivity extends BaseActivity {
    private ActivityRingSetBinding viewBinding;
    private List<String> listring = new ArrayList<>();
    private CommonAdapter ringAdapter;
    /**
     * Index of the ticked row in listring. It also indexes messageBellName or callBellName, so the
     * labels and the name arrays must keep the same order and length.
     */
    private int selector;
    private IMUserExtension userExtension;
    /**
     * 0 selects the message list; any other value selects the call list.
     */
    private int type;
    private String title;
    /**
     * Raw resource names in the same order as the message labels added in initView; the stored
     * value is one of these plus ".caf".
     */
    private String[] messageBellName = new String[]{"xxmoren", "xxdaqi", "xxhuopo", "xxjianduan", "xxkeai", "xxliushui", "xxqingkuai", "xxqingcui", "xxquwei",};
    /**
     * Raw resource names in the same order as the call labels added in initView.
     */
    private String[] callBellName = new String[]{"lsmoren", "lsjincou", "lsjingdian", "lsqingcui", "lsqingxin", "lsshenmi", "lsyoumei", "lsyouxian", "lsyueer",};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        changeStatusBarColor(R.color.color_f7f7f7);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_f7f7f7)); //设置底部导航栏
        super.onCreate(savedInstanceState);
        viewBinding = ActivityRingSetBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        type = getIntent().getIntExtra("type", 0);

        // With no extension JSON, starts from defaults built from the first entry of each name
        // array. Otherwise the JSON is parsed through GsonUtils.
        if (!TextUtils.isEmpty(IMKitClient.getUserInfo().getExtension()))
            userExtension = (IMUserExtension) GsonUtils.getObjFromJSON(IMKitClient.getUserInfo().getExtension(), IMUserExtension.class);
        else
            userExtension = new IMUserExtension("xxmoren.caf", "lsmoren.caf");

        initView();
    }

    private void initView() {
        if (type == 0) {
            title = getResources().getString(R.string.setting_notify_push_message);
            listring.add(getString(R.string.bell_default));
            listring.add(getString(R.string.bell_generous));
            listring.add(getString(R.string.bell_lively));
            listring.add(getString(R.string.bell_brief));
            listring.add(getString(R.string.bell_loveliness));
            listring.add(getString(R.string.bell_flowingwater));
            listring.add(getString(R.string.bell_brisk));
            listring.add(getString(R.string.bell_clear));
            listring.add(getString(R.string.bell_interest));
            String messageBell = userExtension.getMessageBell();
            if (TextUtils.isEmpty(messageBell)) {
                selector = 0;
            } else {
                List<String> asList = Arrays.asList(messageBellName);
                // Drops everything from the first dot, so "xxdaqi.caf" becomes "xxdaqi", which
                // indexOf finds at 1. A name not in the array gives -1, and then no row shows the
                // tick.
                String fileName = messageBell.contains(".") ? messageBell.substring(0, messageBell.indexOf(".")) : messageBell;
                selector = asList.indexOf(fileName);
            }
        } else {
            title = getResources().getString(R.string.setting_notify_push_call);
            listring.add(getString(R.string.bell_default));
            listring.add(getString(R.string.bell_compact));
            listring.add(getString(R.string.bell_classic));
            listring.add(getString(R.string.bell_clear));
            listring.add(getString(R.string.bell_fresh));
            listring.add(getString(R.string.bell_mysterious));
            listring.add(getString(R.string.bell_graceful));
            listring.add(getString(R.string.bell_leisure));
            listring.add(getString(R.string.bell_euphonic));
            String callBell = userExtension.getCallBell();
            if (TextUtils.isEmpty(callBell)) {
                selector = 0;
            } else {
                List<String> asList = Arrays.asList(callBellName);
                // Same dot stripping as for messages, matched against callBellName.
                String fileName = callBell.contains(".") ? callBell.substring(0, callBell.indexOf(".")) : callBell;
                selector = asList.indexOf(fileName);
            }
        }

        viewBinding.settingRingTitleBar.setTitle(title).setOnBackIconClickListener(view -> onBackPressed());
        viewBinding.recyclerviewRingset.setLayoutManager(new LinearLayoutManager(this));
        // Each bind first hides the tick and shows the divider, because holders are reused. It
        // then shows the tick only for the selected index.
        ringAdapter = new CommonAdapter<String>(this, R.layout.ring_child_item, listring) {
            @Override
            public void convert(ViewHolder holder, String s, int index) {
                final TextView textView = holder.getView(R.id.tv_ringtitle);
                textView.setText(s);
                ImageView selectorView = holder.getView(R.id.iv_ringselected);
                selectorView.setVisibility(View.GONE);
                View lineView = holder.getView(R.id.line_ring);
                lineView.setVisibility(View.VISIBLE);
                if (selector == index)
                    selectorView.setVisibility(View.VISIBLE);
                View root = holder.getView(R.id.layout_ringroot);
                root.setOnClickListener(view -> {
                    // Updates the selection and redraws every row so the old tick disappears, then
                    // saves and previews the choice.
                    selector = index;
                    notifyDataSetChanged();
                    if (type == 0) {
                        userExtension.setMessageBell(messageBellName[selector] + ".caf");
                        playRing(messageBellName[selector]);
                    } else {
                        userExtension.setCallBell(callBellName[selector] + ".caf");
                        playRing(callBellName[selector]);
                    }
                    // Sends the full extension on every tap, including the unchanged bell of the
                    // other type.
                    AppUtils.updateUserExtension(GsonUtils.beanToJSONString(userExtension));
                });
                // The last row hides its divider.
                if (index == listring.size() - 1)
                    lineView.setVisibility(View.GONE);
            }
        };
        viewBinding.recyclerviewRingset.setAdapter(ringAdapter);


    }

    /**
     * Created on the first preview and reused after that; set back to null in onDestroy.
     */
    MediaPlayer mMediaPlayer;

    /**
     * Builds an android.resource URI to the raw file by name without the ".caf" extension. reset
     * lets a new tap cut off the sound already playing. Any failure, such as a missing resource,
     * is only printed and nothing plays.
     */
    public void playRing(String fileName) {
        try {
            Uri uri = Uri.parse("android.resource://" + "com.eltadex.lewan" + "/raw/" + fileName);
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
            }
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(this, uri);
            // Plays on the notification stream, so the notification volume applies.
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);

            mMediaPlayer.setLooping(false);// 设置不循环播放
            // prepare is synchronous and blocks the UI thread while the local file loads.
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        // Stops a playing preview when the screen leaves the foreground. The player stays
        // allocated so it can be reused.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying())
            mMediaPlayer.stop();
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        // Frees the player's native resources; clearing the field makes any later playRing create
        // a new player.
        if (mMediaPlayer != null)
            mMediaPlayer.release();
        mMediaPlayer = null;
        super.onDestroy();
    }
}
