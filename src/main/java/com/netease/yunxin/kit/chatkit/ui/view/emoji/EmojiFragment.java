/*
 * Shows a tappable grid of emoji images whose list is read from an XML resource and whose pictures
 * come from the app's assets. onViewCreated reads the type argument, builds the grid and adapter,
 * then parses the XML and hands the filtered list to the adapter. A tap passes the entry text to
 * the listener; a long press opens a preview popup that closes when the finger lifts. The two
 * static collections are shared by every instance and are replaced on each load.
 */
package com.netease.yunxin.kit.chatkit.ui.view.emoji;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.netease.nim.highavailable.LogUtils;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.adapter.CommonAdapter;
import com.netease.yunxin.kit.chatkit.ui.adapter.ViewHolder;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatEmojiFragmentBinding;
import com.netease.yunxin.kit.common.ui.fragments.BaseFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class EmojiFragment extends BaseFragment {
    /**
     * Set from arguments: 0 lists the "default" catalog, 3 lists the animated "tlt_gif_" set in 4
     * columns; any other value loads no entries.
     */
    int type;
    /**
     * Prefix of every entry asset path, e.g. catalog "default" and value "emoji_01.png" give
     * "emoji/default/emoji_01.png".
     */
    private final static String EMOJI_DIR = "emoji/";
    // text 对应的emoji
    private static Map<String, EmojiPickerView.Entry> text2entry = new HashMap<>();
    // 组合的默认的emoji
    private static List<EmojiPickerView.Entry> defaultEntries = new ArrayList<>();

    /**
     * A grid, not a linear layout; its column count is fixed by type in initList.
     */
    GridLayoutManager linearLayoutManager;


    CommonAdapter commonAdapter;

    /**
     * One popup per fragment; each long press overwrites it, and the touch listeners dismiss
     * whichever is current on ACTION_UP.
     */
    PopupWindow popupWindow;

    /**
     * The type goes into the arguments Bundle rather than a field so it survives fragment
     * recreation; onViewCreated reads it back under the same "type" key.
     */
    public static EmojiFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        EmojiFragment emojiFragment = new EmojiFragment();
        emojiFragment.setArguments(bundle);
        return emojiFragment;
    }

    private ChatEmojiFragmentBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = ChatEmojiFragmentBinding.inflate(inflater);
        return binding.getRoot();
    }


    /**
     * May stay null; taps then do nothing but log.
     */
    IEmojiSelectedListener iEmojiSelectedListener;

    public void setIEmojiSelectedListener(IEmojiSelectedListener iEmojiSelectedListener) {
        this.iEmojiSelectedListener = iEmojiSelectedListener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() returns null unless arguments were set, so this expects the fragment to
        // come from newInstance.
        type = this.getArguments().getInt("type");
        // initList must run before load, because load ends by calling setDates on the adapter that
        // initList creates.
        initList();
        new EntryLoader().load(this.getContext(), type);

    }

    private void initList() {
        if (type == 3) {
            linearLayoutManager = new GridLayoutManager(getActivity(), 4);
        } else {
            linearLayoutManager = new GridLayoutManager(getActivity(), 7);
        }

        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Built with whatever static list exists now; load then replaces that list and passes the
        // new one through setDates.
        commonAdapter = new CommonAdapter<EmojiPickerView.Entry>(this.getContext(), R.layout.chat_emo_layout, defaultEntries) {
            @Override
            public void convert(ViewHolder holder, EmojiPickerView.Entry entry, int position) {
                ImageView iconIv = holder.getView(R.id.icon_iv);
                ImageView iconIv1 = holder.getView(R.id.icon_iv1);

                // Both image views are bound, but only one is shown: iconIv1 for the animated set,
                // iconIv otherwise, which decides which click callback fires.
                if (type == 3) {
                    iconIv1.setVisibility(View.VISIBLE);
                    iconIv.setVisibility(View.GONE);
                } else {
                    iconIv.setVisibility(View.VISIBLE);
                    iconIv1.setVisibility(View.GONE);
                }


                Glide.with(EmojiFragment.this.getContext())
                        .load("file:///android_asset/" + entry.assetPath)
                        .into(iconIv);
                Glide.with(EmojiFragment.this.getContext())
                        .load("file:///android_asset/" + entry.assetPath)
                        .into(iconIv1);

                // Static picks go to onEmojiSelected and animated picks to onEmojiSelectedNew, so
                // the listener can treat them differently.
                iconIv.setOnClickListener(view -> {
                    LogUtils.i("数据是啥：", "点击数据是啥：" + entry.assetPath + ";" + entry.text);

                    if (iEmojiSelectedListener != null) {
                        iEmojiSelectedListener.onEmojiSelected(entry.text);
                    }
                });

                iconIv1.setOnClickListener(view -> {
                    LogUtils.i("数据是啥：", "点击数据是啥：" + entry.assetPath + ";" + entry.text);

                    if (iEmojiSelectedListener != null) {
                        iEmojiSelectedListener.onEmojiSelectedNew(entry.text);
                    }
                });

                // Returning true consumes the long press so a click is not also delivered when the
                // finger lifts.
                iconIv.setOnLongClickListener(view -> {
                    showPop(iconIv, entry);
                    return true;
                });

                iconIv1.setOnLongClickListener(view -> {
                    showPopGif(iconIv1, entry);
                    return true;
                });

                //设置ImageView的触摸监听事件
                iconIv.setOnTouchListener((view, motionEvent) -> {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        //手指抬起动作
                        if (popupWindow != null && popupWindow.isShowing()) {//判断PopupWindow是否正在显示
                            popupWindow.dismiss();//让PopupWindow消失
                        }
                    }
                    return false;
                });

                iconIv1.setOnTouchListener((view, motionEvent) -> {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        //手指抬起动作
                        if (popupWindow != null && popupWindow.isShowing()) {//判断PopupWindow是否正在显示
                            popupWindow.dismiss();//让PopupWindow消失
                        }
                    }
                    return false;
                });

            }
        };
        binding.recyclerView.setAdapter(commonAdapter);

    }

    private void showPop(ImageView iconIv, EmojiPickerView.Entry entry) {
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.popwindow_view, null);

        ImageView itemIv = view.findViewById(R.id.item_iv);
        TextView itemTv = view.findViewById(R.id.item_tv);
        Glide.with(getContext())
                .load("file:///android_asset/" + entry.assetPath)
                .into(itemIv);

        // Builds the caption by dropping the three listed prefixes, spaces and square brackets,
        // e.g. "[樂樂 abc]" becomes "abc".
        itemTv.setText(entry.text.replace("淘淘", "").replace("町町", "")
                .replace("樂樂", "").replace(" ", "")
                .replace("[", "").replace("]", ""));


        // A 70x104 dp popup; the negative offsets lift it 130 dp and shift it 20 dp left of the
        // icon so it sits above the finger.
        popupWindow = new PopupWindow(view, dip2px(getContext(), 70),
                dip2px(getContext(), 104));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(iconIv, dip2px(getContext(), -20),
                dip2px(getContext(), -130));

    }

    private void showPopGif(ImageView iconIv, EmojiPickerView.Entry entry) {
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.popwindow_view1, null);

        ImageView itemIv = view.findViewById(R.id.item_iv);

        // Derives the animated preview from the still image name, e.g. "tlt_gif_01.png" becomes
        // "gtlt_gif_01.gif"; every match in the path is replaced, not just the first.
        String gifName = entry.assetPath.replace("tlt_gif_", "gtlt_gif_").replace(".png", ".gif");

        Glide.with(getContext())
                .load("file:///android_asset/" + gifName)
                .into(itemIv);

        // Larger 156x156 dp popup for the animation, lifted 225 dp and shifted 50 dp left of the
        // icon.
        popupWindow = new PopupWindow(view, dip2px(getContext(), 156),
                dip2px(getContext(), 156));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(iconIv, dip2px(getContext(), -50),
                dip2px(getContext(), -225));

    }

    /**
     * Adding 0.5 before truncating rounds positive results to the nearest pixel, e.g. 70 dp at
     * density 2.75 gives 192.5 + 0.5 = 193 px.
     */
    public int dip2px(Context context, float dpValue) {
        //获取当前手机的像素密度（1个dp对应几个px）
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f); // 四舍五入取整
    }



    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Parses the emoji XML once per call and fills the static text map and list for the given
     * type.
     */
    private class EntryLoader {
        /**
         * Holds the first attribute of the latest Catalog tag; each following Emoticon tag is
         * filed under it until the next Catalog.
         */
        private String catalog = "";

        void load(Context context, int type) {
            // Fresh collections on each load, so entries from an earlier load or another
            // instance's type are not mixed in.
            text2entry = new HashMap<>();
            defaultEntries = new ArrayList<>();
            try {
                XmlResourceParser xrp = context.getResources().getXml(R.xml.emoji);
                try {
                    int eventType = xrp.getEventType();
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        switch (eventType) {
                            case XmlPullParser.START_DOCUMENT:
                                break;
                            case XmlPullParser.START_TAG:
                                if (xrp.getName().equals("Catalog")) {
                                    // Attributes are read by position, not name, so the XML must
                                    // keep its attribute order.
                                    catalog = xrp.getAttributeValue(0);
                                } else if (xrp.getName().equals("Emoticon")) {
                                    // Index 0 is the image file name and index 2 the text; index 1
                                    // is never read.
                                    String value = xrp.getAttributeValue(0);
                                    String text = xrp.getAttributeValue(2);
                                    EmojiPickerView.Entry entry = new EmojiPickerView.Entry(text, EMOJI_DIR + catalog + "/" + value);
                                    // Type 0 maps only "emoji_" images by text but lists every
                                    // image in the "default" catalog; type 3 both maps and lists
                                    // each "tlt_gif_" image.
                                    if (type == 0) {
                                        if (value.startsWith("emoji_")) { // emoji开头的图片是emoji表情
                                            text2entry.put(entry.text, entry);
                                        }
                                        if (catalog.equals("default")) {
                                            defaultEntries.add(entry);
                                        }
                                    } else if (type == 3 && value.startsWith("tlt_gif_")) { // 动图表情：点选即发送
                                        text2entry.put(entry.text, entry);
                                        defaultEntries.add(entry);
                                    }

                                }

                                break;
                            case XmlPullParser.END_TAG:
                                break;
                        }
                        // Advances one parse event; the loop stops once END_DOCUMENT is reached.
                        eventType = xrp.next();
                    }
                    // Runs only after a full parse; if parsing throws, the adapter keeps its
                    // previous list.
                    commonAdapter.setDates(defaultEntries);

                } catch (XmlPullParserException | IOException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                // Catches failures such as a missing resource; these are only printed and the grid
                // keeps its previous list.
                e.printStackTrace();
            }
        }
    }


}
