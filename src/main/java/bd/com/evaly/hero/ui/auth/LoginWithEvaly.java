/*
 * Offers a one-tap login for an account already known on the device, passed in as a UserInfoEntity
 * under the "model" extra. onCreate shows that account's name and picture and wires two buttons:
 * one opens LoginBottomSheet for number login, and the other runs loadHeroData. loadHeroData
 * stores the account's tokens and asks HeroApiHelper for the hero profile. On success it saves the
 * profile pieces through CredentialManager and opens MainActivity; each failure hides the dialog
 * and shows the same "login manually" message.
 */
package bd.com.evaly.hero.ui.auth;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.data.room.userInfo.UserInfoEntity;
import bd.com.evaly.hero.databinding.ActivityLoginWithEvalyBinding;
import bd.com.evaly.hero.listener.ResponseListenerAuth;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.models.auth.LogisticsUser;
import bd.com.evaly.hero.models.auth.User;
import bd.com.evaly.hero.models.user.HeroInfoModel;
import bd.com.evaly.hero.rest.apiHelper.HeroApiHelper;
import bd.com.evaly.hero.ui.auth.bottomsheet.LoginBottomSheet;
import bd.com.evaly.hero.ui.base.OldBaseActivity;
import bd.com.evaly.hero.ui.main.MainActivity;
import bd.com.evaly.hero.util.ViewDialog;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

public class LoginWithEvaly extends OldBaseActivity {

    private ActivityLoginWithEvalyBinding binding;
    private ViewDialog dialog;
    /**
     * The account to log in with; everything loadHeroData saves comes either from it or from the
     * profile response.
     */
    private UserInfoEntity model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_with_evaly);
        dialog = new ViewDialog(this);

        if (getIntent().hasExtra("model"))
            model = (UserInfoEntity) getIntent().getSerializableExtra("model");
        else
            finish();

        // finish() does not end onCreate, so a missing extra also reaches this check with model
        // null. The return keeps the lines below from reading it.
        if (model == null) {
            finish();
            return;
        }

        binding.tvUsername.setText(model.getName());
        // user_image is shown while the picture loads.
        Glide.with(this).load(model.getImage()).placeholder(R.drawable.user_image).into(binding.picture);

        binding.loginWithNumber.setOnClickListener(view -> LoginBottomSheet.newInstance()
                .show(getSupportFragmentManager(), "Login"));

        binding.loginWithEvaly.setOnClickListener(view -> loadHeroData());

    }


    private void loadHeroData() {

        // Without a token no request is made and the dialog is never shown.
        if (model.getToken() == null) {
            Toast.makeText(getApplicationContext(), "Couldn't login, please login manually", Toast.LENGTH_SHORT).show();
            return;
        }

        dialog.showDialog();

        // The token is saved without its "Bearer " prefix, so "Bearer abc" is stored as "abc".
        // It is saved first, as the profile request carries it.
        CredentialManager.saveToken(model.getToken().replace("Bearer ", ""));
        CredentialManager.saveRefreshToken(model.getRefreshToken());

        HeroApiHelper.getUserInfo(new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {

                dialog.hideDialog();

                try {

                    Gson gson = new Gson();
                    // Only the response's "data" member is mapped to LogisticsUser. Gson returns
                    // null for an absent member, and that, or a missing profile, throws below and
                    // lands in the catch.
                    LogisticsUser heroUser = gson.fromJson(response.get("data"), new TypeToken<LogisticsUser>() {
                    }.getType());

                    // The steps run in sequence, so a failure further down leaves the tokens and
                    // these two values already saved.
                    CredentialManager.saveUserName(model.getUsername());
                    CredentialManager.savePassword(model.getPassword());

                    // Hero info takes the alias and the two statuses from the top level, and the
                    // emergency contact, license and NID from the nested profile.
                    HeroInfoModel heroInfo = new HeroInfoModel();
                    heroInfo.setAlias(heroUser.getAlias());
                    heroInfo.setEmergencyContact(heroUser.getProfile().getEmergencyContact());

                    heroInfo.setConfirmationStatus(heroUser.getConfirmationStatus());
                    heroInfo.setDrivingLicense(heroUser.getProfile().getLicense());
                    heroInfo.setNid(heroUser.getProfile().getNid());
                    heroInfo.setWorkStatus(heroUser.getWorkStatus());


                    CredentialManager.saveHeroInfo(heroInfo);

                    User user = new User();
                    user.setFirstName(heroUser.getFirstName());
                    user.setLastName(heroUser.getLastName());
                    // The profile image is stored as the small image.
                    user.setImageSm(heroUser.getImage());

                    CredentialManager.saveUserData(user);

                    CredentialManager.saveZones(heroUser.getZones());

                    startActivity(new Intent(LoginWithEvaly.this, MainActivity.class));
                    // finish keeps this screen off the back stack once MainActivity opens.
                    finish();

                } catch (Exception e) {
                    // The dialog is already hidden; the user is told, as on the failure paths below.
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Couldn't login, please login manually", Toast.LENGTH_SHORT).show();
                }

            }

            // The tokens saved before the request stay stored on this path and on onAuthError.
            @Override
            public void onFailed(String errorMessage, int statusCode) {

                dialog.hideDialog();
                Toast.makeText(getApplicationContext(), "Couldn't login, please login manually", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAuthError(boolean logout) {
                dialog.hideDialog();
                Toast.makeText(getApplicationContext(), "Couldn't login, please login manually", Toast.LENGTH_SHORT).show();
            }
        });

    }

}
