/*
 * Declares the app's HTTP endpoints as a Retrofit service, with each relative path taken from Urls
 * and resolved against the base URL of the Retrofit instance that builds it. Each method returns
 * an unstarted Call, so nothing goes over the network until the caller runs execute or enqueue.
 * Login is a form-encoded POST, and complaint insertion POSTs a prebuilt body. The rest are GETs
 * whose parameters become query-string entries, named exactly as written in each annotation.
 */
package com.e.ifazig.facilityfeedback.api;

import com.e.ifazig.facilityfeedback.api_model.BuildingApiResponse;
import com.e.ifazig.facilityfeedback.api_model.CategoryApiResponse;
import com.e.ifazig.facilityfeedback.api_model.CompanyApiResponse;
import com.e.ifazig.facilityfeedback.api_model.ComplaintNatureApiResponse;
import com.e.ifazig.facilityfeedback.api_model.ComplaintTypeApiResponse;
import com.e.ifazig.facilityfeedback.api_model.FieldsApiResponse;
import com.e.ifazig.facilityfeedback.api_model.FloorListApiResponse;
import com.e.ifazig.facilityfeedback.api_model.GetCategoryByIdApiResponse;
import com.e.ifazig.facilityfeedback.api_model.GetFieldsByIdApiResponse;
import com.e.ifazig.facilityfeedback.api_model.GetPriorityApiResponse;
import com.e.ifazig.facilityfeedback.api_model.GetScoreApiResponse;
import com.e.ifazig.facilityfeedback.api_model.GetSubCategoryApiResponse;
import com.e.ifazig.facilityfeedback.api_model.InsertComplaintApiResponse;
import com.e.ifazig.facilityfeedback.api_model.LocationApiResponse;
import com.e.ifazig.facilityfeedback.api_model.LoginApiResponseModel;
import com.e.ifazig.facilityfeedback.api_model.StateApiResponse;
import com.e.ifazig.facilityfeedback.api_model.WingApiResponse;
import com.e.ifazig.facilityfeedback.api_model.ZoneApiResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiInterface {
    /**
     * FormUrlEncoded sends the two Field values as an application/x-www-form-urlencoded body, and
     * Retrofit requires at least one Field parameter on such a method.
     */
    @FormUrlEncoded
    @POST(Urls.LOGIN)
    Call<LoginApiResponseModel> login(@Field("UserName")String userName,
                                      @Field("Password")String password);

    /**
     * The query key here is lowercase "username", unlike the "UserName" form field used by login.
     */
    @GET(Urls.FORGOTPASSWORD)
    Call<LoginApiResponseModel> forgotPassword(@Query("username")String username);

    @GET(Urls.LOCATIONDETAILSBYROLEID)
    Call<LocationApiResponse> locationDetails(@Query("UserId")String userId, @Query("CompanyId")String companyId);

    @GET(Urls.FLOORDETAILS)
    Call<FloorListApiResponse> floorDetails(@Query("BuildingId")String buildingId);

    @GET(Urls.BUILDINGDETAILS)
    Call<BuildingApiResponse> buildingDetails(@Query("UserId")String userId, @Query("LocationId")String locationId);

    @GET(Urls.WINGSDETAILS)
    Call<WingApiResponse> wingDetails(@Query("FloorId")String floorId);

    @GET(Urls.GETSTATE)
    Call<StateApiResponse> stateDetails(@Query("LocationId")String locationId);

    @GET(Urls.GETZONE)
    Call<ZoneApiResponse> zoneDetails(@Query("LocationId") String locationId);

    @GET(Urls.GETCATEGORY)
    Call<CategoryApiResponse> categoryDetails(@Query("UserId") String userId);

    @GET(Urls.GETSCORE)
    Call<GetScoreApiResponse> getscoreDetails(@Query("UserId") String userId);

    @GET(Urls.GETSUBCATEGORY)
    Call<GetSubCategoryApiResponse> getSubCategoryDetails(@Query("Category") String category);

    @GET(Urls.GETFIELD)
    Call<FieldsApiResponse> fieldsDetails(@Query("UserId")String userId);

    /**
     * Retrofit leaves out a Query parameter whose value is null, so passing null for departmentId
     * sends only CompanyId.
     */
    @GET(Urls.COMPLAINTNATURE)
    Call<ComplaintNatureApiResponse> complaintDetails(@Query("CompanyId")String companyId,
                                                      @Query("DepartmentId") String departmentId);

    @GET(Urls.GETPRIORITY)
    Call<GetPriorityApiResponse> priority(@Query("CompanyId")String companyId);

    @GET(Urls.GETCOMPANYDETAILS)
    Call<CompanyApiResponse> companyDetails(@Query("UserId")String userId);

    @GET(Urls.COMPLAINTTYPE)
    Call<ComplaintTypeApiResponse> complaintType(@Query("CompanyId")String companyId);

    @GET(Urls.GETFIELDBYID)
    Call<GetFieldsByIdApiResponse> getFieldsByIdDetails(@Query("FieldId") String fieldId);

    @GET(Urls.GETCATEGORYBYID)
    Call<GetCategoryByIdApiResponse> getCategoryByIdDetails(@Query("CategoryId") String categoryId);

    /**
     * A RequestBody parameter is sent unchanged with its own media type, and no converter touches
     * it, so the caller must encode the content itself.
     */
    @POST(Urls.INSERTUPDATECOMPLAINT)
    Call<InsertComplaintApiResponse> insertComplaintData(@Body RequestBody body);
}
