package com.e.ifazig.facilityfeedback.api_model;

/**
 * Answer of an ApiInterface call that no screen makes, so it reads no fields.
 */
public class ComplaintTypeApiResponse {
}
