/*
 * Feeds a RecyclerView of full-screen post cards, reading each row's AlbumBean from one of three
 * static lists chosen by `type` (0 uses CircleFragment.titles, 1 uses CircleFragment1.titles,
 * anything else CircleFragment2.titles). Binding draws the card from the list entry through
 * initShow, then getPostInfo fetches fresh post detail and redraws it. A per-holder RxBus
 * subscription repaints the like and comment counts when an AlbumBean with the same post id is
 * posted. Picture posts get a ViewPager2 of CirclePicFragment pages inside the card, and video
 * posts get a URI on the video view. Clicks go to OnToActionListener, and dimessRxBus must be
 * called when the adapter is retired.
 */
package com.eltadex.lewan.voom.comm;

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
import com.eltadex.lewan.voom.CircleFragment;
import com.eltadex.lewan.voom.CirclePicFragment;
import com.eltadex.lewan.voom.TiktokActivity;
import com.eltadex.lewan.widget.CircleImageView;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.chatkit.ui.common.GsonUtils;
import com.netease.yunxin.kit.chatkit.ui.common.RxBus;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.schedulers.Schedulers;

public class TiktokAdapter extends RecyclerView.Adapter<TiktokAdapter.ViewHolder> {

    /**
     * Used only to inflate row layouts in onCreateViewHolder.
     */
    private Context mContext;

    OnToActionListener onToActionListener;
    /**
     * Shared scratch field, overwritten on every bind, every matching bus event and every
     * successful detail fetch, so it holds whatever bean was handled last rather than the bean of
     * any particular row.
     */
    AlbumBean albumBean;
    /**
     * Selects the backing list; onBindViewHolder and getItemCount must use the same mapping or
     * positions would index the wrong list.
     */
    int type ;
    RequestOptions requestOptions;

    public TiktokAdapter(Context mContext,OnToActionListener onToActionListener,int type) {

        this.mContext = mContext;
        this.onToActionListener = onToActionListener;
        this.type=type;

        // Glide options with the default head image as the error drawable, memory caching kept on
        // and only the decoded, transformed resource cached on disk.
        requestOptions = new RequestOptions()
                .error(R.mipmap.default_head_img)
                .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
    }

    /**
     * Returns true when any entry in the likes list has a userId that, turned into a string by
     * concatenation with "", equals the logged-in IM account; for example userId 42 becomes "42"
     * and matches only an account of "42". Null or empty likes give false.
     */
    private boolean isZan(AlbumBean albumBean) {
        if(albumBean.getLikes()!=null && albumBean.getLikes().size()>0){
            for(int i=0;i<albumBean.getLikes().size();i++){
                if((""+albumBean.getLikes().get(i).getUserId()).equals(IMKitClient.account())){
                    LogUtils.i("给谁点赞 我点过哦");
                    return true;
                 }
             }
         }
        return false;
    }

    /**
     * Holds the subscription created by the most recent bind.
     */
    private Subscription mEventSubscription;
    /**
     * Every live per-holder bus subscription, kept so dimessRxBus can cancel them all at once.
     */
    private final List<Subscription> mHolderSubscriptions = new ArrayList<>();


