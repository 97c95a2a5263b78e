package www.wanny.hifoyping.com.framework_care;

/**
 * The server's answer without payload: Status tells success, Message says why not, and Code 1001
 * marks an answer without data (see SubscribCallBack).
 */
public class OrdinalResultEntity {

    private boolean Status;
    private int Code;
    private String Message;

    public boolean isStatus() {
        return Status;
    }

    public int getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }
}
