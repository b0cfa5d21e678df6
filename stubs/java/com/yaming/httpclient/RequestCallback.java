/*
 * Stand-in for the author's HTTP library (com.yaming.httpclient), which no registry serves.
 */
package com.yaming.httpclient;

import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

/**
 * What a request hands its answer to: parse the data, then the result; the ids of the success
 * and error toasts (0: no success toast; -1: the server's message on error).
 */
public interface RequestCallback<T> {
    T parse(JSONObject data) throws AppPaserException;

    void result(T t);

    int getSuccess();

    int getError();
}
