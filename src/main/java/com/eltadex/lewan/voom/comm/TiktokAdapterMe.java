/*
 * Binds a vertical feed of posts, read from the static list TiktokActivityMe.titlesAlbumBean, each
 * shown as either a video or a pager of pictures, with author, text, location, like and comment
 * counts. On every bind the adapter draws the cached bean with isFirst true so media is set up,
 * asks the server for fresh post info through Api.postsInfo and redraws with isFirst false so
 * media is left alone, and subscribes to RxBus AlbumBean events that update the counts of the
 * matching post. Each holder remembers its bound bean and bus subscription; a rebind drops the old
 * subscription, and dimessRxBus releases all of them. Taps go to OnToActionListener, and binding
 * near the end of the list posts a load-more event.
 */
package com.eltadex.lewan.voom.comm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.model.AlbumBean;
import com.eltadex.lewan.model.RxBusLoadMoreListBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.eltadex.lewan.voom.CirclePicFragment;
import com.eltadex.lewan.voom.TiktokActivityMe;
import com.eltadex.lewan.widget.CircleImageView;
import com.netease.yunxin.kit.chatkit.ui.common.RxBus;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Both the item count and the items come from the static TiktokActivityMe.titlesAlbumBean, so that
 * list and this adapter must stay in step.
 */
public class TiktokAdapterMe extends RecyclerView.Adapter<TiktokAdapterMe.ViewHolder> {

    private Context mContext;
    /**
     * Glide options shared by avatar loads: the default head image on error, memory cache allowed,
     * and disk caching of the decoded resource.
     */
    RequestOptions requestOptions;
    /**
     * Last bean touched by a bind, bus event or server refresh; it is shared by all holders, so it
     * reflects whichever of these ran last, not one particular row.
     */
    AlbumBean albumBean;

    public TiktokAdapterMe(Context context, OnToActionListener listener) {
        this.mContext = context;
        this.onToActionListener = listener;
        requestOptions = new RequestOptions()
                .error(R.mipmap.default_head_img)
                //设置缓存
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
    }

    /**
     * Compares each like's userId, turned into a string, with the current IM account. Null or
     * empty likes give false. Example: likes from users 12 and 34 with account "34" give true.
     */
    private boolean isZan(AlbumBean albumBean) {
        if (null != albumBean.getLikes() && albumBean.getLikes().size() > 0) {
            for (int i = 0; i < albumBean.getLikes().size(); i++) {
                if (("" + albumBean.getLikes().get(i).getUserId()).equals(IMKitClient.account())) {
                    return true;
                }
            }
        }
        return false;
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View itemview = LayoutInflater.from(mContext).inflate(R.layout.item_tiktok_layout, parent, false);
        return new ViewHolder(itemview);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        albumBean = TiktokActivityMe.titlesAlbumBean.get(position);
        // A recycled holder still carries the subscription for its previous post; cancelling it
        // and dropping it from tracking stops old events reaching this row.
        if (holder.mBusSubscription != null) {
            holder.mBusSubscription.unsubscribe();
            mHolderSubscriptions.remove(holder.mBusSubscription);
        }
        // Set before the fetch and the subscription, because both callbacks compare post ids
        // against it to ignore results for a post this holder no longer shows.
        holder.mBoundBean = albumBean;
        // The request starts first but completes later, so initShow below draws the cached data
        // straight away.
        getPostInfo(albumBean, holder, position);
        initShow(albumBean, holder, position, true);
        // Every AlbumBean posted on RxBus reaches every bound holder; only a holder whose
        // mBoundBean has the same postId reacts.
        mEventSubscription = RxBus.getInstance().toObservable(AlbumBean.class)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribe(albumBean -> {
                    if (albumBean.getPostId().equals(holder.mBoundBean.getPostId())) {
                        this.albumBean = albumBean;
                        // Null or empty likes show a placeholder string instead of "0"; three
                        // likes show "3". Comments on the next lines work the same way.
                        if (this.albumBean.getLikes()==null || this.albumBean.getLikes().size() == 0) {
                            holder.itemLikeTv.setText(holder.itemLikeTv.getResources().getString(R.string.dianzan_txt));
                        } else {
                            holder.itemLikeTv.setText(this.albumBean.getLikes().size() + "");
                        }

                        if (this.albumBean.getComments()==null || this.albumBean.getComments().size() == 0) {
                            holder.itemCommentTv.setText(holder.itemCommentTv.getResources().getString(R.string.pinglun_txt11));
                        } else {
                            holder.itemCommentTv.setText(this.albumBean.getComments().size() + "");
                        }

                        // setCompoundDrawables draws nothing unless the drawable already has
                        // bounds, hence the setBounds call before it.
                        Drawable dwleft = holder.itemLikeTv.getResources().getDrawable(R.mipmap.heart_icon);
                        if (isZan(this.albumBean)) {
                            dwleft = holder.itemLikeTv.getResources().getDrawable(R.mipmap.heart_icon_t);
                        }
                        dwleft.setBounds(0, 0, dwleft.getMinimumWidth(), dwleft.getMinimumHeight());
                        holder.itemLikeTv.setCompoundDrawables(null, dwleft, null, null);
                        // After one second the post is fetched again so the server's counts
                        // replace the ones carried by the event.
                        new Handler().postDelayed(() -> getPostInfo(this.albumBean, holder, position), 1000);
                    }
                });
        holder.mBusSubscription = mEventSubscription;
        mHolderSubscriptions.add(mEventSubscription);
    }

