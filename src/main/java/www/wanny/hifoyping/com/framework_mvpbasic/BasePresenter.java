package www.wanny.hifoyping.com.framework_mvpbasic;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import www.wanny.hifoyping.com.framework_basicutils.LogUtil;
import www.wanny.hifoyping.com.framework_net.ApiStores;
import www.wanny.hifoyping.com.framework_net.AppClient;

/**
 * Holds the view and the server interface; requests run on the io scheduler and answer on the
 * main thread.
 */
public class BasePresenter<V> {

    public V mvpView;
    protected ApiStores apiStores = AppClient.retrofit().create(ApiStores.class);
    private CompositeSubscription compositeSubscription;

    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    /**
     * Drops the view and the requests still running, so no answer reaches a closed screen.
     */
    public void detachView() {
        mvpView = null;
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }
    }

    /**
     * Notes which request is about to go out; params are the query map or the body.
     */
    public void setValue(Object params, String tag) {
        LogUtil.log(tag, params.getClass().getSimpleName());
    }

    public <T> void addSubscription(Observable<T> observable, Subscriber<T> subscriber) {
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }
        compositeSubscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }
}
