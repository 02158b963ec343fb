/*
 * Drives a delivery hero's home screen: a map that follows the device's position, an
 * online/offline switch, and either a find-order entry or a bottom sheet of ongoing deliveries.
 * onViewCreated sets up the map, checks location permission, wires clicks and observes LiveData
 * from an activity-scoped MapsViewModel. Fused location updates fill mLocation and persist
 * coordinates through CredentialManager; findOrders and the camera button read mLocation. The
 * switch, its confirmation dialog and the server round-trips share the isFirstTime and
 * statusChangeRequest flags. onResume checks login and hero confirmation, then routes to sign-in,
 * a pending screen or registration, or reloads ongoing orders.
 */
package bd.com.evaly.hero.ui.food.home;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import bd.com.evaly.hero.App;
import bd.com.evaly.hero.R;
import bd.com.evaly.hero.databinding.FragmentMapsBinding;
import bd.com.evaly.hero.listener.ResponseListenerAuth;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.models.auth.LogisticsUser;
import bd.com.evaly.hero.models.auth.User;
import bd.com.evaly.hero.models.common.CommonSuccessResponse;
import bd.com.evaly.hero.models.hero.delivery.details.HeroDeliveryDetails;
import bd.com.evaly.hero.models.user.HeroInfoModel;
import bd.com.evaly.hero.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.hero.rest.apiHelper.HeroApiHelper;
import bd.com.evaly.hero.service.LocationTrackingService;
import bd.com.evaly.hero.ui.auth.SignInActivity;
import bd.com.evaly.hero.ui.controller.OngoingDeliveryController;
import bd.com.evaly.hero.ui.food.dialog.LocationPermissionDialog;
import bd.com.evaly.hero.ui.food.order.FoodRequestActivity;
import bd.com.evaly.hero.ui.user.editProfile.EditProfileActivity;
import bd.com.evaly.hero.util.RecyclerViewItemDecorator;
import bd.com.evaly.hero.util.Utils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.util.HashMap;
import java.util.List;

/**
 * The connection callback methods at the end have empty bodies, so all behaviour comes from the
 * map callback, the fused location callback and the view lifecycle.
 */
