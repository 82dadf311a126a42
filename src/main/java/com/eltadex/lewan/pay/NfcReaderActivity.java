/*
 * Reads NFC tag IDs while the screen is in the foreground. onCreate looks up the default adapter.
 * It shows a toast if there is none, or opens the system NFC settings if NFC is off. onResume
 * shows a bottom-sheet "reading" prompt and enables reader mode. onPause disables it, so tags are
 * only caught between the two. When a tag arrives, its ID bytes are reversed and hex-encoded.
 * Then, on the UI thread, the prompt is swapped for a success sheet and the text is written into
 * the result view.
 */
package com.eltadex.lewan.pay;

import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.eltadex.lewan.R;
import com.eltadex.lewan.base.LllChatBaseActivity;
import com.eltadex.lewan.databinding.ActivityNfcreaderBinding;

public class NfcReaderActivity extends LllChatBaseActivity {
    private NfcAdapter nfcAdapter;
    BottomSheetDialog bottomSheetDialog;
    View bottomView;
    TextView tvTitle ,tvStatus,tvCancel;
    AppCompatImageView   ivStatus;
    public ActivityNfcreaderBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityNfcreaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.aboutTitleBar.setOnBackIconClickListener(v -> {onBackPressed();});

        NfcManager manager = (NfcManager) getSystemService(Context.NFC_SERVICE);
        nfcAdapter = manager.getDefaultAdapter();
        if (nfcAdapter == null) {
            // With a null adapter every later NFC call is skipped, because onResume and onPause
            // check for null first.
            Toast.makeText(this, "该设备不支持NFC功能", Toast.LENGTH_SHORT).show();
        }else{
                if(!nfcAdapter.isEnabled()){
                    startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
                }
            }

    }



    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {

            showReadDialog(true);

            // Reader mode listens for NFC-A, B, F, V and barcode tags. No extras Bundle is passed.
            nfcAdapter.enableReaderMode(this, new NfcAdapter.ReaderCallback() {
                @Override
                public void onTagDiscovered(Tag tag) {
                    // The loop below reverses the ID in place by swapping mirrored pairs up to the
                    // midpoint; with an odd length the middle byte stays put. For example, 04 A1
                    // B2 becomes B2 A1 04, which is shown as "b2a104".
                    byte[] id = tag.getId();
                    // Reverse the tag id byte order
                    for(int i =0;i<id.length/2;i++){
                        byte temp = id[i];
                        id[i] = id[id.length-1-i];
                        id[id.length-1-i] = temp;
                    }
                    String result = byteArrayToHexStr(id);
                    // Reader callbacks arrive off the main thread, so the dialog and text view are
                    // updated through runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showReadDialog(false);
                            binding.tvNfcresult.setText("结果:" + result);
                        }
                    });
                }

                @Override
                public String toString() {
                    return super.toString();
                }
            }, NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B | NfcAdapter.FLAG_READER_NFC_F | NfcAdapter.FLAG_READER_NFC_V | NfcAdapter.FLAG_READER_NFC_BARCODE, null);
        }

    }

    /**
     * Encodes each byte as two lowercase hex digits. A null array gives null and an empty array
     * gives "".
     */
    public static String byteArrayToHexStr(byte [] byteArr){
        if (byteArr == null) {
            return null;
        }
        char [] chars = "0123456789abcdef".toCharArray();
        char [] chArr = new char[2*byteArr.length];
        for (int i = 0; i < byteArr.length; i++) {
            //左右半移
            int b = byteArr[i]&0xFF;
            chArr[2*i] = chars[b>>>4];
            chArr[2*i+1] = chars[b&0x0f];
        }
        return new String(chArr);
    }



    /**
     * Each call dismisses any earlier sheet and builds a new one. The view fields then point at
     * the newest dialog. true gives the reading state with a cancel button; false gives the
     * success state.
     */
    public void showReadDialog(boolean isRead ){
        if(bottomSheetDialog != null ){
            bottomSheetDialog.dismiss();
        }
        bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        bottomView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_nfcread, null);

        tvTitle  = bottomView.findViewById(R.id.tv_nfcread_title);
        ivStatus  = bottomView.findViewById(R.id.iv_nfcread_status);
        tvStatus  = bottomView.findViewById(R.id.tv_nfcread_status);
        tvCancel  = bottomView.findViewById(R.id.tv_nfcread_cancel);
        bottomSheetDialog.setContentView(bottomView);
    if(isRead){
        tvTitle.setVisibility(View.VISIBLE);
        tvCancel.setVisibility(View.VISIBLE);
        tvStatus.setText(getString(R.string.nfctitle_dialog_status));
        Glide.with(this).load(R.mipmap.nfc_read).into(ivStatus);
        tvCancel.setOnClickListener(v -> {
            // Cancelling stops reader mode until the next onResume enables it again.
            nfcAdapter.disableReaderMode(this);
            bottomSheetDialog.dismiss();
        });
    }else{
        tvTitle.setVisibility(View.INVISIBLE);
        tvCancel.setVisibility(View.INVISIBLE);
        tvStatus.setText(getString(R.string.nfctitle_dialog_succes));
        ivStatus.setImageResource(R.mipmap.nfc_success);
        // The Handler uses the calling thread's looper, which is the main thread here. After 1000
        // ms it dismisses whichever dialog the field then refers to.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bottomSheetDialog.dismiss();
            }
        },1000);
    }

        // Touches outside the sheet do not close it. It closes through cancel, the timer or the
        // next showReadDialog call.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.show();

    }

    @Override
    public int initStatusBarColor() {
        return 0;
    }

    @Override
    public int initNavigationBarColor() {
        return 0;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            // This pairs with the enable in onResume, so no tag callbacks are delivered while the
            // activity is in the background.
            nfcAdapter.disableReaderMode(this);
        }
    }
}
