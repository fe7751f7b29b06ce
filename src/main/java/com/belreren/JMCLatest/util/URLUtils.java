/*
 * Holds the server endpoints the app calls as string constants, most of them built by appending a
 * service path to ServerIP.
 */
package com.belreren.JMCLatest.util;

public class URLUtils {

    //Live Server Link

    public static final String ServerIP = "https://civic-services.example/";
    /**
     * The replace call binds only to the single literal just before it, turning that literal's
     * trailing space into %20 before concatenation; the other pieces are already encoded.
     */
    public static final String WeatherUrl = "https://query.yahooapis.com/v1/public/yql?q=select%20*" +
            "%20from%20weather.forecast%20where%20woeid" +
            "%20in%20(select%20woeid%20from%20geo.places(1)" +
            "%20where%20text%3D%22jabalpur%2C ".replace(" ", "%20") +
            "in%22)%20and%20u=%27c%27&format=json&env=store%3A%2F%2" + "Fdatatables.org%2Falltableswithkeys";
    /**
     * Not built from ServerIP, so changing the server host does not move this endpoint.
     */
    public static final String IMAGE_UPLOAD_URL = "https://uploads.example/jmcupload.php";

    public static final String GET_AGENCY_URL = ServerIP+"hordingservice.asmx/GetAjancyName";
    public static final String SAVE_SSM_URL = ServerIP+"hordingservice.asmx/SaveSSM";
    public static final String SAVE_NULM_URL = ServerIP+"hordingservice.asmx/SaveNULM";
    public static final String LOGIN_URL = ServerIP+"hordingservice.asmx/LoginFromServer";

    public static final String All_Hording_URL = ServerIP+"hordingservice.asmx/GetHordingInfo";

    public static final String SAVE_HORDING_URL = ServerIP+"hordingservice.asmx/SaveHording";
    /**
     * Ends with a question mark, so query parameters can follow it directly; SEWAGE_URL ends the
     * same way.
     */
    public static final String FEEDBACK_URL = ServerIP+"feedback.aspx?";
    public static final String GET_FORMS_URL = ServerIP+"jmc.asmx/getImageDetail";
    /**
     * Ends with the LicenseNumber= parameter, so a license number appended directly completes the
     * request.
     */
    public static final String LICENSE_INFO_URL = ServerIP+"/jmc.asmx/GetLicense?LicenseNumber=";
    public static final String PLACELIST_URL = ServerIP+"jmc.asmx/GetPlaceList";
    public static final String SEWAGE_URL = ServerIP+"/jmc.asmx/InsertSevageComplaint?";
    public static final String SAVE_NUMBER_PLATE_URL = ServerIP+"hordingservice.asmx/SaveSSM1";
    public static final String SUBMIT_RATING_URL = ServerIP+"/jmc.asmx/InsertPlaceRating";
    public static final String AdminWings_URL = ServerIP+"jmc.asmx/getAdminWings";
    public static final String WHOISWHO_URL = ServerIP+"jmc.asmx/getWhoIsWho";
    public static  final String BOOK_COMPLAINT_URL= ServerIP+"hordingservice.asmx/SaveComplainData";


}
