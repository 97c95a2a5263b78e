/*
 * Adapts an RxJava Subscriber to an ApiCallback. Each emitted result goes to onSuccess, except an
 * OrdinalResultEntity whose code is 1001, which goes to onFailure with its own message. Stream
 * errors are first mapped to an onFailure code and then onCompleted is called, so the callback
 * receives onCompleted whether the stream ends normally or fails.
 */
package www.wanny.hifoyping.com.framework_net.rxjava;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.net.HttpURLConnection;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;

/**
 * Description :fragment activity 中使用观察者模式
 */

public class SubscribCallBack<T> extends Subscriber<T> {
    private ApiCallback<T> apiCallback;

    public SubscribCallBack(ApiCallback<T> apiCallback) {
        this.apiCallback = apiCallback;
    }

    @Override
    public void onCompleted() {
        apiCallback.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        // HTTP errors, JSON parse errors and I/O errors (no connection, a timeout) reach onFailure;
        // any other error goes straight to onCompleted.
        e.printStackTrace();
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int networkCode = httpException.code();
            String errorMsg = httpException.getMessage();
            // A 504 keeps its status code, but its message is replaced with the same text that I/O
            // errors use.
            if (networkCode == HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
                errorMsg = "网络不给力";
            }
            apiCallback.onFailure(networkCode, errorMsg);
        } else if (e instanceof JsonSyntaxException) {
            apiCallback.onFailure(1001, "暂无数据");
        } else if (e instanceof IOException) {
            // No answer came, so there is no HTTP status: code 0.
            apiCallback.onFailure(0, "网络不给力");
        }
        // RxJava ends a stream with either onError or onCompleted, never both, so on failure this
        // call is the callback's only completion signal.
        apiCallback.onCompleted();
    }

    @Override
    public void onNext(T result) {
        // The 1001 code check only applies to OrdinalResultEntity results; results of any other
        // type count as success.
        if (result instanceof OrdinalResultEntity) {
            OrdinalResultEntity responseT = (OrdinalResultEntity) result;
            if (responseT.getCode() == 1001) {
                apiCallback.onFailure(1001, responseT.getMessage());
            } else {
                apiCallback.onSuccess(result);
            }
        } else {
            apiCallback.onSuccess(result);
        }
    }
}
