/*
 * Static helpers for views, screen size, installed packages and styled text, none of which keeps
 * state. The visibility pair switches between VISIBLE and GONE, and the size helpers read
 * DisplayMetrics. The two setStyleSingale overloads cut one string into label, value and optional
 * unit ranges, then attach color, size and bold spans to those ranges.
 */
package www.wanny.hifoyping.com.framework_basicutils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Small view, screen and text helpers.
 */
public class AppUtils {

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void notShowView(View view) {
        // GONE also drops the view from layout, so its neighbours move into the freed space.
        view.setVisibility(View.GONE);
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating: 10 dp
        // at density 2.75 is 27.5, which becomes 28 rather than 27.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenHeightPiex(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // Needs an Activity because the metrics come from its window's display rather than from
        // resources.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static boolean checkApkExist(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // Only a missing package is caught; any other exception reaches the caller.
            return false;
        }
    }

    /**
     * A label and its value: the first labelLength characters in labelColor, the rest in
     * valueColor, all of it sizeSp big.
     */
    public static CharSequence setStyleSingale(Context context, Activity activity, String text, int labelLength,
                                               int labelColor, int valueColor, int sizeSp) {
        SpannableString span = new SpannableString(text);
        // Clamping means a labelLength past the end colors the whole text as label and leaves an
        // empty value span; labelLength must not be negative. Example: "Area:95" with 5 splits
        // into "Area:" and "95".
        int split = Math.min(labelLength, text.length());
        // ContextCompat resolves labelColor and valueColor as color resource ids, not as ARGB
        // values.
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, labelColor)), 0, split, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, valueColor)), split, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The true flag reads sizeSp as density-independent pixels.
        span.setSpan(new AbsoluteSizeSpan(sizeSp, true), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * A label, a value and its unit: the first labelLength characters in labelColor, the last
     * unitLength in unitColor, the value between them sizeSp big, and bold when bold is true.
     */
    public static CharSequence setStyleSingale(Context context, Activity activity, String text, int labelLength,
                                               int labelColor, int unitLength, int unitColor, int sizeSp, boolean bold) {
        SpannableString span = new SpannableString(text);
        int valueStart = Math.min(labelLength, text.length());
        // Example: "Area:95sqm" (length 10), labelLength 5 and unitLength 3 give valueStart 5 and
        // unitStart 7, so the parts are "Area:", "95" and "sqm". If unitLength exceeds what
        // follows the label, max pins unitStart to valueStart, so the value is empty and the unit
        // never overlaps the label.
        int unitStart = Math.max(valueStart, text.length() - unitLength);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, labelColor)), 0, valueStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, unitColor)), unitStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Size and bold cover only the value, so the label and unit keep the TextView's own size.
        span.setSpan(new AbsoluteSizeSpan(sizeSp, true), valueStart, unitStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (bold) {
            span.setSpan(new StyleSpan(Typeface.BOLD), valueStart, unitStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
