/*
 * An add-friend screen builds on a shared base activity. It binds this layout's views to the
 * base's fields and supplies the user search through the backend API. Search results are turned
 * into a UserInfo and a verify flag before being passed to loadDataResult. The area label opens a
 * country picker whose selection replaces the stored country.
 */
package com.eltadex.lewan.imkit.add;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.dialog.SelectCountryDialog;
import com.eltadex.lewan.model.CountryBean;
import com.eltadex.lewan.model.ListBeanResult;
import com.eltadex.lewan.model.LoginBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.netease.yunxin.kit.contactkit.ui.addfriend.BaseAddFriendActivity;
import com.netease.yunxin.kit.contactkit.ui.databinding.FunAddFriendActivityBinding;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FunAddFriendActivity extends BaseAddFriendActivity implements BaseAddFriendActivity.onBaseAddClickListener {
    /**
     * Initialised from DataUtils.getLocCountry in onCreate and replaced whenever the picker
     * returns a choice.
     */
    CountryBean countryBean ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countryBean = DataUtils.getLocCountry(FunAddFriendActivity.this);
        tvArea.setOnClickListener(view -> {
            // A new picker is built on every tap, and its callback updates both the stored country
            // and the area label.
            SelectCountryDialog selectCountryDialog = new SelectCountryDialog(FunAddFriendActivity.this);
            selectCountryDialog.setOnToVipListener(new SelectCountryDialog.OnToTypeListener() {
                @Override
                public void toType(CountryBean type) {
                    countryBean = type;
                    tvArea.setText(countryBean.getAreaCodeName());
                }
            });
            selectCountryDialog.show();
        });
    }

    @Override
    protected View initViewAndGetRootView(Bundle savedInstanceState) {
        FunAddFriendActivityBinding binding = FunAddFriendActivityBinding.inflate(getLayoutInflater());
        layoutInputID = binding.layoutAddFriendInput;
        etAddFriendAccount = binding.etAddFriendAccount;
        ivAddFriendBack = binding.ivAddFriendBack;
        ivFriendClear = binding.ivFriendClear;
        ivFriendAccountClear = binding.ivFriendaccountClear;
        addFriendEmptyLayout = binding.addFriendEmptyLayout;
        etAddFriendPhone = binding.phoneEt;
        tvAddFriendID = binding.tvSearchfriendId;
        tvAddFriendPhone = binding.tvSearchfriendPhone;
        layoutInputPhone = binding.lySearchfriendInputphone;
        ivAccountSearch = binding.ivFriendaccountSearch;
        ivPhoneSearch = binding.ivFriendphoneSearch;
        tvArea = binding.areaTv;
        layoutUserInfo = binding.layoutUserinfo;
        avatarView =  binding.avIndexfraHead;
        tvUserName =  binding.tvUsername;
        tvUserTips =  binding.tvUsertips;
        tvUserinfohint = binding.tvUserinfohint;
        setOnBaseAddClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void doSearch(String idOrPhone) {
        // idOrPhone is always sent. substationId is added only when IMUIKitConfig.SUBSTATIONID is
        // non-empty.
        Map<String, Object> map = new HashMap<>();
        map.put("idOrPhone",idOrPhone);
        if(!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)){
            map.put("substationId",IMUIKitConfig.SUBSTATIONID);
        }
        // The request runs on an I/O thread, and both callbacks run on the Android main thread.
        Api.getInstance().userSearch(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<ListBeanResult<LoginBean>>>() {
                    @Override
                    public void onSuccess(Result<ListBeanResult<LoginBean>> result) {
                        LogUtils.i("result=="+result.code +"result.data=="+result.data.getList());
                        List<LoginBean> list = result.data.getList();
                        if(list!=null&&result.data.getList().size()>0) {
                            LoginBean loginBean =   result.data.getList().get(0);
                            loadDataResult(result.code,"",chageUser(loginBean),loginBean.getAddFriendNeedVerify().intValue()==1);
                        }else{
                            loadDataResult(result.code,"",null,true);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("code"+code+"  msg=="+msg);
                        loadDataResult(code,msg,null,true);
                    }
                });
    }

    /**
     * Copies only the uid, nickname and avatar file name of the LoginBean into a new UserInfo.
     */
    public UserInfo chageUser(LoginBean loginBean){
        UserInfo userInfo = new UserInfo(loginBean.getUserUid(),loginBean.getNickname(),loginBean.getUserAvatarFileName());
        return userInfo;
    }
}
