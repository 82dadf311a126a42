/*
 * Static helpers for settings, locale, login data and formatting, most of them built on one
 * SharedPreferences file, "imkit_config_info", that every get/set overload reaches through
 * getConfigShared. The stored "locale" int, which defaults to 1, picks both the language tag from
 * getLauguage and the country asset file read by getCountry. The login JSON saved under
 * "login_bean" is parsed again on each call by getToken, getIsSendGiftRedPacket, getIsMerchant and
 * getLocUserInfo. readAppKey and getServerConfigType cache their results in static fields, so
 * later changes to the stored config are not seen by this process once these fields are filled.
 */
package com.eltadex.lewan.utils;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.R;
import com.eltadex.lewan.model.CountryBean;
import com.eltadex.lewan.model.LoginBean;
import com.netease.yunxin.kit.chatkit.ui.common.ChatDataUtils;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 数据保存
 */
public class DataUtils {

    /**
     * Passes only when the text has at least one digit and at least one ASCII letter, so "abc123"
     * passes while "abcdef" and "123456" fail. Letters outside a-z and A-Z do not count.
     */
    public static boolean checkPassword(String password) {
        boolean have_number = password.matches(".*[0-9].*");// 判断是否包含数字
        boolean have_abc = password.matches(".*[a-zA-Z].*");
        if (have_number && have_abc) {// 判断密码中是否同时有数字和字母
            return true;
        }
        return false;
    }


    public static String getLauguage(Context context){
       return getLauguage(context, get(context, "locale", 1));
    }

    /**
     * The locale value maps 1 to the Chinese file, 2 to English and 3 to Japanese, and any other
     * value to the Taiwan file. An empty asset text gives an empty list rather than a parse
     * attempt.
     */
    static public List<CountryBean> getCountry(Context context){
        List<CountryBean> countryBeans=new ArrayList<>();
        String json;
        int language = get(context, "locale", 1);
        if (language==1){
            json = getAssetsJson(context,"countrycn.json");
        }else if (language==2){
            json = getAssetsJson(context,"countryen.json");
        }else if (language==3){
            json = getAssetsJson(context,"countryja.json");
        }else {
            json = getAssetsJson(context,"countrytw.json");
        }
        if (!TextUtils.isEmpty(json)){
            countryBeans.addAll(GsonUtils.getListFromJSON(json,CountryBean.class));
        }
        return countryBeans;
    }
    /**
     * Lines are joined with no separator, so the line breaks in the asset are dropped. A missing
     * or unreadable asset is rethrown as an unchecked RuntimeException, not returned as empty
     * text.
     */
    public static String getAssetsJson(Context context,String fileName) {
        StringBuilder builder = new StringBuilder();
        try {
            // 获得assets资源管理器
            AssetManager assetManager = context.getResources().getAssets();
            // 使用IO流读取json文件内容
            InputStream inputStream = assetManager.open(fileName);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                builder.append(line);
            }


            bufferedReader.close();
            inputStreamReader.close();
            inputStream.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return builder.toString();
    }


    /**
     * Always the same default entry, dial code "+86", with its name taken from string resources.
     */
    public static CountryBean getLocCountry(Context context){
        return new CountryBean("+86", context.getString(R.string.zhongguo_txt));
    }
    /**
     * A failed package lookup is passed on to the caller, unlike getVersionNames, which swallows
     * it.
     */
    public static int getVersionCode(Context ctx) throws Exception {
        return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
    }

    public static String getVersionName(Context ctx) throws Exception {
        return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
    }



    /**

     * 获取版本名

     * @return 当前应用的版本名

     */

    public static String getVersionNames(Context context) {

        // Any failure, not only a missing package, falls back to the fixed name below.
        PackageManager manager = context.getPackageManager();

        String versionName;

        try {

            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);

            versionName = info.versionName;

        } catch (Throwable e) {

            versionName = "2.2.6";

        }

