/*
 * Maps a layout resource ID and its inflated root view to the generated binding object for that
 * layout, for the data binding runtime. A static table first turns each of the 26 known layout
 * resource IDs into a local number from 1 to 26. getDataBinder then switches on that number,
 * checks the root view's tag against the one expected tag string for the layout, and constructs
 * the matching binding class. Unknown layouts give null, while a missing or mismatched tag throws,
 * and collectDependencies adds the androidx base adapters mapper to the mappers used alongside
 * this one.
 */
package com.torvato.biustakurumsal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AddressBindingImpl;
import app.databinding.AddressListBindingImpl;
import app.databinding.AddSkillBindingImpl;
import app.databinding.CameraPermissionBindingImpl;
import app.databinding.ChangePassBindingImpl;
import app.databinding.ChangePasswordV2BindingImpl;
import app.databinding.ContactBindingImpl;
import app.databinding.DemandChooserLayoutBinding;
import app.databinding.GiveOfferBindingImpl;
import app.databinding.InviteBindingImpl;
import app.databinding.JobDetailBindingImpl;
import app.databinding.JobOffersBindingImpl;
import app.databinding.JobWaitingFullsizeBindingImpl;
import app.databinding.LoginBindingImpl;
import app.databinding.LoginSelectionBindingImpl;
import app.databinding.MapToolbarBindingImpl;
import app.databinding.NewUserBindingImpl;
import app.databinding.OkBindingImpl;
import app.databinding.PersonalInfoBindingImpl;
import app.databinding.PointsBindingImpl;
import app.databinding.ProfileBindingImpl;
import app.databinding.ProfileCardBindingImpl;
import app.databinding.TotalPointsBindingImpl;
import app.databinding.WebViewBindingImpl;
import app.databinding.WorkAreaBindingImpl;
import app.databinding.WorkHourLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state; all lookups go through the shared static table, which is filled once
 * when the class is initialized, before any getDataBinder call can run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers start at 1 and run without gaps to 26, because SparseIntArray.get
     * returns 0 for a key it does not hold; 0 therefore means unknown layout and must never be
     * used as one of these values.
     */
    private static final int LAYOUT_ACTIVITYCONTACT = 1;

    private static final int LAYOUT_ACTIVITYINVITEUSER = 2;

    private static final int LAYOUT_ACTIVITYLOGINLAYOUT = 3;

    private static final int LAYOUT_ACTIVITYLOGINSELECTION = 4;

    private static final int LAYOUT_ACTIVITYMAIN = 5;

    private static final int LAYOUT_ACTIVITYNEWUSER = 6;

    private static final int LAYOUT_ACTIVITYNEWUSERFORM = 7;

    private static final int LAYOUT_ADDNEWADDRESSLAYOUT = 8;

    private static final int LAYOUT_ADDSKILLLAYOUT = 9;

    private static final int LAYOUT_ADDRESSLAYOUT = 10;

    private static final int LAYOUT_CHANGEPASSWORDV2 = 11;

    private static final int LAYOUT_CODEREADERLAYOUT = 12;

    private static final int LAYOUT_DEMANDCHOOSERLAYOUT = 13;

    private static final int LAYOUT_DETAILJOBLAYOUT = 14;

    private static final int LAYOUT_FORGOTPASSWORDLAYOUT = 15;

    private static final int LAYOUT_GIVEOFFERLAYOUT = 16;

    private static final int LAYOUT_JOBDETAILFULLSIZEIMAGELAYOUT = 17;

    private static final int LAYOUT_JOBLAYOUT = 18;

    private static final int LAYOUT_MAPLAYOUT = 19;

    private static final int LAYOUT_PERSONALINFOLAYOUT = 20;

    private static final int LAYOUT_POINTACTIVITYLAYOUT = 21;

    private static final int LAYOUT_PROFILELAYOUT = 22;

    private static final int LAYOUT_TOTALPOINTSLAYOUT = 23;

    private static final int LAYOUT_WEBVIEWLAYOUT = 24;

    private static final int LAYOUT_WORKAREALAYOUT = 25;

    /**
     * The highest local number, 26, equals the count of layouts and the initial capacity given to
     * the lookup table below; adding a layout needs a new constant, a put and a case.
     */
    private static final int LAYOUT_WORKHOURLAYOUT = 26;

    /**
     * Keys are the app's R.layout resource IDs and values are the local numbers above;
     * SparseIntArray avoids boxing the int keys and still grows if more than 26 entries are put.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

    static {
        // Every layout handled in the switch below needs a put here, otherwise its ID looks up as
        // 0 and getDataBinder returns null for it without checking the tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_user, LAYOUT_ACTIVITYINVITEUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_layout, LAYOUT_ACTIVITYLOGINLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_selection, LAYOUT_ACTIVITYLOGINSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_user, LAYOUT_ACTIVITYNEWUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_user_form, LAYOUT_ACTIVITYNEWUSERFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_new_address_layout, LAYOUT_ADDNEWADDRESSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_skill_layout, LAYOUT_ADDSKILLLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_layout, LAYOUT_ADDRESSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_v2, LAYOUT_CHANGEPASSWORDV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.code_reader_layout, LAYOUT_CODEREADERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demand_chooser_layout, LAYOUT_DEMANDCHOOSERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_job_layout, LAYOUT_DETAILJOBLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password_layout, LAYOUT_FORGOTPASSWORDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.give_offer_layout, LAYOUT_GIVEOFFERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_detail_fullsize_image_layout, LAYOUT_JOBDETAILFULLSIZEIMAGELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_layout, LAYOUT_JOBLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_layout, LAYOUT_MAPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_info_layout, LAYOUT_PERSONALINFOLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_activity_layout, LAYOUT_POINTACTIVITYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_layout, LAYOUT_PROFILELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.total_points_layout, LAYOUT_TOTALPOINTSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_view_layout, LAYOUT_WEBVIEWLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_area_layout, LAYOUT_WORKAREALAYOUT);
        // After this block the table is only read, never changed.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_hour_layout, LAYOUT_WORKHOURLAYOUT);
    }

    /**
     * Builds the binding for a single root view. For example, layoutId R.layout.job_layout looks
     * up to 18, so the tag must be exactly "layout/job_layout_0" and a JobOffersBindingImpl is
     * returned; the tag "layout/job_layout_1" would throw IllegalArgumentException, and a layout
     * ID absent from the table gives null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Yields 0 when layoutId was never put, which is how layouts outside the table are
        // recognised.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only known layouts read the tag, so a view from an unknown layout may be untagged and
        // still just yields null.
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched to a binding, so it
            // fails with a RuntimeException rather than returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Cases cover all 26 local numbers and each one either returns or throws, so control
            // reaches the final return null only when the lookup gave 0.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCONTACT: {
                    // Calling equals on the literal also copes with a tag that is not a String,
                    // which simply fails to match; for every layout only the suffix _0 is
                    // accepted.
                    if ("layout/activity_contact_0".equals(tag)) {
                        return new ContactBindingImpl(component, view);
                    }
                    // The message includes the received tag so a wrong root view can be identified
                    // from the exception.
                    throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINVITEUSER: {
                    if ("layout/activity_invite_user_0".equals(tag)) {
                        return new InviteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_invite_user is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGINLAYOUT: {
                    if ("layout/activity_login_layout_0".equals(tag)) {
                        return new LoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGINSELECTION: {
                    if ("layout/activity_login_selection_0".equals(tag)) {
                        return new LoginSelectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_selection is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    // Binding classes are fixed by these cases and not derived from the layout
                    // name: activity_main yields ProfileCardBindingImpl, and further down
                    // code_reader_layout yields CameraPermissionBindingImpl.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ProfileCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNEWUSER: {
                    if ("layout/activity_new_user_0".equals(tag)) {
                        return new NewUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_user is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNEWUSERFORM: {
                    if ("layout/activity_new_user_form_0".equals(tag)) {
                        // activity_new_user_form is bound with OkBindingImpl, a different class
                        // from the NewUserBindingImpl used for activity_new_user just above.
                        return new OkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_user_form is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDNEWADDRESSLAYOUT: {
                    if ("layout/add_new_address_layout_0".equals(tag)) {
                        return new AddressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for add_new_address_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDSKILLLAYOUT: {
                    if ("layout/add_skill_layout_0".equals(tag)) {
                        return new AddSkillBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for add_skill_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDRESSLAYOUT: {
                    if ("layout/address_layout_0".equals(tag)) {
                        // add_new_address_layout and address_layout map to two different classes,
                        // AddressBindingImpl and AddressListBindingImpl, so swapping these cases
                        // would build the wrong binding for each.
                        return new AddressListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for address_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CHANGEPASSWORDV2: {
                    if ("layout/change_password_v2_0".equals(tag)) {
                        return new ChangePasswordV2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for change_password_v2 is invalid. Received: " + tag);
                }
                case  LAYOUT_CODEREADERLAYOUT: {
                    if ("layout/code_reader_layout_0".equals(tag)) {
                        return new CameraPermissionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for code_reader_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DEMANDCHOOSERLAYOUT: {
                    if ("layout/demand_chooser_layout_0".equals(tag)) {
                        // Unlike most cases, this one and the work_hour_layout case construct a
                        // class without the Impl suffix.
                        return new DemandChooserLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for demand_chooser_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DETAILJOBLAYOUT: {
                    if ("layout/detail_job_layout_0".equals(tag)) {
                        return new JobDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for detail_job_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FORGOTPASSWORDLAYOUT: {
                    if ("layout/forgot_password_layout_0".equals(tag)) {
                        // forgot_password_layout is bound with ChangePassBindingImpl, separate
                        // from the ChangePasswordV2BindingImpl built for change_password_v2.
                        return new ChangePassBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for forgot_password_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_GIVEOFFERLAYOUT: {
                    if ("layout/give_offer_layout_0".equals(tag)) {
                        return new GiveOfferBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for give_offer_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_JOBDETAILFULLSIZEIMAGELAYOUT: {
                    if ("layout/job_detail_fullsize_image_layout_0".equals(tag)) {
                        return new JobWaitingFullsizeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for job_detail_fullsize_image_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_JOBLAYOUT: {
                    if ("layout/job_layout_0".equals(tag)) {
                        return new JobOffersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for job_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_MAPLAYOUT: {
                    if ("layout/map_layout_0".equals(tag)) {
                        return new MapToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for map_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_PERSONALINFOLAYOUT: {
                    if ("layout/personal_info_layout_0".equals(tag)) {
                        return new PersonalInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for personal_info_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_POINTACTIVITYLAYOUT: {
                    if ("layout/point_activity_layout_0".equals(tag)) {
                        return new PointsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for point_activity_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_PROFILELAYOUT: {
                    if ("layout/profile_layout_0".equals(tag)) {
                        return new ProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_TOTALPOINTSLAYOUT: {
                    if ("layout/total_points_layout_0".equals(tag)) {
                        return new TotalPointsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for total_points_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_WEBVIEWLAYOUT: {
                    if ("layout/web_view_layout_0".equals(tag)) {
                        return new WebViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for web_view_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_WORKAREALAYOUT: {
                    if ("layout/work_area_layout_0".equals(tag)) {
                        return new WorkAreaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for work_area_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_WORKHOURLAYOUT: {
                    if ("layout/work_hour_layout_0".equals(tag)) {
                        return new WorkHourLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for work_hour_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout IDs missing from the table; null tells the caller that this
        // mapper does not handle the layout.
        return null;
    }

    /**
     * Variant for layouts whose binding spans several root views. It returns null for a null or
     * empty array, throws if the first view of a known layout has no tag, and otherwise returns
     * null, since no case here constructs a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked before indexing views[0], which would otherwise fail on an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the other views in the array are not read.
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every call that does not throw ends here, including known layouts whose first view is
        // tagged.
        return null;
    }

    /**
     * Supplies the other mappers used together with this one; the list is created with capacity 1
     * for its single entry.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The androidx base adapters library's own generated mapper, built fresh on each call
        // rather than cached.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
