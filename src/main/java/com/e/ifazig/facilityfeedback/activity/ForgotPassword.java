/*
 * Collects an email address and asks the server to start a password reset. initView fills the
 * labels from LanguageConstants and registers this activity as the click listener for two
 * containers. The submit container checks that the trimmed email is not empty before calling
 * getForgotPasswordDetails, and the other container closes the screen. The response message is
 * shown as a toast whether the status is true or false.
 */
package com.e.ifazig.facilityfeedback.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.e.facilityfeedback.R;
import com.e.facilityfeedback.databinding.ActivityForgotPasswordBinding;
import com.e.ifazig.facilityfeedback.api.CommonApiCalls;
import com.e.ifazig.facilityfeedback.api_model.LoginApiResponseModel;
import com.e.ifazig.facilityfeedback.callback.CommonCallback;
import com.e.ifazig.facilityfeedback.utility.CommonFunctions;
import com.e.ifazig.facilityfeedback.utility.LanguageConstants;

public class ForgotPassword extends AppCompatActivity implements View.OnClickListener {

    ActivityForgotPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        initView();
    }

    private void initView() {
        binding.edEmail.setHint(LanguageConstants.registeremailid);
        binding.appTitle.setText(LanguageConstants.facilityfeedback);
        binding.btnSubmit.setText(LanguageConstants.submit);
        binding.tvreadytologin.setText(LanguageConstants.Readytologin);
        // The clicks are attached to the surrounding LinearLayouts, not to btnSubmit, so onClick
        // switches on the container ids.
        binding.llForgotPassword.setOnClickListener(this);
        binding.llReadytoLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llForgotPassword:
                // The text is trimmed before the check, so an entry of only spaces, such as "   ",
                // counts as blank and no request is sent.
                if(binding.edEmail.getText().toString().trim().isEmpty()){
                    CommonFunctions.getInstance().validationEmptyError(ForgotPassword.this, LanguageConstants.emailcantblank);
                } else {
                    callForgotPasswordApi();
                }
                break;
            case R.id.llReadytoLogin:
                // Closes this screen and returns to whichever activity is below it in the back
                // stack.
                finish();
                break;
        }
    }

    private void callForgotPasswordApi() {
        // The email is read and trimmed again when the call is made, so the same value that passed
        // validation is sent.
        CommonApiCalls.getInstance().getForgotPasswordDetails(ForgotPassword.this, binding.edEmail.getText().toString().trim(), new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object response) {
                // Casts the result, so the listener must deliver a LoginApiResponseModel for this
                // request.
                LoginApiResponseModel apiResponseModel=(LoginApiResponseModel) response;
                // Both branches make the same toast call, so the user sees the server's message
                // for either status.
                if(apiResponseModel.getStatus()){
                    CommonFunctions.getInstance().successResponseToast(ForgotPassword.this,apiResponseModel.getMessage());
                }else{
                    CommonFunctions.getInstance().successResponseToast(ForgotPassword.this,apiResponseModel.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }
}
