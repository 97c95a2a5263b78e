package www.wanny.hifoyping.com.framework_care;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the open activities, so that a screen can be closed by reference and the app left at
 * once.
 */
public class ActivityStackManager {

    private static ActivityStackManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    public static ActivityStackManager getInstance() {
        if (instance == null) {
            instance = new ActivityStackManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Closes the given activity.
     */
    public void exitActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * Closes every activity but the one on top.
     */
    public void exitAllActivityExceptOne() {
        while (activityStack.size() > 1) {
            activityStack.remove(0).finish();
        }
    }
}
