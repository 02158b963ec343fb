/*
 * Shows the signed-in user's profile in a bottom sheet and offers four actions: edit profile,
 * change password, change language and log out. The picture, name and phone come from
 * CredentialManager. The two edit actions go through the fragment's NavController. The language
 * choice is saved through LocaleHelper, set as the default Locale, and the host activity is
 * restarted.
 */
package bd.com.evaly.hero.ui.user;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import bd.com.evaly.hero.App;
import bd.com.evaly.hero.R;
import bd.com.evaly.hero.databinding.BottomsheetProfileSettingsBinding;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.manager.LocaleHelper;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Locale;

public class UserSettingsBottomSheet extends BottomSheetDialogFragment {

    /**
     * Set in onCreateView and read by onViewCreated, so it is valid only while the view exists.
     */
    private BottomsheetProfileSettingsBinding binding;
    /**
     * NavHostFragment.findNavController throws unless this fragment is reachable from a NavHost,
     * so the sheet must be shown from inside the navigation graph.
     */
    private NavController navController;

    public static UserSettingsBottomSheet newInstance() {
        return new UserSettingsBottomSheet();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomsheetProfileSettingsBinding.inflate(inflater, container, false);
        navController = NavHostFragment.findNavController(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before onCreateDialog, or the transparent sheet theme is not
        // applied to the dialog.
        setStyle(STYLE_NORMAL, R.style.TransparentInputBottomSheetDialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The sheet container only exists once the dialog is shown, so its behaviour is adjusted
        // in the show listener rather than here.
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            // Opening fully expanded with collapsing skipped means a drag down hides the sheet
            // instead of stopping at the peek height.
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
            BottomSheetBehavior.from(bottomSheet).setHideable(true);
        });

        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Glide.with(view).asBitmap().placeholder(R.drawable.user_image)
                .load(CredentialManager.getUserData().getProfilePicUrl())
                .into(binding.picture);

        binding.name.setText(CredentialManager.getUserData().getFirstName() + " " + CredentialManager.getUserData().getLastName());
        // The stored user name is what fills the phone field.
        binding.phone.setText(CredentialManager.getUserName());

        binding.btn1.setOnClickListener(v -> navController.navigate(R.id.editProfileActivity));
        binding.btn2.setOnClickListener(v -> navController.navigate(R.id.changePasswordActivity));
        binding.btn3.setOnClickListener(v -> showChangeLanguageDialog());
        binding.btn4.setOnClickListener(v -> {
            App.logout(getActivity());
        });

    }

    private void showChangeLanguageDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        // Index 0 is English. Any stored language other than "en", compared ignoring case,
        // preselects index 1 (Bengali); for example, a stored "BN" gives 1.
        int selected = 0;

        if (!LocaleHelper.getLanguage(getContext()).equalsIgnoreCase("en")) {
            selected = 1;
        }

        builder.setSingleChoiceItems(new CharSequence[]{"English", "বাংলা"}, selected, (dialog, which) -> {
            Locale locale;

            // Index 1 saves "BN" and every other index saves "EN". The uppercase "EN" still
            // matches the case-insensitive "en" check the next time the dialog opens.
            if (which == 1) {
                LocaleHelper.setLocale(getContext(), "BN");
                locale = new Locale("BN");
            } else {
                LocaleHelper.setLocale(getContext(), "EN");
                locale = new Locale("EN");
            }

            Locale.setDefault(locale);

            Configuration config = new Configuration();
            config.locale = locale;

            // The dialog is closed before the activity is restarted, so it is not left attached to
            // a finishing window.
            dialog.dismiss();

            // Restart the activity so the new language takes effect
            getActivity().finish();
            // The same intent is relaunched with NEW_TASK and CLEAR_TOP, so screens built in the
            // old language are recreated.
            startActivity(getActivity().getIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

        });

        // A null listener means Cancel only dismisses the dialog and keeps the saved language.
        builder.setNegativeButton(R.string.cancel, null);
        builder.setTitle(R.string.select_language);
        builder.show();
    }


}
