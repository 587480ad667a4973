/*
 * Callback for a request's outcome: either a response object or an exception, each passed with an
 * int number.
 */
package com.evvelia.android.library.api;

public interface NetResponseListener {

    void onComplete(Object responseInfo, int number);

    void onException(Exception exception, int number);

}
