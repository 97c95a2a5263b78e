package www.wanny.hifoyping.com.framework_net.rxjava;

/**
 * Description : 带返回的自定义回调
 */

public interface ApiCallback<T> {
    void onSuccess(T result);

    /**
     * networkCode is an HTTP status, 1001 for an empty or unparsable result, or 0 when no answer
     * came.
     */
    void onFailure(int networkCode, String errorMsg);

    void onCompleted();
}
