/*
 * Builds the profile binding from an inflated root whose top container is a CoordinatorLayout. A
 * static table assigns twenty-four view ids to slots 1 to 24. The public constructor has the
 * library fill a 25-slot array, and the private one casts every slot into the alphabetical
 * argument order of the base constructor, keeping slot 0 as a private root field. A single dirty
 * flag, set by invalidateAll and cleared by executeBindings, tells the library whether a rebind is
 * pending; the pass binds no data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torvato.biustakurumsal.R;
import com.torvato.biustakurumsal.utils.MyFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileBindingImpl extends ProfileBinding{

    /**
     * Filled once when the class loads and shared by all instances; the number stored for each id
     * is the index that view takes in the bindings array.
     */
    private static final SparseIntArray idMap = new SparseIntArray();

    static
    {
        // Slot numbers follow the order listed here, not field order; for example
        // R.id.logoutButton maps to 24 and reaches the base as the eleventh widget argument,
        // logoutButton.
        idMap.put(R.id.appBar, 1);
        idMap.put(R.id.collapsingToolbar, 2);
        idMap.put(R.id.profilePicLayout, 3);
        idMap.put(R.id.profilePicture, 4);
        idMap.put(R.id.guaranteeIv, 5);
        idMap.put(R.id.profileProgress, 6);
        idMap.put(R.id.smithNameTv, 7);
        idMap.put(R.id.profileRatingBar, 8);
        idMap.put(R.id.pointContainer, 9);
        idMap.put(R.id.pointTv, 10);
        idMap.put(R.id.toolbar, 11);
        idMap.put(R.id.bottomContainer, 12);
        idMap.put(R.id.personalInfoContainer, 13);
        idMap.put(R.id.myAdressesLayout, 14);
        idMap.put(R.id.skillsLayout, 15);
        idMap.put(R.id.addSkillText, 16);
        idMap.put(R.id.inviteLayout, 17);
        idMap.put(R.id.cleanerSwitch, 18);
        idMap.put(R.id.isAvailableSwitch, 19);
        idMap.put(R.id.membershipLayout, 20);
        idMap.put(R.id.privacyLayout, 21);
        idMap.put(R.id.faqLayout, 22);
        idMap.put(R.id.contactLayout, 23);
        idMap.put(R.id.logoutButton, 24);
    }

    /**
     * Starts at -1 so the binding reads as pending from the moment it exists.
     */
    private long mDirtyFlags = -1L;
    // views
    private final CoordinatorLayout mboundView0;

    /**
     * Array size 25 is slot 24 plus one for the root; adding an id at slot 25 means raising this
     * number.
     */
    public ProfileBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,25, null, idMap));
    }

    /**
     * Each cast must match the real widget class at that id, such as Switch for slots 18 and 19,
     * or construction throws ClassCastException; the 0 means no observable fields.
     */
    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[16]
                , (AppBarLayout) bindings[1]
                , (LinearLayout) bindings[12]
                , (Switch) bindings[18]
                , (CollapsingToolbarLayout) bindings[2]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[22]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[17]
                , (Switch) bindings[19]
                , (TextView) bindings[24]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[21]
                , (MyFrameLayout) bindings[3]
                , (CircleImageView) bindings[4]
                , (ProgressBar) bindings[6]
                , (RatingBar) bindings[8]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[7]
                , (Toolbar) bindings[11]
        );
        // initialize components
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The root tag is cleared before setRootTag below, which then registers this binding on
        // the root.
        this.mboundView0.setTag(null);

        // Registers the binding on the root, so the library can later find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The lock pairs with the writes in invalidateAll and executeBindings, so a flag set on one
     * thread is seen on another.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is raised before the rebind request, so the pass that follows finds work and resets
     * it.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * With no expressions in the layout, a rebind only resets the flag to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
