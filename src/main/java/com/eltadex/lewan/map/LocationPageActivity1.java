/*
 * Location screen with two modes, chosen by the LOCATION_LAUNCH_TYPE extra. In send mode
 * (LAUNCH_SEND, the default) it shows a list of NearbySearchBean places, and tapping one records
 * it as the selection. The send button then turns that place into a ChatLocationBean and returns
 * it to the caller with RESULT_OK. In detail mode (LAUNCH_DETAIL) it reads the message's
 * LocationAttachment, shows its title and address, and can open the point in an external map
 * through the page map provider. Open and close animations are suppressed in both modes.
 */
package com.eltadex.lewan.map;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.databinding.ActivityLocation1Binding;
import com.eltadex.lewan.model.NearbySearchBean;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.KeyboardUtil;
import com.eltadex.lewan.utils.LogUtils;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.map.ChatLocationBean;
import com.netease.yunxin.kit.chatkit.map.IPageMapProvider;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.SearchLocationAdapter;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class LocationPageActivity1 extends BaseActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = "LocationPageActivity";

    public static final int LAUNCH_SEND = 0;
    public static final int LAUNCH_DETAIL = 1;

    public static final String SEND_LOCATION_RESULT = "SEND_LOCATION_RESULT";
    public static final String LAUNCH_LOCATION_MESSAGE = "LAUNCH_LOCATION_MESSAGE";

    public static final String LAUNCH_TYPE = "LOCATION_LAUNCH_TYPE";
    /**
     * Equatorial radius in metres, so gps2m returns metres.
     */
    private final double EARTH_RADIUS = 6378137.0;//地球半径
    GoogleApiClient mGoogleApiClient;
    ActivityLocation1Binding binding;
    CommonAdapter commonAdapter;
    NearbySearchBean nearbySearchBean;
    /**
     * Position of the highlighted row, -1 for none; search resets it.
     */
    int selectPosition = -1;
    /**
     * List shown in send mode; changeInfo replaces it.
     */
    List<NearbySearchBean> nearbySearchBeans = new ArrayList<>();

    /**
     * The message goes into the intent as a Serializable extra, and initData reads it back with
     * getSerializableExtra.
     */
    public static void launch(Context context, int type, IMMessage message) {
        Intent intent = new Intent(context, LocationPageActivity1.class);
        intent.putExtra(LAUNCH_TYPE, type);
        intent.putExtra(LAUNCH_LOCATION_MESSAGE, message);
        context.startActivity(intent);
    }


    private IPageMapProvider pageMapProvider;

    private SearchLocationAdapter adapter;
    int launchType = 0;
    IMMessage message;
    private void initData(Intent intent){
        // A missing type extra falls back to send mode; a missing message extra leaves message
        // null.
        launchType =  intent.getIntExtra(LAUNCH_TYPE, LAUNCH_SEND);
        message = (IMMessage) intent.getSerializableExtra(LAUNCH_LOCATION_MESSAGE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); // 全透明状态栏
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white)); //设置底部导航栏

        binding = ActivityLocation1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initData(getIntent());
        binding.mapViewCancel.setOnClickListener(view -> finish());

        binding.mapDetailBack.setOnClickListener(view -> finish());

        binding.mapViewSend.setOnClickListener(view -> {
            // With no network the tap is ignored without feedback.
            if (!NetworkUtils.isConnected()) {
                return;
            }
            // If no place has been picked yet, a toast is shown and the screen stays open.
            if (nearbySearchBean == null) {
                Toast.makeText(this, com.hblx.letu2.R.string.chat_location_send_empty, Toast.LENGTH_LONG).show();
                return;
            }
            Intent intent = new Intent();
            ChatLocationBean chatLocationBean = new ChatLocationBean();
            // City is left empty. The address comes from vicinity, the title from name, and the
            // coordinates from the place's geometry location.
            chatLocationBean.setCity("");
            chatLocationBean.setAddress(nearbySearchBean.getVicinity());
            chatLocationBean.setLat(nearbySearchBean.getGeometry().getLocation().getLat());
            chatLocationBean.setLng(nearbySearchBean.getGeometry().getLocation().getLng());
            chatLocationBean.setTitle(nearbySearchBean.getName());
            intent.putExtra(SEND_LOCATION_RESULT, chatLocationBean);
            setResult(RESULT_OK, intent);
            finish();
        });
        // Detail mode hides the send toolbar, search bar and list, and shows the back button and
        // the address row.
        if (launchType == LAUNCH_DETAIL) {
            binding.mapViewTop.setVisibility(View.GONE);
            binding.topVv.setVisibility(View.GONE);
            binding.mapDetailBack.setVisibility(View.VISIBLE);
            binding.locationSearchBar.setVisibility(View.GONE);
            binding.locationSearchList.setVisibility(View.GONE);
            binding.detailRy.setVisibility(View.VISIBLE);
            pageMapProvider = ChatKitClient.getPageMapProvider();
            // Expects the message to carry a LocationAttachment; any other attachment type makes
            // this cast throw.
            LocationAttachment attachment = (LocationAttachment) message.getAttachment();
            // Concatenating with "" turns a null content into the text "null" instead of throwing.
            binding.mapDetailTitle.setText(message.getContent() + "");
            binding.mapDetailAddress.setText(attachment.getAddress() + "");
            binding.detailRy.setOnClickListener(view -> {
                // If no provider is registered, the tap does nothing.
                if (pageMapProvider != null) {
                    pageMapProvider.jumpOutMap(LocationPageActivity1.this, message.getContent() + "", attachment.getLatitude(), attachment.getLongitude());
                }
            });
            renderForDetail();
        } else {
            initAdapter();
        }

        // Only the keyboard's search action runs search. Returning false leaves the editor's
        // default handling in place.
        binding.locationSearch.setOnEditorActionListener((view, i, event) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                search(binding.locationSearch.getText().toString());
                KeyboardUtil.hideSoftInput(this);
            }
            return false;
        });
    }

    private void initAdapter() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.locationSearchList.setLayoutManager(linearLayoutManager);
        commonAdapter = new CommonAdapter<NearbySearchBean>(this, R.layout.search_location_view_holder, nearbySearchBeans) {
            @Override
            public void convert(ViewHolder holder, NearbySearchBean s, final int position) {
                holder.setText(R.id.location_title, s.getName());
                holder.setText(R.id.location_desc, s.getVicinity());
                String vicinity = s.getVicinity();
                // Because holders are reused, every bind sets the marker either visible or gone.
                if (selectPosition == position) {
                    holder.getView(R.id.location_selected).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.location_selected).setVisibility(View.GONE);
                }


                // Stores both the bean, which send uses, and its position, which the tick uses,
                // then redraws all rows.
                holder.itemView.setOnClickListener(view -> {
                    LogUtils.i("数据是啥：" + GsonUtils.beanToJSONString(s));
                    nearbySearchBean = s;
                    selectPosition = position;
                    notifyDataSetChanged();


                });

            }
        };


        binding.locationSearchList.setAdapter(commonAdapter);

    }


    protected synchronized void buildGoogleApiClient() {
    }

    /**
     * Haversine great-circle distance. Degrees are converted to radians, a and b are the latitude
     * and longitude differences, and s is the central angle times the radius. Example: points
     * 0.001° of latitude apart give 0.001 × π/180 × 6378137 ≈ 111.32 m.
     */
    private float gps2m(double lat_a, double lng_a, double lat_b, double lng_b) {
        double radLat1 = (lat_a * Math.PI / 180.0);
        double radLat2 = (lat_b * Math.PI / 180.0);
        double a = radLat1 - radLat2;
        double b = (lng_a - lng_b) * Math.PI / 180.0;
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        // Math.round returns a long, and dividing by the long 10000 truncates to whole metres. For
        // example, 111.3195 m becomes 1113195 / 10000 = 111.
        s = Math.round(s * 10000) / 10000;
        return (float) s;
    }


    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    /**
     * Whatever animations a caller asks for, none are played.
     */
    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(0, 0);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the closing animation is suppressed as well.
        overridePendingTransition(0, 0);
    }

    private void getLocationPermission() {
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            requestLocationUpdate();
        } else {
            // Request code 1 links this request to the check in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Runs whatever the grant result; requestLocationUpdate checks the permissions again and
        // returns if neither is granted.
        if (requestCode == 1) {
            requestLocationUpdate();
        }
    }

    private void requestLocationUpdate() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The check is on the GPS provider being enabled. The updates themselves come from the
        // network provider, at least 2000 ms and 10 m apart.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 2 * 1000, 10, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (location == null) {
                        Toast.makeText(LocationPageActivity1.this, "未有定位", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    private void search(String s) {
        // Clears the highlighted row before a new query.
        selectPosition=-1;
        if (TextUtils.isEmpty(s)) {

        } else {
        }
    }

    private void changeInfo(List<NearbySearchBean> results) {
        // Updates both the field and the adapter's data, so the list and row clicks use the same
        // results.
        nearbySearchBeans = results;
        commonAdapter.setDates(results);
    }


    /**
     * A touch that reaches the activity while a view has focus closes the soft keyboard. It is
     * consumed only if the keyboard was actually hidden.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            return inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }


    private void renderForDetail() {

    }
}
