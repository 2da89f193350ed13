/*
 * Gson model of the state answer, whose return data entries pair a state id with its name. Either
 * field stays null when its key is missing.
 */
package com.e.ifazig.facilityfeedback.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StateApiResponse extends BaseApiResponse<StateApiResponse.ReturnDatum> {

    public static class ReturnDatum {

        @SerializedName("StateID")
        @Expose
        private Integer stateID;
        @SerializedName("StateName")
        @Expose
        private String stateName;

        public Integer getStateID() {
            return stateID;
        }

        public String getStateName() {
            return stateName;
        }
    }
}
