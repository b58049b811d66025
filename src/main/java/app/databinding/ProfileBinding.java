/*
 * Holds the twenty-four widget references of a profile-style layout: an app bar with a collapsing
 * toolbar, picture and rating widgets, point views, two switches and a column of linear-layout
 * rows. An implementing subclass finds each view in the inflated tree and passes all of them into
 * the protected constructor. That constructor sets up the ViewDataBinding base first, then stores
 * each argument in a public final field of the same name. Nothing here binds data or registers
 * listeners; callers work with the exposed views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torvato.biustakurumsal.utils.MyFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so code can hold this type while a subclass does the view lookup and the rebind
 * bookkeeping.
 */
public abstract class ProfileBinding extends ViewDataBinding {

    public final TextView addSkillText;

    public final AppBarLayout appBar;

    public final LinearLayout bottomContainer;

    /**
     * Two fields share the Switch type, so a swap of their constructor arguments would still
     * compile and quietly exchange the two toggles.
     */
    public final Switch cleanerSwitch;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final LinearLayout contactLayout;

    public final LinearLayout faqLayout;

    public final ImageView guaranteeIv;

    public final LinearLayout inviteLayout;

    public final Switch isAvailableSwitch;

    public final TextView logoutButton;

    public final LinearLayout membershipLayout;

    public final LinearLayout myAdressesLayout;

    public final LinearLayout personalInfoContainer;

    public final LinearLayout pointContainer;

    public final TextView pointTv;

    public final LinearLayout privacyLayout;

    /**
     * Typed with the app's own frame layout class, so the view at this id in the layout must be
     * that class or a subclass of it, or the subclass's cast fails.
     */
    public final MyFrameLayout profilePicLayout;

    /**
     * Typed as the CircleImageView library's view, so the layout must use that widget at this id.
     */
    public final CircleImageView profilePicture;

    public final ProgressBar profileProgress;

    public final RatingBar profileRatingBar;

    public final LinearLayout skillsLayout;

    public final TextView smithNameTv;

    public final Toolbar toolbar;


    /**
     * Parameters come in alphabetical order of field name, not layout order; the subclass casts
     * its array slots to match this order one for one.
     */
    protected ProfileBinding(Object bindingComponent, View view, int localFieldCount,
                             TextView addSkillText,AppBarLayout appBar,LinearLayout bottomContainer,
                             Switch cleanerSwitch,CollapsingToolbarLayout collapsingToolbar, LinearLayout contactLayout,
                             LinearLayout faqLayout,ImageView guaranteeIv,LinearLayout inviteLayout,
                             Switch isAvailableSwitch,TextView logoutButton,LinearLayout membershipLayout,
                             LinearLayout myAdressesLayout,LinearLayout personalInfoContainer,LinearLayout pointContainer,
                             TextView pointTv,LinearLayout privacyLayout,MyFrameLayout profilePicLayout,
                             CircleImageView profilePicture,ProgressBar profileProgress,RatingBar profileRatingBar,
                             LinearLayout skillsLayout,TextView smithNameTv,Toolbar toolbar)
    {
        // The base is set up before any field is written; localFieldCount tells it how many
        // observable fields to watch.
        super(bindingComponent, view, localFieldCount);

        this.addSkillText = addSkillText;
        this.appBar = appBar;
        this.bottomContainer = bottomContainer;
        this.cleanerSwitch = cleanerSwitch;
        this.collapsingToolbar = collapsingToolbar;
        this.contactLayout = contactLayout;
        this.faqLayout = faqLayout;
        this.guaranteeIv = guaranteeIv;
        this.inviteLayout = inviteLayout;
        this.isAvailableSwitch = isAvailableSwitch;
        this.logoutButton = logoutButton;
        this.membershipLayout = membershipLayout;
        this.myAdressesLayout = myAdressesLayout;
        this.personalInfoContainer = personalInfoContainer;
        this.pointContainer = pointContainer;
        this.pointTv = pointTv;
        this.privacyLayout = privacyLayout;
        this.profilePicLayout = profilePicLayout;
        this.profilePicture = profilePicture;
        this.profileProgress = profileProgress;
        this.profileRatingBar = profileRatingBar;
        this.skillsLayout = skillsLayout;
        this.smithNameTv = smithNameTv;
        this.toolbar = toolbar;
    }

}
