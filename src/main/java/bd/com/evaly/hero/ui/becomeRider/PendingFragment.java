/*
 * Shows the screen a rider sees while waiting for approval, and decides where to go from it. Once
 * the view exists, checkHeroStatus fetches the user profile and stores hero, user and zone data
 * through CredentialManager. It then reads the stored confirmation status back. A confirmed status
 * moves on to the map screen, a rejected one swaps in the rejection texts, and any other status
 * leaves the inflated layout as it is. The close button ends the hosting activity and the logout
 * button hands off to App.logout.
 */
package bd.com.evaly.hero.ui.becomeRider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import bd.com.evaly.hero.App;
import bd.com.evaly.hero.R;
import bd.com.evaly.hero.databinding.FragmentPendingBinding;
import bd.com.evaly.hero.listener.ResponseListenerAuth;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.models.auth.LogisticsUser;
import bd.com.evaly.hero.models.auth.User;
import bd.com.evaly.hero.models.user.HeroInfoModel;
import bd.com.evaly.hero.rest.apiHelper.HeroApiHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

public class PendingFragment extends Fragment {

    /**
     * Set in onCreateView. The click handlers and the status callback both write to its views.
     */
    private FragmentPendingBinding binding;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPendingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        checkHeroStatus();

        binding.close.setOnClickListener(v -> {
            getActivity().finish();
        });
        binding.logout.setOnClickListener(v -> {
            App.logout(getActivity());
        });
    }

    private void checkHeroStatus() {
        HeroApiHelper.getUserInfo(new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {
                // The callback can arrive after the fragment is detached. Without a context,
                // nothing is parsed or stored.
                if (getContext() == null) return;
                try {
                    // Parses the "data" member of the response. If the result or its profile is
                    // null, the calls below throw, the catch swallows the exception, and nothing
                    // is saved.
                    LogisticsUser userInfo = new Gson().fromJson(response.get("data"), new TypeToken<LogisticsUser>() {
                    }.getType());


                    // The hero fields, including the profile's license, NID and emergency contact,
                    // are persisted before the UI decision, so later reads of CredentialManager
                    // see this response.
                    HeroInfoModel heroInfoModel = new HeroInfoModel();
                    heroInfoModel.setAlias(userInfo.getAlias());
                    heroInfoModel.setEmergencyContact(userInfo.getProfile().getEmergencyContact());
                    heroInfoModel.setConfirmationStatus(userInfo.getConfirmationStatus());
                    heroInfoModel.setDrivingLicense(userInfo.getProfile().getLicense());
                    heroInfoModel.setNid(userInfo.getProfile().getNid());
                    heroInfoModel.setWorkStatus(userInfo.getWorkStatus());
                    CredentialManager.saveHeroInfo(heroInfoModel);

                    User user = new User();
                    user.setFirstName(userInfo.getFirstName());
                    user.setLastName(userInfo.getLastName());
                    user.setImageSm(userInfo.getImage());
                    CredentialManager.saveUserData(user);
                    CredentialManager.saveZones(userInfo.getZones());

                    // Checked again after persisting, so the data stays stored even when the
                    // screen can no longer be updated.
                    if (getContext() == null) return;

                    // The branch uses the status read back from storage. The comparison ignores
                    // case, so "Confirmed" also leads to the map. A null status throws and is
                    // caught below.
                    if (!CredentialManager.getHeroInfo().getConfirmationStatus().equalsIgnoreCase("confirmed")) {
                        if (CredentialManager.getHeroInfo().getConfirmationStatus().equalsIgnoreCase("rejected")) {
                            binding.title.setText(R.string.reject_title);
                            binding.subTitle.setText(R.string.reject_subtitle);
                        }
                    } else {
                        // Navigation is only scheduled while the fragment is on screen. The 200 ms
                        // post checks isVisible again because the fragment may be hidden or
                        // removed during the delay.
                        if (isVisible() && !isDetached() && !isRemoving()) {
                            binding.getRoot().postDelayed(() -> {
                                if (isVisible()) {
                                    NavHostFragment.findNavController(PendingFragment.this).navigate(R.id.mapsFragment);
                                }
                            }, 200);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Failures and auth errors do nothing, so the pending texts stay on screen.
            @Override
            public void onFailed(String errorMessage, int statusCode) {

            }

            @Override
            public void onAuthError(boolean logout) {

            }
        });
    }
}
