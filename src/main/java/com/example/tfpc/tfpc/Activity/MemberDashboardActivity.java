/*
 * Shows the member dashboard as a grid of image tiles, each opening another screen or showing a
 * "Coming Soon..." toast. onCreate sets the layout through the base class, binds the tiles with
 * ButterKnife and creates the shared PrefManager. onResume then runs on every return to the
 * screen: it sends a logged-out user to HomeActivity and shows the title31 tile only for
 * administrator or office_bearer roles. All 31 tiles share one click handler that maps the tapped
 * view's id to a target screen.
 */
package com.example.tfpc.tfpc.Activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.ActionBar.MenuCommonActivity;
import com.example.tfpc.tfpc.Utility.CommonClass.PrefManager;

public class MemberDashboardActivity extends MenuCommonActivity {

    /**
     * The tile fields are filled by ButterKnife.bind in onCreate. They are left non-private
     * because ButterKnife assigns them from generated code in the same package.
     */
    @BindView(R.id.title1)
    ImageView title1;
    @BindView(R.id.title2)
    ImageView title2;
    @BindView(R.id.title3)
    ImageView title3;
    @BindView(R.id.title6)
    ImageView title6;
    @BindView(R.id.title7)
    ImageView title7;
    @BindView(R.id.title9)
    ImageView title9;
    @BindView(R.id.title31)
    ImageView title31;
    @BindView(R.id.title18)
    ImageView title18;
    @BindView(R.id.title17)
    ImageView title17;
    @BindView(R.id.title22)
    ImageView title22;
    @BindView(R.id.title28)
    ImageView title28;
    @BindView(R.id.title30)
    ImageView title30;
    @BindView(R.id.title10)
    ImageView title10;
    @BindView(R.id.title21)
    ImageView title21;
    @BindView(R.id.title19)
    ImageView title19;
    @BindView(R.id.title4)
    ImageView title4;
    @BindView(R.id.title20)
    ImageView title20;
    @BindView(R.id.title5)
    ImageView title5;
    @BindView(R.id.title13)
    ImageView title13;
    @BindView(R.id.title27)
    ImageView title27;
    @BindView(R.id.title14)
    ImageView title14;
    @BindView(R.id.title15)
    ImageView title15;
    @BindView(R.id.title16)
    ImageView title16;
    @BindView(R.id.title26)
    ImageView title26;
    @BindView(R.id.title25)
    ImageView title25;
    @BindView(R.id.title11)
    ImageView title11;
    @BindView(R.id.title29)
    ImageView title29;
    @BindView(R.id.title24)
    ImageView title24;
    @BindView(R.id.title12)
    ImageView title12;
    @BindView(R.id.title23)
    ImageView title23;
    @BindView(R.id.title8)
    ImageView title8;

