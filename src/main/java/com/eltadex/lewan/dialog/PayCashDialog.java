package com.eltadex.lewan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.databinding.DialogPayCashBinding;
import com.eltadex.lewan.model.RegisteredBean;
import com.eltadex.lewan.model.WalletBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.DataUtils;
import com.netease.yunxin.kit.common.ui.utils.ToastX;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 输入 6 位支付密码的付款弹窗（金币 / 银币 / 礼金）。
 * 密码先经 /wallet/checkPayPassword 核验，正确后回调 onPayPass。
 */
public class PayCashDialog extends Dialog implements View.OnClickListener {
    public static final int COIN_GOLD = 0;
    public static final int COIN_SILVER = 1;
    public static final int COIN_GIFT = 2;

    private final Context context;
    private final String money;
    private final boolean showNumber;
    private final int payType;          //支付方式，0 = 余额
    private final WalletBean walletBean;
    private final String payTypeName;   //支付方式名称，为空时按币种显示
    private final int from;             //调用来源
    private final String title;
    private final String limitTip;      //超出免密额度等提示
    private final int coinType;         //0 金币，1 银币，2 礼金

    DialogPayCashBinding binding;
    CommonAdapter<String> commonAdapter;
    private final ArrayList<String> keyboardList = new ArrayList<>();
    private String psw = "";
    private boolean isToNext = true;

    OnListItemClickListener onNextCallListener;

    public PayCashDialog(@NonNull Context context, String money, boolean showNumber, int payType, WalletBean walletBean,
                         String payTypeName, int from, String title) {
        this(context, money, showNumber, payType, walletBean, payTypeName, from, title, null, COIN_GOLD);
    }

    public PayCashDialog(@NonNull Context context, String money, boolean showNumber, int payType, WalletBean walletBean,
                         String payTypeName, int from, String title, int coinType) {
        this(context, money, showNumber, payType, walletBean, payTypeName, from, title, null, coinType);
    }

    public PayCashDialog(@NonNull Context context, String money, boolean showNumber, int payType, WalletBean walletBean,
                         String payTypeName, int from, String title, String limitTip) {
        this(context, money, showNumber, payType, walletBean, payTypeName, from, title, limitTip, COIN_GOLD);
    }

    public PayCashDialog(@NonNull Context context, String money, boolean showNumber, int payType, WalletBean walletBean,
                         String payTypeName, int from, String title, String limitTip, int coinType) {
        super(context, R.style.dialog_style);
        binding = DialogPayCashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.context = context;
        this.money = money;
        this.showNumber = showNumber;
        this.payType = payType;
        this.walletBean = walletBean;
        this.payTypeName = payTypeName;
        this.from = from;
        this.title = title;
        this.limitTip = limitTip;
        this.coinType = coinType;
        setCanceledOnTouchOutside(true);
    }

    public void setOntoAlbumListener(OnListItemClickListener onNextCallListener) {
        this.onNextCallListener = onNextCallListener;
    }

    public interface OnListItemClickListener {
        void onPayPass(String psw);

        void onChangeFinger();

