/*
 * Holds the base address and the relative endpoint paths that ApiInterface annotations refer to.
 */
package com.e.ifazig.facilityfeedback.api;

class Urls {
   /**
    * The trailing slash matters, because Retrofit resolves each path against this address; without
    * it, the "api" segment would be replaced rather than extended.
    */
   static final String BASE_URL_STAGING = "https://feedback-api.example/FacilityFeedbackAPI/api/";
    /**
     * Paths have no leading slash, so "Login" resolves to the base path plus "Login" instead of
     * starting from the host root.
     */
    static final String LOGIN = "Login";
    static final String FORGOTPASSWORD = "ForgotPassword";
    static final String LOCATIONDETAILSBYROLEID = "LocationDetails";
    static final String FLOORDETAILS = "FloorDetails";
    static final String BUILDINGDETAILS = "BuildingDetails";
    static final String WINGSDETAILS = "WingsDetails";
    static final String GETSTATE = "GetState";
    static final String GETZONE = "GetZone";
    static final String GETCATEGORY = "GetCategory";
    static final String GETSCORE = "GetScore";
    static final String GETSUBCATEGORY = "GetSubCategory";
    static final String GETFIELD = "GetField";
    static final String COMPLAINTNATURE = "GetComplaintNature";
    static final String GETPRIORITY = "GetPriority";
    static final String GETCOMPANYDETAILS = "CompanyDetails";
    static final String COMPLAINTTYPE = "GetComplaintType";
    static final String GETFIELDBYID = "GetFieldById";
    static final String GETCATEGORYBYID = "GetCategoryById";
    static final String INSERTUPDATECOMPLAINT = "InsertUpdateComplaint";
}
