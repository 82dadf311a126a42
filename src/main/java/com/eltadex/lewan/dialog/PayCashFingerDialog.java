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

import androidx.annotation.NonNull;

import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.DialogPayFingerBinding;
import com.eltadex.lewan.model.WalletBean;

/**
 * 指纹付款弹窗：点指纹图标发起指纹验证（由调用方完成），也可切换为密码支付
 */
public class PayCashFingerDialog extends Dialog {
    private final Context context;
    private final String money;
    private final boolean showNumber;
    private final int payType;          //支付方式，0 = 余额
    private final WalletBean walletBean;
    private final String payTypeName;   //支付方式名称，为空时按币种显示
    private final int from;             //调用来源
    private final String title;
    private final String limitTip;
    private final int coinType;         //0 金币，1 银币，2 礼金

    DialogPayFingerBinding binding;
    OnListItemClickListener onNextCallListener;

    public PayCashFingerDialog(@NonNull Context context, String money, boolean showNumber, int payType, WalletBean walletBean,
                               String payTypeName, int from, String title) {
        this(context, money, showNumber, payType, walletBean, payTypeName, from, title, null, PayCashDialog.COIN_GOLD);
    }

    /** isSilver 为 true 时以银币付款 */
    public PayCashFingerDialog(@NonNull Context context, String money, boolean showNumber, int payType, WalletBean walletBean,
                               String payTypeName, int from, String title, boolean isSilver) {
        this(context, money, showNumber, payType, walletBean, payTypeName, from, title, null,
                isSilver ? PayCashDialog.COIN_SILVER : PayCashDialog.COIN_GOLD);
    }

    public PayCashFingerDialog(@NonNull Context context, String money, boolean showNumber, int payType, WalletBean walletBean,
                               String payTypeName, int from, String title, int coinType) {
        this(context, money, showNumber, payType, walletBean, payTypeName, from, title, null, coinType);
    }

    public PayCashFingerDialog(@NonNull Context context, String money, boolean showNumber, int payType, WalletBean walletBean,
                               String payTypeName, int from, String title, String limitTip) {
        this(context, money, showNumber, payType, walletBean, payTypeName, from, title, limitTip, PayCashDialog.COIN_GOLD);
    }

    public PayCashFingerDialog(@NonNull Context context, String money, boolean showNumber, int payType, WalletBean walletBean,
                               String payTypeName, int from, String title, String limitTip, boolean isSilver) {
        this(context, money, showNumber, payType, walletBean, payTypeName, from, title, limitTip,
                isSilver ? PayCashDialog.COIN_SILVER : PayCashDialog.COIN_GOLD);
    }

    private PayCashFingerDialog(@NonNull Context context, String money, boolean showNumber, int payType, WalletBean walletBean,
                                String payTypeName, int from, String title, String limitTip, int coinType) {
        super(context, R.style.dialog_style);
        binding = DialogPayFingerBinding.inflate(getLayoutInflater());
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
        void onChangePassword();

        void toFinger();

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
        binding.payTypeTv.setText(TextUtils.isEmpty(payTypeName) ? PayCashDialog.coinName(context, coinType) : payTypeName);
        binding.yueTv.setText(PayCashDialog.balanceText(context, walletBean, coinType));
        if (TextUtils.isEmpty(limitTip)) {
            binding.errorTv.setVisibility(View.GONE);
        } else {
            binding.errorTv.setVisibility(View.VISIBLE);
            binding.errorTv.setText(limitTip);
        }
        binding.tozhiwenIv.setOnClickListener(v -> {
            if (onNextCallListener != null) {
                onNextCallListener.toFinger();
            }
        });
        binding.zhiwenzhifuTv.setOnClickListener(v -> {
            dismiss();
            if (onNextCallListener != null) {
                onNextCallListener.onChangePassword();
            }
        });
        binding.ivCloseKey.setOnClickListener(v -> {
            dismiss();
            if (onNextCallListener != null) {
                onNextCallListener.dimess();
            }
        });

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
