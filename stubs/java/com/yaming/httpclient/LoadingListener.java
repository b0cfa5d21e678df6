/*
 * Stand-in for the author's HTTP library (com.yaming.httpclient), which no registry serves.
 */
package com.yaming.httpclient;

import android.os.Message;

/**
 * An activity that shows a loading state around its requests: show() before, dismiss() after
 * (what 200 on success).
 */
public interface LoadingListener {
    void show();

    void dismiss(Message msg);
}