        return versionName;

    }
    public static void copy(String content, Context context)
    {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Leading and trailing whitespace is trimmed before the text goes on the clipboard.
        cmb.setText(content.trim());
    }
    public static Bitmap generateBitmap(View view) {
        // 利用bitmap生成画布
        Bitmap tempBitmap = null;
        try {
            // Uses the view's current size, so the view must already be laid out. A zero width or
            // height makes createBitmap throw, which the catch below logs, and the method then
            // returns null.
            tempBitmap = Bitmap.createBitmap(view.getWidth(),
                    view.getHeight(), Bitmap.Config.ARGB_8888);
            // 把view中的内容绘制在画布上
            Canvas canvas = new Canvas(tempBitmap);
            // 先垫一层白色在底下,防止生成的图片有特殊外色
            canvas.drawColor(Color.WHITE);
            // The white fill is drawn first so transparent parts of the view come out white
            // instead of transparent in the bitmap.
            view.draw(canvas);
        } catch (OutOfMemoryError e) {
            Log.w("generateBitmap","从View对象生成Bitmap对象时OOM了！",e);
        } catch (Exception e) {
            Log.w("generateBitmap","从View对象生成Bitmap对象失败了！",e);
        }
        return tempBitmap;
    }

    /**
     * dp转换为像素
     */
    public static int dip2px(Context context, float dipValue){
        float m=context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values. For
        // example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dipValue*m+0.5f);
    }

    public static String getCurrentTimeTypeNoline(long dates){//格式化给定的时间戳

        SimpleDateFormat formatter =new SimpleDateFormat("yyyyMMdd");//定义时间的显示格式
        Date date =new Date(dates);
        String time =formatter.format(date);
        return time;

    }

    public static String getCurrentTimeTypeNoline1(Context context, long dates){//格式化给定的时间戳

        // The year, month and day unit words come from string resources and sit between the
        // numeric fields.
        SimpleDateFormat formatter =new SimpleDateFormat("yyyy"+context.getString(R.string.year)+"MM"+context.getString(R.string.month)+"dd"+context.getString(R.string.day));//定义时间的显示格式
        Date date =new Date(dates);
        String time =formatter.format(date);
        return time;

    }
    public static String getCurrentTimeType(long dates){//格式化给定的时间戳

        Date date =new Date(dates);
        SimpleDateFormat formatter =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定义时间的显示格式
        String time =formatter.format(date);
        return time;

    }

    public static String getCurrentTimeMonth(long dates){//格式化给定的时间戳

        Date date =new Date(dates);
        SimpleDateFormat formatter =new SimpleDateFormat("yyyy-MM");//定义时间的显示格式
        String time =formatter.format(date);
        return time;

    }

    //时间字符串转时间戳，解析失败返回0
    public static long dateToStamp(String s)  {
        // Parsing uses the device's default time zone, and 0 is returned when parsing fails.
        long time = 0;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            time = sdf.parse(s).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    //日期字符串转时间戳，解析失败返回0
    public static long dateToStampNew(String s)  {
        long time = 0;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        try {
            time = sdf.parse(s).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 缓存的appKey
     */
    private static String appKey;

    /**
     * -1 marks the value as not yet read. Any stored value is 0 or more, so it is loaded only
     * once.
     */
    private static int serverConfig = -1;

    public static String readAppKey(Context context) {
        // Only a non-null key is cached, so a failed or missing lookup is tried again on the next
        // call.
        if (appKey != null) {
            return appKey;
        }
        if (context != null) {
            try {
                ApplicationInfo app = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (app != null) {
                    String metaDataKey = "com.netease.nim.appKey";
                    // Config type 0, which is also the default when nothing is stored, uses the
                    // regular meta-data key. Any other value uses the oversea key.
                    if (getServerConfigType(context) != 0) {
                        metaDataKey = "com.netease.nim.oversea.appKey";
                    }
                    appKey = app.metaData.getString(metaDataKey);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return appKey;
    }

    public static int getServerConfigType(Context context) {
        if (serverConfig < 0) {
            SharedPreferences preferences = getConfigShared(context);
            // The value is read once and kept for the process lifetime, even if the preference
            // changes later.
            serverConfig = preferences.getInt("imkit_server_config", 0);
        }
        return serverConfig;
    }

    /**
     * Each call also copies the header value into ChatDataUtils under "getAccessToken": "Bearer "
     * plus the token when a login is stored, or an empty string when none is.
     */
    public static String getToken() {
        LoginBean bean = GsonUtils.getObjFromJSON(DataUtils.get(IMApplication.getAppContext(), "login_bean", ""), LoginBean.class);
        if (bean != null) {
            ChatDataUtils.set(IMApplication.getAppContext(), "getAccessToken", "Bearer " + bean.getAccessToken());
            return "Bearer " + bean.getAccessToken();
        } else {
            ChatDataUtils.set(IMApplication.getAppContext(), "getAccessToken", "");
            return "";
        }
    }

    public static boolean getIsSendGiftRedPacket(){
        LoginBean bean= GsonUtils.getObjFromJSON(DataUtils.get(IMApplication.getAppContext(), "login_bean",""), LoginBean.class);
        // The null check comes before the comparison, so a missing field gives false instead of an
        // unboxing error. True only when the value is exactly 1.
        return bean!=null && bean.getAllowGiftCoin()!=null && bean.getAllowGiftCoin() == 1;
    }

    public static boolean getIsMerchant(){
        LoginBean bean= GsonUtils.getObjFromJSON(DataUtils.get(IMApplication.getAppContext(), "login_bean",""), LoginBean.class);
        return bean!=null && bean.getIsBiz()!=null && bean.getIsBiz() == 1;
    }

    /**
     * Returns null when no login JSON is stored or it cannot be parsed into a bean.
     */
    public static LoginBean getLocUserInfo() {
        LoginBean bean = GsonUtils.getObjFromJSON(DataUtils.get(IMApplication.getAppContext(), "login_bean", ""), LoginBean.class);
        if (bean != null) {
            return bean;
        } else {
            return null;
        }
    }
    public static int get(Context activity,String key,int is){
        SharedPreferences preferences = getConfigShared(activity);
        int  s = preferences.getInt(key, is);
        return s;
    }
    public static void set(Context activity,String key,int is){
        SharedPreferences preferences=getConfigShared(activity);
        SharedPreferences.Editor mSharedPreferences =preferences.edit() ;
        mSharedPreferences.putInt(key, is);
        // commit writes synchronously on the calling thread. The other set overloads do the same.
        mSharedPreferences.commit();
    }

    public static String get(Context activity,String key,String is){
        SharedPreferences preferences = getConfigShared(activity);
        String s = preferences.getString(key, is);
        return s;
    }
    public static void set(Context activity,String key,String is){
        SharedPreferences preferences=getConfigShared(activity);
        SharedPreferences.Editor mSharedPreferences =preferences.edit() ;
        mSharedPreferences.putString(key, is);
        mSharedPreferences.commit();
    }

    public static long get(Context activity,String key,long is){
        SharedPreferences preferences = getConfigShared(activity);
        long s = preferences.getLong(key, is);
        return s;
    }
    public static void set(Context activity,String key,long is){
        SharedPreferences preferences=getConfigShared(activity);
        SharedPreferences.Editor mSharedPreferences =preferences.edit() ;
        mSharedPreferences.putLong(key, is);
        mSharedPreferences.commit();
    }

    public static boolean get(Context activity,String key,boolean is){
        SharedPreferences preferences = getConfigShared(activity);
        boolean s = preferences.getBoolean(key, is);
        return s;
    }
    public static void set(Context activity,String key,boolean is){
        SharedPreferences preferences=getConfigShared(activity);
        SharedPreferences.Editor mSharedPreferences =preferences.edit() ;
        mSharedPreferences.putBoolean(key, is);
        mSharedPreferences.commit();
    }

    public static SharedPreferences getConfigShared(Context context) {
        Context appContext = context;
        // A null context falls back to the IM kit's application context, so callers without a
        // Context still reach the same file.
        if (context == null) {
            appContext = IMKitClient.getApplicationContext();
        }

        String CHATKIT_SHARED_PREFERENCES_NAME = "imkit_config_info";

        return appContext.getSharedPreferences(CHATKIT_SHARED_PREFERENCES_NAME, 4);
    }

    public static String getLauguage(Context context,int loc) {

        // Unlisted values, including 0 and negatives, end in the final else branch and give zh-TW.
        String s=  "zh-CN";

        if (loc==1){
            s= "zh-CN";
        }
        else if (loc==2){
            s= "en-US";
        }
        else if (loc==3){
            s= "ja-JP";
        }
        else{
            s= "zh-TW";
        }
        return  s;
    }

 public static float getSizeToM(long size) {

  // Converts bytes to mebibytes by dividing by 1024 twice. For example, 1572864 gives 1.5.
  return size / 1024f / 1024f;
 }

}
