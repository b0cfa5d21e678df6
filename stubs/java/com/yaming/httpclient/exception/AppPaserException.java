/*
 * Stand-in for the author's HTTP library (com.yaming.httpclient), which no registry serves.
 */
package com.yaming.httpclient.exception;

/**
 * An answer that could not be parsed.
 */
public class AppPaserException extends Exception {

    public AppPaserException(Throwable cause) {
        super(cause);
    }
}
