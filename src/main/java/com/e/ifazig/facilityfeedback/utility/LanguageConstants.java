/*
 * Fixed English texts for labels, hints and toast messages. Screens and tests both compare against
 * these constants, so changing a value changes what both of them see.
 */
package com.e.ifazig.facilityfeedback.utility;

/**
 * The texts that the screens show, in English.
 */
public class LanguageConstants {
    public static final String facilityfeedback = "Facility Feedback";
    public static final String feedbackDetails = "Feedback Details";
    public static final String submit = "Submit";
    public static final String login = "Login";
    /**
     * Used as the hint of the login user-name box, which LoginActivityTest checks.
     */
    public static final String username = "User name";
    public static final String password = "Password";
    public static final String forgotpassword = "Forgot password?";
    /**
     * Shown at once, without a server call, when the user name is blank; a single space counts as
     * blank.
     */
    public static final String usernamecantblank = "User name can't be blank";
    public static final String passwordcantblank = "Password can't be blank";
    public static final String registeremailid = "Registered email id";
    /**
     * Shown at once on the forgot-password screen when the address is blank.
     */
    public static final String emailcantblank = "Email id can't be blank";
    public static final String Readytologin = "Ready to login";

    public static final String company = "Company";
    public static final String location = "Location";
    public static final String companytxt = "Select company";
    public static final String locationtxt = "Select location";
    public static final String buildingtxt = "Select building";
    public static final String floortxt = "Select floor";
    public static final String wingtxt = "Select wing";
    public static final String zonetxt = "Select zone";
    public static final String statetxt = "Select state";
    public static final String categorytxt = "Select categories";
    public static final String fieldstxt = "Select fields";
    /**
     * In SettingsSetup each picker shows the message for the choice it depends on. Per the tests,
     * the wing picker asks for the floor, the zone picker reuses the location message and the
     * state picker asks for the zone.
     */
    public static final String selectCompanyfirst = "Please select a company first";
    public static final String selectlocationfirst = "Please select a location first";
    public static final String selectbuildingfirst = "Please select a building first";
    public static final String selectfloorfirst = "Please select a floor first";
    public static final String selectzonefirst = "Please select a zone first";
    public static final String selectcategoryirst = "Please select a category first";
    public static final String selectfieldsfirst = "Please select the fields first";

    /**
     * Shown when the visitor submits with zero stars.
     */
    public static final String pleaserating = "Please give a rating";
    public static final String invaildEmailFormat = "Please enter a valid email id";
    public static final String invailphoneFormat = "Please enter a valid mobile number";
    /**
     * Used as a prefix that the caller completes with the field label, for example this text
     * followed by " Employee number Field".
     */
    public static final String numbersOnly = "Please enter numbers only in the";
    public static final String pleaseenterfields = "Please fill in all the fields";
    public static final String selectatlestone = "Please select at least one";
}
