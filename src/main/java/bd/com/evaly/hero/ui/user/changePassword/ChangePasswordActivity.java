/*
 * When Save is pressed, checks the entered passwords, then sends the old and new values with the
 * saved token. On success it stores the new password through CredentialManager and closes. A
 * progress dialog is shown for each request and hidden in every callback. A token error without
 * logout repeats the whole request with the same values.
 */
package bd.com.evaly.hero.ui.user.changePassword;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.databinding.ActivityChangePasswordBinding;
import bd.com.evaly.hero.listener.ResponseListenerAuth;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.manager.LocaleHelper;
import bd.com.evaly.hero.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.hero.util.ViewDialog;

import com.google.gson.JsonObject;

import java.util.HashMap;

/**
 * Changes the signed-in user's password and keeps the saved copy in step.
 */
public class ChangePasswordActivity extends AppCompatActivity {

    private ActivityChangePasswordBinding binding;
    private ViewDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        dialog = new ViewDialog(this);

        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // The checks run in order and stop at the first failure: current password entered, new
        // password entered, new password at least 8 characters, confirmation equal. For example, a
        // new password of "abc12345" with "abc1234" as confirmation passes the length check at 8
        // and fails on the match.
        binding.save.setOnClickListener(v -> {
            String oldPassword = binding.oldPassword.getText().toString();
            String newPassword = binding.newPassword.getText().toString();

            if (TextUtils.isEmpty(oldPassword))
                Toast.makeText(this, "Please enter your current password", Toast.LENGTH_SHORT).show();
            else if (TextUtils.isEmpty(newPassword))
                Toast.makeText(this, "Please enter a new password", Toast.LENGTH_SHORT).show();
            else if (newPassword.length() < 8)
                Toast.makeText(this, "Password must be at least 8 characters", Toast.LENGTH_SHORT).show();
            else if (!newPassword.equals(binding.confirmPassword.getText().toString()))
                Toast.makeText(this, "Passwords don't match", Toast.LENGTH_SHORT).show();
            else
                changePassword(oldPassword, newPassword);
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }

    private void changePassword(String oldPassword, String newPassword) {
        // These are the field names the request body uses.
        HashMap<String, String> body = new HashMap<>();
        body.put("old_password", oldPassword);
        body.put("new_password", newPassword);

        dialog.showDialog();
        // The token is read on each call, so a retry after onAuthError uses whatever token is
        // saved by then.
        AuthApiHelper.changePassword(CredentialManager.getToken(), body, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {
                dialog.hideDialog();
                // Keeps the saved password in step with the account. Any response that reaches
                // onDataFetched counts as success, whatever its status.
                CredentialManager.savePassword(newPassword);
                Toast.makeText(ChangePasswordActivity.this, "Password changed", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {
                dialog.hideDialog();
                // An empty server message falls back to a generic one.
                Toast.makeText(ChangePasswordActivity.this, TextUtils.isEmpty(errorMessage) ? "Couldn't change password" : errorMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAuthError(boolean logout) {
                dialog.hideDialog();
                if (!logout) changePassword(oldPassword, newPassword);
            }
        });
    }
}
