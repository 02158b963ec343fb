/*
 * Fills the screen from the saved user and the saved user name, lets the name be edited in a
 * bottom sheet, and sends first name, last name and the email field together. firstName and
 * lastName hold the names last shown. Save sends them as they are, while the sheet sends its own
 * values and updates the fields only when the server returns the user. A returned user is saved
 * through CredentialManager and redrawn, and a token error without logout resends the same values.
 */
package bd.com.evaly.hero.ui.user.editProfile;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.databinding.ActivityEditProfileBinding;
import bd.com.evaly.hero.databinding.BottomSheetEditPersonalInfoBinding;
import bd.com.evaly.hero.listener.ResponseListenerAuth;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.manager.LocaleHelper;
import bd.com.evaly.hero.models.auth.User;
import bd.com.evaly.hero.models.common.CommonSuccessResponse;
import bd.com.evaly.hero.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.hero.util.ViewDialog;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;

/**
 * Shows the saved profile and saves name and email changes.
 */
public class EditProfileActivity extends AppCompatActivity {

    private ActivityEditProfileBinding binding;
    private ViewDialog dialog;
    /**
     * Start empty so that Save still sends strings when there is no saved user; only showUser
     * changes them.
     */
    private String firstName = "", lastName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        dialog = new ViewDialog(this);

        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // The phone field shows the saved user name.
        binding.phone.setText(CredentialManager.getUserName());
        showUser(CredentialManager.getUserData());

        binding.editName.setOnClickListener(v -> editName());
        binding.save.setOnClickListener(v -> updateProfile(firstName, lastName));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }

    private void showUser(User user) {
        // With no user, the fields stay unset and the names stay empty.
        if (user == null) return;
        // Null names become "" so the label never reads "null". For example, a first name of "Ann"
        // with no last name shows "Ann " with a trailing space.
        firstName = user.getFirstName() == null ? "" : user.getFirstName();
        lastName = user.getLastName() == null ? "" : user.getLastName();
        binding.name.setText(firstName + " " + lastName);
        binding.email.setText(user.getEmail());
        Glide.with(this).load(user.getProfilePicUrl()).placeholder(R.drawable.user_image).into(binding.picture);
    }

    private void editName() {
        // A new sheet each time, filled with the names last shown.
        BottomSheetDialog sheet = new BottomSheetDialog(this, R.style.TransparentInputBottomSheetDialog);
        BottomSheetEditPersonalInfoBinding sheetBinding = BottomSheetEditPersonalInfoBinding.inflate(getLayoutInflater());
        sheet.setContentView(sheetBinding.getRoot());
        sheetBinding.firstName.setText(firstName);
        sheetBinding.lastName.setText(lastName);
        sheetBinding.save.setOnClickListener(v -> {
            // Trimmed, so a name made only of spaces counts as empty, and both parts are required.
            String first = sheetBinding.firstName.getText().toString().trim();
            String last = sheetBinding.lastName.getText().toString().trim();
            if (TextUtils.isEmpty(first) || TextUtils.isEmpty(last)) {
                Toast.makeText(this, "Please enter your name", Toast.LENGTH_SHORT).show();
                return;
            }
            // Dismissed before the request is sent, so on failure the old name stays shown and the
            // sheet must be opened again.
            sheet.dismiss();
            updateProfile(first, last);
        });
        sheet.show();
    }

    private void updateProfile(String first, String last) {
        // The email always comes from the screen field, trimmed, and an empty email stops before
        // any request is sent.
        String email = binding.email.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            Toast.makeText(this, "Please enter your email", Toast.LENGTH_SHORT).show();
            return;
        }

        HashMap<String, String> body = new HashMap<>();
        body.put("first_name", first);
        body.put("last_name", last);
        body.put("email", email);

        dialog.showDialog();
        AuthApiHelper.setUserData(CredentialManager.getToken(), body, new ResponseListenerAuth<CommonSuccessResponse<User>, String>() {
            @Override
            public void onDataFetched(CommonSuccessResponse<User> response, int statusCode) {
                dialog.hideDialog();
                // Without user data the screen keeps its current values, but the success toast
                // still shows.
                if (response != null && response.getData() != null) {
                    CredentialManager.saveUserData(response.getData());
                    showUser(response.getData());
                }
                Toast.makeText(EditProfileActivity.this, "Profile updated", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {
                dialog.hideDialog();
                Toast.makeText(EditProfileActivity.this, TextUtils.isEmpty(errorMessage) ? "Couldn't update profile" : errorMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAuthError(boolean logout) {
                dialog.hideDialog();
                // Repeats with the same names, while the email is read again from the field.
                if (!logout) updateProfile(first, last);
            }
        });
    }
}