    /**
     * Cancels the most recent subscription and every tracked holder subscription, then empties the
     * list; after this no holder reacts to bus events until it is bound again.
     */
    public void dimessRxBus() {
        if (null != mEventSubscription) {
            mEventSubscription.unsubscribe();
        }
        for (Subscription subscription : mHolderSubscriptions) {
            subscription.unsubscribe();
        }
        mHolderSubscriptions.clear();
    }

    /**
     * Fills text, counts, like icon, avatar and the expand/collapse toggle for one post. The
     * parameter albumBean shadows the field, so the click listeners below capture this call's
     * bean. Media is set up only when isFirst is true, which onBindViewHolder passes; the server
     * refresh passes false so the video or picture pager is not rebuilt.
     */
    private void initShow(AlbumBean albumBean, ViewHolder holder, int position, boolean isFirst) {
        // The location label is hidden entirely when the post has no position name.
        if (!TextUtils.isEmpty(albumBean.getPositionName())) {
            holder.locTv.setText(albumBean.getPositionName());
            holder.locTv.setVisibility(View.VISIBLE);
        } else {
            holder.locTv.setVisibility(View.GONE);
        }
        holder.mTitle.setText("@" + albumBean.getUserNickname());
        holder.mTitle1.setText(albumBean.getText());
        if (albumBean.getLikes()==null || albumBean.getLikes().size() == 0) {
            holder.itemLikeTv.setText(holder.itemLikeTv.getResources().getString(R.string.dianzan_txt));
        } else {
            holder.itemLikeTv.setText(albumBean.getLikes().size() + "");
        }
        if (String.valueOf(albumBean.getUserId()).equals(IMKitClient.account())) {
            holder.itemMoreTv.setVisibility(View.VISIBLE);
        } else {
            holder.itemMoreTv.setVisibility(View.VISIBLE);
        }
        Drawable dwleft = holder.itemLikeTv.getResources().getDrawable(R.mipmap.heart_icon);
        if (isZan(albumBean)) {
            dwleft = holder.itemLikeTv.getResources().getDrawable(R.mipmap.heart_icon_t);
        }
        dwleft.setBounds(0, 0, dwleft.getMinimumWidth(), dwleft.getMinimumHeight());
        holder.itemLikeTv.setCompoundDrawables(null, dwleft, null, null);
        if (albumBean.getComments()==null || albumBean.getComments().size() == 0) {
            holder.itemCommentTv.setText(holder.itemCommentTv.getResources().getString(R.string.pinglun_txt11));
        } else {
            holder.itemCommentTv.setText(albumBean.getComments().size() + "");
        }
        // An avatar value starting with http is loaded as is with a placeholder; any other value
        // is treated as a key appended to IMUIKitConfig.OSS_URL; an empty value shows the default
        // image. Errors from starting a load are printed rather than thrown out of binding.
        if (!TextUtils.isEmpty(albumBean.getUserAvatar())) {
            if( (albumBean.getUserAvatar()).startsWith("http")){
                try {
                    Glide.with(holder.itemHeadCiv)
                            .load(albumBean.getUserAvatar())
                            .error(R.mipmap.default_head_img).placeholder(R.mipmap.default_head_img)
                            .apply(requestOptions)
                            .into(holder.itemHeadCiv);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                String urlStr=String.format(IMUIKitConfig.AVATAR_DOWNLOAD_CONTROLLER_URL_ROOT,albumBean.getUserAvatar());
                LogUtils.i("头像地址："+urlStr);

                try {
                    Glide.with(holder.itemHeadCiv)
                            .load(IMUIKitConfig.OSS_URL+albumBean.getUserAvatar())
                            .apply(requestOptions)
                            .into(holder.itemHeadCiv);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else {
            holder.itemHeadCiv.setImageResource(R.mipmap.default_head_img);
        }
        // Lifting the limit first lets the pre-draw check below see the text's full line count.
        holder.mTitle1.setMaxLines(100);
        // Removes itself so it runs once. With more than two lines the toggle is shown, and the
        // text stays collapsed to two lines only if the toggle currently reads the full-text
        // label; with two or fewer lines the toggle is hidden. Returning false cancels this
        // drawing pass so the new line limit is laid out before anything is drawn.
        holder.mTitle1.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                holder.mTitle1.getViewTreeObserver().removeOnPreDrawListener(this);
                LogUtils.i("行数：" + holder.mTitle1.getLineCount());
                if (holder.mTitle1.getLineCount() > 2) {
                    LogUtils.i("行数：" + holder.mTitle2.getText().toString() + ";" + holder.mTitle2.getResources().getString(R.string.full_text_txt));
                    if (holder.mTitle2.getText().toString().equals(holder.mTitle2.getResources().getString(R.string.full_text_txt))) {
                        holder.mTitle1.setMaxLines(2);
                    } else {
                        holder.mTitle1.setMaxLines(100);
                        LogUtils.i("行数2：" + holder.mTitle1.getLineCount());
                    }
                    holder.mTitle2.setVisibility(View.VISIBLE);
                } else {
                    holder.mTitle2.setVisibility(View.GONE);
                }
                return false;
            }
        });

        // The toggle's own label is the only expand state: showing the full-text label means
        // collapsed, so a tap expands to 100 lines and switches to the collapse label, and the
        // reverse.
        holder.mTitle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.mTitle2.getText().equals(holder.mTitle2.getResources().getString(R.string.full_text_txt))) {
                    holder.mTitle1.setMaxLines(100);
                    holder.mTitle2.setText(R.string.shouqi_txt);
                } else {
                    holder.mTitle1.setMaxLines(2);
                    holder.mTitle2.setText(holder.mTitle2.getResources().getString(R.string.full_text_txt));
                }

            }
        });

        if (isFirst) {
            // Type 2 is treated as a video post, showing progress, thumbnail and video view and
            // hiding the picture area; every other type is shown as pictures.
            if (albumBean.getType() == 2) {
                holder.progress.setVisibility(View.VISIBLE);
                holder.mThumb.setVisibility(View.VISIBLE);
                holder.mVideoView.setVisibility(View.VISIBLE);
                holder.showPicRy.setVisibility(View.GONE);
                String urlStr= albumBean.getVideo();
                if (!TextUtils.isEmpty(albumBean.getVideo())){
                    // A relative video path gets the fixed media host prefix; an absolute http URL
                    // is kept unchanged.
                    if( !(albumBean.getVideo()).startsWith("http")){
                        urlStr="https://media.example/"+albumBean.getVideo();
                    }
                    String url = urlStr+"?vframe/jpg/offset/1";
                    // The thumbnail is set to a bundled image resource, not to a frame of the
                    // video.
                    Glide.with(holder.mThumb.getContext()).load(R.mipmap.zhifuzhong_img).into(holder.mThumb);
                    // Only the URI is set here; nothing in this method starts playback.
                    holder.mVideoView.setVideoURI(Uri.parse(urlStr));
                    LogUtils.i("播放地址："+urlStr);
                }

            } else {
                holder.progress.setVisibility(View.GONE);
                holder.mThumb.setVisibility(View.GONE);
                holder.mVideoView.setVisibility(View.GONE);
                holder.showPicRy.setVisibility(View.VISIBLE);
                initAdapterPic(holder, albumBean);
            }
        }
        // The end-of-list label appears only on the last item.
        if (position == TiktokActivityMe.titlesAlbumBean.size() - 1) {
            holder.daodile_txt.setVisibility(View.VISIBLE);
        } else {
            holder.daodile_txt.setVisibility(View.GONE);
        }

        // These listeners are set again on every initShow, so after a server refresh they receive
        // the fresh bean and the same position.
        holder.itemHeadCiv.setOnClickListener(view -> onToActionListener.toUserHead(position, albumBean));
        holder.itemLikeTv.setOnClickListener(view -> onToActionListener.toLike(position, albumBean));
        holder.itemCommentTv.setOnClickListener(view -> onToActionListener.toComment(position ,albumBean));
        holder.itemShareTv.setOnClickListener(view -> onToActionListener.toShare(position, albumBean));
        holder.itemMoreTv.setOnClickListener(view -> onToActionListener.toMoreAction(position, albumBean));
        // Posts a load-more event with 2 when fewer than five items remain after this one. With 20
        // items, position 16 gives 20-16=4 and posts; position 15 gives 5 and does not. Each of
        // the last rows can post again when bound.
        if(TiktokActivityMe.titlesAlbumBean.size()-position<5){
            RxBus.getInstance().post(new RxBusLoadMoreListBean(2));
        }
    }

    /**
     * Fetches on the io scheduler and delivers on the main thread. A result is ignored when the
     * holder has no bound bean or was rebound to another post in the meantime; otherwise the
     * server bean becomes the shared field and is redrawn without touching media. Errors are
     * ignored, leaving the cached data on screen.
     */
    private void getPostInfo(AlbumBean albumBean, ViewHolder holder, int position) {
        Api.getInstance().postsInfo(albumBean.getPostId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<AlbumBean>>() {

                    @Override
                    public void onSuccess(Result<AlbumBean> feedbackResp) {
                        if (holder.mBoundBean == null || !albumBean.getPostId().equals(holder.mBoundBean.getPostId())) {
                            return;
                        }
                        TiktokAdapterMe.this.albumBean = feedbackResp.data;
                        initShow(TiktokAdapterMe.this.albumBean, holder, position, false);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * Collects picture1 to picture9 in order, skipping empty ones. Absolute http URLs have
     * "/pic_output/" replaced by "/pic_input/"; relative ones get the media host prefix. Each URL
     * becomes one CirclePicFragment in a new pager adapter on this holder's ViewPager2.
     */
    private void initAdapterPic(@NonNull ViewHolder holder, AlbumBean dongtaiBean) {
        // titles, titles1 and listFragment are adapter fields rebuilt on each call; the pager
        // adapter and the tab mediator created below keep the lists from this call.
        titles = new ArrayList<>();
        DataUtils.dateToStamp(dongtaiBean.getCreateTime());
        if (!TextUtils.isEmpty(dongtaiBean.getPicture1())) {
            if( (dongtaiBean.getPicture1()).startsWith("http")){
                titles.add(dongtaiBean.getPicture1().replace("/pic_output/", "/pic_input/"));
            }
            else{
                titles.add("https://media.example/"+dongtaiBean.getPicture1());
            }
        }
        if (!TextUtils.isEmpty(dongtaiBean.getPicture2())) {
            if( (dongtaiBean.getPicture2()).startsWith("http")){
                titles.add(dongtaiBean.getPicture2().replace("/pic_output/", "/pic_input/"));
            }
            else{
                titles.add("https://media.example/"+dongtaiBean.getPicture2());
            }
        }
        if (!TextUtils.isEmpty(dongtaiBean.getPicture3())) {
            if( (dongtaiBean.getPicture3()).startsWith("http")){
                titles.add(dongtaiBean.getPicture3().replace("/pic_output/", "/pic_input/"));
            }
            else{
                titles.add("https://media.example/"+dongtaiBean.getPicture3());
            }
        }
        if (!TextUtils.isEmpty(dongtaiBean.getPicture4())) {
            if( (dongtaiBean.getPicture4()).startsWith("http")){
                titles.add(dongtaiBean.getPicture4().replace("/pic_output/", "/pic_input/"));
            }
            else{
                titles.add("https://media.example/"+dongtaiBean.getPicture4());
            }
        }
        if (!TextUtils.isEmpty(dongtaiBean.getPicture5())) {
            if( (dongtaiBean.getPicture5()).startsWith("http")){
                titles.add(dongtaiBean.getPicture5().replace("/pic_output/", "/pic_input/"));
            }
            else{
                titles.add("https://media.example/"+dongtaiBean.getPicture5());
            }
        }
        if (!TextUtils.isEmpty(dongtaiBean.getPicture6())) {
            if( (dongtaiBean.getPicture6()).startsWith("http")){
                titles.add(dongtaiBean.getPicture6().replace("/pic_output/", "/pic_input/"));
            }
            else{
                titles.add("https://media.example/"+dongtaiBean.getPicture6());
            }
        }
        if (!TextUtils.isEmpty(dongtaiBean.getPicture7())) {
            if( (dongtaiBean.getPicture7()).startsWith("http")){
                titles.add(dongtaiBean.getPicture7().replace("/pic_output/", "/pic_input/"));
            }
            else{
                titles.add("https://media.example/"+dongtaiBean.getPicture7());
            }
        }
        if (!TextUtils.isEmpty(dongtaiBean.getPicture8())) {
            if( (dongtaiBean.getPicture8()).startsWith("http")){
                titles.add(dongtaiBean.getPicture8().replace("/pic_output/", "/pic_input/"));
            }
            else{
                titles.add("https://media.example/"+dongtaiBean.getPicture8());
            }
        }
        if (!TextUtils.isEmpty(dongtaiBean.getPicture9())) {
            if( (dongtaiBean.getPicture9()).startsWith("http")){
                titles.add(dongtaiBean.getPicture9().replace("/pic_output/", "/pic_input/"));
            }
            else{
                titles.add("https://media.example/"+dongtaiBean.getPicture9());
            }
        }
        // titles1 gets one empty string per picture, so the tabs carry no text.
        listFragment = new ArrayList<>();
        titles1 = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            titles1.add("");
            listFragment.add(CirclePicFragment.newInstance(titles.get(i)));
        }
        // The cast needs the holder's context to be TiktokActivityMe, which CommunityAdapter
        // accepts as the FragmentActivity that hosts the fragments.
        TiktokActivityMe lifecycleOwner = (TiktokActivityMe) holder.showPicRy.getContext();
        CommunityAdapter adapter = new CommunityAdapter(lifecycleOwner, titles, listFragment);
        holder.viewPager.setAdapter(adapter);
        List<String> tabTitles = titles1;
        // attach() creates one tab per pager page and keeps the tab selection and the pager
        // position in step.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(holder.tablayout, holder.viewPager, (tab, position) -> {

            tab.setText(tabTitles.get(position));

        });
        tabLayoutMediator.attach();

        // With zero or one picture there is nothing to switch between, so the tab strip is hidden.
        if (listFragment.size() < 2) {
            holder.tablayout.setVisibility(View.GONE);
        } else {
            holder.tablayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return  TiktokActivityMe.titlesAlbumBean.size();
    }

    /**
     * Caches the item views; mBoundBean and mBusSubscription tie the holder to the post it
     * currently shows and to that post's bus listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTitle1;
        TextView mTitle;
        CusVideoView mVideoView;
        RelativeLayout mRootView;
        ImageView mPlay;
        ImageView mThumb;
        private SeekBar progress;
        private TextView daodile_txt;
        private RelativeLayout showPicRy;
        private ViewPager2 viewPager;
        private TabLayout tablayout;
        private TextView itemMoreTv;
        private CircleImageView itemHeadCiv;
        private TextView itemLikeTv;
        private TextView itemCommentTv;
        private TextView itemShareTv;
        private TextView locTv;
        private TextView mTitle2;
        private AlbumBean mBoundBean;
        private Subscription mBusSubscription;

        public ViewHolder(View view) {
            super(view);
            mRootView = view.findViewById(R.id.mRootView);
            mThumb = view.findViewById(R.id.mThumb);
            mPlay = view.findViewById(R.id.mPlay);
            mVideoView = view.findViewById(R.id.mVideoView);
            mTitle = view.findViewById(R.id.mTitle);
            mTitle1 = view.findViewById(R.id.mTitle1);
            daodile_txt = view.findViewById(R.id.daodile_txt);
            showPicRy = view.findViewById(R.id.show_pic_ry);
            viewPager = view.findViewById(R.id.viewPager);
            tablayout = view.findViewById(R.id.tablayout);
            itemMoreTv = view.findViewById(R.id.item_more_tv);
            itemHeadCiv = view.findViewById(R.id.item_head_civ);
            itemLikeTv = (TextView) view.findViewById(R.id.item_like_tv);
            itemCommentTv = (TextView) view.findViewById(R.id.item_comment_tv);
            itemShareTv = view.findViewById(R.id.item_share_tv);
            locTv = (TextView) view.findViewById(R.id.loc_tv);
            mTitle2 = (TextView) view.findViewById(R.id.mTitle2);
            progress = (SeekBar) view.findViewById(R.id.progress);
        }
    }

    /**
     * Receives the user's taps on a post; each call gets the position and bean captured at the
     * most recent initShow for that row.
     */
    public interface OnToActionListener {
        void toLike(int position, AlbumBean albumBean);

        void toShare(int position, AlbumBean albumBean);

        void toComment(int position, AlbumBean albumBean);

        void toMoreAction(int position, AlbumBean albumBean);

        void toUserHead(int position, AlbumBean albumBean);
    }

    private ArrayList<String> titles;
    private ArrayList<String> titles1;
    private List<Fragment> listFragment;
    /**
     * Holds only the most recently created bus subscription; every subscription is also kept in
     * mHolderSubscriptions.
     */
    private Subscription mEventSubscription;
    /**
     * Every bus subscription made while binding; one is removed when its holder is rebound, and
     * all are cleared by dimessRxBus.
     */
    private final List<Subscription> mHolderSubscriptions = new ArrayList<>();

    OnToActionListener onToActionListener;

    /**
     * Serves prebuilt fragments to a ViewPager2: the page count is the fragment list size and
     * createFragment returns the instance at that position.
     */
    public class CommunityAdapter extends FragmentStateAdapter {

        private List<Fragment> listFragment;
        private ArrayList<String> listTitle;

        public CommunityAdapter(@NonNull FragmentActivity fragmentActivity, ArrayList<String> listTitle, List<Fragment> listFragment) {
            super(fragmentActivity);
            this.listTitle = listTitle;
            this.listFragment = listFragment;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return listFragment.get(position);
        }

        @Override
        public int getItemCount() {
            return listFragment.size();
        }

    }


}
