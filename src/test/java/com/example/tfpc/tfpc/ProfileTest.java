/*
 * Robolectric UI tests that drive the profile screen and its edit screens against the base class's
 * local portal server, logging in through the real login and one-time code screens, opening an
 * editor from an icon, filling fields, saving and then checking what the profile shows. The
 * controller and profile fields are set by openProfile (or directly in one test), and open, save,
 * resume, row and swipeAndDelete all read them, so each test that uses these helpers must open the
 * profile first. After every save or delete the same profile activity is paused and resumed, and
 * the later checks wait for the saved values to appear. RecyclerViews are measured and laid out by
 * hand so that their row views exist and can be read.
 */
package com.example.tfpc.tfpc;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.example.tfpc.tfpc.Activity.ChangePasswordActivity;
import com.example.tfpc.tfpc.Activity.LoginActivity;
import com.example.tfpc.tfpc.Activity.OtherOrganisationActivity;
import com.example.tfpc.tfpc.Activity.ProfileActivity;
import com.example.tfpc.tfpc.ProfileEdit.ProfileAddress;
import com.example.tfpc.tfpc.ProfileEdit.ProfileBankDetils;
import com.example.tfpc.tfpc.ProfileEdit.ProfileComonEdit;
import com.example.tfpc.tfpc.ProfileEdit.ProfileFamilyDetils;
import com.example.tfpc.tfpc.ProfileEdit.ProfileFlimProduced;
import com.example.tfpc.tfpc.ProfileEdit.ProfileNominee;
import com.example.tfpc.tfpc.ProfileEdit.ProfileOtherDetils;
import com.example.tfpc.tfpc.ProfileEdit.ProfileRelativeConcern;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics make Bitmap creation, compression, scaling and getPixel work on real pixels,
 * which the photo size and colour assertions depend on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest extends PortalTest {

    /**
     * These three list ids are passed to row, rows and swipeAndDelete, and are also three of the
     * collapsible sections that assertOpen checks.
     */
    private static final int FAMILY = R.id.membersDetailsRecyclerView;
    private static final int CONCERNS = R.id.memberSisterConcernDetailsRecyclerView;
    private static final int FILMS = R.id.memberFilmProducedRecyclerView;
    /**
     * Every generated picture is filled with this one colour, so a pixel read back from the saved
     * profile photo can be matched against it.
     */
    private static final int PICKED = Color.rgb(230, 120, 20);
    /**
     * Kept so that resume() can pause and resume the same ProfileActivity; it is null until
     * openProfile runs.
     */
    private ActivityController<ProfileActivity> controller;
    /**
     * Read by row, open and swipeAndDelete, so it must be set before any of them is called.
     */
    private ProfileActivity profile;

    @Test
    public void profileShowsTheMemberAndOtherMemberCodes() {
        // Choosing Profile from the launcher's menu while logged out starts an activity whose
        // intent is handed to login, so the screen opened after the code step is the profile
        // itself.
        Activity home = launch();
        menu(home, R.id.menuProfile);
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        ProfileActivity shown = (ProfileActivity) login(shadowOf(home).getNextStartedActivity(), ADMIN, ADMIN_PASSWORD);
        View page = shown.getWindow().getDecorView();
        // Only the first field is polled; once the name has arrived, the remaining fields are read
        // at once.
        waitText(page, R.id.profileNameTextView, "Ravi Shankar");
        see(page, R.id.profilememberIdTextView, "PC1001");
        see(page, R.id.profile_mobile_1, "+91-9840010001, +91-9840020001");
        see(page, R.id.profile_whatsapp, "+91-9840010001");
        // The expected text puts the office address one part per line, while the nominee address
        // is joined with commas, so an empty part still leaves ", , ".
        see(page, R.id.profile_office_address, "12, Habibullah Road\nNear Panagal Park\nT. Nagar\nChennai\nTamil Nadu\n600017");
        see(page, R.id.profile_nomineeAddress, "4, Third Cross Street, , Besant Nagar, Chennai, Tamil Nadu, 600090");
        see(page, R.id.profile_AuthorisedName, "Vivek Shankar");
        see(page, R.id.profile_bank_ifsc_code, "CIUB0000107");

        // Each header click must open its own section and leave all the others hidden.
        click(shown, R.id.addressDetailsTextView);
        assertOpen(shown, R.id.memberAddressDetailsHideLayout);
        click(shown, R.id.bankDetailsTextView);
        assertOpen(shown, R.id.memberBankDetailsHideLayout);
        click(shown, R.id.familyDetailsTextView);
        assertOpen(shown, FAMILY);
        // A second click on the same header closes it, and passing 0, which no view id equals,
        // asserts that every section is hidden.
        click(shown, R.id.familyDetailsTextView);
        assertOpen(shown, 0);

        // Tapping the only other-membership code row reloads the profile for that membership, so
        // both the company name and the member id change.
        rows(shown, R.id.memberIdRecyclerView, 1).getChildAt(0).findViewById(R.id.customMemberIdTextView).performClick();
        waitText(page, R.id.profile_company_name, "Sunrise Audio");
        see(page, R.id.profilememberIdTextView, "PC1004");
    }

    @Test
    public void personalDetailsWithDateAndCroppedPhotoAreSaved() throws Exception {
        openProfile(MEMBER, MEMBER_PASSWORD, "Karthik Selvam");
        ProfileComonEdit edit = open(R.id.personaletailsImageview, ProfileComonEdit.class);
        see(root(edit), R.id.edit_ProducerName, "Karthik Selvam");
        // The spinners are expected to start on the values from the loaded profile.
        assertEquals("Proprietorship", selected(edit, R.id.edit_companytypeSpinner));
        assertEquals("Diploma", selected(edit, R.id.edit_QualificationSpinner));
        // Months are zero-based here as in DatePicker, so 6 means July and the field shows
        // 1985-07-09.
        pickDate(edit, R.id.edit_DataOfBirth, 1985, 6, 9);
        see(root(edit), R.id.edit_DataOfBirth, "1985-07-09");
        type(edit, R.id.edit_CompanyName, "Blue Kite Pictures");
        // Tapping the photo starts a picker request, which cropPhoto answers with a generated 400
        // by 300 picture.
        click(edit, R.id.edit_profile_imageView);
        cropPhoto(edit, image(edit, 400, 300));
        Bitmap photo = ((BitmapDrawable) ((ImageView) edit.findViewById(R.id.edit_profile_imageView)).getDrawable()).getBitmap();
        // The editor is expected to show the cropped result at 800 by 800, not at the size that
        // was picked.
        assertEquals(800, photo.getWidth());
        assertEquals(800, photo.getHeight());
        save(edit, "Personal details saved.");

        waitText(root(profile), R.id.profile_dobTextview, "1985-07-09");
        see(root(profile), R.id.profile_company_name, "Blue Kite Pictures");
        // The profile photo loads later than the text, so this polls until it is a bitmap 800 wide
        // whose pixel at (400, 400) matches the picked colour within the small tolerance of near.
        waitFor(() -> {
            Drawable shown = ((ImageView) profile.findViewById(R.id.profile_imageView)).getDrawable();
            Bitmap bitmap = shown instanceof BitmapDrawable ? ((BitmapDrawable) shown).getBitmap() : null;
            return bitmap != null && bitmap.getWidth() == 800 && near(PICKED, bitmap.getPixel(400, 400));
        });
    }

    @Test
    public void galleryPhotoGoesToTheCropAndAWideCropKeepsItsShape() throws Exception {
        openProfile(MEMBER, MEMBER_PASSWORD, "Karthik Selvam");
        ProfileComonEdit edit = open(R.id.personaletailsImageview, ProfileComonEdit.class);
        // The gallery button starts a picker; its result is fed straight back instead of running a
        // real gallery.
        click(edit, R.id.galleryFloating);
        ShadowActivity shadow = shadowOf(edit);
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(image(edit, 400, 200)));
        Intent crop = shadow.getNextStartedActivity();
        // A picked picture must go through the crop screen before it reaches the editor.
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        // The user keeps the whole wide picture as the crop.
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("crop_uri", image(edit, 400, 200)));
        // The crop screen is answered directly with a "crop_uri" extra, so CropImageActivity
        // itself never runs in this test.
        Bitmap photo = ((BitmapDrawable) ((ImageView) edit.findViewById(R.id.edit_profile_imageView)).getDrawable()).getBitmap();
        // A 400 by 200 crop keeps its 2:1 shape and is scaled to 800 by 400.
        assertEquals(800, photo.getWidth());
        assertEquals(400, photo.getHeight());
    }

    @Test
    public void officeThenResidentialAddressIsSaved() {
        openProfile(MEMBER, MEMBER_PASSWORD, "Karthik Selvam");
        ProfileAddress edit = open(R.id.addressImageView, ProfileAddress.class);
        see(root(edit), R.id.office_address, "88, Cross Cut Road");
        // The residential state spinner starts on the stored state before it is changed.
        assertEquals("Kerala", selected(edit, R.id.resident_stateSpinner));
        type(edit, R.id.office_city, "Tiruppur");
        type(edit, R.id.office_pincode, "641601");
        type(edit, R.id.resident_address, "20, Lake View Street");
        select(edit, R.id.resident_stateSpinner, "Karnataka");
        save(edit, "Address saved.");
        // Only the city and pincode change in the office address, and the other lines come from
        // the loaded data; in the residential address, an empty second line shows as a blank line
        // between two newlines.
        waitText(root(profile), R.id.profile_office_address, "88, Cross Cut Road\nNear the bus stand\nGandhipuram\nTiruppur\nTamil Nadu\n641601");
        see(root(profile), R.id.profile_permanent_address, "20, Lake View Street\n\nThrissur Road\nPalakkad\nKarnataka\n678001");
    }

    @Test
    public void bankAndOtherDetailsAreSaved() {
        openProfile(MEMBER, MEMBER_PASSWORD, "Karthik Selvam");
        ProfileBankDetils bank = open(R.id.bankDetailImageView, ProfileBankDetils.class);
        see(root(bank), R.id.profile_bank_name, "Karur Vysya Bank");
        assertEquals("Tamil Nadu", selected(bank, R.id.profile_bank_stateSpinner));
        type(bank, R.id.profile_bank_name, "Canara Bank");
        type(bank, R.id.profile_bank_ifsc_code, "CNRB0000330");
        select(bank, R.id.profile_bank_stateSpinner, "Kerala");
        save(bank, "Bank details saved.");
        waitText(root(profile), R.id.profile_bank_name, "Canara Bank");
        see(root(profile), R.id.profile_bank_ifsc_code, "CNRB0000330");
        see(root(profile), R.id.profile_bank_state, "Kerala");

        // This opens a second editor from the same profile after the bank save has resumed it.
        ProfileOtherDetils other = open(R.id.otherDetailsImageView, ProfileOtherDetils.class);
        see(root(other), R.id.profile_pan_card_no, "ABCPK1003N");
        type(other, R.id.profile_passport_no, "P7654321");
        save(other, "Other details saved.");
        waitText(root(profile), R.id.profile_passport_no, "P7654321");
    }

    @Test
    public void nomineeAndAuthorisedPersonEachSaveTheirOwn() {
        openProfile(MEMBER, MEMBER_PASSWORD, "Karthik Selvam");
        ProfileNominee nominee = open(R.id.nomineeDetailsImageView, ProfileNominee.class);
        see(root(nominee), R.id.nominee_Name, "Selvam P");
        see(root(nominee), R.id.nominee_address, "15, Lake View Street");
        assertEquals("Kerala", selected(nominee, R.id.nomine_stateSpinner));
        type(nominee, R.id.nominee_Name, "Selvam Palani");
        // Month 0 is January, so the profile later shows 1956-01-02.
        pickDate(nominee, R.id.nominee_dateofbirth, 1956, 0, 2);
        save(nominee, "Nominee details saved.");

        // The authorised person uses the same editor class from a different icon and is filled
        // with that person's own data, not the nominee's.
        ProfileNominee authorised = open(R.id.authorisedImageView, ProfileNominee.class);
        see(root(authorised), R.id.nominee_Name, "Anitha Selvam");
        see(root(authorised), R.id.nominee_relation, "Sister");
        type(authorised, R.id.nominee_city, "Tiruppur");
        save(authorised, "Authorised representative details saved.");

        // The authorised address shows the new city, and the nominee lines still show the
        // nominee's earlier save, so neither save overwrote the other record.
        waitText(root(profile), R.id.profile_AuthorisedAddress, "3, North Street, , Peelamedu, Tiruppur, Tamil Nadu, 641004");
        see(root(profile), R.id.profile_nomineeName, "Selvam Palani");
        see(root(profile), R.id.profile_nomineeDOB, "1956-01-02");
        see(root(profile), R.id.profile_nomineeAddress, "15, Lake View Street, , Thrissur Road, Palakkad, Kerala, 678001");
    }

    @Test
    public void familyMembersAreAddedEditedAndDeleted() throws Exception {
        openProfile(ADMIN, ADMIN_PASSWORD, "Ravi Shankar");
        ProfileFamilyDetils add = open(R.id.familyDetailsAddImageView, ProfileFamilyDetils.class);
        type(add, R.id.family_Name, "Meera Shankar");
        select(add, R.id.family_relationSpinner, "Daughter");
        select(add, R.id.family_genderSpinner, "Female");
        pickDate(add, R.id.family_dateofbirth, 2001, 4, 10);
        click(add, R.id.family_imageView);
        cropPhoto(add, image(add, 300, 500));
        save(add, "Family details saved.");
        // The new member is the third row, after the two that were already there.
        View added = row(FAMILY, 3, 2);
        see(added, R.id.members_detail_name, "Meera Shankar");
        see(added, R.id.members_detail_dob, "2001-05-10");
        see(added, R.id.members_detail_gender, "Female");
        // The new row's edit intent is only inspected, not started; getNextStartedActivity
        // consumes it, so the next call to next sees only the later edit.
        added.findViewById(R.id.members_detailEditButton).performClick();
        assertTrue(shadowOf(profile).getNextStartedActivity().getStringExtra("photo").startsWith("https://members-portal.example/images/family-"));

        // Editing the first existing member checks that the spinners are filled from that member's
        // stored values.
        row(FAMILY, 3, 0).findViewById(R.id.members_detailEditButton).performClick();
        ProfileFamilyDetils edit = next(profile, ProfileFamilyDetils.class);
        see(root(edit), R.id.family_Name, "Lakshmi Shankar");
        assertEquals("Female", selected(edit, R.id.family_genderSpinner));
        assertEquals("Married", selected(edit, R.id.family_maritalSpinner));
        select(edit, R.id.family_educationSpinner, "Post Graduate");
        save(edit, "Family details saved.");
        // The list is refreshed only after the resume in save, so this polls until the new
        // education value shows.
        waitFor(() -> "Post Graduate".equals(text(row(FAMILY, 3, 0), R.id.members_detail_degree)));
        // The first two rows keep their own genders, so the edit changed only the row that was
        // edited.
        see(row(FAMILY, 3, 0), R.id.members_detail_gender, "Female");
        see(row(FAMILY, 3, 1), R.id.members_detail_gender, "Male");

        // Deleting the middle row leaves the first existing member and the newly added one, in
        // that order.
        swipeAndDelete(FAMILY, 3, 1, R.id.members_detailDeleteButton);
        RecyclerView family = rows(profile, FAMILY, 2);
        see(family.getChildAt(0), R.id.members_detail_name, "Lakshmi Shankar");
        see(family.getChildAt(1), R.id.members_detail_name, "Meera Shankar");
    }

    @Test
    public void sisterConcernsAreAddedEditedAndDeleted() {
        openProfile(MEMBER, MEMBER_PASSWORD, "Karthik Selvam");
        ProfileRelativeConcern add = open(R.id.relativeSisterImageView, ProfileRelativeConcern.class);
        type(add, R.id.relative_companyname, "Kite Music");
        type(add, R.id.relative_ProducerName, "Karthik Selvam");
        select(add, R.id.relative_companytypeSpinner, "Partnership");
        save(add, "Sister concern saved.");
        // The new concern follows the single existing one, so it is at position 1 of 2.
        View added = row(CONCERNS, 2, 1);
        see(added, R.id.sisterconcern_companyname, "Kite Music");

        row(CONCERNS, 2, 0).findViewById(R.id.sisterconcern_EditButton).performClick();
        ProfileRelativeConcern edit = next(profile, ProfileRelativeConcern.class);
        see(root(edit), R.id.relative_companyname, "Kite Digital");
        assertEquals("Private Limited", selected(edit, R.id.relative_companytypeSpinner));
        type(edit, R.id.relative_companyname, "Kite Digital Media");
        save(edit, "Sister concern saved.");
        waitFor(() -> "Kite Digital Media".equals(text(row(CONCERNS, 2, 0), R.id.sisterconcern_companyname)));

        swipeAndDelete(CONCERNS, 2, 1, R.id.sisterconcern_DeleteButton);
        see(row(CONCERNS, 1, 0), R.id.sisterconcern_companyname, "Kite Digital Media");
    }

    @Test
    public void filmsAreAddedWithPickedDatesEditedAndDeleted() {
        openProfile(ADMIN, ADMIN_PASSWORD, "Ravi Shankar");
        ProfileFlimProduced add = open(R.id.filmProducedImageView, ProfileFlimProduced.class);
        type(add, R.id.flimProduced_flimName, "Silver Tide");
        type(add, R.id.flimProduced_cbfcRating, "UA");
        // Months 0 and 1 are January and February, shown as 2023-01-05 and 2023-02-10.
        pickDate(add, R.id.flimProduced_censorDate, 2023, 0, 5);
        pickDate(add, R.id.flimProduced_releaseDate, 2023, 1, 10);
        save(add, "Film saved.");
        View film = row(FILMS, 3, 2);
        see(film, R.id.flimName, "Silver Tide");
        see(film, R.id.censorDateText, "2023-01-05");
        see(film, R.id.releaseDateText, "2023-02-10");

        row(FILMS, 3, 0).findViewById(R.id.flimProduced_EditButton).performClick();
        ProfileFlimProduced edit = next(profile, ProfileFlimProduced.class);
        see(root(edit), R.id.flimProduced_flimName, "River of Stars");
        type(edit, R.id.flimProduced_soldTo, "Metro Films");
        save(edit, "Film saved.");
        // The sold-to value is read from the row's soldNoText view.
        waitFor(() -> "Metro Films".equals(text(row(FILMS, 3, 0), R.id.soldNoText)));

        swipeAndDelete(FILMS, 3, 1, R.id.flimProduced_DeleteButton);
        RecyclerView films = rows(profile, FILMS, 2);
        see(films.getChildAt(0), R.id.flimName, "River of Stars");
        see(films.getChildAt(1), R.id.flimName, "Silver Tide");
    }

    @Test
    public void aDoubleTappedDeleteRemovesItsRowOnce() {
        openProfile(ADMIN, ADMIN_PASSWORD, "Ravi Shankar");
        // Each entry holds a list id, that list's current row count and the delete button id of
        // its rows.
        int[][] lists = {{FAMILY, 2, R.id.members_detailDeleteButton}, {CONCERNS, 1, R.id.sisterconcern_DeleteButton},
                {FILMS, 2, R.id.flimProduced_DeleteButton}};
        for (int[] list : lists) {
            // Position count - 1 is the last row; its delete button is clicked twice without
            // waiting in between.
            View delete = row(list[0], list[1], list[1] - 1).findViewById(list[2]);
            delete.performClick();
            delete.performClick();
            // The test waits until none of the dialogs shown so far is still showing, so that both
            // clicks have been fully handled.
            waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
            // rows asserts exactly one row fewer, so the second tap removed nothing more.
            rows(profile, list[0], list[1] - 1);
        }
        // In the family and film lists, only the first row is left after their last rows are
        // removed.
        see(row(FAMILY, 1, 0), R.id.members_detail_name, "Lakshmi Shankar");
        see(row(FILMS, 1, 0), R.id.flimName, "River of Stars");
    }

    @Test
    public void otherOrganisationsListsTheSixOrganisations() {
        openProfile(ADMIN, ADMIN_PASSWORD, "Ravi Shankar");
        RecyclerView list = rows(open(R.id.organisationLayout, OtherOrganisationActivity.class), R.id.organisation_recycler_view, 6);
        see(list.getChildAt(0), R.id.releaseDateNameTextView, "Film Chamber of Commerce\nSI-2201");
        // An organisation with no name and no code still shows its newline separator.
        see(list.getChildAt(1), R.id.releaseDateNameTextView, "\n");
        see(list.getChildAt(5), R.id.releaseDateNameTextView, "Film Producers Council\nPC1001");
        see(list.getChildAt(5), R.id.releaseDate_producerNameTextView, "Ravi Shankar");
    }

    @Test
    public void changedPasswordIsNeededForTheNextLogin() {
        openProfile(MEMBER, MEMBER_PASSWORD, "Karthik Selvam");
        ChangePasswordActivity change = open(R.id.changePasswordText, ChangePasswordActivity.class);
        click(change, R.id.submitPasswordButton);
        // Checks run in a fixed order: an empty new password is reported first, then an empty
        // confirmation, then a mismatch.
        assertEquals("Enter password", error(change, R.id.newpasswordText));
        type(change, R.id.newpasswordText, "kite2024");
        click(change, R.id.submitPasswordButton);
        assertNull(error(change, R.id.newpasswordText));
        assertEquals("Enter password", error(change, R.id.cinfirmpasswordText));
        // The confirmation differs only in letter case, which still counts as a mismatch.
        type(change, R.id.cinfirmpasswordText, "Kite2024");
        click(change, R.id.submitPasswordButton);
        assertEquals("Confirm password mismatch", error(change, R.id.cinfirmpasswordText));
        type(change, R.id.cinfirmpasswordText, "kite2024");
        click(change, R.id.submitPasswordButton);
        // On success the screen finishes itself and shows a toast.
        waitFor(change::isFinishing);
        assertEquals("Your password has been changed.", lastToast());

        // Logging in with the old password must fail with a toast and must not move on to the code
        // screen.
        LoginActivity old = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        type(old, R.id.loginUserNameEditText, MEMBER);
        type(old, R.id.loginPasswordEditText, MEMBER_PASSWORD);
        click(old, R.id.loginButton);
        waitFor(() -> "The e-mail or the password is wrong.".equals(lastToast()));
        assertNull(shadowOf(old).peekNextStartedActivity());
        // login checks every step, so this passes only if the new password is accepted.
        login(MEMBER, "kite2024");
    }

    @Test
    public void editIconsNeedALoadedProfile() {
        // The intent is obtained while the server is still running, because logging in needs it.
        Intent intent = profileIntent(MEMBER, MEMBER_PASSWORD);
        // With the server stopped, the profile load fails and no data ever arrives.
        server.stop();
        profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        // The latest dialog, which this test expects the failed load to close, must be gone before
        // the icons are tapped.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        for (int id : new int[]{R.id.personaletailsImageview, R.id.addressImageView, R.id.organisationLayout}) {
            // Clearing the toast before each tap makes each assertion see only that tap's message.
            ShadowToast.reset();
            click(profile, id);
            assertEquals("No data for editing", lastToast());
        }
        // None of the taps is allowed to open another screen.
        assertNull(shadowOf(profile).peekNextStartedActivity());
    }

    /**
     * This logs in, picks Profile from the home screen's menu and returns the intent without
     * starting it, so the caller decides how the activity is built.
     */
    private Intent profileIntent(String email, String password) {
        Activity home = login(email, password);
        menu(home, R.id.menuProfile);
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    private void openProfile(String email, String password, String name) {
        // The activity is built through a controller that is kept, so save and swipeAndDelete can
        // pause and resume this same instance.
        controller = Robolectric.buildActivity(ProfileActivity.class, profileIntent(email, password)).setup();
        profile = controller.get();
        waitText(root(profile), R.id.profileNameTextView, name);
    }

    /**
     * next also asserts that the icon opened the expected screen class.
     */
    private <T extends Activity> T open(int icon, Class<T> screen) {
        click(profile, icon);
        return next(profile, screen);
    }

    /**
     * The order matters: the editor must finish before its toast is checked, and the profile is
     * resumed last so that the caller's waits see the refreshed values.
     */
    private void save(Activity edit, String message) {
        click(edit, R.id.saveButton);
        waitFor(edit::isFinishing);
        assertEquals(message, lastToast());
        resume();
    }

    private void resume() {
        // Pausing and then resuming runs the profile's lifecycle callbacks, and idling runs any
        // work they posted to the main looper.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * performIdentifierAction runs the item's action as a tap on it would; 0 means no flags.
     */
    private static void menu(Activity activity, int id) {
        ((NavigationView) activity.findViewById(R.id.menuNavigationView)).getMenu().performIdentifierAction(id, 0);
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void see(View root, int id, String expected) {
        assertEquals(expected, text(root, id));
    }

    /**
     * This polls through waitFor, so it fails if the text does not appear within that method's
     * time limit.
     */
    private static void waitText(View root, int id, String expected) {
        waitFor(() -> expected.equals(text(root, id)));
    }

    /**
     * This returns null when no error is set, which lets the tests assert that an earlier error
     * has cleared.
     */
    private static String error(Activity activity, int id) {
        CharSequence error = ((TextView) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /**
     * Each listed section must be visible exactly when its id equals open.
     */
    private static void assertOpen(Activity activity, int open) {
        for (int section : new int[]{R.id.memberAddressDetailsHideLayout, R.id.memberBankDetailsHideLayout,
                R.id.memberOtherDetailsHideLayout, R.id.nomineeDetailsHideLayout, R.id.memberAuthorisedDetailsHideLayout,
                FAMILY, CONCERNS, FILMS}) {
            assertEquals(section == open, activity.findViewById(section).getVisibility() == View.VISIBLE);
        }
    }

    private static String selected(Activity activity, int id) {
        return ((Spinner) activity.findViewById(id)).getSelectedItem().toString();
    }

    /**
     * The value's position is looked up in the spinner's ArrayAdapter, and the final assertion
     * confirms that the value was found and is now selected.
     */
    @SuppressWarnings("unchecked")
    private static void select(Activity activity, int id, String value) {
        Spinner spinner = activity.findViewById(id);
        spinner.setSelection(((ArrayAdapter<CharSequence>) spinner.getAdapter()).getPosition(value));
        assertEquals(value, selected(activity, id));
    }

    /**
     * The month is zero-based, as in DatePicker. Clicking the field must open the dialog, the
     * latest dialog is taken to be it, and idling delivers the date callback to the field.
     */
    private static void pickDate(Activity activity, int id, int year, int month, int day) {
        click(activity, id);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The wait covers asynchronous list loads. Rows exist only after layout, so the list is
     * measured 1080 px wide and at most 4000 px tall, then laid out; the child count check passes
     * only when every row fits within that height.
     */
    private static RecyclerView rows(Activity activity, int id, int count) {
        RecyclerView list = activity.findViewById(id);
        waitFor(() -> list.getAdapter().getItemCount() == count);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        assertEquals(count, list.getChildCount());
        return list;
    }

    /**
     * This always reads from the profile activity, so the profile must already be open.
     */
    private View row(int list, int count, int position) {
        return rows(profile, list, count).getChildAt(position);
    }

    /**
     * Every call writes the same cache file, so a later call replaces the earlier picture; the PNG
     * at quality 100 keeps the colour exact.
     */
    private static Uri image(Activity activity, int width, int height) throws Exception {
        File file = new File(activity.getCacheDir(), "picked.png");
        Bitmap picked = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picked.eraseColor(PICKED);
        try (OutputStream out = new FileOutputStream(file)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** The colours are the same but for JPEG's small loss. */
    private static boolean near(int expected, int actual) {
        // Each channel may differ by at most 7, so a red of 230 matches 236 but not 238.
        return Math.abs(Color.red(expected) - Color.red(actual)) < 8 && Math.abs(Color.green(expected) - Color.green(actual)) < 8
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 8;
    }

    /**
     * This answers the editor's picker request with the picked URI, expects a crop request in
     * return, and then actually runs CropImageActivity, pressing its android.R.id.button1 view.
     */
    private static void cropPhoto(Activity editor, Uri picked) {
        ShadowActivity shadow = shadowOf(editor);
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        Intent cropIntent = shadow.getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), cropIntent.getComponent().getClassName());
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        click(crop, android.R.id.button1);
        // The crop's own result code and intent are handed back to the editor, and idling lets the
        // editor apply them.
        shadow.receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * This simulates a leftward drag from x 1000 to 500 at the row's mid-height, in 20 ms steps of
     * down, two moves and up; the row must then be open so that its delete button can be clicked.
     */
    private void swipeAndDelete(int listId, int count, int position, int deleteId) {
        RecyclerView list = rows(profile, listId, count);
        SwipeLayout row = (SwipeLayout) list.getChildAt(position);
        long time = SystemClock.uptimeMillis();
        // The row height is known only because rows has already laid the list out.
        float y = row.getHeight() / 2f;
        float[] xs = {1000, 800, 500, 500};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < xs.length; i++) {
            row.dispatchTouchEvent(MotionEvent.obtain(time, time + 20 * i, actions[i], xs[i], y, 0));
        }
        assertTrue(row.isOpen());
        row.findViewById(deleteId).performClick();
        // Only after the list has shrunk by one is the profile resumed.
        waitFor(() -> list.getAdapter().getItemCount() == count - 1);
        resume();
    }
}
