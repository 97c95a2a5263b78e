package www.wanny.hifoyping.com.framework_uikite;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import java.util.ArrayList;

/**
 * 下拉选择框: shows the top title; a tap opens the list under it, and picking an item makes it the
 * title and the selected position, then tells the listener.
 * A title that is not in the list (a placeholder such as "请选择设价人") means nothing is selected:
 * getSelectPosition() is -1 until an item is picked.
 */
public class PullMenuView extends AppCompatTextView {

    private ArrayList<String> dataList = new ArrayList<>();
    /** Starts as the layout's android:text, so a menu that never gets data reads as its placeholder. */
    private String topTitle;
    private int selectPosition = -1;
    /**
     * true keeps the top title as a fixed label when an item is picked; false (what every caller
     * passes) shows the picked item as the title.
     */
    private boolean fixedTitle;
    private MenuListOnItemListener menuListOnItemListener;
    private ListPopupWindow popupWindow;

    public PullMenuView(Context context) {
        this(context, null);
    }

    public PullMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        topTitle = getText().toString();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu();
            }
        });
    }

    /**
     * @param title      the top title; when it is an item of the list, that item starts selected
     * @param list       the items of the menu, in the order the caller indexes them
     * @param fixedTitle true keeps the title when an item is picked
     */
    public void setData(String title, ArrayList<String> list, boolean fixedTitle) {
        this.dataList = list != null ? list : new ArrayList<String>();
        this.fixedTitle = fixedTitle;
        setTopTitle(title);
    }

    public void setTopTitle(String title) {
        topTitle = title != null ? title : "";
        selectPosition = dataList.indexOf(topTitle);
        setText(topTitle);
    }

    public String getTopTitle() {
        return topTitle;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setMenuListOnItemListener(MenuListOnItemListener menuListOnItemListener) {
        this.menuListOnItemListener = menuListOnItemListener;
    }

    private void showMenu() {
        if (dataList.isEmpty()) {
            return;
        }
        popupWindow = new ListPopupWindow(getContext());
        popupWindow.setAnchorView(this);
        popupWindow.setModal(true);
        popupWindow.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, dataList));
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindow.dismiss();
                selectPosition = position;
                if (!fixedTitle) {
                    topTitle = dataList.get(position);
                    setText(topTitle);
                }
                if (menuListOnItemListener != null) {
                    menuListOnItemListener.onItemChange(position);
                }
            }
        });
        popupWindow.show();
    }

    public interface MenuListOnItemListener {
        void onItemChange(int position);
    }
}
