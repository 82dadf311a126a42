// Stand-in for Huawei Scan Kit's com.huawei.hms.hmsscankit.ScanKitActivity (the camera scanner screen). There is
// no camera here: the "camera frame" is a picture, either the image Uri given as the Intent's data or one the user
// picks with the gallery button (img_btn); it is decoded with zxing core and the first code found is returned to
// the caller as a HmsScan under ScanUtil.RESULT ("SCAN_RESULT").
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.eltadex.lewan.R;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.io.InputStream;

public class ScanKitActivity extends Activity {

    static final String EXTRA_SCAN_MODE = "ScanFormatValue";
    private static final int REQUEST_PICK_PICTURE = 4371;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scankit_zxl_capture_new);
        View back = findViewById(R.id.back_img_in);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        View gallery = findViewById(R.id.img_btn);
        if (gallery != null) {
            gallery.setOnClickListener(v -> pickPicture());
        }
        Uri frame = getIntent().getData();
        if (frame != null) {
            scan(frame);
        }
    }

    private void pickPicture() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        startActivityForResult(pick, REQUEST_PICK_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            scan(data.getData());
        }
    }

    private void scan(Uri picture) {
        Bitmap bitmap = null;
        try (InputStream in = getContentResolver().openInputStream(picture)) {
            if (in != null) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            bitmap = null;
        }
        int mode = getIntent().getIntExtra(EXTRA_SCAN_MODE, 0);
        HmsScan[] codes = ScanUtil.decodeWithBitmap(this, bitmap,
                new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(mode).create());
        if (codes.length == 0) {
            Toast.makeText(this, "No code found", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent result = new Intent();
        result.putExtra(ScanUtil.RESULT, codes[0]);
        setResult(RESULT_OK, result);
        finish();
    }
}