public class MapsFragment extends Fragment implements ConnectionCallbacks,
        OnConnectionFailedListener {

    /**
     * Request code for every permission request made through this fragment (fine, coarse and
     * background location); onRequestPermissionsResult matches only this code and reads only
     * grantResults[0].
     */
    public final int MY_PERMISSIONS_REQUEST_LOCATION = 999;
    /**
     * Zoom used for every camera move: the default start position, the first location fix and the
     * my-location button.
     */
    private final float ZOOM_LEVEL = 14.8f;
    private MapsViewModel mapsViewModel;
    private FragmentMapsBinding binding;
    private NavController navController;
    private GoogleMap mGoogleMap;
    /**
     * Stays true until a location fix has moved the camera once; later fixes only update mLocation
     * and the stored coordinates.
     */
    private boolean initialLoad = true;
    /**
     * One-shot flag set just before the code itself calls setChecked after a server reply, so that
     * change skips the confirmation dialog.
     */
    private boolean statusChangeRequest = false;
    /**
     * While true, the next checked change is treated as set by code; the touch listener and both
     * listener branches clear it.
     */
    private boolean isFirstTime = true;
    /**
     * Latest fused fix; null until the first fix arrives, and while null findOrders shows a toast
     * and the my-location button does nothing.
     */
    private Location mLocation;
    /**
     * Created on the first availability report and reused after that: shown while location is
     * unavailable, cancelled when it returns.
     */
    private AlertDialog gpsDialog;
    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Kept so onDestroyView can remove the updates; it stays null when buildGoogleApiClient
     * returns early for lack of permission.
     */
    private LocationCallback locationCallback;

    /**
     * Runs once getMapAsync in initMaps has the map ready; this can happen after
     * checkForPermission has already run with mGoogleMap still null.
     */
    private final OnMapReadyCallback callback = new OnMapReadyCallback() {

        @Override
        public void onMapReady(GoogleMap googleMap) {
            mGoogleMap = googleMap;

            // Without fine or coarse permission the map keeps its default camera, has no location
            // layer or custom style, and the custom my-location button is not made visible here.
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            mGoogleMap.setMyLocationEnabled(true);

            // Starts on fixed coordinates at ZOOM_LEVEL; the first fused fix later recentres the
            // camera on the real position.
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(new LatLng(23.754241, 90.375266))
                    .zoom(ZOOM_LEVEL)
                    .build();

            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(23.754241, 90.375266), ZOOM_LEVEL));
            mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            // The built-in button is hidden because binding.myLocation replaces it and animates to
            // mLocation instead.
            mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);

            if (mGoogleMap != null) {
                // The map's own location listener also writes the coordinates as strings,
                // alongside the fused callback, so the last writer wins.
                mGoogleMap.setOnMyLocationChangeListener(location -> {
                    if (location != null) {
                        CredentialManager.saveLatitude(String.valueOf(location.getLatitude()));
                        CredentialManager.saveLongitude(String.valueOf(location.getLongitude()));
                    }
                });
            }

            // A style that fails to load is only logged, and the map keeps its default look.
            try {
                googleMap.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                                requireContext(), R.raw.map_style));
            } catch (Exception e) {
                Logger.d(e.getMessage());
            }

            // Made visible only once the map exists and permission is held, so its click handler
            // never reaches a null mGoogleMap.
            binding.myLocation.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentMapsBinding.inflate(inflater, container, false);
        // Kept for onResume and the registration callbacks, which check it for null before
        // navigating.
        navController = NavHostFragment.findNavController(this);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The ViewModel is the activity's, so its refresh reaches the list. The switch flags are
        // reset because the view and its switch are new.
        mapsViewModel = new ViewModelProvider(requireActivity()).get(MapsViewModel.class);
        isFirstTime = true;
        statusChangeRequest = false;

        // The map loads asynchronously, so the permission check that follows usually finds
        // mGoogleMap still null and leaves the location layer to onMapReady.
        initMaps();

        checkForPermission();

        // Besides wiring clicks, this also starts the server fetch of the current work status.
        subscribeClickListener();

        subscribeLiveDataEvent();

        setHeroName();

    }

    private void setHeroName() {
        // The name is shown only with a non-empty token and stored user data; otherwise the label
        // keeps its layout text.
        if (!CredentialManager.getToken().isEmpty() && CredentialManager.getUserData() != null) {
            String heroName = CredentialManager.getUserData().getFirstName() + " " + CredentialManager.getUserData().getLastName();
            binding.tvHeroName.setText(heroName);
        }
    }

    private void subscribeLiveDataEvent() {
        // Observers are tied to the view lifecycle, so they are dropped with the view and
        // registered again on each onViewCreated.
        mapsViewModel.isFragmentResumed.observe(getViewLifecycleOwner(), this::loadOngoingOrder);
        mapsViewModel.getUserInformation().observe(getViewLifecycleOwner(), this::saveDataOrStartProfileActivity);
        mapsViewModel.ongoingOrdersMutable.observe(getViewLifecycleOwner(), this::showOngoingBottomSheet);
        mapsViewModel.findOrderResponseMutable.observe(getViewLifecycleOwner(), this::findOrderSuccess);
        mapsViewModel.onFindOrderErrorResponse.observe(getViewLifecycleOwner(), this::findOrderError);
    }

    /**
     * An order-search error only hides the progress dialog through Utils; the message is not shown
     * here.
     */
    private void findOrderError(String message) {
        Utils.hideProgressDialog();
    }

    private void findOrderSuccess(HeroDeliveryDetails model) {

        Utils.hideProgressDialog();
        // The found delivery is passed to FoodRequestActivity under the "order" extra.
        startActivity(new Intent(getActivity(), FoodRequestActivity.class).putExtra("order", model));
    }

    private void loadOngoingOrder(Boolean resumed) {
        // Only a true emission reloads ongoing orders; false is ignored.
        if (resumed) {
            mapsViewModel.getOngoingOrders();
        }
    }

    private void showOngoingBottomSheet(List<HeroDeliveryDetails> list) {
        // For example, two ongoing deliveries build a sheet with two rows and hide the find-order
        // entry; an empty list shows the entry and hides the sheet.
        if (list.size() > 0) {
            generateBottomSheet(list);
            binding.llFindingOrders.setVisibility(View.GONE);
            binding.llOngoingOrder.setVisibility(View.VISIBLE);
        } else {
            binding.llFindingOrders.setVisibility(View.VISIBLE);
            binding.llOngoingOrder.setVisibility(View.GONE);
        }
    }

    private void saveDataOrStartProfileActivity(User user) {
        // The fetched user is stored first, so the email check reads the freshly saved data.
        CredentialManager.saveUserData(user);
        // A null or empty email shows a toast and opens EditProfileActivity; this repeats on every
        // emission while the email is still missing.
        if (CredentialManager.getUserData().getEmail() == null || CredentialManager.getUserData().getEmail().equals("")) {
            Toast.makeText(App.getAppContext(), "Please complete your profile", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), EditProfileActivity.class));
        }
    }

    private void subscribeClickListener() {

        binding.myLocation.setOnClickListener(view -> moveCameraToCurrentLocation());

        binding.llFindingOrders.setOnClickListener(view -> findingOrderDialog());
        binding.switchStatus.setEnabled(true);
        // Sets the switch from the server value rather than leaving the layout default.
        getWorkStatus();

        // Returning false lets the switch still toggle; clearing both flags marks the coming
        // checked change as made by the user.
        binding.switchStatus.setOnTouchListener((view, event) -> {
            isFirstTime = false;
            statusChangeRequest = false;
            return false;
        });

        // A user toggle is reverted and only applied after confirmation;
        // programmatic changes (statusChangeRequest) pass through.
        binding.switchStatus.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Example: the switch shows off, and the user taps it. The touch clears the flags, so
            // this branch snaps it back to off and asks for confirmation. Yes sends "available",
            // and the reply sets statusChangeRequest before updateWorkStatusView checks the
            // switch, so that change goes to the else branch.
            if (!statusChangeRequest && !isFirstTime) {
                binding.switchStatus.setChecked(!isChecked);
                isFirstTime = false;
                showWorkStatusDialog();
            } else {
                // Consumes the one-shot flags, so the next change made by a touch is confirmed
                // again.
                isFirstTime = false;
                statusChangeRequest = false;
            }
        });
    }

    private void showWorkStatusDialog() {
        new AlertDialog.Builder(requireContext())
                .setTitle("")
                .setMessage(R.string.work_status_message)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    // The new status comes from the label, not the switch: "online" sends
                    // "offline", and "offline" sends "available". Any other text sends nothing, so
                    // this works only when the online/offline strings lowercase to exactly these
                    // words.
                    if (binding.tvOnlineOffline.getText().toString().toLowerCase().equals("online")) {
                        updateWorkStatus("offline");
                    } else if (binding.tvOnlineOffline.getText().toString().toLowerCase().equals("offline")) {
                        updateWorkStatus("available");
                    }
                })
                .setNegativeButton(android.R.string.no, null).show();
    }

    private void moveCameraToCurrentLocation() {
        // No fix yet means the click does nothing.
        if (mLocation != null) {
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(new LatLng(mLocation.getLatitude(), mLocation.getLongitude()))
                    .zoom(ZOOM_LEVEL)
                    .build();
            mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    private void checkForPermission() {
        // Below API 23 permissions are granted at install time, so updates start without a runtime
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                buildGoogleApiClient();

                // Usually still null here because the map loads asynchronously; onMapReady then
                // enables the layer itself.
                if (mGoogleMap != null) {
                    mGoogleMap.setMyLocationEnabled(true);
                    mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
                }

            } else {
                // Without fine location an explanatory dialog opens, and its allow action leads to
                // checkLocationPermission.
                showLocationDialog();
            }
        } else {
            buildGoogleApiClient();
            if (mGoogleMap != null) {
                mGoogleMap.setMyLocationEnabled(true);
            }
        }
    }

    private void findingOrderDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle("Request Delivery Assignment");
        builder.setMessage("You will be assigned the delivery for the nearest available order from your location. Do you want to continue?");
        // Only Yes starts the search, after dismissing the dialog; No just closes it.
        builder.setPositiveButton("Yes", (dialog, which) -> {
            dialog.dismiss();
            findOrders();
        });
        builder.setNegativeButton("No", null);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void showLocationDialog() {
        LocationPermissionDialog dialog = new LocationPermissionDialog();
        dialog.show(getParentFragmentManager(), "location");
        // The listener is assigned through the class, so it is shared by every dialog instance and
        // the last fragment to set it receives the callback.
        LocationPermissionDialog.onAllowListener = allow -> checkLocationPermission();
    }

    private void initMaps() {
        // If no fragment has the map id, getMapAsync is never called and mGoogleMap stays null,
        // which also keeps the my-location button hidden.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(callback);
        }
    }

    private void generateBottomSheet(List<HeroDeliveryDetails> deliveryList) {
        binding.llOngoingOrder.setVisibility(View.VISIBLE);

        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(binding.llOngoingOrder);
        // The sheet cannot be hidden and rests collapsed at a 120 dp peek, converted to pixels, so
        // part of the list always stays visible.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheetBehavior.setHideable(false);
        bottomSheetBehavior.setPeekHeight(RecyclerViewItemDecorator.dpToPx(App.getAppContext(), 120));
        // Each call adds one more callback to the same behaviour; all of them do the same
        // show/hide of the profile header.
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                // Dragging hides the profile header and collapsing shows it again; other states
                // such as expanded leave it as it is.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    hideHeroTopView();
                }

                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    showHeroTopView();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        // A new controller and adapter are built on every call and replace the list's previous
        // adapter.
        OngoingDeliveryController controller = new OngoingDeliveryController();
        controller.addData(deliveryList);
        controller.setActivity(getActivity());

        binding.ongoingBottomSheet.rvDeliveries.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.ongoingBottomSheet.rvDeliveries.setAdapter(controller.getAdapter());
    }

    private void showHeroTopView() {
        binding.llProfile.setVisibility(View.VISIBLE);
    }

    private void hideHeroTopView() {
        binding.llProfile.setVisibility(View.GONE);
    }

    private void findOrders() {

        // Without a fix no request is sent; a toast explains why.
        if (mLocation == null) {
            FancyToast.makeText(App.getAppContext(), "No location found", Toast.LENGTH_SHORT, FancyToast.INFO, false).show();
            return;
        }

        ProgressDialog dialog = new ProgressDialog(requireContext());
        dialog.setTitle("Please wait");
        dialog.setMessage("Loading...");
        dialog.show();
        // The dialog goes to the ViewModel; the success and error observers later hide the
        // progress through Utils.
        mapsViewModel.findOrders(mLocation.getLatitude(), mLocation.getLongitude(), dialog);
    }

    private void getWorkStatus() {
        // Without a host activity there is no context for the dialog, so the fetch is skipped.
        if (getActivity() == null) return;

        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Loading...");
        dialog.show();

        HeroApiHelper.getUserInfo(new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {

                try {
                    // Dismissal is guarded because the activity may have gone while the request
                    // was in flight.
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // The response's "data" member is parsed; a null result leaves the switch
                    // untouched, and any exception, such as a missing profile, is printed and
                    // leaves the cached hero info unsaved.
                    LogisticsUser model = new Gson().fromJson(response.get("data"), new TypeToken<LogisticsUser>() {
                    }.getType());

                    if (model == null) return;

                    // Setting both flags makes the setChecked inside updateWorkStatusView count as
                    // set by code, so no dialog opens.
                    isFirstTime = false;
                    statusChangeRequest = true;
                    binding.switchStatus.setEnabled(true);
                    updateWorkStatusView(model.getWorkStatus());

                    // The cached hero info is what onResume reads later to decide between the
                    // pending screen and loading orders.
                    HeroInfoModel data = new HeroInfoModel();
                    data.setAlias(model.getAlias());
                    data.setEmergencyContact(model.getProfile().getEmergencyContact());
                    data.setConfirmationStatus(model.getConfirmationStatus());
                    data.setDrivingLicense(model.getProfile().getLicense());
                    data.setNid(model.getProfile().getNid());
                    data.setWorkStatus(model.getWorkStatus());

                    CredentialManager.saveHeroInfo(data);
                    CredentialManager.saveZones(model.getZones());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {
                // The dialog is dismissed only while the activity is alive and not finishing.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onAuthError(boolean logout) {
                // When the session cannot be renewed the user is logged out. Otherwise the same
                // request is retried, and each retry shows a new progress dialog.
                dialog.dismiss();
                if (logout) {
                    if (getActivity() != null && getContext() != null && !getActivity().isFinishing()) {
                        App.logout(getActivity());
                    }
                } else {
                    getWorkStatus();
                }
            }
        });
    }

    /**
     * Sends {"work_status": status}; a successful reply follows the same path as getWorkStatus and
     * updates the switch, label, tracking service and cache.
     */
    private void updateWorkStatus(String status) {

        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Loading...");
        dialog.show();

        HashMap<String, Object> map = new HashMap<>();
        map.put("work_status", status);

        HeroApiHelper.updateHeroProfile(map, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                LogisticsUser model = new Gson().fromJson(response.get("data"), new TypeToken<LogisticsUser>() {
                }.getType());

                // A reply without "data" leaves the switch at the value the listener reverted to.
                if (model == null) return;

                statusChangeRequest = true;
                isFirstTime = false;
                binding.switchStatus.setEnabled(true);
                updateWorkStatusView(model.getWorkStatus());

                HeroInfoModel data = new HeroInfoModel();
                data.setAlias(model.getAlias());
                data.setEmergencyContact(model.getProfile().getEmergencyContact());
                data.setConfirmationStatus(model.getConfirmationStatus());
                data.setDrivingLicense(model.getProfile().getLicense());
                data.setNid(model.getProfile().getNid());
                data.setWorkStatus(model.getWorkStatus());

                CredentialManager.saveHeroInfo(data);
                CredentialManager.saveZones(model.getZones());
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onAuthError(boolean logout) {
                dialog.dismiss();
                // If the session was renewed, the same status is sent again with a new dialog; on
                // logout only the dialog is closed.
                if (!logout) {
                    updateWorkStatus(status);
                }
            }
        });
    }

    private void updateWorkStatusView(String status) {
        // Nothing changes when the fragment is detached, hidden or being removed, so the switch
        // and label keep their previous values.
        if (getContext() == null) {
            return;
        }
        if (!isVisible() || isRemoving()) {
            return;
        }
        String online = getResources().getString(R.string.online_cap);

        // Only "offline", in any case, counts as offline; every other status, such as "available",
        // shows the online state.
        if (status.equalsIgnoreCase("offline")) {
            binding.tvOnlineOffline.setText(getResources().getString(R.string.offline_Cap));
            binding.tvHeroStatus.setText("You are offline");
            Logger.d("OFFLINE");
            binding.switchStatus.setChecked(false);

            // Going offline stops location tracking, but only if the service is running.
            if (App.isMyServiceRunning(LocationTrackingService.class)) {
                requireActivity().stopService(new Intent(getActivity(), LocationTrackingService.class));
            }


        } else {
            binding.tvOnlineOffline.setText(online);
            Logger.d("ONLINE");
            binding.tvHeroStatus.setText("Accepting new requests");
            binding.switchStatus.setChecked(true);
            // Tracking starts only if the service is not already running; from Android O it must
            // start as a foreground service.
            if (!App.isMyServiceRunning(LocationTrackingService.class)) {
                requireActivity().stopService(new Intent(getActivity(), LocationTrackingService.class));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    requireActivity().startForegroundService(new Intent(getActivity(), LocationTrackingService.class));
                } else {
                    requireActivity().startService(new Intent(getActivity(), LocationTrackingService.class));
                }
            }
        }

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    /**
     * Requests high-accuracy fixes every 3000 ms, and never faster than 3000 ms. Each call creates
     * a new client and callback, kept until the view is destroyed.
     */
    protected synchronized void buildGoogleApiClient() {

        // High accuracy with equal interval and fastest interval gives roughly one fix every three
        // seconds.
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(3000);
        locationRequest.setFastestInterval(3000);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        LocationSettingsRequest locationSettingsRequest = builder.build();

        SettingsClient settingsClient = LocationServices.getSettingsClient(requireActivity());
        settingsClient
                .checkLocationSettings(locationSettingsRequest);
        // Repeats the permission check because this method is also reached on pre-M devices;
        // without permission, no client or callback is created.
        if (ActivityCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        fusedLocationProviderClient = new FusedLocationProviderClient(requireContext());
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback = new LocationCallback() {

            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Each fix replaces mLocation and the stored string coordinates, which other
                // screens can read through CredentialManager.
                mLocation = locationResult.getLastLocation();

                CredentialManager.saveLatitude(String.valueOf(mLocation.getLatitude()));
                CredentialManager.saveLongitude(String.valueOf(mLocation.getLongitude()));

                // If the map is not ready yet, the camera call throws, the exception is caught and
                // initialLoad stays true, so the next fix tries again.
                if (initialLoad) {
                    try {
                        CameraPosition cameraPosition = new CameraPosition.Builder()
                                .target(new LatLng(mLocation.getLatitude(), mLocation.getLongitude()))
                                .zoom(ZOOM_LEVEL)
                                .build();

                        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLocation.getLatitude(), mLocation.getLongitude()), ZOOM_LEVEL));
                        mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));


                        initialLoad = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {
                super.onLocationAvailability(locationAvailability);
                // Availability changes are shown only while the activity is alive, since the
                // dialog needs it.
                if (getActivity() != null && !getActivity().isFinishing()) {

                    if (gpsDialog == null) {
                        gpsDialog = Utils.gpsDialog(getActivity());
                    }

                    if (!locationAvailability.isLocationAvailable()) {
                        gpsDialog.show();
                    } else {
                        gpsDialog.cancel();
                    }
                }
            }
        }, Looper.myLooper());
    }

    private void checkLocationPermission() {
        // Missing fine location leads to a rationale dialog if the user denied it before,
        // otherwise to a direct request.
        if (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION)) {

                new AlertDialog.Builder(requireContext())
                        .setTitle(getString(R.string.location_permission_title))
                        .setMessage(getString(R.string.location_permission_message))
                        .setPositiveButton(R.string.ok, (dialogInterface, i) -> locationPermission())
                        .show();
            } else {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
            }
        }

        // Coarse location is checked separately and requested on its own, so one call can issue
        // two requests with the same code.
        boolean isCoarseLocationGranted = ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        if (!isCoarseLocationGranted) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_REQUEST_LOCATION && grantResults.length > 0) {
            // Example: fine location granted on Android 10 without background access triggers a
            // background request; once that returns granted, this same branch navigates to
            // mapsFragment to rebuild the screen with permission.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(requireContext(),
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
                } else {
                    NavController navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment_container);
                    navController.navigate(R.id.mapsFragment);
                }
            }
        }
    }

    private void locationPermission() {
        ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the callback registered by buildGoogleApiClient is removed; if permission was
        // missing it is null and nothing is removed.
        if (locationCallback != null)
            fusedLocationProviderClient.removeLocationUpdates(locationCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a token or stored user the user is sent to sign-in; otherwise the cached hero
        // info decides.
        if (!CredentialManager.getToken().equals("") && CredentialManager.getUserData() != null) {
            if (CredentialManager.getHeroInfo() != null && CredentialManager.getHeroInfo().getAlias() != null) {

                // A hero who is not confirmed goes to the pending screen; a confirmed hero gets
                // ongoing orders reloaded on every resume.
                if (!CredentialManager.getHeroInfo().getConfirmationStatus().equalsIgnoreCase("confirmed")) {
                    if (navController != null) {
                        navController.navigate(R.id.pendingFragment);
                    }
                } else {
                    mapsViewModel.getOngoingOrders();
                }

            } else {
                // Without a cached alias the server profile decides the route; only a 200 reply is
                // used.
                HeroApiHelper.getUserInfo(new ResponseListenerAuth<JsonObject, String>() {
                    @Override
                    public void onDataFetched(JsonObject response, int statusCode) {

                        if (statusCode != 200) {
                            return;
                        }

                        try {
                            LogisticsUser model = new Gson().fromJson(response.get("data"), new TypeToken<LogisticsUser>() {
                            }.getType());

                            // Pending with no alias starts registration; pending with an alias but
                            // empty NID and licence opens the become-rider screen and clears the
                            // back stack; any other status does nothing.
                            if (model.getConfirmationStatus() != null && model.getConfirmationStatus().equalsIgnoreCase("pending")) {
                                if (model.getAlias() == null) {
                                    submitProfileToLogistics();
                                } else {
                                    if (model.getProfile().getNid().isEmpty() && model.getProfile().getLicense().isEmpty()) {
                                        if (navController != null) {
                                            navController.navigate(MapsFragmentDirections.clearStackFromMapsToBecomeRiderFragment());
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(String errorMessage, int statusCode) {
                        // A 400 reply starts registration; other failures are ignored.
                        if (statusCode == 400) {
                            submitProfileToLogistics();
                        }
                    }

                    @Override
                    public void onAuthError(boolean logout) {

                    }
                });
            }
        } else {
            startActivity(new Intent(getActivity(), SignInActivity.class));
        }
    }

    /**
     * Two steps: fetch the account's name and phone with the stored token, then register them; a
     * 201 reply opens the become-rider screen, and any other code shows the server's "message" as
     * a toast.
     */
    private void submitProfileToLogistics() {

        AuthApiHelper.getUserInfoPay(CredentialManager.getToken(), new ResponseListenerAuth<CommonSuccessResponse<User>, String>() {
            @Override
            public void onDataFetched(CommonSuccessResponse<User> response, int statusCode) {

                // Without a 200 reply and user data nothing is registered.
                if (statusCode != 200 || response.getData() == null) {
                    return;
                }

                HashMap<String, String> param = new HashMap<>();
                param.put("first_name", response.getData().getFirstName());
                param.put("last_name", response.getData().getLastName());
                param.put("phone_number", response.getData().getContact());

                HeroApiHelper.registerHeroToLogistics(param, new ResponseListenerAuth<JsonObject, String>() {
                    @Override
                    public void onDataFetched(JsonObject response, int statusCode) {

                        if (statusCode == 201) {
                            if (navController != null) {
                                navController.navigate(MapsFragmentDirections.clearStackFromMapsToBecomeRiderFragment());
                            }
                        } else {
                            FancyToast.makeText(requireContext(), response.get("message").getAsString(), Toast.LENGTH_LONG, FancyToast.INFO, false).show();
                        }
                    }

                    @Override
                    public void onAuthError(boolean logout) {

                    }

                    @Override
                    public void onFailed(String errorMessage, int statusCode) {

                    }
                });
            }

            @Override
            public void onAuthError(boolean logout) {

            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {

            }
        });
    }
}
