/*
 * Shows a start screen with two choices, each opening a fresh bottom sheet through the support
 * fragment manager: loginWithEvaly opens LoginBottomSheet under the tag "Login", and createAccount
 * opens SignUpBottomSheet under "SignUp".
 */
package bd.com.evaly.hero.ui.auth;

import android.os.Bundle;
import android.view.View;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.ui.auth.bottomsheet.LoginBottomSheet;
import bd.com.evaly.hero.ui.auth.bottomsheet.SignUpBottomSheet;
import bd.com.evaly.hero.ui.base.OldBaseActivity;

public class LoginNewActivity extends OldBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_new);

        View loginWithEvaly = findViewById(R.id.loginWithEvaly);
        View createAccount = findViewById(R.id.createAccount);

        // A new sheet instance is created on every tap.
        loginWithEvaly.setOnClickListener(v -> LoginBottomSheet.newInstance()
                .show(getSupportFragmentManager(), "Login"));

        createAccount.setOnClickListener(v -> SignUpBottomSheet.newInstance()
                .show(getSupportFragmentManager(), "SignUp"));

    }
}
