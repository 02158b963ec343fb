/*
 * Lets a user apply as a rider by uploading national ID and driving licence photos and entering an
 * emergency contact. Tapping one of four image slots checks storage permissions and opens an image
 * picker with the slot number as request code. The chosen bitmap is previewed and uploaded, and
 * the returned URL is stored in nidMap or licenseMap under "front" or "back". Close buttons undo a
 * slot, and submit validates the maps and the contact before sending a registration request. User
 * and hero data in the response are saved, and on success the app navigates to the maps fragment.
 */
package bd.com.evaly.hero.ui.becomeRider;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import bd.com.evaly.hero.App;
import bd.com.evaly.hero.R;
import bd.com.evaly.hero.databinding.FragmentBecomeRiderBinding;
import bd.com.evaly.hero.listener.ResponseListenerAuth;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.models.CommonDataResponse;
import bd.com.evaly.hero.models.hero.register.HeroRegisterBody;
import bd.com.evaly.hero.models.hero.register.HeroRegisterResponse;
import bd.com.evaly.hero.models.image.ImageDataModel;
import bd.com.evaly.hero.rest.apiHelper.HeroApiHelper;
import bd.com.evaly.hero.rest.apiHelper.ImageApiHelper;
import bd.com.evaly.hero.util.Utils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BecomeRiderFragment extends Fragment {

    private FragmentBecomeRiderBinding binding;

    /**
     * Slot ids, also used as the picker's request codes, so onActivityResult and uploadImage can
     * tell which slot a result belongs to.
     */
    private final int NID_FRONT = 1;
    private final int NID_BACK = 2;
    private final int DRIVING_LICENSE_FRONT = 3;
    private final int DRIVING_LICENSE_BACK = 4;

    /**
     * Slot waiting on the storage permission answer; no slot uses 0.
     */
    private int selectedType = 0;

    private NavController navController;

    /**
     * Uploaded image URLs keyed only by "front" or "back", so a size of 2 means both sides are
     * present. They are filled by uploadImage and cleared per key by the close buttons.
     */
    private HashMap<String, String> nidMap;
    private HashMap<String, String> licenseMap;

    public BecomeRiderFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentBecomeRiderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = NavHostFragment.findNavController(this);

        nidMap = new HashMap<>();
        licenseMap = new HashMap<>();

        binding.imgNidFront.setOnClickListener(v -> openImageSelector(NID_FRONT));

        binding.imgNidBack.setOnClickListener(v -> openImageSelector(NID_BACK));

        binding.imgDriverFront.setOnClickListener(v -> openImageSelector(DRIVING_LICENSE_FRONT));

        binding.imgDriverBack.setOnClickListener(v -> openImageSelector(DRIVING_LICENSE_BACK));

        binding.btnSubmit.setOnClickListener(v -> register());

        binding.logout.setOnClickListener(v -> App.logout(getActivity()));

        // Undoing a slot hides its close button, drops its uploaded URL and puts the placeholder
        // back. The driving slots reuse the NID placeholder drawables.
        binding.closeNidFront.setOnClickListener(v -> {
            binding.closeNidFront.setVisibility(View.GONE);
            nidMap.remove("front");
            binding.imgNidFront.setImageDrawable(getResources().getDrawable(R.drawable.ic_nid_front_full));
        });

        binding.closeNidBack.setOnClickListener(v -> {
            binding.closeNidBack.setVisibility(View.GONE);
            nidMap.remove("back");
            binding.imgNidBack.setImageDrawable(getResources().getDrawable(R.drawable.ic_nid_back_full));
        });

        binding.closeDrivingFront.setOnClickListener(v -> {
            binding.closeDrivingFront.setVisibility(View.GONE);
            licenseMap.remove("front");
            binding.imgDriverFront.setImageDrawable(getResources().getDrawable(R.drawable.ic_nid_front_full));
        });

        binding.closeDrivingBack.setOnClickListener(v -> {
            binding.closeDrivingBack.setVisibility(View.GONE);
            licenseMap.remove("back");
            binding.imgDriverBack.setImageDrawable(getResources().getDrawable(R.drawable.ic_nid_back_full));
        });

    }

    private void register(){

        // Each failing check overwrites error, so the last one wins. For example, with only the
        // NID front uploaded and an empty contact, the toast shows the contact message, not the
        // NID back one.
        String error = null;

        // Neither document is required on its own, but at least one must have an uploaded side.
        if (nidMap.size() == 0 && licenseMap.size() == 0)
            error = getString(R.string.msg_upload_nind_or_driving);

        // A started document needs both sides. Because front is checked first, a map holding only
        // "back" reports the missing front.
        if (nidMap.size() > 0) {
            if (!nidMap.containsKey("front"))
                error = getString(R.string.msg_upload_nid_front);
            else if (!nidMap.containsKey("back"))
                error = getString(R.string.msg_upload_nid_back);
        }

        if (licenseMap.size() > 0) {
            if (!licenseMap.containsKey("front"))
                error = getString(R.string.msg_upload_driving_front);
            else if (!licenseMap.containsKey("back"))
                error = getString(R.string.msg_upload_driving_back);
        }


        String emergency = binding.etEmergency.getText().toString().trim();

        if (emergency.equals(""))
            error = getString(R.string.msg_enter_emergency_contact);
        else if (!Utils.isValidNumber(emergency))
            error = getString(R.string.msg_valid_emergency_contact);

        if (error != null)
            Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
        else {
            HeroRegisterBody registerBody = new HeroRegisterBody();
            List<String> nidImages = new ArrayList<>();
            List<String> licenseImages = new ArrayList<>();

            registerBody.setNid(nidImages);
            registerBody.setDrivingLicense(licenseImages);
            registerBody.setEmergencyContact(emergency);

            // After validation, a non-empty map always holds both keys, so size 2 means the
            // document was uploaded. A skipped document is sent as an empty list, and a filled one
            // lists the front URL before the back.
            if (nidMap.size() == 2) {
                nidImages.add(nidMap.get("front"));
                nidImages.add(nidMap.get("back"));
            }

            if (licenseMap.size() == 2) {
                licenseImages.add(licenseMap.get("front"));
                licenseImages.add(licenseMap.get("back"));
            }

            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setMessage("Registering...");
            dialog.show();

            // The dialog is dismissed in the failure and auth callbacks, and in onDataFetched
            // while the fragment is attached. An auth error that does not log out re-runs
            // register, which validates again and shows a new dialog.
            HeroApiHelper.register(registerBody, new ResponseListenerAuth<CommonDataResponse<HeroRegisterResponse>, String>() {
                @Override
                public void onDataFetched(CommonDataResponse<HeroRegisterResponse> response, int statusCode) {

                    // Stops if the fragment is detached, since getString and toasts below need a
                    // context.
                    if (getContext() == null)
                        return;

                    if (dialog.isShowing())
                        dialog.dismiss();

                    String error_body = getString(R.string.msg_could_not_register);

                    if(response != null && response.getData() != null) {

                        // User and hero data are saved whenever the response carries them, even
                        // when success is false.
                        if (response.getData().getUser() != null)
                            CredentialManager.saveUserData(response.getData().getUser());

                        if (response.getData().getHeroInfo() != null)
                            CredentialManager.saveHeroInfo(response.getData().getHeroInfo());


                        // getSuccess may be null; only an explicit true counts as success and
                        // moves on to the maps fragment.
                        if (response.getSuccess() != null && response.getSuccess()) {
                            Toast.makeText(getActivity(), R.string.msg_successfully_registered_for_hero, Toast.LENGTH_SHORT).show();
                            navController.navigate(R.id.mapsFragment);
                        } else {
                            Toast.makeText(getActivity(), error_body, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        if (getContext() != null)
                            Toast.makeText(getActivity(), error_body, Toast.LENGTH_LONG).show();

                    }
                }

                @Override
                public void onFailed(String errorMessage, int statusCode) {

                    dialog.dismiss();
                    if (getContext() != null)
                        Toast.makeText(getActivity(), R.string.msg_could_not_register, Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onAuthError(boolean logout) {
                    dialog.dismiss();
                    if (!logout)
                        register();
                }
            });

        }

    }

    private void openImageSelector(int type) {

        // Kept for the permission answer, which opens the picker for this slot.
        selectedType = type;

        // If read and write storage are both granted, the picker opens directly. Otherwise both
        // are requested under code 8000, and onRequestPermissionsResult opens the picker for
        // selectedType.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            imageSelector(type);
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 8000);
        }
    }

    private void imageSelector(int type) {
        // setAction replaces ACTION_PICK with ACTION_GET_CONTENT, limited to images, and the slot
        // type becomes the request code.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                .setType("image/*").setAction(Intent.ACTION_GET_CONTENT), type);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);


        // A cancelled pick or a detached fragment leaves the slot unchanged.
        if (imageReturnedIntent != null && getContext() != null) {

            if (resultCode == RESULT_OK) {

                Uri resultUri = imageReturnedIntent.getData();
                Bitmap image = null;

                try {
                    // The full-size bitmap is decoded from the content URI. Any failure shows a
                    // toast and leaves the slot as it was.
                    image = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), resultUri);
                } catch (Exception e) {
                    Toast.makeText(getContext(), R.string.could_not_select_image, Toast.LENGTH_SHORT).show();
                    return;
                }

                // The preview and close button appear before the upload starts. A slot can
                // therefore look filled while its URL is not yet in the map, and it stays that way
                // if the upload fails.
                if (requestCode == NID_FRONT) {
                    Glide.with(binding.getRoot()).load(image).into(binding.imgNidFront);
                    binding.closeNidFront.setVisibility(View.VISIBLE);
                } else if (requestCode == NID_BACK) {
                    Glide.with(binding.getRoot()).load(image).into(binding.imgNidBack);
                    binding.closeNidBack.setVisibility(View.VISIBLE);
                } else if (requestCode == DRIVING_LICENSE_FRONT) {
                    Glide.with(binding.getRoot()).load(image).into(binding.imgDriverFront);
                    binding.closeDrivingFront.setVisibility(View.VISIBLE);
                } else if (requestCode == DRIVING_LICENSE_BACK) {
                    Glide.with(binding.getRoot()).load(image).into(binding.imgDriverBack);
                    binding.closeDrivingBack.setVisibility(View.VISIBLE);
                }

                uploadImage(image, requestCode);

            }
        }
    }

    private void uploadImage(Bitmap image, int type) {

        // A null bitmap is ignored, so no dialog or request is made.
        if (image == null)
            return;

        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Uploading image...");
        progressDialog.show();


        ImageApiHelper.uploadImage(image, new ResponseListenerAuth<CommonDataResponse<ImageDataModel>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<ImageDataModel> response, int statusCode) {

                if (getContext() == null)
                    return;

                // The dialog is only dismissed while the host activity is present and not
                // finishing, so its window is still attached.
                if (getActivity() != null && !getActivity().isFinishing())
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();

                if (response == null || response.getData() == null) {
                    Toast.makeText(getContext(), R.string.couldnt_upload_image, Toast.LENGTH_SHORT).show();
                    return;
                }

                // The URL goes to the map and key matching the slot, replacing any earlier upload
                // for that side.
                if (type == NID_FRONT) {
                    nidMap.put("front", response.getData().getUrl());
                } else if (type == NID_BACK) {
                    nidMap.put("back", response.getData().getUrl());
                } else if (type == DRIVING_LICENSE_FRONT) {
                    licenseMap.put("front", response.getData().getUrl());
                } else if (type == DRIVING_LICENSE_BACK) {
                    licenseMap.put("back", response.getData().getUrl());
                }

            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {

                if (getActivity() != null && !getActivity().isFinishing())
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();

                if (getContext() != null)
                    Toast.makeText(getContext(), R.string.couldnt_upload_image, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onAuthError(boolean logout) {
                if (getActivity() != null && !getActivity().isFinishing())
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                // Unless the auth error forced a logout, the same bitmap and slot are uploaded
                // again with a new dialog.
                if (!logout)
                    uploadImage(image, type);
            }
        });


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the answer to this fragment's code 8000 is handled. The picker opens when the first
        // permission, read storage, is granted, for the slot saved by openImageSelector.
        if (requestCode == 8000) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                imageSelector(selectedType);
            else
                Toast.makeText(getContext(), R.string.permissio_denied, Toast.LENGTH_SHORT).show();
        }

    }


}
