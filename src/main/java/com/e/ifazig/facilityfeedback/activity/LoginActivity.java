/*
 * Checks the typed user name and password and sends them to the login request. If the answer has
 * Status true and at least one row, it opens SettingsSetup with the first row's user and country
 * ids. Any other answer, or a failed request, is shown as a toast with the server's or the
 * network's message. The forgot-password link opens ForgotPassword.
 */
package com.e.ifazig.facilityfeedback.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.e.facilityfeedback.R;
import com.e.ifazig.facilityfeedback.api.CommonApiCalls;
import com.e.ifazig.facilityfeedback.api_model.LoginApiResponseModel;
import com.e.ifazig.facilityfeedback.callback.CommonCallback;
import com.e.ifazig.facilityfeedback.utility.CommonFunctions;
import com.e.ifazig.facilityfeedback.utility.LanguageConstants;

/**
 * The administrator's login; a good one opens SettingsSetup for that user.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Kept from onCreate because onClick and the login request read them later.
     */
    private EditText edUserName, edPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        edUserName = findViewById(R.id.edUserName);
        edPassword = findViewById(R.id.edPassword);
        Button btnLogin = findViewById(R.id.btnLogin);
        TextView tvForgotPassword = findViewById(R.id.tvForgotPassword);
        ((TextView) findViewById(R.id.appTitle)).setText(LanguageConstants.facilityfeedback);
        edUserName.setHint(LanguageConstants.username);
        edPassword.setHint(LanguageConstants.password);
        btnLogin.setText(LanguageConstants.login);
        tvForgotPassword.setText(LanguageConstants.forgotpassword);
        btnLogin.setOnClickListener(this);
        tvForgotPassword.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLogin:
                // A user name of only spaces counts as blank. The password is not trimmed, so
                // spaces alone pass this check and are sent as typed.
                if (edUserName.getText().toString().trim().isEmpty()) {
                    CommonFunctions.getInstance().validationEmptyError(LoginActivity.this, LanguageConstants.usernamecantblank);
                } else if (edPassword.getText().toString().isEmpty()) {
                    CommonFunctions.getInstance().validationEmptyError(LoginActivity.this, LanguageConstants.passwordcantblank);
                } else {
                    callLoginApi();
                }
                break;
            case R.id.tvForgotPassword:
                CommonFunctions.getInstance().newIntent(LoginActivity.this, ForgotPassword.class, Bundle.EMPTY, false);
                break;
        }
    }

    private void callLoginApi() {
        // The user name is trimmed again so the request gets the value that was checked. The call
        // returns at once, and the listener runs when the answer arrives.
        CommonApiCalls.getInstance().getLoginDetails(LoginActivity.this, edUserName.getText().toString().trim(), edPassword.getText().toString(), new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object response) {
                LoginApiResponseModel loginApiResponseModel = (LoginApiResponseModel) response;
                // A true Status with an empty or missing row list is treated like a failure and
                // shows the message instead of opening the next screen.
                if (loginApiResponseModel.getStatus() && loginApiResponseModel.getReturnData() != null && !loginApiResponseModel.getReturnData().isEmpty()) {
                    // Only the first row is used, even when several come back.
                    LoginApiResponseModel.ReturnDatum user = loginApiResponseModel.getReturnData().get(0);
                    Bundle bundle = new Bundle();
                    // The ids travel as strings under the keys USERID and COUNTRYID, so the next
                    // screen must read them with getString and these exact keys.
                    bundle.putString("USERID", String.valueOf(user.getUserID()));
                    bundle.putString("COUNTRYID", String.valueOf(user.getCountryID()));
                    CommonFunctions.getInstance().newIntent(LoginActivity.this, SettingsSetup.class, bundle, false);
                } else {
                    CommonFunctions.getInstance().successResponseToast(LoginActivity.this, loginApiResponseModel.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                // msg is either the HTTP code and reason phrase, such as 401 followed by the
                // server's text, or the exception's message, as built by CommonApiCalls.enqueue.
                CommonFunctions.getInstance().successResponseToast(LoginActivity.this, msg);
            }
        });
    }
}
