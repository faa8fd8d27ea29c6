/*
 * Turns files and string maps into OkHttp request bodies for the BaseService upload and JSON/form
 * calls. File maps and file lists become multipart form bodies, and string maps become URL-encoded
 * form bodies. buildAvatar, buildLogin and buildRegister only fill a map and delegate to those
 * builders.
 */
package com.yb.science.app.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

public class RequestParamUtils {


    /**
     * 文件提交参数
     */
    private static RequestBody buildFileRequestBody(Context context, Map<String, File> fileMap) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (String strFileKey : fileMap.keySet()) {
            File file = fileMap.get(strFileKey);
            // Every file gets the generic binary type here, unlike buildFormRequestBody, which
            // guesses the type from the file name.
            RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            builder.addFormDataPart(strFileKey, file.getName(), fileBody);
        }
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    private static MediaType getMediaType(String fileName) {
        // Returns null for unknown extensions, and TextUtils.isEmpty treats that as empty. For
        // example, photo.png gives image/png, while a name with no known extension falls back to
        // application/octet-stream.
        String contentTypeFor = URLConnection.guessContentTypeFromName(fileName);
        return MediaType.parse(TextUtils.isEmpty(contentTypeFor) ? "application/octet-stream" : contentTypeFor);
    }


    /**
     * Form表单提交参数
     */
    public static RequestBody buildFormRequestBody(List<File> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        for (File file : files) {
            // Missing paths and directories are skipped silently. If every entry is skipped,
            // build() has no parts, and OkHttp throws IllegalStateException.
            if (!file.exists()) continue;
            if (!file.isFile()) continue;
            Timber.e(file.getParent());
            RequestBody fileBody = RequestBody.create(getMediaType(file.getName()), file);
            // All files share the part name file, so the server receives them as repeated values
            // of one field.
            builder.addFormDataPart("file", file.getName(), fileBody);
        }
        return builder.build();
    }

    /**
     * 参数提交统一
     */
    public static RequestBody buildRequestBody(Context context, Map<String, String> map) {
        // Only the keys are logged, never the values.
        Timber.d("======（未携带文件）加密后提交的数据：" + map.keySet());

        Set<Map.Entry<String, String>> entrySet = map.entrySet();

        FormBody.Builder builder = new FormBody.Builder();

        for (Map.Entry<String, String> entry : entrySet) {
            builder.add(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    /**
     * 上传头像提交参数
     */
    public static RequestBody buildAvatar(Context context, File file) {
        Map<String, File> map = new HashMap<>();
        map.put("file", file);
        return buildFileRequestBody(context, map);
    }

    /**
     * 登录提交参数
     */
    public static RequestBody buildLogin(Context context, String wxCode) {
        Map<String, String> map = new HashMap<>();
        map.put("wx_code", wxCode);
        map.put("sources", "3");
        return buildRequestBody(context, map);
    }


    public static RequestBody buildRegister(Context context, String user) {
        Map<String, String> map = new HashMap<>();
        // The whole user payload travels as the single form field tbUser.
        map.put("tbUser", user);
        return buildRequestBody(context, map);
    }


}
