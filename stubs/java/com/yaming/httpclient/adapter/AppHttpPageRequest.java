/*
 * Stand-in for the author's HTTP library (com.yaming.httpclient), which no registry serves.
 */
package com.yaming.httpclient.adapter;

import android.app.Activity;

import com.yaming.httpclient.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request for a list a page at a time: page_no and page_size go with the parameters, and the
 * server's total_page tells whether more pages remain.
 */
public class AppHttpPageRequest<T> extends AppHttpRequest<T> {
    private static final int PAGE_SIZE = 10;

    private int pageNo;
    private int totalPage;
    private int pageSize = PAGE_SIZE;

    public AppHttpPageRequest(Activity activity, RequestCallback<T> callback) {
        super(activity, callback);
    }

    /**
     * The first page.
     */
    public void requestInit() {
        pageNo = 0;
        pageSize = PAGE_SIZE;
        request();
    }

    /**
     * All rows at once.
     */
    public void requestMax() {
        pageNo = 0;
        pageSize = 0;
        request();
    }

    /**
     * The next page.
     */
    @Override
    public void request() {
        pageNo++;
        add("page_no", pageNo);
        add("page_size", pageSize);
        super.request();
    }

    /**
     * True while more pages remain.
     */
    public boolean isEnd() {
        return pageNo < totalPage;
    }

    @Override
    protected void onAnswer(JSONObject answer) {
        totalPage = answer.optInt("total_page", pageNo);
    }
}
