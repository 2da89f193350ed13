/*
 * Builds one Retrofit client with Gson for a lazily created singleton and wraps each ApiInterface
 * endpoint in a method that starts the request and returns at once. Every method goes through
 * enqueue. A 2xx answer with a body goes to onSuccess, and any other answer or error goes to
 * onFailure as text, so a listener gets exactly one call per request. The listener must cast the
 * Object it receives to the model that endpoint returns.
 */
package com.e.ifazig.facilityfeedback.api;

import android.content.Context;

import com.e.ifazig.facilityfeedback.callback.CommonCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Every request the screens make. Each hands the parsed answer to onSuccess, or the reason it
 * failed to onFailure, on the main thread.
 */
public class CommonApiCalls {
    /**
     * Created on the first getInstance call and shared by every screen for the life of the
     * process.
     */
    private static CommonApiCalls commonApiCalls;
    private final ApiInterface apiInterface;

    /**
     * Retrofit's builder rejects a base URL whose path doesn't end in a slash, so a value given
     * through the property must end with one.
     */
    private CommonApiCalls() {
        // The system property facilityfeedback.baseUrl points the app at another server.
        apiInterface = new Retrofit.Builder()
                .baseUrl(System.getProperty("facilityfeedback.baseUrl", Urls.BASE_URL_STAGING))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiInterface.class);
    }

    /**
     * synchronized so that two threads calling at once can't each build a client.
     */
    public static synchronized CommonApiCalls getInstance() {
        if (commonApiCalls == null) {
            commonApiCalls = new CommonApiCalls();
        }
        return commonApiCalls;
    }

    public void getLoginDetails(Context context, String userName, String password, CommonCallback.Listener listener) {
        enqueue(apiInterface.login(userName, password), listener);
    }

    public void getForgotPasswordDetails(Context context, String username, CommonCallback.Listener listener) {
        enqueue(apiInterface.forgotPassword(username), listener);
    }

    public void getCompanyDetails(Context context, String userId, CommonCallback.Listener listener) {
        enqueue(apiInterface.companyDetails(userId), listener);
    }

    public void getLocationDetails(Context context, String userId, String companyId, CommonCallback.Listener listener) {
        enqueue(apiInterface.locationDetails(userId, companyId), listener);
    }

    public void getBuildingDetails(Context context, String userId, String locationId, CommonCallback.Listener listener) {
        enqueue(apiInterface.buildingDetails(userId, locationId), listener);
    }

    public void getFloorDetails(Context context, String buildingId, CommonCallback.Listener listener) {
        enqueue(apiInterface.floorDetails(buildingId), listener);
    }

    public void getWingDetails(Context context, String floorId, CommonCallback.Listener listener) {
        enqueue(apiInterface.wingDetails(floorId), listener);
    }

    public void getZoneDetails(Context context, String locationId, CommonCallback.Listener listener) {
        enqueue(apiInterface.zoneDetails(locationId), listener);
    }

    public void getStateDetails(Context context, String locationId, CommonCallback.Listener listener) {
        enqueue(apiInterface.stateDetails(locationId), listener);
    }

    public void getCategoryDetails(Context context, String userId, CommonCallback.Listener listener) {
        enqueue(apiInterface.categoryDetails(userId), listener);
    }

    public void getFieldsDetails(Context context, String userId, CommonCallback.Listener listener) {
        enqueue(apiInterface.fieldsDetails(userId), listener);
    }

    public void getCategoryByIdDetails(Context context, String categoryId, CommonCallback.Listener listener) {
        enqueue(apiInterface.getCategoryByIdDetails(categoryId), listener);
    }

    public void getScoreDetails(Context context, String userId, CommonCallback.Listener listener) {
        enqueue(apiInterface.getscoreDetails(userId), listener);
    }

    public void getSubCategoryDetails(Context context, String category, CommonCallback.Listener listener) {
        enqueue(apiInterface.getSubCategoryDetails(category), listener);
    }

    public void getFieldsByIdDetails(Context context, String fieldId, CommonCallback.Listener listener) {
        enqueue(apiInterface.getFieldsByIdDetails(fieldId), listener);
    }

    /** Posts the complaint's JSON, as built by the screen, as the request body. */
    public void insertComplaint(Context context, String json, CommonCallback.Listener listener) {
        // The JSON string is sent as given, encoded as UTF-8 because of the charset in the media
        // type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        enqueue(apiInterface.insertComplaintData(body), listener);
    }

    /**
     * Generic over the endpoint's answer type; the listener receives the body as a plain Object.
     */
    private <T> void enqueue(Call<T> call, CommonCallback.Listener listener) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Non-2xx codes go to onFailure, and so does a 2xx with no body, such as 204. For
                // example, a 500 gives the text 500 followed by the server's reason phrase.
                if (response.isSuccessful() && response.body() != null) {
                    listener.onSuccess(response.body());
                } else {
                    listener.onFailure(response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Reached on no connection, a timeout or a body Gson can't parse. getMessage may
                // be null, and that null is passed on as is.
                listener.onFailure(t.getMessage());
            }
        });
    }
}
