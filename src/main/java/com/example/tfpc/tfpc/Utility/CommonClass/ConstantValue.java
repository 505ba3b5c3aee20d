/*
 * Holds shared constants as static fields: string keys, page ids, server base URLs, request codes,
 * grid sizes and a fixed list of image URLs. It also holds one mutable static member id with a
 * getter and setter. Other classes read these fields instead of repeating the literals, so
 * changing a value here changes it for every caller.
 */
package com.example.tfpc.tfpc.Utility.CommonClass;

import java.util.Arrays;
import java.util.List;

public class ConstantValue {

    public static final String ClassName = "activityName";
    public static final String Class_theatres="theatres";
    public static final String Class_presidentmessage="presidentmessage";
    public static final String Class_comingsoon = "comingsoon";
    public static final String Class_DashBoard = "MemberDashboardActivity";
    public static final String Class_Profile = "ProfileActivity";
    public static final String Class_Title = "TitleActivity";
    public static final String Class_Complaints = "ComplaintsActivity";
    /**
     * The only non-final field, so it is process-wide mutable state shared by every caller; it is
     * null until setProfileRefreshMemberIfd is first called.
     */
    public static String ProfileRefreshMemberId;

    /**
     * Page ids are kept as strings so they can be put as-is into a JSON request body, such as the
     * pageid field sent by FitchDataFromJson.getOfficeBearer.
     */
    public static final String ABOUT_TFPD = "2897";
    /**
     * Both base URLs end with a slash because FitchDataFromJson appends endpoint names directly,
     * e.g. SERVER_URL + "user_login"; dropping the slash would join the last path segment to the
     * endpoint name.
     */
    public static final String SERVER_URL = "https://members-portal.example/api/users/";
    public static final String PROFILE_SERVER_URL = "https://members-portal.example/member/home/";

    public static final String OfficeBearers = "135";
    public static final String ECMembers = "2893";
    public static final String ContactUs = "186";
    public static final String MembershipRequirements = "145";
    public static final String MemberRegistration = "148";
    public static final String MoviesInTheatres = "1566";
    public static final String MoviesComingSoon = "1571";
    public static final String PresidentMessage = "1557";

    public static final String PHOTO_ALBUM = "androidhive";
    /**
     * Arrays.asList gives a fixed-size list, so add or remove throws
     * UnsupportedOperationException; all entries are lowercase, so a case-sensitive contains check
     * will not match "JPG".
     */
    public static final List<String> FILE_EXTN = Arrays.asList("jpg", "jpeg", "png");

    public static final String MEMBERID = "memberId";
    public static final String GETOBJECT = "getObject";
    public static final String GETADDRESSOBJECT = "getsAddresObject";

    /**
     * The two request codes must stay distinct so a returned result can be told apart by code.
     */
    public static final int CAMERA_REQUEST = 1;
    public static final int GALLERY_REQUEST = 2;

    public static final int GRID_PADDING = 8;
    public static final int NUM_OF_COLUMNS = 3;

    public static final String[] android_image_urls = {
            "http://www.bollywoodlife.com/wp-content/uploads/2016/11/Rajiniaknth-and-Akshay-Kumar.jpg",
            "https://www.yadtek.com/wp-content/uploads/2014/12/Vishal-Hansika-Aambala-Movie-Audio-Launch-Stills-2.jpg",
            "https://photos.filmibeat.com/ph-big/2015/11/malarum-kanavugal-audio-launch_144671344160.jpg",
            "https://farm2.staticflickr.com/1697/26364450355_b77772ee15_b.jpg",
            "http://images.indianexpress.com/2017/09/spyder-main.jpg?w=600",
            "http://media2.intoday.in/indiatoday/images/stories/647_040917123139.jpg",
            "http://data1.ibtimes.co.in/cache-img-900-0-photo/en/full/60630/1488346543_tamil-movie-tubelight-audio-launch-event-held-suryan-fm-chennai-march-1-2017.jpg",
            "http://faceinews.com/wp-content/uploads/2017/04/yagan-2.jpg",
            "https://moviegalleri.net/wp-content/uploads/2017/11/Vijay-Antony-Annadurai-audio-launch-tomorrow-poster.jpg",
            "https://pbs.twimg.com/media/DQD_AJJU8AE3v32.jpg",
            "http://images.indianexpress.com/2017/04/rajinikanth-dhanush-main.jpg?w=600",
            "https://www.b4blaze.com/wp-content/uploads/2017/10/mersal-to-release.jpg"

    };

    /**
     * Reads and writes the static ProfileRefreshMemberId field, so every caller sees the last
     * value set.
     */
    public static String getProfileRefreshMemberIfd() {
        return ProfileRefreshMemberId;
    }

    public static void setProfileRefreshMemberIfd(String profileRefreshMemberId) {
        ProfileRefreshMemberId = profileRefreshMemberId;
    }
}
