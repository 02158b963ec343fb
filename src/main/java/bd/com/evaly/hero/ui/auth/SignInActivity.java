/*
 * Entry screen with three actions: a button that opens the login bottom sheet marked as a new
 * user, a button that opens the sign-up bottom sheet, and a language label that opens a
 * single-choice dialog. The dialog stores the chosen locale and relaunches this screen in a fresh
 * task, and attachBaseContext applies the stored locale to the context before the layout is
 * inflated. Back press leaves the app for the home screen. The class also has an auto-login path
 * that reads saved account data from a content provider, and a direct sign-in call that stores the
 * returned tokens through CredentialManager and UserDetails.
 */
package bd.com.evaly.hero.ui.auth;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.data.room.userInfo.UserInfoEntity;
import bd.com.evaly.hero.listener.ResponseListener;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.manager.LocaleHelper;
import bd.com.evaly.hero.models.auth.login.LoginResponse;
import bd.com.evaly.hero.models.common.CommonSuccessResponse;
import bd.com.evaly.hero.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.hero.ui.auth.bottomsheet.LoginBottomSheet;
import bd.com.evaly.hero.ui.auth.bottomsheet.SignUpBottomSheet;
import bd.com.evaly.hero.ui.base.OldBaseActivity;
import bd.com.evaly.hero.util.Balance;
import bd.com.evaly.hero.util.UserDetails;
import bd.com.evaly.hero.util.ViewDialog;

import java.util.HashMap;
import java.util.Locale;

public class SignInActivity extends OldBaseActivity {

