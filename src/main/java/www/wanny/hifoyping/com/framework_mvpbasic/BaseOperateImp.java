package www.wanny.hifoyping.com.framework_mvpbasic;

/**
 * What every view tells its presenter it can do: show and hide the loading dialog, and take the
 * result or the failure of a request.
 */
public interface BaseOperateImp<T> {

    void loadIng(String msg);

    void hide();

    void success(T result);

    void fail(int code, String msg);
}
