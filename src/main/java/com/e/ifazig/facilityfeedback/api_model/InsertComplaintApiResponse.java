package com.e.ifazig.facilityfeedback.api_model;

/**
 * Answer to InsertUpdateComplaint: its status and message.
 */
public class InsertComplaintApiResponse extends BaseApiResponse<Object> {
}