        void dimess();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!TextUtils.isEmpty(title)) {
            binding.titleTv.setText(title);
        }
        if (showNumber) {
            binding.tvTipMoney.setVisibility(View.VISIBLE);
            binding.tvTipMoney.setText(money);
        } else {
            binding.tvTipMoney.setVisibility(View.GONE);
        }
        binding.payTypeTv.setText(TextUtils.isEmpty(payTypeName) ? coinName(context, coinType) : payTypeName);
        binding.yueTv.setText(balanceText(context, walletBean, coinType));
        if (TextUtils.isEmpty(limitTip)) {
            binding.errorTv.setVisibility(View.GONE);
        } else {
            binding.errorTv.setVisibility(View.VISIBLE);
            binding.errorTv.setText(limitTip);
        }
        //开启了指纹支付才能切换到指纹
        binding.zhiwenzhifuTv.setVisibility(DataUtils.get(context, "hasFinger", false) ? View.VISIBLE : View.GONE);
        binding.zhiwenzhifuTv.setOnClickListener(this);
        binding.tvZero.setOnClickListener(this);
        binding.rlUndo.setOnClickListener(this);
        binding.sumbitBt.setOnClickListener(this);
        binding.ivCloseKey.setOnClickListener(this);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        for (int i = 1; i < 10; i++) {
            keyboardList.add(i + "");
        }
        binding.rvKeyboard.setLayoutManager(new GridLayoutManager(context, 3));
        commonAdapter = new CommonAdapter<String>(getContext(), R.layout.pay_number_item, keyboardList) {
            @Override
            public void convert(ViewHolder holder, final String s, final int position) {
                TextView textView = holder.getView(R.id.top_name);
                textView.setText(s);
                textView.setOnClickListener(v -> inputNum(s));
            }
        };
        binding.rvKeyboard.setAdapter(commonAdapter);
    }

    /** 币种名称 */
    static String coinName(Context context, int coinType) {
        switch (coinType) {
            case COIN_SILVER:
                return context.getString(R.string.appui_coin_silver);
            case COIN_GIFT:
                return context.getString(R.string.appui_coin_gift);
            default:
                return context.getString(R.string.appui_coin_gold);
        }
    }

    /** 对应币种的余额：金币、银币以分为单位，礼金为整数单位 */
    static String balanceText(Context context, WalletBean walletBean, int coinType) {
        if (walletBean == null) {
            return "";
        }
        float balance;
        switch (coinType) {
            case COIN_SILVER:
                balance = walletBean.getSilverCoin() / 100f;
                break;
            case COIN_GIFT:
                balance = walletBean.getGiftCoin();
                break;
            default:
                balance = walletBean.getGoldCoin() / 100f;
                break;
        }
        return String.format(context.getString(R.string.yue_pay_txt), balance);
    }

    private TextView[] cells() {
        return new TextView[]{binding.tvFirstNum, binding.tvSecondNum, binding.tvThirdNum,
                binding.tvFourthNum, binding.tvFifthNum, binding.tvSixthNum};
    }

    private void inputNum(String s) {
        if (psw.length() >= 6) {
            return;
        }
        cells()[psw.length()].setText(s);
        psw = psw + s;
        if (TextUtils.isEmpty(limitTip)) {
            binding.errorTv.setVisibility(View.GONE);
        }
    }

    private void deleteNum() {
        if (psw.length() == 0) {
            return;
        }
        cells()[psw.length() - 1].setText("");
        psw = psw.substring(0, psw.length() - 1);
    }

    private void clearNum() {
        for (TextView cell : cells()) {
            cell.setText("");
        }
        psw = "";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_zero) {
            inputNum("0");
        } else if (id == R.id.rl_undo) {
            deleteNum();
        } else if (id == R.id.sumbit_bt) {
            if (TextUtils.isEmpty(psw) || psw.length() != 6) {
                ToastX.showShortToast(getContext().getString(R.string.dialog_input_paypassword_txt));
                return;
            }
            if (isToNext) {
                isToNext = false;
                checkPayPassword();
            }
        } else if (id == R.id.iv_close_key) {
            dismiss();
            if (onNextCallListener != null) {
                onNextCallListener.dimess();
            }
        } else if (id == R.id.zhiwenzhifu_tv) {
            dismiss();
            if (onNextCallListener != null) {
                onNextCallListener.onChangeFinger();
            }
        }
    }

    //核验支付密码
    private void checkPayPassword() {
        Map<String, String> map = new HashMap<>();
        map.put("payPassword", psw);
        if (!TextUtils.isEmpty(IMUIKitConfig.SUBSTATIONID)) {
            map.put("substationId", IMUIKitConfig.SUBSTATIONID);
        }
        Api.getInstance().checkPayPassword(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<RegisteredBean>>() {
                    @Override
                    public void onSuccess(Result<RegisteredBean> feedbackResp) {
                        isToNext = true;
                        if (feedbackResp.data != null && feedbackResp.data.isCorrect()) {
                            String pass = psw;
                            dismiss();
                            if (onNextCallListener != null) {
                                onNextCallListener.onPayPass(pass);
                            }
                        } else {
                            binding.errorTv.setVisibility(View.VISIBLE);
                            binding.errorTv.setText(R.string.zfmmcw_txt);
                            clearNum();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        isToNext = true;
                        ToastX.showShortToast(msg);
                    }
                });
    }
}