    /**
     * Holds the access token from the last successful signInUser response; it starts empty.
     */
    String token = "";
    EditText phoneNumber, password;
    String userNamePhone = "", passwordValue = "";
    TextView signIn;
    ViewDialog alert;
    UserDetails userDetails;
    String userAgent;
    ImageView close, showPassword;
    TextView forgot;
    LinearLayout signUp;
    boolean isShowing = false;
    int attempt = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_new);

        View loginEvaly = findViewById(R.id.loginWithEvaly);
        View createAccount = findViewById(R.id.createAccount);

        // LoginBottomSheet checks only that the "newUser" key is present, not its value. When it
        // is present, the sheet hides its sign-up link and swaps its title.
        loginEvaly.setOnClickListener(v -> {

            LoginBottomSheet bottomSheet = LoginBottomSheet.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("newUser", "newUser");
            bottomSheet.setArguments(bundle);
            bottomSheet.show(getSupportFragmentManager(), "Login");
        });

        createAccount.setOnClickListener(v -> {

            SignUpBottomSheet signUpBottomSheet = SignUpBottomSheet.newInstance();
            signUpBottomSheet.show(getSupportFragmentManager(), "SignUp");
        });

        TextView language = findViewById(R.id.language);

        language.setOnClickListener(v -> {
            showChangeLanguageDialog();
        });


        // A stored language of "en", in any case, shows the English label; every other value shows
        // the Bangla label.
        if (LocaleHelper.getLanguage(this).equalsIgnoreCase("en"))
            language.setText("English");
        else
            language.setText("বাংলা");

    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so the layout inflated by setContentView already
        // uses the locale-wrapped context.
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }

    private void showChangeLanguageDialog() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The preselected row is 0 when the stored language is "en" and 1 otherwise. A tapped
        // index of 1 stores "BN"; any other index stores "EN".
        builder.setSingleChoiceItems(new CharSequence[]{"English", "বাংলা"},
                LocaleHelper.getLanguage(this).equalsIgnoreCase("en") ? 0 : 1, (dialog, which) -> {
                    Locale myLocale;
                    if (which == 1) {
                        LocaleHelper.setLocale(this, "BN");
                        myLocale = new Locale("BN");
                    } else {
                        LocaleHelper.setLocale(this, "EN");
                        myLocale = new Locale("EN");
                    }
                    // Locale.setDefault changes the JVM-wide default locale, which formatting
                    // calls such as String.format use when no locale is given.
                    Locale.setDefault(myLocale);
                    Configuration config = new Configuration();
                    config.locale = myLocale;
                    dialog.dismiss();

                    // Restart the activity so the new locale is applied
                    finishAffinity();
                    // Reusing getIntent keeps the extras this screen was started with.
                    // finishAffinity has already closed the task's stack, so the new task rebuilds
                    // the screen through attachBaseContext with the new locale.
                    Intent intent = getIntent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                });

        builder.setNegativeButton(R.string.cancel, null);
        builder.setTitle(R.string.select_language);
        builder.show();
    }


    @Override
    public void onBackPressed() {

        // The default handling finishes this activity, and the HOME intent then brings the
        // launcher forward.
        super.onBackPressed();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }


    /**
     * This path runs only when no access token is saved. Each cursor row overwrites the same
     * model, so with several rows the last row's values are kept. A null or empty cursor leaves
     * the user on this screen.
     */
    private void checkForAutoLogin() {

        if (CredentialManager.getToken().equals("")) {
            UserInfoEntity model = new UserInfoEntity();
            Cursor c = getContentResolver().query(Uri.parse("content://bd.com.evaly.hero"), null, null, null, null);
            if (c != null && c.moveToFirst()) {
                do {
                    String token = c.getString(c.getColumnIndex("token"));
                    String refreshToken = c.getString(c.getColumnIndex("refreshToken"));
                    String username = c.getString(c.getColumnIndex("username"));
                    String name = c.getString(c.getColumnIndex("name"));
                    String image = c.getString(c.getColumnIndex("image"));
                    String password = c.getString(c.getColumnIndex("password"));
                    model.setToken(token);
                    model.setRefreshToken(refreshToken);
                    model.setUsername(username);
                    model.setImage(image);
                    model.setName(name);
                    model.setPassword(password);
                } while (c.moveToNext());
                c.close();
                // putExtra accepts the model only because UserInfoEntity is Serializable or
                // Parcelable. This screen then finishes, so back from the next screen does not
                // return here.
                Intent intent = new Intent(this, LoginWithEvaly.class);
                intent.putExtra("model", model);
                startActivity(intent);
                finish();
            }
        }

    }

    /**
     * This method reads the phoneNumber and password fields and hides alert in both callbacks, so
     * those fields must be assigned before it is called.
     */
    public void signInUser() {

        HashMap<String, String> credentials = new HashMap<>();
        credentials.put("username", phoneNumber.getText().toString());
        credentials.put("password", password.getText().toString());

        AuthApiHelper.login(credentials, new ResponseListener<CommonSuccessResponse<LoginResponse>, String>() {
            @Override
            public void onDataFetched(CommonSuccessResponse<LoginResponse> response, int statusCode) {

                alert.hideDialog();

                // Codes 200 to 202 count as success. Any other code delivered to onDataFetched is
                // reported as wrong credentials, not as a server error.
                switch (statusCode) {
                    case 200:
                    case 201:
                    case 202:
                        token = response.getData().getAccessToken();
                        CredentialManager.saveToken(token);
                        CredentialManager.saveRefreshToken(response.getData().getRefresh());
                        CredentialManager.saveUserName(phoneNumber.getText().toString());
                        CredentialManager.savePassword(password.getText().toString());
                        userDetails.setUserName(phoneNumber.getText().toString());
                        userDetails.setToken(token);
                        userDetails.setRefreshToken(response.getData().getRefresh());
                        // Balance.update runs only after the new token and refresh token have been
                        // stored.
                        Balance.update(SignInActivity.this, true);
                        Toast.makeText(SignInActivity.this, "Successfully signed in.", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(SignInActivity.this, "Incorrect phone number or password. Please try again! ", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {
                // The loading dialog is also hidden on transport failure, so it is hidden on both
                // callback paths.
                alert.hideDialog();
                Toast.makeText(SignInActivity.this, "Server error, please try again after few minutes. " + errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
