// Stand-in for xUtils 2 (com.lidroid.xutils): the error handed to onFailure and thrown by sendSync.
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

    public HttpException(String message) {
        super(message);
    }

    public HttpException(Throwable cause) {
        super(cause);
    }
}
