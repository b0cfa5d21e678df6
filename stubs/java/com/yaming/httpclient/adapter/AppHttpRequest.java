/*
 * Stand-in for the author's HTTP library (com.yaming.httpclient), which no registry serves.
 * It posts the api name and parameters as JSON to the server_url string resource and hands the
 * answer back on the main thread.
 */
package com.yaming.httpclient.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.yaming.httpclient.LoadingListener;
import com.yaming.httpclient.RequestCallback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.patient.AppContext;

public class AppHttpRequest<T> {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicInteger RUNNING = new AtomicInteger();

    protected final Activity activity;
    private final RequestCallback<T> callback;
    private final JSONObject params = new JSONObject();
    private String apiName;

    public AppHttpRequest(Activity activity, RequestCallback<T> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * The number of requests whose callbacks have not run yet.
     */
    public static int running() {
        return RUNNING.get();
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    /**
     * Sets a parameter; a later call with the same key replaces the value.
     */
    public void add(String key, Object value) {
        try {
            params.put(key, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Called on the main thread with the whole answer before the callback parses its data.
     */
    protected void onAnswer(JSONObject answer) {
    }

    public void request() {
        final JSONObject body = new JSONObject();
        try {
            body.put("api_name", apiName);
            body.put("session", AppContext.isLogin && AppContext.session != null ? AppContext.session : "");
            body.put("params", new JSONObject(params.toString()));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        final String url = activity.getString(activity.getResources().getIdentifier("server_url", "string", activity.getPackageName()));
        final LoadingListener loading = activity instanceof LoadingListener ? (LoadingListener) activity : null;
        if (loading != null) {
            loading.show();
        }
        RUNNING.incrementAndGet();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject answer;
                try {
                    answer = new JSONObject(post(url, body.toString()));
                } catch (Exception e) {
                    answer = null;
                }
                final JSONObject result = answer;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            deliver(result, loading);
                        } finally {
                            RUNNING.decrementAndGet();
                        }
                    }
                });
            }
        });
    }

    private void deliver(JSONObject answer, LoadingListener loading) {
        Message msg = Message.obtain();
        String error = null;
        T t = null;
        if (answer == null) {
            error = activity.getString(activity.getResources().getIdentifier("net_error", "string", activity.getPackageName()));
        } else if (answer.optInt("return_code", -1) != 0) {
            error = answer.optString("return_msg");
        } else {
            try {
                onAnswer(answer);
                JSONObject data = answer.optJSONObject("data");
                t = callback.parse(data == null ? new JSONObject() : data);
                msg.what = 200;
            } catch (Exception e) {
                error = String.valueOf(e.getMessage());
            }
        }
        if (loading != null) {
            loading.dismiss(msg);
        }
        if (error != null) {
            int id = callback.getError();
            Toast.makeText(activity, id == -1 || answer == null ? error : activity.getString(id), Toast.LENGTH_SHORT).show();
            return;
        }
        callback.result(t);
        if (callback.getSuccess() != 0) {
            Toast.makeText(activity, callback.getSuccess(), Toast.LENGTH_SHORT).show();
        }
    }

    private static String post(String url, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(15000);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        OutputStream out = connection.getOutputStream();
        out.write(body.getBytes("UTF-8"));
        out.close();
        InputStream in = connection.getInputStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        connection.disconnect();
        return bytes.toString("UTF-8");
    }
}