    /**
     * Cancels the latest and every tracked holder subscription and empties the list; the bus
     * lambdas capture their holder and would keep repainting it until this runs.
     */
    public void dimessRxBus(){
        if(mEventSubscription!=null){
            mEventSubscription.unsubscribe();
        }
        for(Subscription subscription : mHolderSubscriptions){
            subscription.unsubscribe();
        }
        mHolderSubscriptions.clear();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_tiktok_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int pos) {

        // pos must be below the chosen list's size, which getItemCount reports from the same list.
        if(type==0){
            albumBean= CircleFragment.titles.get(pos);
            LogUtils.i("什么数据啊："+ GsonUtils.beanToJSONString(albumBean));
        }else if(type==1){
            albumBean= CircleFragment1.titles.get(pos);
        }else{
            albumBean= CircleFragment2.titles.get(pos);
        }

        if(albumBean.getLikes()!=null){
            LogUtils.i("给谁点赞 ："+GsonUtils.beanToJSONString(albumBean.getLikes()));
        }else{
            LogUtils.i("给谁点赞 ："+ "没有人点过");
        }

        // A recycled holder still carries the previous row's subscription; it is cancelled and
        // untracked before a new one is made, so each holder listens at most once.
        if(holder.mBusSubscription!=null){
            holder.mBusSubscription.unsubscribe();
            mHolderSubscriptions.remove(holder.mBusSubscription);
        }
        // Records which post this holder now shows; the bus handler and the getPostInfo callback
        // compare post ids against it to drop results meant for a row the holder no longer shows.
        holder.mBoundBean=albumBean;
        // The request starts first, but its reply arrives later on the main thread and redraws
        // with isFirst false, so the first draw comes from the list data in initShow just below.
        getPostInfo(albumBean,holder,pos);
        initShow(albumBean,holder,pos,true);
        // Reacts only to beans not marked deleted whose post id equals the holder's bound post;
        // other events are ignored.
        mEventSubscription= RxBus.getInstance().toObservable(AlbumBean.class).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).subscribe(albumBean -> {
            if(albumBean.getIsDelete()==0){
                if(albumBean.getPostId().equals(holder.mBoundBean.getPostId())){
                    LogUtils.i("给谁点赞重绘UI");
                    this.albumBean=albumBean;
                    //更新点赞评论
                    if(this.albumBean.getLikes()==null || this.albumBean.getLikes().size()==0){
                        holder.itemLikeTv.setText(R.string.dianzan_txt);
                    }else{
                        holder.itemLikeTv.setText(""+this.albumBean.getLikes().size());
                    }
                    if(this.albumBean.getComments()==null || this.albumBean.getComments().size()==0){
                        holder.itemCommentTv.setText(R.string.pinglun_txt11);
                    }else{
                        holder.itemCommentTv.setText(""+this.albumBean.getComments().size());
                    }
                    // The outline heart is swapped for the filled one when the current account has
                    // liked the post.
                    Drawable drawable = holder.itemLikeTv.getResources().getDrawable(R.mipmap.heart_icon);
                    if(isZan(this.albumBean)){
                        drawable = holder.itemLikeTv.getResources().getDrawable(R.mipmap.heart_icon_t);
                    }
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
                    // setCompoundDrawables uses the drawable's bounds as they are, which is why
                    // setBounds runs first.
                    holder.itemLikeTv.setCompoundDrawables(null, drawable, null, null);
                    // After one second the post detail is fetched again so the whole card redraws
                    // from server state; the no-argument Handler posts to the looper of the thread
                    // running this handler.
                    new Handler().postDelayed(() -> getPostInfo(this.albumBean,holder,pos),1000);
                }
            }

        });
        // Stored on the holder so the next bind of this holder can cancel it.
        holder.mBusSubscription=mEventSubscription;
        mHolderSubscriptions.add(mEventSubscription);


    }

    /**
     * isFirst is true from onBindViewHolder and false from the detail refresh; only the first pass
     * sets up media, so a refresh does not reload the video URI or rebuild the picture pages.
     */
    private void initShow(AlbumBean albumBean,ViewHolder holder,int pos,boolean isFirst){
        if(isFirst){
            LogUtils.i("什么数据啊1："+ GsonUtils.beanToJSONString(albumBean));
        }

        if(!TextUtils.isEmpty(albumBean.getPositionName())){
            holder.locTv.setText(albumBean.getPositionName());
            holder.locTv.setVisibility(View.VISIBLE);
        }else{
            holder.locTv.setVisibility(View.GONE);
        }

        // The poster's nickname is replaced by the contact alias when the poster is a friend with
        // a non-empty alias.
        String userNickname = albumBean.getUserNickname();
        FriendInfo friend = ContactRepo.getFriend(String.valueOf(albumBean.getUserId()));
        if (friend != null && !TextUtils.isEmpty(friend.getAlias())) {
            userNickname = friend.getAlias();
         }
        holder.mTitle.setText("@"+userNickname);
        holder.mTitle1.setText(albumBean.getText());
        if( albumBean.getLikes()==null || albumBean.getLikes().size()==0){
            holder.itemLikeTv.setText(R.string.dianzan_txt);
        }else{
            holder.itemLikeTv.setText(""+albumBean.getLikes().size());
        }
        if((""+albumBean.getUserId()).equals(IMKitClient.account())){
            holder.itemMoreTv.setVisibility(View.VISIBLE);
        }else{
            holder.itemMoreTv.setVisibility(View.VISIBLE);
        }

        Drawable drawable = holder.itemLikeTv.getResources().getDrawable(R.mipmap.heart_icon);
        if(isZan(albumBean)){
            drawable = holder.itemLikeTv.getResources().getDrawable(R.mipmap.heart_icon_t);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
        holder.itemLikeTv.setCompoundDrawables(null, drawable, null, null);
        if( albumBean.getComments()==null || albumBean.getComments().size()==0){
            holder.itemCommentTv.setText(R.string.pinglun_txt11);
        }else{
            holder.itemCommentTv.setText(""+albumBean.getComments().size());
        }
        // Empty avatar shows the default image; a value starting with "http" is loaded as is, any
        // other value is prefixed with OSS_URL. Load exceptions are printed and leave the view as
        // it was.
        if(!TextUtils.isEmpty(albumBean.getUserAvatar())){
            if(albumBean.getUserAvatar().startsWith("http")){
                try {
                    Glide.with(holder.itemHeadCiv).load(albumBean.getUserAvatar()) .placeholder(R.mipmap.default_head_img).error(R.mipmap.default_head_img).into(holder.itemHeadCiv);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                LogUtils.i("头像地址："+String.format(IMUIKitConfig.AVATAR_DOWNLOAD_CONTROLLER_URL_ROOT, albumBean.getUserAvatar()));
                try {
                    Glide.with(holder.itemHeadCiv).load(IMUIKitConfig.OSS_URL+albumBean.getUserAvatar()) .placeholder(R.mipmap.default_head_img).error(R.mipmap.default_head_img).into(holder.itemHeadCiv);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else{
            holder.itemHeadCiv.setImageResource(R.mipmap.default_head_img);
         }

        // Max lines is reset to 100 before measuring so the pre-draw line count reflects the full
        // text, up to 100 lines.
        holder.mTitle1.setMaxLines(100);
        // One-shot listener: it removes itself first, so it runs once per initShow call. With more
        // than two lines it collapses to two only while the toggle reads the full-text label,
        // otherwise keeps the text expanded, and shows the toggle; two lines or fewer hide it.
        // Returning false skips this frame so the next one uses the new limit.
        holder.mTitle1.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener()
        {
            @Override
            public boolean onPreDraw()
            {
                holder.mTitle1.getViewTreeObserver().removeOnPreDrawListener(this);
                LogUtils.i("行数："+holder.mTitle1.getLineCount());
                if(holder.mTitle1.getLineCount()>2){
                    LogUtils.i("行数："+holder.mTitle2.getText().toString()+";"+holder.mTitle2.getResources().getString(R.string.full_text_txt));
                    if(holder.mTitle2.getText().toString().equals(holder.mTitle2.getResources().getString(R.string.full_text_txt))){
                        holder.mTitle1.setMaxLines(2);
                    }else{
                        holder.mTitle1.setMaxLines(100);
                        LogUtils.i("行数2："+holder.mTitle1.getLineCount());
                    }
                    holder.mTitle2.setVisibility(View.VISIBLE);
                }else{
                    holder.mTitle2.setVisibility(View.GONE);
                }
                return false;
            }
        });

        // The toggle flips between expanded (100 lines, toggle showing the collapse label) and
        // collapsed (2 lines, toggle showing the full-text label).
        holder.mTitle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(holder.mTitle2.getText().equals(holder.mTitle2.getResources().getString(R.string.full_text_txt))){
                     holder.mTitle1.setMaxLines(100);
                     holder.mTitle2.setText(R.string.shouqi_txt);
                }else{
                     holder.mTitle1.setMaxLines(2);
                     holder.mTitle2.setText(holder.mTitle2.getResources().getString(R.string.full_text_txt));
                }
            }
        });

         if(isFirst){
             // Type 2 is a video post: thumbnail, video view and progress bar are shown and the
             // picture pane hidden. A relative video path gets the file host prefix, an absolute
             // one is used unchanged; with an empty path the views are shown but no URI is set.
             if (albumBean.getType()==2) {
                 holder.mThumb.setVisibility(View.VISIBLE);
                 holder.mVideoView.setVisibility(View.VISIBLE);
                 holder.showPicRy.setVisibility(View.GONE);
                 String url= albumBean.getVideo();
                 holder.progress.setVisibility(View.VISIBLE);
                 if(!TextUtils.isEmpty(albumBean.getVideo())){
                     if(!albumBean.getVideo().startsWith("http")){
                         url= "https://files.example/"+albumBean.getVideo();
                     }else{
                         String coverUrl=url+"?vframe/jpg/offset/1";
                     }
                     // The thumbnail always shows the same bundled image, not a frame of the
                     // video.
                     Glide.with(holder.mThumb.getContext())
                             .load(R.mipmap.zhifuzhong_img)
                             .into(holder.mThumb);
                     holder.mVideoView.setVideoURI(Uri.parse(url));
                     LogUtils.i("播放地址："+url);
                 }
             } else {
                 // Any other type is a picture post: video views are hidden and the pager is built
                 // from the picture fields.
                 holder.progress.setVisibility(View.GONE);
                 holder.mThumb.setVisibility(View.GONE);
                 holder.mVideoView.setVisibility(View.GONE);
                 holder.showPicRy.setVisibility(View.VISIBLE);
                 //显示拖动图片
                 initAdapterPic(holder,albumBean);
             }

         }


        // The last row shows the end-of-list marker. Click listeners pass pos and the bean of this
        // draw pass, so a refresh rebinds them with the fetched bean.
        if(type==0){
            if(pos==CircleFragment.titles.size()-1){
                holder.daodile_txt.setVisibility(View.VISIBLE);
            }else{
                holder.daodile_txt.setVisibility(View.GONE);
            }
            holder.itemHeadCiv.setOnClickListener(view -> onToActionListener.toUserHead(pos,albumBean));
            holder.itemLikeTv.setOnClickListener(view -> onToActionListener.toLike(pos,albumBean));
            holder.itemCommentTv.setOnClickListener(view -> onToActionListener.toComment(pos,albumBean));
            holder.itemShareTv.setOnClickListener(view -> onToActionListener.toShare(pos,albumBean));
            holder.itemMoreTv.setOnClickListener(view -> onToActionListener.toMoreAction(pos,albumBean));
            //加载更多数据
            if(CircleFragment.titles.size()-pos<5){
                RxBus.getInstance().post(new RxBusLoadMoreListBean(type));
            }
        }else if(type==1){
            if(pos==CircleFragment1.titles.size()-1){
                holder.daodile_txt.setVisibility(View.VISIBLE);
            }else{
                holder.daodile_txt.setVisibility(View.GONE);
            }
            holder.itemHeadCiv.setOnClickListener(view -> onToActionListener.toUserHead(pos,albumBean));
            holder.itemLikeTv.setOnClickListener(view -> onToActionListener.toLike(pos,albumBean));
            holder.itemCommentTv.setOnClickListener(view -> onToActionListener.toComment(pos,albumBean));
            holder.itemShareTv.setOnClickListener(view -> onToActionListener.toShare(pos,albumBean));
            holder.itemMoreTv.setOnClickListener(view -> onToActionListener.toMoreAction(pos,albumBean));
            //加载更多数据
            if(CircleFragment1.titles.size()-pos<5){
                RxBus.getInstance().post(new RxBusLoadMoreListBean(type));
            }
        }else{
            if(pos==CircleFragment2.titles.size()-1){
                holder.daodile_txt.setVisibility(View.VISIBLE);
            }else{
                holder.daodile_txt.setVisibility(View.GONE);
            }
            holder.itemHeadCiv.setOnClickListener(view -> onToActionListener.toUserHead(pos,albumBean));
            holder.itemLikeTv.setOnClickListener(view -> onToActionListener.toLike(pos,albumBean));
            holder.itemCommentTv.setOnClickListener(view -> onToActionListener.toComment(pos,albumBean));
            holder.itemShareTv.setOnClickListener(view -> onToActionListener.toShare(pos,albumBean));
            holder.itemMoreTv.setOnClickListener(view -> onToActionListener.toMoreAction(pos,albumBean));
            //加载更多数据
            if(CircleFragment2.titles.size()-pos<5){
                RxBus.getInstance().post(new RxBusLoadMoreListBean(type));
             }
        }

     }
    /**
     * Fetches the post by id on the io scheduler and delivers on the main thread. A reply is
     * dropped when the holder has since been bound to a different post; otherwise it is stored in
     * the shared field and the card redrawn without touching media. Errors are ignored, leaving
     * the earlier drawing in place.
     */
    private void getPostInfo(AlbumBean mAlbumBean,ViewHolder holder,int pos){
        Api.getInstance().postsInfo(mAlbumBean.getPostId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<AlbumBean>>() {
            @Override
            public void onSuccess(Result<AlbumBean> feedbackResp) {
                if(holder.mBoundBean==null || !mAlbumBean.getPostId().equals(holder.mBoundBean.getPostId())){
                    return;
                }
                albumBean=feedbackResp.data;
                initShow(albumBean,holder,pos,false);
            }
            @Override
            public void onError(int code,String msg) {
             }

        });
    }
    private void initAdapterPic(ViewHolder viewHolder, AlbumBean dongtaiBean) {
         titles =new ArrayList<>();
         DataUtils.dateToStamp(dongtaiBean.getCreateTime()); //日期转换为时间戳
         if(!TextUtils.isEmpty(dongtaiBean. getPicture1())){
             if(dongtaiBean. getPicture1().startsWith("http")){
              titles.add(dongtaiBean. getPicture1().replace("/pic_output/", "/pic_input/"));
             }else{
              titles.add( "https://files.example/"+dongtaiBean. getPicture1());
             }
         }

        if(!TextUtils.isEmpty(dongtaiBean. getPicture2())){
            if(dongtaiBean. getPicture2().startsWith("http")){
                titles.add(dongtaiBean. getPicture2().replace("/pic_output/", "/pic_input/"));
            }else{
                titles.add( "https://files.example/"+dongtaiBean. getPicture2());
            }
        }

        if(!TextUtils.isEmpty(dongtaiBean. getPicture3())){
            if(dongtaiBean. getPicture3().startsWith("http")){
                titles.add(dongtaiBean. getPicture3().replace("/pic_output/", "/pic_input/"));
            }else{
                titles.add( "https://files.example/"+dongtaiBean. getPicture3());
            }
        }

        if(!TextUtils.isEmpty(dongtaiBean. getPicture4())){
            if(dongtaiBean. getPicture4().startsWith("http")){
                titles.add(dongtaiBean. getPicture4().replace("/pic_output/", "/pic_input/"));
            }else{
                titles.add( "https://files.example/"+dongtaiBean. getPicture4());
            }
        }

        if(!TextUtils.isEmpty(dongtaiBean. getPicture5())){
            if(dongtaiBean. getPicture5().startsWith("http")){
                titles.add(dongtaiBean. getPicture5().replace("/pic_output/", "/pic_input/"));
            }else{
                titles.add( "https://files.example/"+dongtaiBean. getPicture5());
            }
        }

        if(!TextUtils.isEmpty(dongtaiBean. getPicture6())){
            if(dongtaiBean. getPicture6().startsWith("http")){
                titles.add(dongtaiBean. getPicture6().replace("/pic_output/", "/pic_input/"));
            }else{
                titles.add( "https://files.example/"+dongtaiBean. getPicture6());
            }
        }

        if(!TextUtils.isEmpty(dongtaiBean. getPicture7())){
            if(dongtaiBean. getPicture7().startsWith("http")){
                titles.add(dongtaiBean. getPicture7().replace("/pic_output/", "/pic_input/"));
            }else{
                titles.add( "https://files.example/"+dongtaiBean. getPicture7());
            }
        }

        if(!TextUtils.isEmpty(dongtaiBean. getPicture8())){
            if(dongtaiBean. getPicture8().startsWith("http")){
                titles.add(dongtaiBean. getPicture8().replace("/pic_output/", "/pic_input/"));
            }else{
                titles.add( "https://files.example/"+dongtaiBean. getPicture8());
            }
        }

        if(!TextUtils.isEmpty(dongtaiBean. getPicture9())){
            if(dongtaiBean. getPicture9().startsWith("http")){
                titles.add(dongtaiBean. getPicture9().replace("/pic_output/", "/pic_input/"));
            }else{
                titles.add( "https://files.example/"+dongtaiBean. getPicture9());
            }
        }

         // One blank tab label per page, so the tabs act only as page indicators.
         listFragment = new ArrayList<>();
         titles1= new ArrayList<>();
         for (int i = 0; i < titles.size(); i++) {
             titles1.add("");
             listFragment.add(CirclePicFragment.newInstance(titles.get(i)));
         }
        // The row's context is cast to TiktokActivity, so this adapter only works inside that
        // activity; any other host throws ClassCastException.
        TiktokActivity  mActivity1=((TiktokActivity) viewHolder.showPicRy.getContext());
         CommunityAdapter  pageAdapter = new CommunityAdapter(mActivity1,titles,listFragment);
         viewHolder.viewPager.setAdapter(pageAdapter);
         // A local reference pins the labels of this row, since the titles1 field is replaced on
         // the next picture bind and the mediator reads labels later.
         ArrayList<String> tabTitles = titles1;
         new TabLayoutMediator(viewHolder.tablayout, viewHolder.viewPager, (tab, position) -> tab.setText(tabTitles.get(position))).attach();
         // A single page, or none, hides the tab strip.
         if(listFragment.size()<2){
             viewHolder.tablayout.setVisibility(View.GONE);
         }else{
             viewHolder.tablayout.setVisibility(View.VISIBLE);
         }
    }
     
    /**
     * Serves the fragment list built in initAdapterPic by position; page count is that list's
     * size.
     */
    public class CommunityAdapter extends FragmentStateAdapter {
         private ArrayList<String> listTitle;
        private List<Fragment> listFragment;

        public CommunityAdapter(FragmentActivity fa, ArrayList<String> listTitle,List<Fragment> listFragment) {
            super(fa);
            this.listTitle = listTitle;
            this.listFragment = listFragment;
        }

        @Override
        public Fragment createFragment(int position) {
            return listFragment.get(position);
        }

        @Override
        public int getItemCount() {
            return listFragment.size();
        }

    }
    /**
     * Uses the same type-to-list mapping as onBindViewHolder.
     */
    @Override
    public int getItemCount() {
        if(type==0){
            return CircleFragment.titles.size();
        }else if(type==1){
            return CircleFragment1.titles.size();
        }else{
            return CircleFragment2.titles.size();
        }
    }

       /**
        * Adapter-wide lists rebuilt by every initAdapterPic call; each row's pager adapter and
        * mediator keep the lists built for that row.
        */
       private ArrayList<String> titles;
    private ArrayList<String> titles1;
    private List<Fragment> listFragment;
    /**
     * Caches the row's views; mBoundBean and mBusSubscription are set during binding, not here.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mRootView;
        ImageView mThumb;
        ImageView mPlay;
        CusVideoView mVideoView;
        TextView mTitle;
        TextView mTitle1;
        private TextView mTitle2;
        private RelativeLayout showPicRy;
        private ViewPager2 viewPager;
        private TabLayout tablayout;
         private TextView itemMoreTv;
        private CircleImageView itemHeadCiv;
        private TextView itemLikeTv;
        private TextView itemCommentTv;
        private TextView itemShareTv;
        private TextView daodile_txt;
         private TextView locTv;
         private SeekBar progress;
         /**
          * The bean this holder currently shows, used to match post ids in async callbacks.
          */
         private AlbumBean mBoundBean;
         /**
          * The bus subscription owned by this holder, cancelled on its next bind.
          */
         private Subscription mBusSubscription;

         public ViewHolder(View itemView) {
            super(itemView);
            mRootView = (RelativeLayout) itemView.findViewById(R.id.mRootView);
            mThumb = (ImageView) itemView.findViewById(R.id.mThumb);
            mPlay = (ImageView) itemView.findViewById(R.id.mPlay);
            mVideoView = (CusVideoView) itemView.findViewById(R.id.mVideoView);
            mTitle = itemView.findViewById(R.id.mTitle);
            mTitle1 = itemView.findViewById(R.id.mTitle1);
            mTitle2 = itemView.findViewById(R.id.mTitle2);
            daodile_txt = itemView.findViewById(R.id.daodile_txt);
            showPicRy = itemView.findViewById(R.id.show_pic_ry);
            viewPager = itemView.findViewById(R.id.viewPager);
            tablayout = itemView.findViewById(R.id.tablayout);
            itemMoreTv = itemView.findViewById(R.id.item_more_tv);
            itemHeadCiv = itemView.findViewById(R.id.item_head_civ);
            itemLikeTv = itemView.findViewById(R.id.item_like_tv);
            itemCommentTv = itemView.findViewById(R.id.item_comment_tv);
            itemShareTv = itemView.findViewById(R.id.item_share_tv);
            locTv = itemView.findViewById(R.id.loc_tv);
            progress = itemView.findViewById(R.id.progress);

        }
    }

    /**
     * Callbacks receive the row position and the bean from the last draw of that row.
     */
    public interface OnToActionListener{
        void toUserHead(int position, AlbumBean bean);
        void toLike(int position, AlbumBean bean);
        void toComment(int position, AlbumBean bean);
        void toShare(int position, AlbumBean bean);
        void toMoreAction(int position, AlbumBean bean);
    }
}
