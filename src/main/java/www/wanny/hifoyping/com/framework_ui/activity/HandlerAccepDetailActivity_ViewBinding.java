/*
 * Binds the views of HandlerAccepDetailActivity's layout to the activity's fields, routes clicks
 * on four of them to its handler methods, and undoes all of this in unbind. The constructor looks
 * up each id in the given source view and casts it to the field's widget type. It also keeps the
 * four clickable views in its own fields so that unbind can detach their listeners. unbind may run
 * only once: it nulls every bound field, removes the listeners and then drops the target, and a
 * second call throws.
 */
package www.wanny.hifoyping.com.framework_ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.wanny.hifoyping.com.R;

public class HandlerAccepDetailActivity_ViewBinding<T extends HandlerAccepDetailActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. The constructor sets it and unbind clears it, and unbind
   * treats null as the sign that the binding was already undone.
   */
  protected T target;

  /**
   * The four view fields keep the clickable views so unbind can remove their listeners without
   * another lookup: view2131231386 holds title_left, view2131230737 acc_det_fileshuxing,
   * view2131230745 accept_bottom_left and view2131230746 accept_bottom_right.
   */
  private View view2131231386;

  private View view2131230737;

  private View view2131230745;

  private View view2131230746;

  /**
   * Runs on the UI thread. source must contain every id used below: if an id is missing, or its
   * view is not of the requested type, the Utils call throws an IllegalStateException naming the
   * field. The layout and these ids therefore have to change together.
   */
  @UiThread
  public HandlerAccepDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is looked up once and then cast. The same
    // View object is stored in the activity field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'backActivity'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    view2131231386 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished with the
    // current one, so a quick double tap calls backActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // p0 is the clicked view, passed unchanged to the activity's handler.
        target.backActivity(p0);
      }
    });
    // Fields without a click handler use findRequiredViewAsType, which does the lookup and the
    // cast in one call.
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.handAcceptProject = Utils.findRequiredViewAsType(source, R.id.hand_accept_project, "field 'handAcceptProject'", TextView.class);
    target.handOptChoice = Utils.findRequiredViewAsType(source, R.id.hand_opt_choice, "field 'handOptChoice'", TextView.class);
    target.handOptSendtime = Utils.findRequiredViewAsType(source, R.id.hand_opt_sendtime, "field 'handOptSendtime'", TextView.class);
    // The two checkboxes are bound as CheckBox and the two input fields below as EditText. The
    // layout must use those widget types, or subclasses of them, for these ids.
    target.handAcceptChebox = Utils.findRequiredViewAsType(source, R.id.hand_accept_chebox, "field 'handAcceptChebox'", CheckBox.class);
    target.handAcceptMoney = Utils.findRequiredViewAsType(source, R.id.hand_accept_money, "field 'handAcceptMoney'", TextView.class);
    target.handOptMoney = Utils.findRequiredViewAsType(source, R.id.hand_opt_money, "field 'handOptMoney'", EditText.class);
    target.handAptRemark = Utils.findRequiredViewAsType(source, R.id.hand_apt_remark, "field 'handAptRemark'", EditText.class);
    target.handlerResultProjectName = Utils.findRequiredViewAsType(source, R.id.handler_result_projectName, "field 'handlerResultProjectName'", TextView.class);
    target.handlerResultChoice = Utils.findRequiredViewAsType(source, R.id.handler_result_choice, "field 'handlerResultChoice'", TextView.class);
    target.handlerResultSendtime = Utils.findRequiredViewAsType(source, R.id.handler_result_sendtime, "field 'handlerResultSendtime'", TextView.class);
    target.handlerResultCheckbox = Utils.findRequiredViewAsType(source, R.id.handler_result_checkbox, "field 'handlerResultCheckbox'", CheckBox.class);
    target.handlerResultMoney = Utils.findRequiredViewAsType(source, R.id.handler_result_money, "field 'handlerResultMoney'", TextView.class);
    target.handlerResultResult = Utils.findRequiredViewAsType(source, R.id.handler_result_result, "field 'handlerResultResult'", TextView.class);
    target.handlerResultMark = Utils.findRequiredViewAsType(source, R.id.handler_result_mark, "field 'handlerResultMark'", TextView.class);
    target.acceptHandlerDetailHandler = Utils.findRequiredViewAsType(source, R.id.accept_handler_detail_handler, "field 'acceptHandlerDetailHandler'", RelativeLayout.class);
    target.accDetPropertyName = Utils.findRequiredViewAsType(source, R.id.acc_det_propertyName, "field 'accDetPropertyName'", TextView.class);
    target.accDetQuatity = Utils.findRequiredViewAsType(source, R.id.acc_det_quatity, "field 'accDetQuatity'", TextView.class);
    target.accDetAllfloor = Utils.findRequiredViewAsType(source, R.id.acc_det_allfloor, "field 'accDetAllfloor'", TextView.class);
    target.accDetCurfloor = Utils.findRequiredViewAsType(source, R.id.acc_det_curfloor, "field 'accDetCurfloor'", TextView.class);
    target.accDetChaoxiang = Utils.findRequiredViewAsType(source, R.id.acc_det_chaoxiang, "field 'accDetChaoxiang'", TextView.class);
    target.accDetBuildyear = Utils.findRequiredViewAsType(source, R.id.acc_det_buildyear, "field 'accDetBuildyear'", TextView.class);
    target.accDetBuildarea = Utils.findRequiredViewAsType(source, R.id.acc_det_buildarea, "field 'accDetBuildarea'", TextView.class);
    target.accDetMark = Utils.findRequiredViewAsType(source, R.id.acc_det_mark, "field 'accDetMark'", TextView.class);
    target.accDetBank = Utils.findRequiredViewAsType(source, R.id.acc_det_bank, "field 'accDetBank'", TextView.class);
    target.accDetSinglepri = Utils.findRequiredViewAsType(source, R.id.acc_det_singlepri, "field 'accDetSinglepri'", TextView.class);
    target.accDetAllprice = Utils.findRequiredViewAsType(source, R.id.acc_det_allprice, "field 'accDetAllprice'", TextView.class);
    target.accDetFromeOrg = Utils.findRequiredViewAsType(source, R.id.acc_det_fromeOrg, "field 'accDetFromeOrg'", TextView.class);
    target.accDetFromeName = Utils.findRequiredViewAsType(source, R.id.acc_det_fromeName, "field 'accDetFromeName'", TextView.class);
    target.accDetFromeTel = Utils.findRequiredViewAsType(source, R.id.acc_det_fromeTel, "field 'accDetFromeTel'", TextView.class);
    // Tapping acc_det_fileshuxing calls startFile. As with title_left, the view is kept in
    // view2131230737 for unbind.
    view = Utils.findRequiredView(source, R.id.acc_det_fileshuxing, "field 'accDetFileshuxing' and method 'startFile'");
    target.accDetFileshuxing = Utils.castView(view, R.id.acc_det_fileshuxing, "field 'accDetFileshuxing'", TextView.class);
    view2131230737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.startFile(p0);
      }
    });
    target.accDetFileroom = Utils.findRequiredViewAsType(source, R.id.acc_det_fileroom, "field 'accDetFileroom'", TextView.class);
    // accept_bottom_left is wired to startHand, and accept_bottom_right (next) to
    // refuseAndCrubTask, each through its own debouncing listener.
    view = Utils.findRequiredView(source, R.id.accept_bottom_left, "field 'acceptBottomLeft' and method 'startHand'");
    target.acceptBottomLeft = Utils.castView(view, R.id.accept_bottom_left, "field 'acceptBottomLeft'", TextView.class);
    view2131230745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.startHand(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accept_bottom_right, "field 'acceptBottomRight' and method 'refuseAndCrubTask'");
    target.acceptBottomRight = Utils.castView(view, R.id.accept_bottom_right, "field 'acceptBottomRight'", TextView.class);
    view2131230746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.refuseAndCrubTask(p0);
      }
    });
    // Layout containers are bound by their concrete class, so changing a container's type in the
    // XML means changing this class argument and the activity's field type together.
    target.acceptDetailBottom = Utils.findRequiredViewAsType(source, R.id.accept_detail_bottom, "field 'acceptDetailBottom'", LinearLayout.class);
    target.handlerAcceptContraid = Utils.findRequiredViewAsType(source, R.id.handler_accept_contraid, "field 'handlerAcceptContraid'", ConstraintLayout.class);
    target.handlerResultContraid = Utils.findRequiredViewAsType(source, R.id.handler_result_contraid, "field 'handlerResultContraid'", ConstraintLayout.class);
    target.crubTaskImage = Utils.findRequiredViewAsType(source, R.id.crub_task_image, "field 'crubTaskImage'", ImageView.class);
    target.crubTaskResultText = Utils.findRequiredViewAsType(source, R.id.crub_task_text, "field 'crubTaskResultText'", TextView.class);
    target.crubTaskResultTextexplore = Utils.findRequiredViewAsType(source, R.id.crub_task_textexplore, "field 'crubTaskResultTextexplore'", TextView.class);
    target.crubResultRel = Utils.findRequiredViewAsType(source, R.id.crub_result_rel, "field 'crubResultRel'", RelativeLayout.class);
  }

  /**
   * Clears the activity's references to every bound view and detaches the four click listeners, so
   * the views no longer call back into the activity. The binding cannot be used after this.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails fast instead of dereferencing
    // the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled here, titleLeft and titleTitle included at the
    // end. A field added to the constructor needs a matching line here.
    target.handAcceptProject = null;
    target.handOptChoice = null;
    target.handOptSendtime = null;
    target.handAcceptChebox = null;
    target.handAcceptMoney = null;
    target.handOptMoney = null;
    target.handAptRemark = null;
    target.handlerResultProjectName = null;
    target.handlerResultChoice = null;
    target.handlerResultSendtime = null;
    target.handlerResultCheckbox = null;
    target.handlerResultMoney = null;
    target.handlerResultResult = null;
    target.handlerResultMark = null;
    target.acceptHandlerDetailHandler = null;
    target.accDetPropertyName = null;
    target.accDetQuatity = null;
    target.accDetAllfloor = null;
    target.accDetCurfloor = null;
    target.accDetChaoxiang = null;
    target.accDetBuildyear = null;
    target.accDetBuildarea = null;
    target.accDetMark = null;
    target.accDetBank = null;
    target.accDetSinglepri = null;
    target.accDetAllprice = null;
    target.accDetFromeOrg = null;
    target.accDetFromeName = null;
    target.accDetFromeTel = null;
    target.accDetFileshuxing = null;
    target.accDetFileroom = null;
    target.acceptBottomLeft = null;
    target.acceptBottomRight = null;
    target.acceptDetailBottom = null;
    target.handlerAcceptContraid = null;
    target.handlerResultContraid = null;
    target.crubTaskImage = null;
    target.crubTaskResultText = null;
    target.crubTaskResultTextexplore = null;
    target.crubResultRel = null;
    target.titleLeft = null;
    target.titleTitle = null;

    // Listeners are removed through the stored views, not through the target's fields, because
    // those fields were nulled just above.
    view2131230737.setOnClickListener(null);
    view2131230737 = null;
    view2131230745.setOnClickListener(null);
    view2131230745 = null;
    view2131230746.setOnClickListener(null);
    view2131230746 = null;
    view2131231386.setOnClickListener(null);
    view2131231386 = null;

    // Cleared last, after the views, so the guard at the top rejects any later call.
    this.target = null;
  }
}
