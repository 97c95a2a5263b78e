package www.wanny.hifoyping.com.framework_mvpbasic;

import www.wanny.hifoyping.com.framework_care.OrdinalResultEntity;

/**
 * The server's answer with a payload in Result.
 */
public class BaseBean<T> extends OrdinalResultEntity {

    private T Result;

    public T getResult() {
        return Result;
    }
}
