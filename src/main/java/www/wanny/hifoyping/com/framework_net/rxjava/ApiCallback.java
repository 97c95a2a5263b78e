package www.wanny.hifoyping.com.framework_net.rxjava;

/**
 * Description : 带返回的自定义回调
 */

public interface ApiCallback<T> {
    void onSuccess(T result);

    /**
     * networkCode is an HTTP status, or 1001 for an empty or unparsable result.
     */
    void onFailure(int networkCode, String errorMsg);

    void onCompleted();
}