    /**
     * Created once in onCreate and read by onResume; Android always runs onCreate before the first
     * onResume, so it is set by then.
     */
    private PrefManager prefManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_member_dashboard);
        setLoginValue();
        // Binding has to come after setView, because the tiles can only be found once the layout
        // is in place.
        ButterKnife.bind(this);
        prefManager = new PrefManager(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh PrefManager is read on each resume, so a logout made on another screen is seen
        // when the user comes back here.
        if(!new PrefManager(this).isLogin())
            startActivity(new Intent(MemberDashboardActivity.this, HomeActivity.class));
        // The role is matched ignoring case, so "Administrator" also passes. Any other role hides
        // title31, the tile that opens ByLawActivity.
        if(prefManager.getMemberRole().equalsIgnoreCase("administrator") || prefManager.getMemberRole().equalsIgnoreCase("office_bearer")){
            title31.setVisibility(View.VISIBLE);
        }else{
            // GONE, unlike INVISIBLE, also removes the tile's space from the layout.
            title31.setVisibility(View.GONE);
        }
    }

    // Flips the first view away, then flips the second view into place.
    private void setAnim(final View view, final View tonext){

        // The first half turns the view to 90 degrees, where it is edge-on and cannot be seen. The
        // second half starts only in onAnimationEnd, so the two 200 ms turns run one after the
        // other, about 400 ms in all.
        view.animate()
                .rotationX(90)
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.VISIBLE);
                        // Starting tonext at -90 makes it turn in from the opposite edge to 0, so
                        // it lies flat when the flip ends.
                        tonext.setRotationX(-90);
                        tonext.setVisibility(View.VISIBLE);
                        tonext.animate()
                                .rotationX(0).setDuration(200)
                                .setListener(null);
                    }
                });

    }

    /**
     * Only the ids listed here reach onViewClicked. Each listed id has its own case below, so a
     * new tile needs an entry both here and in the switch.
     */
    @OnClick({R.id.title8,R.id.title23,R.id.title12,R.id.title24,R.id.title29,R.id.title11,R.id.title25,R.id.title26,R.id.title16,
            R.id.title15,R.id.title14,R.id.title27,R.id.title13,R.id.title5,R.id.title20,R.id.title4,R.id.title19,R.id.title21,R.id.title10,
            R.id.title30,R.id.title28,R.id.title22,R.id.title17,R.id.title18,R.id.title9,R.id.title31,R.id.title7,R.id.title2,R.id.title6,R.id.title3,R.id.title1})
    public void onViewClicked(View view) {
        // Tiles that only show a toast leave this null, and the check after the switch then starts
        // nothing.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.title1:
              intent = new Intent(MemberDashboardActivity.this, MemberSearchActivity.class);
                break;
            case R.id.title2:
                intent = new Intent(MemberDashboardActivity.this, TitleActivity.class);
                break;
            case R.id.title3:
                intent = new Intent(MemberDashboardActivity.this, BudgetActivity.class);
                break;
            case R.id.title4:
                // The toast uses the application context, so it is not tied to this activity's
                // window.
                Toast.makeText(getApplicationContext(),"Coming Soon...",Toast.LENGTH_SHORT).show();
                break;
            case R.id.title5:
                Toast.makeText(getApplicationContext(),"Coming Soon...",Toast.LENGTH_SHORT).show();
                break;
            case R.id.title6:
                intent = new Intent(MemberDashboardActivity.this, InsuranceActivity.class);
                break;
            case R.id.title7:
                intent = new Intent(MemberDashboardActivity.this, CraftsActivity.class);
                break;
            case R.id.title8:
                 Toast.makeText(getApplicationContext(),"Coming Soon...",Toast.LENGTH_SHORT).show();
                break;
            case R.id.title9:
                intent = new Intent(MemberDashboardActivity.this, AgreementActivity.class);
                break;
            case R.id.title10:
                Toast.makeText(getApplicationContext(),"Coming Soon...",Toast.LENGTH_SHORT).show();
                break;
            case R.id.title11:
                Toast.makeText(getApplicationContext(),"Coming Soon...",Toast.LENGTH_SHORT).show();
                break;
            case R.id.title12:
                intent = new Intent(MemberDashboardActivity.this, ShootingPartnerActivity.class);
                break;
            case R.id.title13:
                Toast.makeText(getApplicationContext(),"Coming Soon...",Toast.LENGTH_SHORT).show();
                break;
            case R.id.title14:
                Toast.makeText(getApplicationContext(),"Coming Soon...",Toast.LENGTH_SHORT).show();
                break;
            case R.id.title15:
                Toast.makeText(getApplicationContext(),"Coming Soon...",Toast.LENGTH_SHORT).show();
                break;
            case R.id.title16:
                Toast.makeText(getApplicationContext(),"Coming Soon...",Toast.LENGTH_SHORT).show();
                break;
            case R.id.title17:
                intent = new Intent(MemberDashboardActivity.this, ReleaseDateActivity.class);
                break;
            case R.id.title18:
                intent = new Intent(MemberDashboardActivity.this, TheatreListActivity.class);
                break;
            case R.id.title19:
                Toast.makeText(getApplicationContext(),"Coming Soon...",Toast.LENGTH_SHORT).show();
                break;
            case R.id.title20:
                Toast.makeText(getApplicationContext(),"Coming Soon...",Toast.LENGTH_SHORT).show();
                break;
            case R.id.title21:
                Toast.makeText(getApplicationContext(),"Coming Soon...",Toast.LENGTH_SHORT).show();
                break;
            case R.id.title22:
                intent = new Intent(MemberDashboardActivity.this, SubSidyActivity.class);
                break;
            case R.id.title23:
                intent = new Intent(MemberDashboardActivity.this, MovieListActivity.class);
                break;
            case R.id.title24:
                Toast.makeText(getApplicationContext(),"Coming Soon...",Toast.LENGTH_SHORT).show();
                break;
            case R.id.title25:
                Toast.makeText(getApplicationContext(),"Coming Soon...",Toast.LENGTH_SHORT).show();
                break;
            case R.id.title26:
                Toast.makeText(getApplicationContext(),"Coming Soon...",Toast.LENGTH_SHORT).show();
                break;
            case R.id.title27:
                Toast.makeText(getApplicationContext(),"Coming Soon...",Toast.LENGTH_SHORT).show();
                break;
            case R.id.title28:
                intent = new Intent(MemberDashboardActivity.this, ComplaintsActivity.class);
                break;
            case R.id.title29:
                Toast.makeText(getApplicationContext(),"Coming Soon...",Toast.LENGTH_SHORT).show();
                break;
            case R.id.title30:
                intent = new Intent(MemberDashboardActivity.this, ContactsMenuActivity.class);
                break;
            case R.id.title31:
                intent = new Intent(MemberDashboardActivity.this, ByLawActivity.class);
                break;
        }
        // Only tiles mapped to a screen get here with an intent, which is started on top of the
        // dashboard. For example, tapping title18 opens TheatreListActivity.
        if(intent != null){
            startActivity(intent);
        }
    }
}
