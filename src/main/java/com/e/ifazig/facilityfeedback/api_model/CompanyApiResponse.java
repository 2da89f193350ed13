/*
 * Gson fills one ReturnDatum per company row from CompanyID and CompanyName. Keys are matched by
 * exact case, so CompanyId would not be read, and an absent key leaves null.
 */
package com.e.ifazig.facilityfeedback.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompanyApiResponse extends BaseApiResponse<CompanyApiResponse.ReturnDatum> {

    public static class ReturnDatum {

        @SerializedName("CompanyID")
        @Expose
        private Integer companyID;
        @SerializedName("CompanyName")
        @Expose
        private String companyName;

        public Integer getCompanyID() {
            return companyID;
        }

        public String getCompanyName() {
            return companyName;
        }
    }
}
