package com.e.ifazig.facilityfeedback.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * What every answer of the API carries: whether it worked, the server's message and the rows.
 */
public class BaseApiResponse<T> {

    /**
     * Keys match the server's capitalised JSON names. Any absent key leaves its field null. The
     * default Gson the client builds ignores Expose.
     */
    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("ReturnData")
    @Expose
    private List<T> returnData;

    /**
     * Boxed, so this is null when Status is absent. Unboxing that null throws.
     */
    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<T> getReturnData() {
        return returnData;
    }
}
