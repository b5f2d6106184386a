/*
 * Holds app-wide string keys, request codes and page size, and builds file paths for saved images.
 * Both path helpers name the file from the current time in milliseconds plus "_100.jpg", so calls
 * in different milliseconds give distinct names.
 */
package com.ly.tool.constants;

import android.os.Build;
import android.os.Environment;

import com.ly.tool.base.ToolModuleInit;
import com.ly.tool.util.LogUtils;
import com.ly.tool.util.PublicUtil;

import java.io.File;

public class Constant {

    /**
     * Both paths are read once when the class loads and are not final.
     */
    public static String SDCARD = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static String DEFAULT_CACHE = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();

    public static final String TU_XIANG_BEI_JING = "图像背景生成";
    public static final String REN_XIANG = "人像风格重绘";
    public static final String WEN_ZI = "文字纹理";
    public static final String XIANG_SHI = "相似图片生成";
    public static final String TEXT_IMAGE = "文本生成图像";
    public static final String BAIDU_TOKEN = "BAIDU_TOKEN";

    public static final String EXTRA_ID = "EXTRA_ID";
    public static final String EXTRA_TYPE = "EXTRA_TYPE";
    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String EXTRA_URL = "EXTRA_URL";
    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String IS_FIRST_USER = "IS_FIRST_USER"; // 是否是第一次使用
    public static final String IS_PROTOCOL_AGREE = "IS_PROTOCOL_AGREE";//用户协议是否同意
    public static final int DATABASE_PAGE_SIZE = 10;
    public static final int RESULT_CODE = 1001;
    public static final int REQUEST_CODE = 1002;
    public static final int TOKEN_CODE = 900;

    public static final int FailCount = 1;

    /**
     * From Android Q upward the path goes under the public DCIM directory, below Q under the
     * external storage root, in each case inside a folder named after the app. Example: time 123
     * gives ".../<app name>/123_100.jpg". Only the path string is built.
     */
    public static String getDefaultImagePath() {
        String fileName = System.currentTimeMillis() + "_100.jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return DEFAULT_CACHE + File.separator + PublicUtil.getAppName() + File.separator + fileName;
        } else {


            return SDCARD + File.separator + PublicUtil.getAppName() + File.separator + fileName;
        }
    }

    /**
     * Uses the app's external cache directory from the module context, so that context must be set
     * before this is called; the path is logged before return.
     */
    public static String getDefaultImageCache() {

        String fileName = System.currentTimeMillis() + "_100.jpg";
        String path = ToolModuleInit.getContext().getExternalCacheDir() + File.separator + fileName;
        LogUtils.e("getDefaultImageCache = " + path);
        return path;
    }

    public static final String WXAPPID_KEY = "wxappId";//微信开放平台appid
    public static final String disableAlipay_KEY = "disableAlipay";
    public static final String APP_DOWNLOAD_URL = "app_download_url";
}
